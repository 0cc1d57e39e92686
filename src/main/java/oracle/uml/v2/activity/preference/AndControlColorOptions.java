/*
 * Shows one colour chooser, with a label and a hint, that edits the FILL_COLOR preference. The
 * outer handler builds its panel lazily in createUI and keeps it. onActivate copies stored values
 * into the panel, and onDeactivate copies them back, both through the storage context, so createUI
 * must run before either of them. The nested panel binds the chooser to the preference with a
 * ColorTransfer. On each copy-up it greys out the label and chooser when the store holds no
 * fill-colour value.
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

public class AndControlColorOptions
  extends  AbstractPanelContentHandler
{

  /**
   * Stays null until the first createUI call and is then reused. onActivate and onDeactivate
   * dereference it without a check, so they rely on createUI having run.
   */
  protected AndControlColorPanel m_panel  = null;

  public AndControlColorOptions() {
        super( BundleLoader.getBundle( "oracle.uml.v2.activity.res.DiagramPrefPanelResources" ).getString(
                "ColorOptions.text" ) );
    }

  /**
   * Returns the same panel instance on every call. Only the first call constructs it, which also
   * binds, lays out and localizes its components.
   */
  public JComponent createUI()
    throws Exception
  {
    if (m_panel == null)
    {
        m_panel = new AndControlColorPanel();
    }
    return m_panel;
  }

  /**
   * Runs each time the page is shown and loads the store's values into the panel. The panel's
   * copyUpPanel also decides whether the fill-colour controls are enabled.
   */
  @Override
  public void onActivate()
  {
    super.onActivate();
    m_panel.copyUpPanel(getStorageContext());
  }

  /**
   * Writes the panel's edited values back to the same storage context when the page is left.
   */
  @Override
  public void onDeactivate()
  {
    super.onDeactivate();
    m_panel.copyDownPanel(getStorageContext());
  }

  /**
   * Adds FILL_COLOR to whatever collection the superclass returns, so that collection must accept
   * additions. If the definition is already in it, a list would hold it twice and a set would not.
   */
  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences()
  {
    Collection<PreferenceDefinition> defs = super.getSupportedPreferences();
    defs.add(Preferences.FILL_COLOR);
    return defs;
  }

  public static class AndControlColorPanel
    extends  TransferPanel
  {
    /**
     * The order matters: components are created and bound first, then placed, then localized last,
     * once every component is in the panel.
     */
    public AndControlColorPanel()
    {
      super();
      setName("AndControlColorOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }
    /**
     * Two-pixel padding on each side of the visible cells. The struts use m_nullInsets instead, so
     * they add no spacing of their own.
     */
    protected final Insets m_insets      = new Insets(2, 2, 2, 2);
    protected final Insets m_nullInsets  = new Insets(0, 0, 0, 0);
    private HintLabel m_hintLabel;
    private JLabel m_FillColorLabel;
    private CustomColorChoice m_FillColor;
    private void createComponents()
    {
      m_hintLabel = new HintLabel();
      m_hintLabel.setName("HintText");
      m_FillColorLabel = new JLabel();
      m_FillColorLabel.setName("FillColorLabel");
      m_FillColor = new CustomColorChoice();
      m_FillColor.setName("FillColor");
      m_FillColorLabel.setLabelFor(m_FillColor);
      // A failure here is only printed, so the constructor carries on and the panel is still
      // shown, even if the chooser did not get bound.
      try
      {
        registerTransfer(new ColorTransfer(Preferences.FILL_COLOR, m_FillColor));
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
      // A zero-width strut with zero insets fills the first cell of the hint row without adding
      // width. The hint is added with 7 where every other cell in this panel uses 1.
      c = Box.createHorizontalStrut(0);
      i = m_nullInsets;
      lb.add(c, i, 1, false, false);
      c = m_hintLabel;
      i = m_insets;
      lb.add(c, i, 7, false, true);
      lb.nl();

    // new row
      c = Box.createVerticalStrut(10);
      // This row holds only a 10-pixel vertical strut, which gives a fixed gap between the hint
      // and the chooser row.
      i = m_nullInsets;
      lb.add(c, i, 1, false, false);
      lb.nl();


    // new row
      // add components to fill up the top-left corner
      c = Box.createHorizontalStrut(0);
      i = m_nullInsets;
      lb.add(c, i, 1, false, false);
      // now add the FillColor options
      c = m_FillColorLabel;
      i = m_insets;
      lb.add(c, i, 1, false, false);
      c = m_FillColor;
      i = m_insets;
      lb.add(c, i, 1, false, false);
      
      // The horizontal filler after the chooser closes the colour row. The vertical filler goes on
      // the row after it, below every visible row.
      lb.addHFiller();
      lb.nl();
      lb.addVFiller();
      
      lb.addToPanel(this);
    }

    /**
     * Runs after layout, so every named component already exists. If the bundle cannot be loaded
     * or applied, the exception is printed and rethrown as IllegalStateException, which makes the
     * panel constructor fail.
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

    public JLabel getFillColorLabel()
    {
        return m_FillColorLabel;
    }

    public CustomColorChoice getFillColor()
    {
        return m_FillColor;
    }

    /**
     * The input must be a PreferenceStore, because it is cast without a check. After the
     * superclass copy, the label and chooser are enabled only when the store has a FILL_COLOR
     * value. For example, a store without one leaves both greyed out until the next copy-up.
     */
    @Override
    public void copyUpPanel(Object input)
    {
        super.copyUpPanel(input);
        PreferenceStore ps = (PreferenceStore)input;
        setItemEnabled( m_FillColorLabel, m_FillColor, ps.hasPreferenceValue(Preferences.FILL_COLOR) );
    }

    /**
     * Enables or disables a label and its control together. CustomColorChoice is passed in here as
     * an AbstractButton.
     */
    protected void setItemEnabled(JLabel lab, AbstractButton cmd,
                                  boolean enabled)
    {
      lab.setEnabled(enabled);
      cmd.setEnabled(enabled);
    }
  }
}
