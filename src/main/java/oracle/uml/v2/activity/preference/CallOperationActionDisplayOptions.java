/*
 * Shows two check boxes under a hint that edit the SHOW_PARTITION and SHOW_OPERATION preferences.
 * The handler passes GenericPanelContentHandler the panel class, both preference definitions and
 * the page title from the resource bundle. The panel binds each check box to its preference with a
 * CheckBoxTransfer. It lays out both boxes on one row beneath the hint, then localizes them from
 * the same bundle.
 */
package oracle.uml.v2.activity.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;

public class CallOperationActionDisplayOptions extends GenericPanelContentHandler
{ 
  /**
   * The two definitions listed here are the same two the panel binds in createComponents, so
   * adding a check box needs a matching entry in both places.
   */
  public CallOperationActionDisplayOptions() 
  {
    super(CallOperationActionDisplayOptionsPanel.class,
          new PreferenceDefinition[] {ActivityPreferences.SHOW_PARTITION, ActivityPreferences.SHOW_OPERATION },
          BundleLoader.getBundle( "oracle.uml.v2.activity.res.DiagramPrefPanelResources" )
              .getString( "DisplayOptions.text" ) );
  }
  
  public static class CallOperationActionDisplayOptionsPanel
    extends  TransferPanel
  {
    /**
     * The constructor keeps a fixed order: create and bind, then lay out, then localize, so every
     * component exists before the later steps touch it.
     */
    public CallOperationActionDisplayOptionsPanel()
    {      
      super();
      setName("CallOperationActionDisplayOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }
    private HintLabel m_HintText;
    /**
     * Edits the show-partition preference.
     */
    private JCheckBox m_ShowPartition;
    /**
     * Edits the show-operation preference.
     */
    private JCheckBox m_ShowOperation;

    private void createComponents()
    {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_ShowPartition = new JCheckBox();
      m_ShowPartition.setName("ShowPartition");
      m_ShowOperation = new JCheckBox();
      m_ShowOperation.setName("ShowOperation");
      // Both registrations share one try block. If the first throws, the second is skipped, and
      // the exception is only printed, so the panel is still built.
      try
      {
        registerTransfer(new CheckBoxTransfer(ActivityPreferences.SHOW_PARTITION, m_ShowPartition));
        registerTransfer(new CheckBoxTransfer(ActivityPreferences.SHOW_OPERATION, m_ShowOperation));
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
      
      
      // Row 1
      c = m_HintText;
      lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      // The hint row is added with 2 where each check box uses 1.
      lb.add(c, i, 2, false, true);
      lb.nl();

      // Row 2
      c = m_ShowPartition;
      lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      // ShowPartition comes first on this row. The horizontal filler added next separates it from
      // ShowOperation on the same row.
      lb.add(c, i, 1, false, false);
      // add a fill component
      lb.addHFiller();
      // now add the ShowOperation option
      c = m_ShowOperation;
      lb.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      lb.add(c, i, 1, false, true);
      // end of row 2
      lb.nl();
      
      

      // The vertical filler goes on its own row after the check boxes, below every visible row.
      lb.addVFiller();
      lb.nl();
      lb.addToPanel(this);
    }
    /**
     * Runs after layout. A bundle failure is printed and rethrown as IllegalStateException, which
     * aborts the panel constructor.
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
     * The getters return the components created in the constructor and are non-null once it has
     * returned.
     */
    public HintLabel getHintText()
    {
        return m_HintText;
    }
    public JCheckBox getShowPartition()
    {
        return m_ShowPartition;
    }
    public JCheckBox getShowOperation()
    {
        return m_ShowOperation;
    }
  }
}
