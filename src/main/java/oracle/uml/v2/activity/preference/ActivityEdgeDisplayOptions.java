/*
 * Builds the preference tab for how activity edges are displayed. The outer handler passes the
 * panel class, the five preferences that tab edits and a localized tab title to
 * GenericPanelContentHandler. The nested panel's constructor runs three steps in a fixed order:
 * create the Swing controls and bind each one to a preference with registerTransfer, lay them out
 * in a two-column grid, then apply localized text to the whole panel through ResourcePicker.
 * Getters expose the control fields themselves.
 */
package oracle.uml.v2.activity.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;

/**
 * Display options for activity edges.
 */
public class ActivityEdgeDisplayOptions extends GenericPanelContentHandler {

  public ActivityEdgeDisplayOptions() {
    // The definitions array names the same five preferences that createComponents binds, though in
    // a different order. The tab title comes from the DisplayOptions.text key of the same bundle
    // the panel later uses for localization.
    super(ActivityEdgeDisplayOptionsPanel.class, new PreferenceDefinition[] { ActivityPreferences.SHOW_STEREOTYPE,
                                                                              ActivityPreferences.SHOW_NAME,
                                                                              ActivityPreferences.UML_ACTIVITYEDGE_SHOW_GUARD,
                                                                              ActivityPreferences.UML_ACTIVITYEDGE_SHOW_WEIGHT,
                                                                              ActivityPreferences.EDGE_TYPE },
          BundleLoader.getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources").getString("DisplayOptions.text"));
  }

  /**
   * Panel holding the display option controls for activity edges.
   */
  public static class ActivityEdgeDisplayOptionsPanel extends TransferPanel {

    // Enumerated label components
    private HintLabel     m_HintText;
    private JCheckBox     m_ShowActivityEdgeName;
    private JCheckBox     m_ShowStereotype;
    private JCheckBox     m_ShowGuard;
    private JCheckBox     m_ShowWeight;
    private JLabel        m_EdgeTypeLabel;
    private JComboBox     m_EdgeType;

    /**
     * Constructor for ActivityEdgeDisplayOptionsPanel panel.
     */
    public ActivityEdgeDisplayOptionsPanel() {

      super();
      setName("ActivityEdgeDisplayOptionsPanel");
      // The order matters: layoutComponents reads the fields that createComponents assigns, so
      // swapping the two would add null components. Localization runs last, once every control
      // exists and has been placed.
      createComponents();
      layoutComponents();
      localizeComponentsMethod();

      // Initialize default enablement:

      m_ShowGuard.setEnabled(true);
      // These enablement calls run after localization and only once, at construction.
      m_ShowWeight.setEnabled(true);
    }

    /**
     * Creates components on the panel.
     */
    private void createComponents() {
      // Enumerated components for this panel
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");

      m_ShowActivityEdgeName = new JCheckBox();
      m_ShowActivityEdgeName.setName("ShowActivityEdgeName");

      m_ShowStereotype = new JCheckBox();
      m_ShowStereotype.setName("ShowStereotype");

      m_ShowGuard = new JCheckBox();
      m_ShowGuard.setName("ShowGuard");

      m_ShowWeight = new JCheckBox();
      m_ShowWeight.setName("ShowWeight");

      m_EdgeTypeLabel = new JLabel();
      m_EdgeTypeLabel.setName("EdgeTypeLabel");
      m_EdgeType = new JComboBox();
      m_EdgeType.setName("EdgeType");
      // Linking the label to the combo lets the label's mnemonic move focus to the combo box.
      m_EdgeTypeLabel.setLabelFor(m_EdgeType);

      // PREFERENCE BINDINGS
      try {
        // Each transfer pairs one preference with one control, and the combo transfer works by
        // selected index. All five registrations share one try block, so if one throws, the rest
        // are skipped and the panel is still built, with the error only printed.
        registerTransfer(new CheckBoxTransfer(ActivityPreferences.SHOW_NAME, m_ShowActivityEdgeName));
        registerTransfer(new CheckBoxTransfer(ActivityPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
        registerTransfer(new CheckBoxTransfer(ActivityPreferences.UML_ACTIVITYEDGE_SHOW_GUARD, m_ShowGuard));
        registerTransfer(new CheckBoxTransfer(ActivityPreferences.UML_ACTIVITYEDGE_SHOW_WEIGHT, m_ShowWeight));
        registerTransfer(new ComboBoxIndexTransfer(ActivityPreferences.EDGE_TYPE, m_EdgeType));
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }

    /**
     * Lays out the components on the panel.
     */
    private void layoutComponents() {

      // The same 2-pixel inset is used on all four sides of every cell.
      int insetSize = 2;
      Insets insets = new Insets(insetSize, insetSize, insetSize, insetSize);
      LayoutBuilder builder = new LayoutBuilder();
      
      Component component = m_HintText;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      // The hint spans both columns on its own row, and each nl call starts a new row.
      builder.add(component, insets, 2, false, true);      
      builder.nl();

      // Name and stereotype share the first checkbox row at one column each, and guard and weight
      // form the next row. That gives the two-column width the hint and combo span.
      component = m_ShowActivityEdgeName;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(component, insets, 1, false, true);
      component = m_ShowStereotype;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(component, insets, 1, false, true);
      builder.nl();

      component = m_ShowGuard;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(component, insets, 1, false, true);
      component = m_ShowWeight;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(component, insets, 1, false, true);
      builder.nl();
      component = m_EdgeTypeLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      // The edge-type label gets its own row, directly above the combo, which spans both columns.
      builder.add(component, insets, 1, false, false);
      builder.nl();    
      component = m_EdgeType;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(component, insets, 2, false, true);
      builder.nl();
      builder.addVFiller();
      builder.nl();
      // addToPanel comes after every add and nl call so that the finished grid, filler row
      // included, goes into this panel.
      builder.addToPanel(this);
    }

    /**
     * Method is called for localizing panels
     */
    private void localizeComponentsMethod() {
      try {
        // The bundle name matches the one the outer constructor uses for the tab title.
        ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources"));
        rp.start(this);
      }
      catch (Exception ex) {
        ex.printStackTrace();
        // Unlike a binding failure, a localization failure is rethrown, so the panel's
        // construction fails.
        throw new IllegalStateException("Cannot find resource for oracle.uml.v2.activity.res.DiagramPrefPanelResources");
      }
    }

    /**
     * @return the m_HintText
     */
    public HintLabel getHintText() {
      // Each getter returns the live field, so any change made through it affects the displayed
      // panel.
      return m_HintText;
    }
    
    /**
     * @return the m_ShowActivityEdgeName
     */
    public JCheckBox getShowActivityEdgeName() {
      return m_ShowActivityEdgeName;
    }

    /**
     * @return the m_ShowStereotype
     */
    public JCheckBox getShowStereotype() {
      return m_ShowStereotype;
    }

    /**
     * @return the m_ShowGuard
     */
    public JCheckBox getShowGuard() {
      return m_ShowGuard;
    }

    /**
     * @return the m_ShowWeight
     */
    public JCheckBox getShowWeight() {
      return m_ShowWeight;
    }
    
    /**
     * @return the m_EdgeTypeLabel
     */
    public JLabel getEdgeTypeLabel() {
      return m_EdgeTypeLabel;
    }

    /**
     * @return the m_EdgeType
     */
    public JComboBox getEdgeType() {
      return m_EdgeType;
    }

  }
}
