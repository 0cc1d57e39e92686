/*
 * Shows one colour chooser, with a label and a hint, that edits the LINE_COLOR preference. The
 * handler creates its panel once in createUI and keeps it. onActivate and onDeactivate then move
 * values between that panel and the storage context, so createUI must precede both. The panel
 * binds the chooser with a ColorTransfer and disables the label and chooser on copy-up when the
 * store has no line-colour value. Unlike the fill-colour panels, it offers no getters for its
 * components.
 */
package oracle.uml.v2.activity.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Collection;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.ide.controls.CustomColorChoice;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.AbstractPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ColorTransfer;

public class LineColorOptions
  extends  AbstractPanelContentHandler
{

  /**
   * Null until createUI first runs. onActivate and onDeactivate use it without a null check.
   */
  private LineColorPanel _panel;

  public LineColorOptions() {
        super( BundleLoader.getBundle( "oracle.uml.v2.activity.res.DiagramPrefPanelResources" ).getString(
                "ColorOptions.text" ) );
    }

  /**
   * Constructs the panel on the first call only and returns that same instance afterwards.
   */
  public JComponent createUI()
    throws Exception
  {
    if (_panel == null)
    {
        _panel = new LineColorPanel();
    }
    return _panel;
  }

  /**
   * Fills the panel from the store each time the page is shown, including the enabled state of the
   * line-colour controls.
   */
  @Override
  public void onActivate()
  {
    super.onActivate();
    _panel.copyUpPanel(getStorageContext());
  }

  /**
   * Saves the panel's values back to the storage context as the page is left.
   */
  @Override
  public void onDeactivate()
  {
    super.onDeactivate();
    _panel.copyDownPanel(getStorageContext());
  }

  /**
   * Adds LINE_COLOR to the collection from the superclass, which must therefore accept additions.
   */
  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences()
  {
    Collection<PreferenceDefinition> defs = super.getSupportedPreferences();
    defs.add(Preferences.LINE_COLOR);
    return defs;
  }

  public static class LineColorPanel
    extends  TransferPanel
  {
    /**
     * The name is fixed here. Components are created and bound, then laid out, then localized, and
     * each step needs the one before it.
     */
    public LineColorPanel()
    {
      super();
      setName("LineColorOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }
    /**
     * Visible cells get two pixels of padding per side. The struts get none, so they only reserve
     * cells.
     */
    protected final Insets m_insets      = new Insets(2, 2, 2, 2);
    protected final Insets m_nullInsets  = new Insets(0, 0, 0, 0);
    private HintLabel m_hintLabel;
    private JLabel m_LineColorLabel;
    private CustomColorChoice m_LineColor;
    private void createComponents()
    {
      m_hintLabel = new HintLabel();
      m_hintLabel.setName("HintText");
      m_LineColorLabel = new JLabel();
      m_LineColorLabel.setName("LineColorLabel");
      m_LineColor = new CustomColorChoice();
      m_LineColor.setName("LineColor");
      m_LineColorLabel.setLabelFor(m_LineColor);
      // A failure while binding is printed only. The constructor continues and the panel appears
      // regardless.
      try
      {
        registerTransfer(new ColorTransfer(Preferences.LINE_COLOR, m_LineColor));
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
    private void layoutComponents()
    {
      Component c;
      Insets i;
      
      // add all the components to a container using LayoutBuilder
      i = m_insets;
      LayoutBuilder lb = new LayoutBuilder();

    // first row.
      // add components to fill up the top-left corner
      lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      // The zero-width strut takes the first cell without adding width. The hint is added with 7,
      // wider than any other cell's value.
      c = Box.createHorizontalStrut(0);
      i = m_nullInsets;
      lb.add(c, i, 1, false, false);
      c = m_hintLabel;
      i = m_insets;
      lb.add(c, i, 7, false, true);
      lb.nl();

    // new row
      c = Box.createVerticalStrut(10);
      // The second row is only a 10-pixel vertical strut, a fixed gap above the colour row.
      i = m_nullInsets;
      lb.add(c, i, 1, false, false);
      lb.nl();


    // new row
      // add components to fill up the top-left corner
      c = Box.createHorizontalStrut(0);
      i = m_nullInsets;
      lb.add(c, i, 1, false, false);
    // now add the LineColor options
      c = m_LineColorLabel;
      i = m_insets;
      // The label is added with 2 here, where the matching label in the fill-colour panels uses 1;
      // the chooser keeps 1.
      lb.add(c, i, 2, false, false);
      c = m_LineColor;
      i = m_insets;
      lb.add(c, i, 1, false, false);
      
      // The horizontal filler ends the colour row. The vertical filler sits on the next row below
      // everything visible.
      lb.addHFiller();
      lb.nl();
      lb.addVFiller();
      
      lb.addToPanel(this);
    }

    /**
     * A failure to load or apply the bundle is printed and rethrown as IllegalStateException, so
     * the panel constructor fails.
     */
    private void localizeComponentsMethod()
    {
      try
      {
          ResourcePicker rp = new ResourcePicker(
              BundleLoader.getBundle( "oracle.uml.v2.activity.res.DiagramPrefPanelResources" ));
        rp.start(this);
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for oracle.uml.v2.activity.res.DiagramPrefPanelResources");
      }
    }

    /**
     * The input is cast to PreferenceStore without a check. Once the superclass has copied values
     * in, the label and chooser are enabled only when the store has a LINE_COLOR value; otherwise
     * both are disabled.
     */
    @Override
    public void copyUpPanel(Object input)
    {
        super.copyUpPanel(input);
        PreferenceStore ps = (PreferenceStore)input;
        setItemEnabled( m_LineColorLabel, m_LineColor, ps.hasPreferenceValue(Preferences.LINE_COLOR) );
    }

    /**
     * Sets the same enabled state on a label and its control. The chooser is passed here as an
     * AbstractButton.
     */
    protected void setItemEnabled(JLabel lab, AbstractButton cmd,
                                  boolean enabled)
    {
      lab.setEnabled(enabled);
      cmd.setEnabled(enabled);
    }
  }
}
