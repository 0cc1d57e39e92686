/*
 * Shows a combo box, with a label and a hint, that edits the UML_AND_CONTROLNODE_ORIENTATION
 * preference. The handler does not build the panel itself: it passes GenericPanelContentHandler
 * the panel class, the list of supported preference definitions and the page title from the
 * resource bundle. The panel binds the combo box to the preference through a
 * ComboBoxIndexTransfer. It places the label and combo box on one row below the hint.
 */
package oracle.uml.v2.activity.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;

public class AndControlDisplayOptions extends GenericPanelContentHandler
{ 
  /**
   * The single definition listed here is the same preference the panel binds in createComponents,
   * so the two must be kept in step when either changes.
   */
  public AndControlDisplayOptions() 
  {
    super(AndControlDisplayOptionsPanel.class,
          new PreferenceDefinition[] {ActivityPreferences.UML_AND_CONTROLNODE_ORIENTATION },
          BundleLoader.getBundle( "oracle.uml.v2.activity.res.DiagramPrefPanelResources" )
              .getString( "DisplayOptions.text" ) );
  }
  
  public static class AndControlDisplayOptionsPanel
    extends  TransferPanel
  {
    /**
     * Components are created and bound, then laid out, then localized, so localization runs only
     * when every component is already in the panel.
     */
    public AndControlDisplayOptionsPanel()
    {
      super();
      setName("AndControlDisplayOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }
    private HintLabel m_HintText;
    private JLabel m_orientationLabel;
    /**
     * Determines the orientation of the And/Control node.
     *   
     */
    private JComboBox m_orientation;

    private void createComponents()
    {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_orientation = new JComboBox();
      m_orientation.setName("Orientation");
      m_orientationLabel = new JLabel();
      m_orientationLabel.setName("OrientationLabel");
      m_orientationLabel.setLabelFor(m_orientation);
      // A registration failure is printed and swallowed, so the panel is still built and shown.
      try
      {
        registerTransfer(new ComboBoxIndexTransfer(ActivityPreferences.UML_AND_CONTROLNODE_ORIENTATION, m_orientation));
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
    
    private void layoutComponents()
    {
      Insets i;
      Component c;
                
      // add all the components to a container using LayoutBuilder
      i = new Insets(2, 2, 2, 2);
      LayoutBuilder lb = new LayoutBuilder();
      // The hint sits alone on the first row and is added with 3 where the orientation cells use
      // 1.
      c = m_HintText;
      lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      lb.add(c, i, 3, false, true);
      lb.nl();
                

      // first row
      // now add the orientation options
      c = m_orientationLabel;
      lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      lb.add(c, i, 1, false, false);
      // A gap between the orientation label and its combo box on the same row.
      lb.addHGap();
      c = m_orientation;
      lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      lb.add(c, i, 1, false, true);

      // end of row 1
      lb.nl();

        
      // The vertical filler goes on its own row after the orientation row, below all visible
      // content.
      lb.addVFiller();
      lb.nl();
      lb.addToPanel(this);
    }
    /**
     * Runs last. A resource lookup failure is printed and rethrown as IllegalStateException, so
     * construction of the panel fails.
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
     * The getters return the components built by the constructor, so they are non-null once it has
     * returned.
     */
    public HintLabel getHintText()
    {
        return m_HintText;
    }

    public JLabel getOrientationLabel()
    {
        return m_orientationLabel;
    }

    public JComboBox getOrientation()
    {
        return m_orientation;
    }
  }
}
