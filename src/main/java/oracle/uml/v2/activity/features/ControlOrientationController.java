/*
 * Toggles the layout orientation of a single selected AndControlShape between vertical and
 * horizontal. It does this by setting the node orientation preference through
 * ModelerPreferenceUtil with undo support. updateAction relabels the action with the orientation a
 * click would switch to, using two labels loaded once in the constructor. canHandle and
 * isAvailable both require exactly one selected AndControlShape.
 */
package oracle.uml.v2.activity.features;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.uml.v2.activity.graphic.AndControlShape;
import oracle.uml.v2.activity.preference.ActivityPreferences;

public class ControlOrientationController extends ModelerController {
  
  private String _verticalName;
  private String _horizontalName;
  
  public ControlOrientationController() {
    super(ControllerType.SINGLE_SELECTION);
    // Both labels may carry a mnemonic marker, which updateAction splits into display text and key
    // code.
    ResourceBundle res = BundleLoader.getBundle("oracle.uml.v2.activity.res.ModelerResource");
    _verticalName = res.getString("controlOrientationVertical.text");
    _horizontalName = res.getString("controlOrientationHorizontal.text");
  }
  
  @Override
  protected void handle(Context context,  GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(SelectableTypesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);
    // The preference call takes a list, so the single shape is wrapped in one.
    List<IlvGraphic> impactedGraphics = new ArrayList(1);
    AndControlShape shape = (AndControlShape) graphics.iterator().next();
    impactedGraphics.add(shape);
    // Only a shape that is currently VERTICAL becomes HORIZONTAL; any other orientation, null
    // included, becomes VERTICAL.
    ActivityPreferences.NodeOrientation orientation = 
      ActivityPreferences.NodeOrientation.VERTICAL.equals(shape.getOrientation()) ? 
                ActivityPreferences.NodeOrientation.HORIZONTAL : 
                ActivityPreferences.NodeOrientation.VERTICAL;
    ModelerPreferenceUtil.setPreferenceWithUndo(impactedGraphics, ActivityPreferences.UML_AND_CONTROLNODE_ORIENTATION, orientation.getPreferenceValue());
  }
  
  @Override
  protected void updateAction(IdeAction action,
                              Context context,
                              GraphicGrouper grouper) {
    
    Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(SelectableTypesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);
    // When the selection does not match, the action's name and mnemonic are left as they were.
    if (graphics.size() == 1) {
      IlvGraphic graphic = graphics.iterator().next();
      if(graphic instanceof AndControlShape) {
        AndControlShape shape = (AndControlShape) graphic;
        boolean isVertical = ActivityPreferences.NodeOrientation.VERTICAL.equals(shape.getOrientation());
        // The label names the target orientation: a vertical node shows the horizontal label, and
        // the reverse.
        String actionName = isVertical ? _horizontalName : _verticalName;
        action.putValue(IdeAction.NAME, StringUtils.stripMnemonic(actionName));
        int keyCode = StringUtils.getMnemonicKeyCode(actionName);
        action.putValue(IdeAction.MNEMONIC_KEY, IntegerUtils.getInteger(keyCode));
      }
    }
  }
  
  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(SelectableTypesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);
    // only a single control node selected in diagram
    if(graphics.size() != 1) {
      return false;
    }
    IlvGraphic graphic = graphics.iterator().next();
    return graphic instanceof AndControlShape;
  }
  
  @Override
  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    return canHandle(context, grouper);
  }
}
