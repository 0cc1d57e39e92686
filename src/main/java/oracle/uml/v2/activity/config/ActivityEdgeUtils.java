/*
 * Resolves the real endpoints of a new activity edge between two model elements. When the flow is
 * an object flow and either end is an action, the ends are moved onto pins. Sometimes this happens
 * without a dialog: a new pin is created on an opaque action that has no free pin, or the single
 * free pin of a call action is used. Otherwise the user picks pins in a dialog of pin tables,
 * where more pins can be added. Edges that already run between the two sides ("connecting links")
 * are shared with every table and model, so connected pins are greyed out and cannot be selected.
 * The method returns null when a pin end is already connected or the user cancels.
 */
package oracle.uml.v2.activity.config;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bm.util.ui.HintLabel;
import oracle.bm.util.ui.table.SingleSelectionTable;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.BundleLoader;
import oracle.mof.cmof.CMOFClass;
import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.MetaModelManager;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.ide.edit.control.DefaultController;
import oracle.mof.ide.edit.editor.FixedEditor;
import oracle.mof.ide.edit.elementdialog.PropertySheet;
import oracle.mof.ide.edit.util.ButtonBar;
import oracle.mof.ide.edit.util.ButtonUtil;
import oracle.mof.ide.filter.ModelFilter;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.ListSet;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.mof.model.ValidationException;
import oracle.uml.v2.metamodel.Action;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.CallAction;
import oracle.uml.v2.metamodel.Classifier;
import oracle.uml.v2.metamodel.Element;
import oracle.uml.v2.metamodel.Generalization;
import oracle.uml.v2.metamodel.InputPin;
import oracle.uml.v2.metamodel.InvocationAction;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectFlow;
import oracle.uml.v2.metamodel.ObjectNode;
import oracle.uml.v2.metamodel.OpaqueAction;
import oracle.uml.v2.metamodel.OutputPin;
import oracle.uml.v2.metamodel.Pin;

/**
 * Stateless holder of static helpers and private Swing classes; the constructor at the end
 * prevents instantiation.
 */
public class ActivityEdgeUtils {

  /**
   * Column order of every PinTableModel; the renderer, the accessibility names and isPinEnabled
   * read cells by these indexes.
   */
  private static final int CONNECTED_COLUMN_INDEX = 0;
  private static final int NAME_COLUMN_INDEX = 1;
  private static final int TYPE_COLUMN_INDEX = 2;
  
  /**
   * Source of every user-visible string, dialog title and hint text used below.
   */
  private static ResourceBundle RB = 
    BundleLoader.getBundle("oracle.uml.v2.activity.res.ModelerResource");  

  /**
   * Result pair of selectFlowEnds; either end may be a pin created inside the transaction rather
   * than the element the caller passed in.
   */
  public static class FlowEnds {
    
    private FacilityObject _source;
    private FacilityObject _target;
    
    public FlowEnds(FacilityObject source, FacilityObject target) {
      _source = source;
      _target = target;
    }
    
    public FacilityObject getFlowSource() {
      return _source;
    }
    
    public FacilityObject getFlowTarget() {
      return _target;
    }
  }
  
  /**
   * Returns the ends to connect, or null after an error message or a cancelled dialog. Both
   * initial elements must be non-null and have a DynamicClass meta class. For flows other than
   * object flows, and when neither end is an action, it returns the initial ends unchanged once
   * the already-connected checks pass. New pins are created through the given transaction.
   */
  public static FlowEnds selectFlowEnds(Transaction transaction, ClassConstant flowType,
                                        FacilityObject initialSource, 
                                        FacilityObject initialTarget) 
    throws ValidationException {

    // All later type tests (Action, Pin, OpaqueAction, CallAction, ObjectNode) are made on these
    // meta classes, not on the objects themselves.
    DynamicClass sourceClass = (DynamicClass)initialSource.get(MOFObject.META_CLASS);
    DynamicClass targetClass = (DynamicClass)initialTarget.get(MOFObject.META_CLASS);
    
    // fromLinks collects every edge leaving the source side: the source itself plus the output
    // pins of the action that is, or owns, the source.
    TransactionObject initialSourceTO = transaction.getTransactionObject(initialSource);
    LinkedList<TransactionObject> fromLinks = 
            new LinkedList<TransactionObject>((Collection)initialSourceTO.get(ActivityNode.OUTGOING));
    // If the source is a Pin or Action, add connections from pins to fromLinks
    if (sourceClass.isTypeOf(Action.ELEMENT$) || sourceClass.isTypeOf(Pin.ELEMENT$)) {
      // Pins are owned by the action itself or by the pin's container
      TransactionObject pinOwner = 
        sourceClass.isTypeOf(Action.ELEMENT$ ) ?
        initialSourceTO : (TransactionObject)initialSourceTO.get(Element.CONTAINER);
      // getPins with true yields output values of an opaque action or results of a call action;
      // for any other owner it yields an empty list, adding nothing.
      List<TransactionObject> pins = getPins(pinOwner, true);
      for (TransactionObject pinTO : pins) {
        fromLinks.addAll((Collection)pinTO.get(OutputPin.OUTGOING));
      }
    }
    
    // Mirror of the source gathering: every edge entering the target or an input pin of the action
    // that is, or owns, the target.
    TransactionObject initialTargetTO = transaction.getTransactionObject(initialTarget);
    LinkedList<TransactionObject> toLinks = 
              new LinkedList<TransactionObject>((Collection)initialTargetTO.get(ActivityNode.INCOMING));
    if (targetClass.isTypeOf(Action.ELEMENT$) || targetClass.isTypeOf(Pin.ELEMENT$)) {
      TransactionObject pinOwner = 
        targetClass.isTypeOf(Action.ELEMENT$ ) ?
        initialTargetTO : (TransactionObject)initialTargetTO.get(Element.CONTAINER);
      List<TransactionObject> pins = getPins(pinOwner, false);
      for (TransactionObject pinTO : pins) {
        toLinks.addAll((Collection)pinTO.get(InputPin.INCOMING));
      }
    }
    
    // Check for edges between pins of nodes
    LinkedList<TransactionObject> connectingLinks = 
            new LinkedList<TransactionObject>();
    // An edge is connecting when it appears in both lists. Example: output pin P1 of action A has
    // edge E to input pin Q1 of action B; E reaches fromLinks through P1 and toLinks through Q1,
    // so E is kept.
    for (TransactionObject linkTO : fromLinks) {
      if (toLinks.contains(linkTO))
        connectingLinks.add(linkTO);
    }
    
    // A source pin that is already the source of a connecting edge may not get another one to the
    // same target side, so the user is told and null is returned.
    if (sourceClass.isTypeOf(Pin.ELEMENT$)) {
      for (TransactionObject linkTO : connectingLinks) {
        if (initialSource.equals(linkTO.get(ActivityEdge.SOURCE))) {
          // The source is shown by its owning action's name; if that name is null or empty, the
          // name of the first superclass of the action's meta class is used instead, which
          // requires at least one superclass.
          String sourceName = (String)((FacilityObject)initialSource.get(Element.CONTAINER)).get(NamedElement.NAME);
          if (sourceName == null || sourceName.length() == 0) {
            sourceName = 
              ((CMOFClass)((DynamicClass)((FacilityObject)initialSource.get(Element.CONTAINER))
                        .get(MOFObject.META_CLASS))
                        .getSuperClasses().iterator().next()).getName();
          }
          String targetName = (String)initialTarget.get(NamedElement.NAME);
          if (targetName == null || targetName.length() == 0) {
            targetName = 
              ((CMOFClass)((DynamicClass)initialTarget.get(MOFObject.META_CLASS))
                        .getSuperClasses().iterator().next()).getName();
          }
          // Message arguments: {0} is the source owner's display name and {1} is the target's
          // display name.
          MessageDialog.error(Ide.getMainWindow(), 
                              MessageFormat.format(RB.getString("SourcePinAlreadyConnectedError.text"),
                                                   sourceName, targetName), 
                              RB.getString("Error.dialogtitle"), null);
          return null;
        }
      }
    }
    
    // Same check for a target pin that is already the target of a connecting edge.
    if (targetClass.isTypeOf(Pin.ELEMENT$)) {
      for (TransactionObject linkTO : connectingLinks) {
        if (initialTarget.equals(linkTO.get(ActivityEdge.TARGET))) {
          String sourceName = (String)initialSource.get(NamedElement.NAME);
          if (sourceName == null || sourceName.length() == 0) {
            sourceName = 
              ((CMOFClass)((DynamicClass)initialSource.get(MOFObject.META_CLASS))
                        .getSuperClasses().iterator().next()).getName();
          }
          String targetName = (String)((FacilityObject)initialTarget.get(Element.CONTAINER)).get(NamedElement.NAME);
          if (targetName == null || targetName.length() == 0) {
            targetName = 
              ((CMOFClass)((DynamicClass)((FacilityObject)initialTarget.get(Element.CONTAINER))
                        .get(MOFObject.META_CLASS))
              .getSuperClasses().iterator().next()).getName();
          }
                    
          // Argument order is reversed here: {0} is the target owner's display name and {1} is the
          // source's display name.
          MessageDialog.error(Ide.getMainWindow(),
                  MessageFormat.format(RB.getString("TargetPinAlreadyConnectedError.text"),
                        targetName, sourceName),
                  RB.getString("Error.dialogtitle"), null);
          return null;
        }
      }
    }
    
    // Pin selection applies only to object flows with at least one action end; every other case
    // falls through to the final return.
    if (ObjectFlow.ELEMENT$.equals(flowType) && 
        (sourceClass.isTypeOf(Action.ELEMENT$) || targetClass.isTypeOf(Action.ELEMENT$))) {
      // Both tables are built even when no dialog appears, because their isPinEnabled answers
      // drive the automatic choices below. A non-action end yields a table with zero rows, since
      // getPins returns an empty list for it. The target table has no source supertypes yet at
      // this point, so only the connected state decides here.
      PinTable sourceTable = new PinTable(initialSourceTO, true, connectingLinks);
      PinTable targetTable = new PinTable(initialTargetTO, false, connectingLinks);
      
      // If either source or target are actions and the other is not, and one them is an OpaqueAction
      if (sourceClass.isTypeOf(Action.ELEMENT$) && !targetClass.isTypeOf(Action.ELEMENT$)) {
        // An opaque action with no free output pin gets a new one and the dialog is skipped. If a
        // free pin exists, control falls through to the dialog.
        if (sourceClass.isTypeOf(OpaqueAction.ELEMENT$)) {
          boolean hasUnconnectedPin = false;
          int pinCount = sourceTable.getPinTableModel().getRowCount();
          for (int i = 0; i < pinCount; i++) {
            if (sourceTable.isPinEnabled(i)) {
              hasUnconnectedPin = true;
              break;
            }
          }
          if (!hasUnconnectedPin) {
            TransactionObject newPin = transaction.createInstance(OutputPin.ELEMENT$);
            // The name comes from the current pin count. Example: two existing, both connected,
            // gives pinCount 2 and the name "Pin3".
            newPin.set(NamedElement.NAME, "Pin" + Integer.toString(pinCount+1));
            // set upperbound to '*'
            TransactionObject upperBoundTO = transaction.createInstance(LiteralString.ELEMENT$);
            upperBoundTO.set(LiteralString.VALUE, "*");
            newPin.set(ObjectNode.UPPER_BOUND, upperBoundTO);
            // The new pin takes the target's type only when the target is an object node;
            // otherwise it stays untyped.
            if (targetClass.isTypeOf(ObjectNode.ELEMENT$)) {
              newPin.set(ObjectNode.TYPE, initialTargetTO.get(ObjectNode.TYPE));
            }
            // Appending to the live output value list makes the new pin owned by the action within
            // the transaction.
            List<TransactionObject> pins = (List)initialSourceTO.get(OpaqueAction.OUTPUT_VALUE);
            pins.add(newPin);
            return new FlowEnds(newPin, initialTarget);
          }
        }
        else if (sourceClass.isTypeOf(CallAction.ELEMENT$) &&
            sourceTable.getPinTableModel().getRowCount() == 1 &&
                 sourceTable.isPinEnabled(0)) {
          return new FlowEnds(sourceTable.getPinTableModel().getPins().get(0),
                              initialTarget);
        }
      }
      else if (!sourceClass.isTypeOf(Action.ELEMENT$) && targetClass.isTypeOf(Action.ELEMENT$)) {
        if (targetClass.isTypeOf(OpaqueAction.ELEMENT$)) {
          boolean hasUnconnectedPin = false;
          int pinCount = targetTable.getPinTableModel().getRowCount();
          for (int i = 0; i < pinCount; i++) {
            if (targetTable.isPinEnabled(i)) {
              hasUnconnectedPin = true;
              break;
            }
          }
          if (!hasUnconnectedPin) {
            TransactionObject newPin = transaction.createInstance(InputPin.ELEMENT$);
            newPin.set(NamedElement.NAME, "Pin" + Integer.toString(pinCount+1));
            // set upperbound to '*'
            TransactionObject upperBoundTO = transaction.createInstance(LiteralString.ELEMENT$);
            upperBoundTO.set(LiteralString.VALUE, "*");
            newPin.set(ObjectNode.UPPER_BOUND, upperBoundTO);
            if (sourceClass.isTypeOf(ObjectNode.ELEMENT$)) {
              newPin.set(ObjectNode.TYPE, initialSourceTO.get(ObjectNode.TYPE));
            }
            List<TransactionObject> pins = (List)initialTargetTO.get(OpaqueAction.INPUT_VALUE);
            pins.add(newPin);
            return new FlowEnds(initialSource, newPin);
          }
        }
        else if (targetClass.isTypeOf(CallAction.ELEMENT$) &&
              targetTable.getPinTableModel().getRowCount() == 1 &&
              targetTable.isPinEnabled(0)) {
          return new FlowEnds(initialSource,
                        targetTable.getPinTableModel().getPins().get(0));
        }
      }
      else if (sourceClass.isTypeOf(CallAction.ELEMENT$) &&
            targetClass.isTypeOf(CallAction.ELEMENT$) &&
            sourceTable.getPinTableModel().getRowCount() == 1 &&
            sourceTable.isPinEnabled(0) &&
            targetTable.getPinTableModel().getRowCount() == 1 &&
            targetTable.isPinEnabled(0)) {
        return new FlowEnds(sourceTable.getPinTableModel().getPins().get(0),
                            targetTable.getPinTableModel().getPins().get(0));
      }
      
      LayoutBuilder builder = new LayoutBuilder();
      Insets i = new Insets(2,2,2,2);
      JPanel listLayout = new JPanel(new GridBagLayout());
      
        //Row 1: source and target labels
        //Row 2: source/target type label and name, or source/target table title
        //Row 3: source table, target table 
        //Row 4: source table button bar, target table button bar
      builder.add(new JLabel(RB.getString("selectPinsSourceLabel.text")), i, 1, false, false);
      builder.add(new JLabel((String)initialSource.get(NamedElement.NAME)), i, 1, false, true);
      builder.addVGap();
      builder.add(new JLabel(RB.getString("selectPinsTargetLabel.text")), i, 1, false, false);
      builder.add(new JLabel((String)initialTarget.get(NamedElement.NAME)), i, 1, false, true);
      builder.nl();
      //Row 2
      if (sourceClass.isTypeOf(ObjectNode.ELEMENT$)) {
        builder.add(new JLabel(RB.getString("selectPinsTypeLabel.text")), i, 1, false, false);
        FacilityObject typeFO = (FacilityObject)initialSource.get(ObjectNode.TYPE);
        if (typeFO != null) {
          HashSet<FacilityObject> allSuperTypes = new HashSet<FacilityObject>();
          getSuperTypes(typeFO, allSuperTypes);
          targetTable.setSourceSuperTypes(allSuperTypes);
        }
        String typeString = typeFO != null ? (String)typeFO.get(NamedElement.NAME) : RB.getString("noType.text");
        builder.add(new JLabel(typeString), i, 1, false, true);        
      }
      else if (sourceClass.isTypeOf(Action.ELEMENT$)) {
        JLabel sourceListLabel = new JLabel();
        sourceListLabel.setText(RB.getString("selectPinsSourceTable.text"));
        // Associates the label with the table for accessibility.
        sourceListLabel.setLabelFor(sourceTable);
        builder.add(sourceListLabel, i, 2, false, true);
      }
      else {
        builder.add(new JLabel(), i, 2, false, true);
      }
      
      builder.addVGap();
      if (targetClass.isTypeOf(ObjectNode.ELEMENT$)) {
        builder.add(new JLabel(RB.getString("selectPinsTypeLabel.text")), i, 1, false, false);
        FacilityObject typeFO = (FacilityObject)initialTarget.get(ObjectNode.TYPE);
        String typeString = typeFO != null ? (String)typeFO.get(NamedElement.NAME) : RB.getString("noType.text");
        builder.add(new JLabel(typeString), i, 1, false, true);
      }
      else if (targetClass.isTypeOf(Action.ELEMENT$)) {
        JLabel targetListLabel = new JLabel();
        targetListLabel.setText(RB.getString("selectPinsTargetTable.text"));
        targetListLabel.setLabelFor(targetTable);
        builder.add(targetListLabel, i, 2, false, true);
      }
      else {
        builder.add(new JLabel(), i, 2, false, true);
      }
      builder.nl();
      //Row 3
      if (sourceClass.isTypeOf(Action.ELEMENT$)) {
        JScrollPane sourcePane = new JScrollPane(sourceTable);
        // A zero preferred size stops the scroll pane from asking for the whole table's height,
        // leaving its size to the layout.
        sourcePane.setPreferredSize(new Dimension(0, 0));
        builder.add(sourcePane, i, 2, true, true);
      }      
      else {
        // Empty filler keeps the two columns of the layout aligned when this end is not an action.
        builder.add(new JPanel(), i, 2, true, true);
      }
      builder.addVGap();
      if (targetClass.isTypeOf(Action.ELEMENT$)) {
        JScrollPane targetPane = new JScrollPane(targetTable);
        targetPane.setPreferredSize(new Dimension(0, 0));
        builder.add(targetPane, i, 2, true, true);
      }
      else {
        builder.add(new JPanel(), i, 2, true, true);
      }
      builder.nl();
      if (sourceClass.isTypeOf(Action.ELEMENT$)) {
        JButton sourceAddButton = new JButton();
        // The add button is wired for output pins on the source, but it is only enabled for opaque
        // actions, so call action pins cannot be added here.
        sourceAddButton.setAction(new AddPinAction(sourceTable, transaction, OutputPin.ELEMENT$, initialSource, OpaqueAction.OUTPUT_VALUE));
        ButtonUtil.setupIconButton(sourceAddButton, OracleIcons.getIcon("add.png"), RB, "selectPinsAddOutputPin");
        ButtonBar sourceButtonBar = new ButtonBar();
        sourceButtonBar.addButton(sourceAddButton);
        builder.add(sourceButtonBar, i, 2, false, true);
        sourceAddButton.setEnabled(sourceClass.isTypeOf(OpaqueAction.ELEMENT$));
      }
      else {
        builder.add(new ButtonBar(), i, 2, false, true);
      }
      builder.addVGap();
      if (targetClass.isTypeOf(Action.ELEMENT$)) {
        JButton targetAddButton = new JButton();
        targetAddButton.setAction(new AddPinAction(targetTable, transaction, InputPin.ELEMENT$, initialTarget, OpaqueAction.INPUT_VALUE));
        ButtonUtil.setupIconButton(targetAddButton, OracleIcons.getIcon("add.png"), RB, "selectPinsAddInputPin");
        ButtonBar targetButtonBar = new ButtonBar();
        targetButtonBar.addButton(targetAddButton);
        builder.add(targetButtonBar, i, 2, false, true);
        targetAddButton.setEnabled(targetClass.isTypeOf(OpaqueAction.ELEMENT$));
      }
      else {
        builder.add(new ButtonBar(), i, 2, false, true);    
      }
            
      builder.nl();
      builder.addToPanel(listLayout);
      
      // Picks the hint text: target-only by default, "both" or "source" when the source is an
      // action. The case with no action end cannot reach this branch.
      String hinttext_id = "selectPinsDialog_target.hinttext";
      if (sourceClass.isTypeOf(Action.ELEMENT$)) {
        hinttext_id = targetClass.isTypeOf(Action.ELEMENT$) ?
          "selectPinsDialog_both.hinttext" : "selectPinsDialog_source.hinttext";
      }

      final SelectPinsDialog dlg = 
        new SelectPinsDialog(Ide.getMainWindow(),
                             listLayout, RB.getString("selectPinsDialog.dialogtitle"), 
                             RB.getString(hinttext_id),
                             "f1_amodselectpin_html",
                             380, 360); 
      
      // OK is enabled only when every action end has a selected row. Example: if the source is an
      // action and the target an object node, the source table must have a selection and the
      // target table is not consulted.
      ListSelectionListener okayListener = 
        new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            boolean isEnabled = 
              (!sourceClass.isTypeOf(Action.ELEMENT$) || sourceTable.getSelectedRow() != -1) && 
              (!targetClass.isTypeOf(Action.ELEMENT$) || targetTable.getSelectedRow() != -1);
            // If source is an action and target is a typed object node, check for type compliance
            if (isEnabled && sourceClass.isTypeOf(Action.ELEMENT$) 
                                && targetClass.isTypeOf(ObjectNode.ELEMENT$)) {
              FacilityObject targetTypeFO = (FacilityObject)initialTarget.get(ObjectNode.TYPE);
              if (targetTypeFO != null) {
                // Supertype sets hold base objects, so a transaction wrapper is unwrapped before
                // the contains test.
                targetTypeFO = 
                  targetTypeFO instanceof TransactionObject ? 
                    ((TransactionObject)targetTypeFO).getBaseObject() : 
                      targetTypeFO;
                isEnabled = false;  
                int sourceIndex = sourceTable.getSelectedRow();
                if (sourceIndex != -1) {
                  Set<FacilityObject> sourceSuperTypes = 
                    sourceTable.getPinTableModel().getSourceSuperTypes(sourceIndex);
                  isEnabled = (sourceSuperTypes == null || sourceSuperTypes.isEmpty() 
                                  || sourceSuperTypes.contains(targetTypeFO));  
                }  
              }
            }
            dlg.setOKButtonEnabled(isEnabled);
          }
        };
      // Called once with a null event to set the initial OK state before any selection exists; the
      // listener ignores its argument.
      okayListener.valueChanged(null);
      sourceTable.getSelectionModel().addListSelectionListener(okayListener);
      targetTable.getSelectionModel().addListSelectionListener(okayListener);

      boolean result = dlg.runDialog();

      if (result) {
        // Reads the chosen pin at the anchor index of the table's single-selection model. Pins
        // added through the add buttons are in the same live list, so they resolve correctly.
        FacilityObject newSource = 
          (sourceClass.isTypeOf(Action.ELEMENT$)) ?
          sourceTable.getPinTableModel()
                                     .getPins()
                                     .get(sourceTable.getSelectionModel().getAnchorSelectionIndex()) :
          initialSource;
        FacilityObject newTarget = 
          (targetClass.isTypeOf(Action.ELEMENT$)) ?
          targetTable.getPinTableModel()
                                     .getPins()
                                     .get(targetTable.getSelectionModel().getAnchorSelectionIndex()) :
          initialTarget;
        return new FlowEnds(newSource, newTarget);
      }

      // Cancelled dialog: no edge should be created.
      return null;     
    }
    return new FlowEnds(initialSource, initialTarget);
  }
  
  /**
   * Adds the type and every classifier it specializes, through its generalizations, as base
   * objects.
   */
  private static void getSuperTypes(FacilityObject type, Set<FacilityObject> allSuperTypes) {
    // Stores base objects so that a transaction wrapper and its base compare equal in the set. A
    // false return from add means the type was already visited, which stops recursion on repeated
    // or cyclic generalizations.
    FacilityObject base = type instanceof TransactionObject ? ((TransactionObject)type).getBaseObject() : type;
    if (allSuperTypes.add(base)) {
      for (Object generalization : (List)type.get(Classifier.GENERALIZATION)) {
        getSuperTypes((FacilityObject)((FacilityObject)generalization).get(Generalization.GENERAL), allSuperTypes);
      }
    }
  }
  
  /**
   * Returns the live pin list of the given side: for a source, output values of an opaque action
   * or results of a call action; for a target, input values of an opaque action or arguments of an
   * invocation action. The opaque check comes first. Any other class gets a fresh empty list.
   */
  private static List<TransactionObject> getPins(TransactionObject parentTO, boolean isSource) {
    DynamicClass clazz = (DynamicClass)parentTO.get(MOFObject.META_CLASS);
    List<TransactionObject> pins = null;
    if (isSource) {
      if (clazz.isTypeOf(OpaqueAction.ELEMENT$)) {
        pins = (List)parentTO.get(OpaqueAction.OUTPUT_VALUE);
      }
      else if (clazz.isTypeOf(CallAction.ELEMENT$)) {
        pins = (List)parentTO.get(CallAction.RESULT);
      }
      else {
        pins = new LinkedList<TransactionObject>();
      }
    }
    else {
      if (clazz.isTypeOf(OpaqueAction.ELEMENT$)) {
        pins = (List)parentTO.get(OpaqueAction.INPUT_VALUE);
      }
      else if (clazz.isTypeOf(InvocationAction.ELEMENT$)) {
        pins = (List)parentTO.get(InvocationAction.ARGUMENT);
      }
      else {
        pins = new LinkedList<TransactionObject>();
      }
    }
    return pins;
  }
  
  /**
   * Single-selection table listing one end's pins. A row is disabled (grey and unselectable) when
   * the pin is already connected or, for a target table, when its type is outside the source's
   * supertypes.
   */
  private static class PinTable extends SingleSelectionTable {
    
    private TransactionObject _parentTO;
    private boolean _isSource;
    private List<TransactionObject> _connectingLinks; 
    private PinTableCellRenderer _renderer;
    private Set<FacilityObject> _sourceSuperTypes;
    
    public PinTable(TransactionObject parentTO, boolean isSource, List<TransactionObject> connectingLinks) {
      // super must run before the fields are set, so an empty placeholder model is passed first
      // and refreshPins installs the real model once the fields exist.
      super(new PinTableModel(new LinkedList<TransactionObject>(), isSource, connectingLinks));
      _sourceSuperTypes = new HashSet<FacilityObject>();
      _parentTO = parentTO;
      _isSource = isSource;
      _connectingLinks = connectingLinks;
      setBorder(BorderFactory.createEmptyBorder());
      
      // make grid lines visible under the Aqua look and feel
      String id = UIManager.getLookAndFeel().getID();
      // Under the Aqua look and feel the grid color is set to the foreground so grid lines show.
      if ("Aqua".equals(id)) {
        setGridColor(getForeground());
      }
      
      _renderer = new PinTableCellRenderer();
      refreshPins();
      // Installed after the model so every later selection request goes through the enabled-row
      // veto.
      setSelectionModel(new PinTableSelectionModel(this));
    }
    
    public PinTableModel getPinTableModel() {
      return (PinTableModel)getModel();
    }
    
    /**
     * Copies into the table's own set; a null argument clears it, which turns type filtering off.
     */
    public void setSourceSuperTypes(Set<FacilityObject> sourceSuperTypes) {
      _sourceSuperTypes.clear();
      if (sourceSuperTypes != null) {
        _sourceSuperTypes.addAll(sourceSuperTypes);
      }
    }
    
    /**
     * A pin is enabled when its connected cell is null. A target pin must also have a type in the
     * source supertype set when that set is non-empty; an untyped pin always passes. Source tables
     * ignore types.
     */
    public boolean isPinEnabled(int index) {
      boolean isEnabled = (getModel().getValueAt(index, CONNECTED_COLUMN_INDEX) == null);
      if (isEnabled && !_isSource) {
        Object value = getModel().getValueAt(index, TYPE_COLUMN_INDEX);
        if (value != null) {
          FacilityObject targetTypeFO = 
            value instanceof TransactionObject ? 
              ((TransactionObject)value).getBaseObject() : 
                (FacilityObject)value;
          isEnabled = (_sourceSuperTypes.isEmpty() || _sourceSuperTypes.contains(targetTypeFO));  
        }
      }
      return isEnabled;
    }
    
    /**
     * Rebuilds the model from the parent's current pin list so newly added pins appear. A new
     * model makes JTable recreate its columns, so the 20-pixel connected column and the renderers
     * are reapplied each time.
     */
    public void refreshPins() {
      setModel(new PinTableModel(ActivityEdgeUtils.getPins(_parentTO, _isSource), _isSource, _connectingLinks));
      TableColumnModel columnModel = getColumnModel();
      TableColumn col = columnModel.getColumn(CONNECTED_COLUMN_INDEX);
      col.setMaxWidth(20);
      col.setMinWidth(20);
      col.setCellRenderer(_renderer);
      columnModel.getColumn(NAME_COLUMN_INDEX).setCellRenderer(_renderer);
      columnModel.getColumn(TYPE_COLUMN_INDEX).setCellRenderer(_renderer);
    }
    
    public AccessibleContext getAccessibleContext() {
      // The accessible context is created lazily, once, and reused.
      if (accessibleContext == null) {
        accessibleContext = new AccessiblePinTable();
      }
      return accessibleContext;
    }
    
    private class AccessiblePinTable extends AccessibleJTable {
      
      private AccessiblePinTable() {
        super();
      }
      
      /**
       * The connected column holds only an icon, and the type column may be null, so readable
       * names are supplied for those cells.
       */
      public Accessible getAccessibleAt(int r, int c) {
        AccessibleJTableCell cell = (AccessibleJTableCell)super.getAccessibleAt(r, c);
        Object value = getPinTableModel().getValueAt(r,c);
        if (c == CONNECTED_COLUMN_INDEX) {
          cell.setAccessibleName(value == null ? RB.getString("selectPinsNotConnected.text") : RB.getString("selectPinsConnected.text"));
        }
        else if (c == TYPE_COLUMN_INDEX && value == null) {
          cell.setAccessibleName(RB.getString("noType.text"));
        }
        return cell;
      }
    }    
  }
  
  /**
   * Shared renderer for all three columns of a PinTable; the cast below means it only works in a
   * PinTable.
   */
  private static class PinTableCellRenderer extends DefaultTableCellRenderer {
        
    public PinTableCellRenderer() {
      super();
    }
    
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
      
      if (column == TYPE_COLUMN_INDEX) {
        // Type cells hold the type element, so its name is shown; a null type shows the "no type"
        // text.
        value = value == null ? RB.getString("noType.text") : 
                  ((FacilityObject)value).get(NamedElement.NAME);
      }
      
      JLabel comp = 
        (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      // Disabled rows stay light gray even when selected; enabled rows are white when selected and
      // black otherwise.
      Color fg = !((PinTable)table).isPinEnabled(row) ? Color.LIGHT_GRAY : 
                        (isSelected ? Color.WHITE : Color.BLACK);
      comp.setForeground(fg);      
      // Because one label renders every cell, the icon is cleared for any cell that is not a
      // connected-column icon, so it does not carry over.
      comp.setIcon((column == CONNECTED_COLUMN_INDEX && (value instanceof Icon)) ? (Icon)value : null);      
      return comp;
    }    
  }
  
  /**
   * Creates a pin in the transaction and lets the user edit its name and type in a small dialog.
   * On OK the pin is appended to the parent's pin list and selected; on cancel it is deleted.
   */
  private static class AddPinAction extends AbstractAction {
    
    private PinTable _table;
    private Transaction _transaction;
    private ClassConstant _pinType;
    private FacilityObject _parent;
    private PropertyConstant _pinListProp;
      
    public AddPinAction(PinTable table, Transaction transaction, ClassConstant pinType, 
                        FacilityObject parent, PropertyConstant pinListProp) {
      _table = table;
      _transaction = transaction;
      _pinType = pinType;
      _parent = parent;
      _pinListProp = pinListProp;
    }
    
    public void actionPerformed(ActionEvent e) {
      TransactionObject newPin = _transaction.createInstance(_pinType);
      // The name is based only on the current list size. Example: three pins present gives "Pin4".
      String newPinName = "Pin"+(((List)_parent.get(_pinListProp)).size()+1);
      newPin.set(NamedElement.NAME, newPinName);
      
      // set upperbound to '*'
      TransactionObject upperBoundTO = _transaction.createInstance(LiteralString.ELEMENT$);
      upperBoundTO.set(LiteralString.VALUE, "*");
      newPin.set(ObjectNode.UPPER_BOUND, upperBoundTO);
 
      MetaModelManager mgr =_parent.getFacility().getManager();
      // The sheet exposes only the name and type properties of the new pin.
      CMOFProperty[] editableProps = 
        new CMOFProperty[] {(CMOFProperty)mgr.getElement(NamedElement.NAME), (CMOFProperty)mgr.getElement(ObjectNode.TYPE)};
      PropertySheet sheet = new PropertySheet(new FixedEditor(newPin), editableProps);
      ModelFilter filter = _parent.getFacility().getManager().getExtension(ModelFilter.class);
      // The sheet is set up with the model filter's default options before its UI component is
      // fetched, and is given a controller afterwards.
      sheet.setUp(filter.getDefaultOptions());
      JComponent comp = (JComponent)sheet.getUIComponent();
      sheet.setUp(new DefaultController());
      // The button's window must be a JEWTDialog, which holds when the button sits in a
      // SelectPinsDialog.
      SelectPinsDialog dlg = 
        new SelectPinsDialog((JEWTDialog)SwingUtilities.getWindowAncestor((JComponent)e.getSource()), 
                             comp, RB.getString("selectPinsAdd.text"), null, "f1_amodaddpin_html",
                             380, 150);
      boolean result = dlg.runDialog();
      
      if (result) {
        List<TransactionObject> pins = (List<TransactionObject>)_parent.get(_pinListProp);
        pins.add(newPin);
        // Refreshing puts the appended pin in the last row, which is then selected. If that pin is
        // disabled, for example because its type does not match the source, the selection model
        // refuses the request.
        _table.refreshPins();
        int index = _table.getPinTableModel().getRowCount()-1;
        _table.getSelectionModel().setSelectionInterval(index, index);
      }
      else {
        // Removes the pin from the transaction so a cancelled add leaves nothing behind.
        newPin.delete();
      }
    }
  }

  /**
   * Single-selection model that refuses to select, anchor on or lead to a disabled row, while -1
   * is always let through so the selection can be cleared. Interval calls check only their first
   * index.
   */
  private static class PinTableSelectionModel extends DefaultListSelectionModel {
    
    private PinTable _owningTable;
    
    public PinTableSelectionModel(PinTable owningTable) {
      super();
      _owningTable = owningTable;
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    
    public void addSelectionInterval(int index0, int index1) {
      if (index0 == -1 || _owningTable.isPinEnabled(index0))
        super.addSelectionInterval(index0, index1);
    }
    
    public void setAnchorSelectionIndex(int anchorIndex) {
      if (anchorIndex == -1 || _owningTable.isPinEnabled(anchorIndex))
        super.setAnchorSelectionIndex(anchorIndex);
    }
    
    public void setLeadSelectionIndex(int leadIndex) {
      if (leadIndex == -1 || _owningTable.isPinEnabled(leadIndex))
        super.setLeadSelectionIndex(leadIndex);
    } 
    
    public void setSelectionInterval(int index0, int index1) {
      if (index0 == -1 || _owningTable.isPinEnabled(index0))
        super.setSelectionInterval(index0, index1);
    }
  }

  /**
   * Read-only three-column model over a live pin list; it precomputes which pins are connected
   * and, for source tables, each pin's type supertypes.
   */
  private static class PinTableModel extends AbstractTableModel {
    
    private List<TransactionObject> _pins;
    private List<TransactionObject> _connectedPins;
    private HashMap<FacilityObject, Set<FacilityObject>> _pinsToTypes;

    public PinTableModel(List<TransactionObject> pins, boolean isSource,
                         List<TransactionObject> connectingLinks) {
      
      _pins = pins; 
      _connectedPins = new LinkedList<TransactionObject>();
      _pinsToTypes = new HashMap<FacilityObject, Set<FacilityObject>>();
      // A pin counts as connected if any of its outgoing edges (source side) or incoming edges
      // (target side) is a connecting link; the break ensures each pin is added at most once.
      for (TransactionObject pinTO : pins) {
        List<TransactionObject> links = isSource ? (ListSet)pinTO.get(ActivityNode.OUTGOING) :
          (ListSet)pinTO.get(ActivityNode.INCOMING); 
        for (TransactionObject linkTO : links) {
          if (connectingLinks.contains(linkTO)) {
            _connectedPins.add(pinTO);
            break;
          }
        }
        // Supertype sets are computed only for source pins that have a type. Target tables, and
        // untyped source pins, get no entry, so getSourceSuperTypes returns null for them.
        if (isSource) {
          TransactionObject typeTO = (TransactionObject)pinTO.get(Pin.TYPE);
          if (typeTO != null) {
            FacilityObject typeFO = typeTO.getBaseObject();
            HashSet<FacilityObject> allSuperTypes = new HashSet<FacilityObject>();
            ActivityEdgeUtils.getSuperTypes(typeFO, allSuperTypes);
            _pinsToTypes.put(pinTO.getBaseObject(), allSuperTypes);  
          }
        }
      }
    }
    
    public Set<FacilityObject> getSourceSuperTypes(int row) {
      // Looked up by base object, matching how the keys were stored.
      return _pinsToTypes.get(_pins.get(row).getBaseObject());
    }
    
    public List<TransactionObject> getPins() {
      return _pins;
    }
    
    public boolean isCellEditable(int row, int column) {
      return false;
    }
    
    public int getRowCount() {
      return _pins.size();
    }
    
    public int getColumnCount() {
      return 3;  //connected, name and type
    }
    
    public Object getValueAt(int rowIndex, int columnIndex) {
      TransactionObject pinTO = _pins.get(rowIndex);
      if (columnIndex == CONNECTED_COLUMN_INDEX) {
        // A null value means unconnected; isPinEnabled and the accessible names rely on this.
        return _connectedPins.contains(pinTO) ? OracleIcons.getIcon("navconnections.png") : null;
      }
      else if (columnIndex == NAME_COLUMN_INDEX) {
        String name = (String)pinTO.get(NamedElement.NAME);
        // Only a null name gets the placeholder; an empty name is shown as is.
        return name == null ? RB.getString("noName.text") : name;
      }
      else if (columnIndex == TYPE_COLUMN_INDEX) {
        // The raw type element is returned; the renderer turns it into a name and isPinEnabled
        // compares it by base object.
        return pinTO.get(Pin.TYPE);
      }
      else {
        // Only the three columns exist; any other index throws.
        throw new IllegalArgumentException("");
      }
    }
    
    public String getColumnName(int column) {
      if (column == CONNECTED_COLUMN_INDEX) {
        // The icon column has no header text.
        return null;
      }
      else if (column == NAME_COLUMN_INDEX || column == TYPE_COLUMN_INDEX) {
        return RB.getString(column == NAME_COLUMN_INDEX ? 
                               "selectPinsColumnName.text" :
                                   "selectPinsColumnType.text"); 
      }
      else {
        return super.getColumnName(column);
      }
    }
  }   
  
  /**
   * Resizable JEWTDialog that shows an optional hint above the given content, registers a help
   * topic and uses the given preferred size. The two constructors differ only in the parent window
   * type.
   */
  private static class SelectPinsDialog extends JEWTDialog {
    
    public SelectPinsDialog(Frame parentFrame, JComponent mainPanel, 
                            String titleString, String hintString, String helpTopic, 
                            int prefWidth, int prefHeight) {
      super(parentFrame, titleString, 7);
      initPinsDialog(mainPanel, hintString, helpTopic, prefWidth, prefHeight);
    }
    
    public SelectPinsDialog(Dialog parentDialog, JComponent mainPanel, 
                            String titleString, String hintString, String helpTopic, 
                            int prefWidth, int prefHeight) {
      super(parentDialog, titleString, 7);
      initPinsDialog(mainPanel, hintString, helpTopic, prefWidth, prefHeight);
    }
    
    private void initPinsDialog(JComponent mainPanel, String hintString, String helpTopic, 
                                int prefWidth, int prefHeight) {
      setResizable(true);
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      // No hint label is added when the hint is null, as for the add-pin dialog.
      if (hintString != null) {
        HintLabel hintLabel = new HintLabel(hintString);
        hintLabel.setBorder(new EmptyBorder(0,0,15,0));
        panel.add(hintLabel, BorderLayout.NORTH);
      }
      panel.add(mainPanel, BorderLayout.CENTER);
      setContent(panel);
      setPreferredSize(prefWidth, prefHeight);
      HelpSystem.getHelpSystem().registerTopic(panel, helpTopic);
    }
    
    /**
     * Packs and centers over the IDE main window before showing; callers treat a true result as
     * acceptance.
     */
    public boolean runDialog() {
      pack();
      setCenterOver(Ide.getMainWindow());
      return super.runDialog();    
    }
  }
  
  /**
   * Only static members are used, so no instances are created.
   */
  private ActivityEdgeUtils() {
    // not instantiable
  }
}
