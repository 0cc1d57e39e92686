/*
 * Drives a diagram add-in without the real IDE. The constructor parses a manifest resource and
 * loads its resource bundle. start() instantiates the add-in, the configs and the components the
 * manifest names. run() then feeds script lines to command(), which dispatches each verb to one
 * method. Model edits go through repository transactions that are either committed or rolled back.
 * Diagram edits go through the extensions of configs installed on a DiagramContext that open()
 * builds. The fields diagram, page, pageProvider and pageStore carry state from one command to the
 * next, so "diagram" must run before the diagram verbs, and "prefs" must run before "set" and
 * "apply".
 */
package example;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyEditor;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.CustomColorChoice;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.view.View;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerComponent;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.core.MenuExtension;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.mof.config.SimpleRelationshipEdgeConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferenceDefaultsProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.NodeAcceptor;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.mof.cmof.CMOFClass;
import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.ide.addin.MOFNode;
import oracle.mof.ide.edit.dialoginvocation.DialogInvoker;
import oracle.mof.ide.filter.ModelFilter;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.Behavior;
import oracle.uml.v2.metamodel.Classifier;
import oracle.uml.v2.metamodel.Generalization;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.Operation;
import oracle.uml.v2.metamodel.Parameter;
import oracle.uml.v2.metamodel.TypedElement;
import oracle.uml.v2.metamodel.UMLClass;
import oracle.uml.v2.metamodel.UMLPackage;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The example host: plays the IDE around the add-in. It reads the add-in's manifest, starts the
 * add-in, then runs commands, one a line, from a script file or standard input. Lines starting
 * with '>' answer the dialogs of the command before them.
 */
public class ExampleHost {
  /**
   * Classpath location of the manifest; the leading slash makes getResourceAsStream resolve it
   * from the classpath root rather than from this class's package.
   */
  public static final String MANIFEST = "/META-INF/extension.xml";

  /**
   * Root element of the parsed manifest. child() and children() search it for the addin, diagram,
   * palette, preferences and element-type entries.
   */
  final Element manifest;
  /**
   * Bundle named by the manifest's bundle attribute. The add-in name, palette labels, preference
   * group and page names are all looked up in it.
   */
  final ResourceBundle bundle;
  /**
   * One registry shared by every diagram this host opens. Diagram configs are registered under
   * their class name and element-type configs under their id. create, flow, structure and
   * openPreferences later look configs up in it by type.
   */
  public final ConfigManager configs = new ConfigManager();
  /**
   * Configs listed under the manifest's diagram entry, kept in manifest order. Index 0 is used as
   * the diagram's own config by open() and openDiagram(), so at least one must be listed.
   */
  final List<ModelerConfig> diagramConfigs = new ArrayList<>();
  /**
   * Components from the diagram entry; open() installs them on each new DiagramContext after all
   * configs.
   */
  final List<ModelerComponent> components = new ArrayList<>();
  /**
   * The open diagram, or null before the first "diagram" command. open() closes it and replaces
   * it.
   */
  public ModelerContext diagram;

  /**
   * Parsing happens at construction, so a manifest that is absent or not well-formed XML fails
   * here, before any add-in code runs.
   */
  public ExampleHost() throws Exception {
    manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(ExampleHost.class.getResourceAsStream(MANIFEST)).getDocumentElement();
    // ResourceBundle.getBundle uses the default locale at this moment, which is why main applies
    // --locale before constructing the host.
    bundle = ResourceBundle.getBundle(manifest.getAttribute("bundle"));
  }

  /** Creates the add-in the manifest names and calls initialize(), as the IDE does. */
  public Addin startAddin() throws Exception {
    // The add-in class must have a no-argument constructor reachable by reflection; it is
    // initialized at once, as the IDE would do.
    Addin addin = (Addin) create(child(manifest, "addin").getAttribute("class"));
    addin.initialize();
    return addin;
  }

  /**
   * Resolves the class through Class.forName and calls its no-argument constructor. Any reflective
   * failure propagates to the caller. Not to be confused with the create(String[]) overload that
   * runs the palette command.
   */
  static Object create(String className) throws Exception {
    return Class.forName(className).getDeclaredConstructor().newInstance();
  }

  static Element child(Element parent, String tag) {
    // getElementsByTagName searches the whole subtree, so this returns the first matching
    // descendant at any depth in document order. It returns null when there is none, and callers
    // that then call getAttribute fail.
    return (Element) parent.getElementsByTagName(tag).item(0);
  }

  static List<Element> children(Element parent, String tag) {
    // Copies the live NodeList into a plain list, keeping document order and including matches at
    // any depth.
    NodeList nodes = parent.getElementsByTagName(tag);
    List<Element> result = new ArrayList<>();
    for (int i = 0; i < nodes.getLength(); i++) {
      result.add((Element) nodes.item(i));
    }
    return result;
  }

  /** Starts the add-in, fires the IDE's events and loads the configs the manifest names. */
  public void start() throws Exception {
    // The add-in is initialized before the IDE events fire, the same order the IDE uses; listeners
    // registered during initialize() therefore see both events.
    startAddin();
    Ide.fireIdeEvent(IdeEvent.MAIN_WINDOW_OPENED);
    Ide.fireIdeEvent(IdeEvent.ADDINS_LOADED);
    System.out.println(bundle.getString(manifest.getAttribute("name")));
    // These two extensions are registered on the repository manager keyed by their class, before
    // any config or component is instantiated below.
    Transaction.getRepository().getManager().putExtension(DialogInvoker.class, new DialogInvoker());
    Transaction.getRepository().getManager().putExtension(ModelFilter.class, new ModelFilter());
    // The defaults class is created only for what its constructor does; the instance itself is not
    // kept.
    create(child(manifest, "preferences").getAttribute("defaults"));
    Element type = child(manifest, "diagram");
    // Each diagram config is registered under its class name and also appended to diagramConfigs,
    // keeping manifest order.
    for (Element c : children(type, "config")) {
      ModelerConfig config = (ModelerConfig) create(c.getAttribute("class"));
      configs.register(c.getAttribute("class"), config);
      diagramConfigs.add(config);
    }
    for (Element c : children(type, "component")) {
      components.add((ModelerComponent) create(c.getAttribute("class")));
    }
    // Element-type configs are registered by id only. They are absent from diagramConfigs, so
    // menuItems() and the grid defaults ignore them, but open() still installs them because it
    // walks every registered config.
    for (Element e : children(manifest, "element-type")) {
      configs.register(e.getAttribute("id"), (ModelerConfig) create(e.getAttribute("config")));
    }
  }

  public void run(Reader script) throws Exception {
    // All lines are read up front, trimmed, and stripped of blanks and '#' comments. This lets the
    // loop look ahead at the '>' answer lines that follow a command.
    List<String> lines = new BufferedReader(script).lines().map(String::strip)
        .filter(l -> !l.isEmpty() && !l.startsWith("#")).toList();
    for (int i = 0; i < lines.size(); i++) {
      // Answer lines were already consumed by the command above them, so they are never run as
      // commands themselves.
      if (lines.get(i).startsWith(">")) {
        continue;
      }
      // A fresh queue is made for each command, so answers left over from the previous command are
      // dropped. A command with no answer lines gets an empty queue. For example, "delete A"
      // followed by "> ok" runs delete with the queue ["ok"].
      JEWTDialog.answers = new ArrayDeque<>();
      // Collects only the consecutive '>' lines directly after the command, with the marker and
      // surrounding spaces removed.
      for (int j = i + 1; j < lines.size() && lines.get(j).startsWith(">"); j++) {
        JEWTDialog.answers.add(lines.get(j).substring(1).strip());
      }
      System.out.println("> " + lines.get(i));
      // A failing command is reported through the feedback manager and the script goes on with the
      // next line, so one bad line does not stop the run.
      try {
        // Words are split on runs of whitespace, so element names cannot contain spaces except
        // where a verb joins its trailing words itself (edit, set).
        command(lines.get(i).split("\\s+"));
      } catch (Exception e) {
        FeedbackManager.reportException(e);
      }
    }
  }

  /** Runs one command line. */
  public void command(String... w) throws Exception {
    // Dispatches on the first word. A command given too few words throws
    // ArrayIndexOutOfBoundsException, which run reports like any other failure.
    switch (w[0]) {
      case "palette" -> palette();
      case "new" -> newElement(w);
      case "diagram" -> openDiagram(w[1]);
      case "create" -> create(w);
      case "rename" -> rename(find(w[1]), w[2]);
      case "flow" -> flow(w[1], w[2], w[3]);
      // Any word other than "source" selects the target end.
      case "reconnect" -> reconnect(w[1], w[2].equals("source"), w[3]);
      case "reopen" -> reopen();
      case "delete" -> delete(Arrays.copyOfRange(w, 1, w.length));
      case "remove" -> remove(find(w[1]));
      case "model" -> model();
      case "graphics" -> graphics();
      case "structure" -> structure();
      case "render" -> render(new File(w[1]));
      case "prefs" -> openPreferences(w[1]);
      case "set" -> setControl(w);
      case "apply" -> applyPreferences();
      case "properties" -> properties(w[1]);
      case "menu" -> menu(w);
      // The presentation word is upper-cased for Presentation.valueOf, so "compact" maps to
      // COMPACT; an unknown word throws IllegalArgumentException.
      case "view" -> view(graphicOf(w[1]), Presentation.valueOf(w[2].toUpperCase()));
      // Reads the dragged element from the second word and the target from the fourth; the third
      // word (as in "drop X on Y") is not checked.
      case "drop" -> drop(find(w[1]), graphicOf(w[3]));
      // Both verbs share one method, which reads the first word to choose between copying and
      // moving.
      case "move", "copy" -> dragMember(w);
      // The new text is every word from the fourth on, joined with single spaces, so runs of
      // spaces in the script collapse to one.
      case "edit" -> edit(graphicOf(w[1]), w[2], String.join(" ", Arrays.copyOfRange(w, 3, w.length)));
      case "undo" -> undo();
      default -> System.out.println("unknown command: " + w[0]);
    }
  }

  void palette() {
    // Lists the first palette element's page label, then each item's short and long labels.
    Element page = child(manifest, "palette");
    System.out.println("palette page: " + label(page.getAttribute("page"), "shortLabel"));
    for (Element item : children(page, "item")) {
      String key = item.getAttribute("key");
      System.out.println("  " + label(key, "shortLabel") + " - " + label(key, "longLabel"));
    }
  }

  String label(String key, String kind) {
    String full = key + "." + kind;
    // Missing keys give an empty string instead of the MissingResourceException that getString
    // would throw.
    return bundle.containsKey(full) ? bundle.getString(full) : "";
  }

  // ---- the model, as other modelers make it

  /** new Metaclass name [in owner] [type Classifier] [direction in|out|inout|return] [general Classifier] */
  void newElement(String[] w) throws Exception {
    // Class and Package get a "UML" prefix because the metamodel names those types UMLClass and
    // UMLPackage. For example, "new Class Order" loads UMLClass, while "new Operation op" loads
    // Operation unchanged.
    String meta = w[1].equals("Class") || w[1].equals("Package") ? "UML" + w[1] : w[1];
    // ELEMENT$ is a static field, hence get(null); a metaclass name the metamodel lacks fails in
    // Class.forName.
    ClassConstant type = (ClassConstant) Class.forName("oracle.uml.v2.metamodel." + meta)
        .getField("ELEMENT$").get(null);
    Transaction t = Transaction.getRepository().startTransaction();
    TransactionObject o = t.createInstance(type);
    try {
      o.set(NamedElement.NAME, w[2]);
      // Options are read in key/value pairs from the fourth word on, and a trailing key without a
      // value is ignored. For "new Parameter p in op direction in", the loop handles "in op" first
      // and then "direction in".
      for (int i = 3; i + 1 < w.length; i += 2) {
        switch (w[i]) {
          case "in" -> {
            // The new object is appended to the owner's list property that ownerProperty picks.
            // find runs while the transaction is open, so it can see objects created earlier in
            // it.
            TransactionObject owner = find(w[i + 1]);
            ((List<Object>) owner.get(ownerProperty(owner, type))).add(o);
          }
          case "type" -> o.set(TypedElement.TYPE, find(w[i + 1]));
          case "direction" -> o.set(Parameter.DIRECTION, w[i + 1]);
          case "general" -> o.set(Generalization.GENERAL, find(w[i + 1]));
          // An unknown key throws here, and the catch below rolls the whole creation back.
          default -> throw new IllegalArgumentException(w[i]);
        }
      }
    } catch (Exception e) {
      // Rolling back before rethrowing discards the half-built object, so the repository never
      // keeps an element whose options failed.
      t.rollback();
      throw e;
    }
    t.commit();
    System.out.println("new " + describe(o));
  }

  /**
   * Picks the owner's containment property for a new element. A package owner always takes it as a
   * packaged element, whatever the type. Otherwise a Generalization goes to the classifier's
   * generalizations, and a Parameter goes to an operation's or a behavior's owned parameters.
   * Anything else becomes an owned operation or an owned attribute of a class, for example a
   * Property inside a class becomes OWNED_ATTRIBUTE.
   */
  static CMOFProperty ownerProperty(TransactionObject owner, ClassConstant type) {
    if (isA(owner, UMLPackage.ELEMENT$)) {
      return UMLPackage.PACKAGED_ELEMENT;
    }
    if (type.isTypeOf(Generalization.ELEMENT$)) {
      return Classifier.GENERALIZATION;
    }
    if (type.isTypeOf(Parameter.ELEMENT$)) {
      return isA(owner, Operation.ELEMENT$) ? Operation.OWNED_PARAMETER : Behavior.OWNED_PARAMETER;
    }
    return type.isTypeOf(Operation.ELEMENT$) ? UMLClass.OWNED_OPERATION : UMLClass.OWNED_ATTRIBUTE;
  }

  static boolean isA(FacilityObject o, ClassConstant type) {
    // Asks the object's metaclass, read through META_CLASS, whether it is of the given type.
    return ((ClassConstant) o.get(MOFObject.META_CLASS)).isTypeOf(type);
  }

  /**
   * The element with that name, looked for first in the open diagram's package; "Owner::name"
   * picks one by its owner's name.
   */
  public TransactionObject find(String name) {
    // In "Owner::name" only the first segment, compared with the container's name, and the last
    // segment, compared with the element's name, are used.
    String[] path = name.split("::");
    List<TransactionObject> all = new ArrayList<>(Transaction.getObjects());
    // Sorting on !inDiagram puts false first, so elements under the open diagram's owner are tried
    // first. List.sort is stable, so repository order is kept within each group. Of two elements
    // named X, the one in the diagram's package wins.
    all.sort(Comparator.comparing(o -> !inDiagram(o)));
    for (TransactionObject o : all) {
      if (path[path.length - 1].equals(o.get(NamedElement.NAME)) && (path.length == 1
          || path[0].equals(((FacilityObject) o.get(MOFObject.CONTAINER)).get(NamedElement.NAME)))) {
        return o;
      }
    }
    // openDiagram depends on this exception type to tell an unknown package from other failures.
    throw new IllegalArgumentException("no element " + name);
  }

  boolean inDiagram(FacilityObject o) {
    // Walks up the container chain starting with the object itself, so the diagram's owner counts
    // as in the diagram. With no diagram open the answer is false.
    for (; diagram != null && o != null; o = (FacilityObject) o.get(MOFObject.CONTAINER)) {
      if (o == diagram.getOwner()) {
        return true;
      }
    }
    return false;
  }

  static String describe(FacilityObject o) {
    Object name = o.get(NamedElement.NAME);
    // Metaclass name followed by the element name when it has one, for example "Activity Ship", or
    // just "Activity" when unnamed.
    return ((CMOFClass) o.get(MOFObject.META_CLASS)).getName() + (name == null ? "" : " " + name);
  }

  void rename(TransactionObject o, String name) throws Exception {
    Transaction t = Transaction.getRepository().startTransaction();
    // The name is set and committed before printing, so the printed graphics show the text after
    // the change.
    o.set(NamedElement.NAME, name);
    t.commit();
    graphicsOf(o).forEach(g -> printGraphic(g, ""));
  }

  // ---- the diagram

  /** Opens a new activity diagram of a package (made when there is none of that name). */
  public ModelerContext openDiagram(String packageName) throws Exception {
    TransactionObject pack;
    try {
      // An unknown name makes find throw. The package is then created and looked up again, so
      // "diagram P" works on an empty repository.
      pack = find(packageName);
    } catch (IllegalArgumentException e) {
      newElement(new String[] {"new", "Package", packageName});
      pack = find(packageName);
    }
    DiagramContext dc = open(pack);
    System.out.println("diagram of " + describe(pack));
    // Plugin classes are printed by simple name, sorted, so the output does not depend on map
    // order.
    System.out.println("  plugins: " + dc.getPlugins().keySet().stream().map(Class::getSimpleName).sorted().toList());
    for (IdeAction a : menuItems()) {
      System.out.println("  command " + Ide.findCmdName(a.getCommandId()) + " -> "
          + handlers().getHandler(a.getCommandId()).getClass().getSimpleName() + ", menu item \""
          + a.getValue(IdeAction.NAME) + "\"");
    }
    // Grid settings are read from the first diagram config's defaults and printed only when that
    // store holds a show-grid value.
    PreferenceDefaultsProvider defaults = diagramConfigs.get(0).getExtension(PreferenceDefaultsProvider.class);
    PreferenceStore s = defaults.getDefaults();
    if (s.hasPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID)) {
      System.out.println("  grid shown: " + s.getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID)
          + ", size: " + s.getPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE)
          + ", snap: " + s.getPreferenceValue(BasePreferences.DIAGRAM_SNAP_TO_GRID));
    }
    return diagram;
  }

  /** A new diagram of the element, with the configs and components installed on it. */
  DiagramContext open(FacilityObject owner) {
    // The previous diagram is closed before its field is overwritten.
    if (diagram != null) {
      diagram.close();
    }
    // Every diagram gets a new, empty manager and view. The controller plugin is added before any
    // config or component is installed, so it is already present when they install.
    DiagramContext dc = new DiagramContext(new IlvManagerView(new IlvManager()));
    dc.addPlugin(ModularControllerPlugin.class, new ModularControllerPlugin());
    // Must be assigned before the next step, because root() reads this field to reach the new
    // manager.
    diagram = new ModelerContext(dc, configs, owner);
    diagramConfigs.get(0).setConfig(root());
    // Every registered config is installed, element-type ones included, and the components are
    // installed only after all of them.
    for (ModelerConfig c : configs.getConfigs()) {
      c.install(dc);
    }
    for (ModelerComponent c : components) {
      c.install(dc);
    }
    return dc;
  }

  /** Closes the diagram and opens it again from its saved nodes and edges. */
  void reopen() {
    // The nodes and edge references are taken from the old bridge before open() replaces the
    // diagram. After that call, getExtension returns the new context's bridge, which then loads
    // them.
    ModelerGraphicBridge old = diagram.getExtension(ModelerGraphicBridge.class);
    List<GraphNode> nodes = old.getGraphNodes();
    List<ElementReference> edges = old.getEdgeReferences();
    open(diagram.getOwner());
    diagram.getExtension(ModelerGraphicBridge.class).load(nodes, edges);
    System.out.println("reopened diagram of " + describe(diagram.getOwner()));
    graphics();
  }

  IlvManager root() {
    // Manager behind the open diagram's view; fails when no diagram is open.
    return diagram.getDiagramContext().getManagerView().getManager();
  }

  ModularControllerPlugin handlers() {
    return diagram.getDiagramContext().getPlugin(ModularControllerPlugin.class);
  }

  /** The context-menu items the diagram's configs add, in menu order. */
  List<IdeAction> menuItems() {
    // Items are concatenated in diagramConfigs order, which is the order menu() offers and
    // openDiagram prints them.
    List<IdeAction> items = new ArrayList<>();
    for (ModelerConfig c : diagramConfigs) {
      items.addAll(c.getExtension(MenuExtension.class).getMenuItems());
    }
    return items;
  }

  public List<IlvGraphic> graphicsOf(FacilityObject o) {
    // The graphics are copied into a new list, so callers own the result and can iterate it while
    // the diagram changes.
    return new ArrayList<>(diagram.getExtension(ElementReferenceManager.class)
        .getGraphics(diagram.getExtension(ElementReferenceFactory.class).createFromElement(o)));
  }

  /** The graphic of the element of that name; an unresolved one is found by its reference. */
  public IlvGraphic graphicOf(String name) {
    // First looks for a graphic whose reference no longer resolves and whose text ends in " name".
    // This lets a script address a graphic whose element was removed from the model, which find
    // could no longer locate. Only then does it fall back to find and the first graphic of that
    // element.
    for (IlvGraphic g : allGraphics(root(), new ArrayList<>())) {
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      if (ref != null && ref.get(diagram.getIdeContext()) == null && ref.toString().endsWith(" " + name)) {
        return g;
      }
    }
    List<IlvGraphic> gs = graphicsOf(find(name));
    if (gs.isEmpty()) {
      throw new IllegalArgumentException(name + " is not in the diagram");
    }
    return gs.get(0);
  }

  /** The graphics of the diagram that stand for elements, nested ones included. */
  List<IlvGraphic> allGraphics(IlvManager m, List<IlvGraphic> result) {
    // Depth-first: a graphic with a reference is added before its nested graphics. Managers
    // without a reference are neither added nor searched.
    for (IlvGraphic g : m.getObjects()) {
      if (ElementReferenceManager.getElementReference(g) != null) {
        result.add(g);
        if (g instanceof IlvManager child) {
          allGraphics(child, result);
        }
      }
    }
    return result;
  }

  /** create item [in element] [at x y]: what the IDE does for a palette item. */
  public IlvGraphic create(String[] w) throws Exception {
    // The item word is mapped to an element type through the manifest's palette entries before the
    // config is looked up.
    String type = paletteType(w[1]);
    ModelerConfig config = configs.getConfigByType(type);
    IlvGraphic parent = root();
    IlvRect at = null;
    // "in" consumes one word and "at" consumes two. For "create action in A at 10 20", i is at
    // "in", moves to "A", the loop steps to "at", reads 10 and 20, skips them, and the loop ends.
    for (int i = 2; i + 1 < w.length; i++) {
      if (w[i].equals("in")) {
        parent = graphicOf(w[++i]);
      } else if (w[i].equals("at")) {
        // The rectangle only carries the position here; its size is filled in from the default
        // size below.
        at = new IlvRect(Float.parseFloat(w[i + 1]), Float.parseFloat(w[i + 2]), 0, 0);
        i += 2;
      }
    }
    // A node on the root needs a config that allows diagram roots. A nested node needs the
    // parent's NodeAcceptor to exist and accept the type; otherwise nothing is created.
    NodeAcceptor acceptor = parent == root() ? null : ModelerConfig.getConfig(parent).getExtension(NodeAcceptor.class);
    if (parent == root() ? !config.canBeDiagramRoot() : acceptor == null || !acceptor.acceptNodeType(type)) {
      System.out.println("refused: " + type + " cannot be made " + (parent == root() ? "on the diagram" : "there"));
      return null;
    }
    // Width and height always come from the config's default size, even when "at" gave a position.
    Dimension size = config.getExtension(NodeDefaultSizeSpecifier.class).getPreferredSize();
    IlvRect bounds = at != null ? at : place(parent);
    bounds.width = size.width;
    bounds.height = size.height;
    SemanticModelCreator creator = config.getExtension(SemanticModelCreator.class);
    CreateContext cc = new CreateContext(diagram, parent, null, null);
    // Element creation and graphic creation share one transaction, so a failure in either rolls
    // both back. The add event is posted only after the commit.
    Transaction t = Transaction.getRepository().startTransaction();
    IlvGraphic g;
    try {
      TransactionObject o = creator.createElement(cc, t);
      ElementReference ref = diagram.getExtension(ElementReferenceFactory.class).createFromElement(o);
      g = config.getExtension(NodeGraphicBridge.class)
          .createNodeGraphic(diagram.getExtension(ModelerGraphicBridge.class), bounds, parent, ref);
      // The graphic is stored in the same context that findEditGraphic receives after the commit.
      cc.setGraphic(g);
      t.commit();
      post(ModelerGraphicBridge.DIAGRAM_ADD, ref);
    } catch (Exception e) {
      t.rollback();
      throw e;
    }
    printGraphic(g, "");
    IlvGraphic edit = creator.findEditGraphic(cc);
    System.out.println("  editing: " + (edit == null ? "none" : edit.getName()));
    return g;
  }

  void post(MediationEventKind kind, ElementReference ref) {
    // Posts one event with a null source and null data that carries just this reference.
    diagram.getExtension(MediationManager.class).postMediationEvents(
        new SimpleMediationEvent[] {new MediationEvent(null, kind, Set.of(ref), null)});
  }

  String paletteType(String item) {
    for (Element e : children(child(manifest, "palette"), "item")) {
      // Matches an item whose key ends in "." plus the word, ignoring case, and returns the first
      // match. For example, "controlflow" matches a key ending in ".ControlFlow".
      if (e.getAttribute("key").toLowerCase().endsWith("." + item.toLowerCase())) {
        return e.getAttribute("type");
      }
    }
    throw new IllegalArgumentException("no palette item " + item);
  }

  /** flow controlFlow|objectFlow source target: what the IDE does when a flow is drawn. */
  void flow(String item, String source, String target) throws Exception {
    // The palette type must map to a SimpleRelationshipEdgeConfig; any other config fails the
    // cast.
    SimpleRelationshipEdgeConfig config = (SimpleRelationshipEdgeConfig) configs.getConfigByType(paletteType(item));
    IlvGraphic from = graphicOf(source);
    IlvGraphic to = graphicOf(target);
    // The origin is checked alone first, then the pair; either refusal stops before any
    // transaction starts.
    if (!config.acceptOrigin(null, from) || !config.acceptDestination(null, from, to)) {
      System.out.println("refused: no " + item + " from " + source + " to " + target);
      return;
    }
    Transaction t = Transaction.getRepository().startTransaction();
    TransactionObject edge;
    try {
      edge = config.getExtension(SemanticModelCreator.class)
          .createElement(new CreateContext(diagram, root(), from, to), t);
    } catch (Exception e) {
      t.rollback();
      throw e;
    }
    // The creator may return null instead of throwing, and the transaction is then rolled back so
    // nothing partial stays.
    if (edge == null) {
      t.rollback();
      System.out.println("no flow made");
      return;
    }
    t.commit();
    // Connections are verified with the new edge's reference only after the commit, and the edge's
    // graphics are printed afterwards.
    diagram.getExtension(ModelerGraphicBridge.class).verifyConnections(
        List.of(diagram.getExtension(ElementReferenceFactory.class).createFromElement(edge)));
    graphicsOf(edge).forEach(g -> printGraphic(g, ""));
  }

  /** reconnect flow source|target element: moves one end of a drawn flow. */
  void reconnect(String flow, boolean isSource, String element) {
    IlvLinkImage link = (IlvLinkImage) graphicOf(flow);
    SimpleRelationshipEdgeConfig config = (SimpleRelationshipEdgeConfig) ModelerConfig.getConfig(link);
    IlvGraphic end = graphicOf(element);
    // Only one end changes. For "reconnect f1 target B", from stays the link's current source and
    // to becomes B's graphic.
    IlvGraphic from = isSource ? end : link.getFrom();
    IlvGraphic to = isSource ? link.getTo() : end;
    // Evaluation short-circuits, so reparentLinkEnd runs only after both accept checks pass.
    if (!config.acceptOrigin(null, from) || !config.acceptDestination(null, from, to)
        || !config.reparentLinkEnd(link, isSource,
            new LinkEndReparentor.EdgeContext(from, to, diagram.getIdeContext()))) {
      System.out.println("refused: " + flow + " stays as it is");
      return;
    }
    // Printing goes through find, so the flow's element must still be in the model.
    graphicsOf(find(flow)).forEach(g -> printGraphic(g, ""));
  }

  /**
   * delete element...: the selected graphics' delete handlers list what they will delete, the user
   * confirms it all at once, then they delete; the graphics of deleted elements leave the diagram.
   */
  void delete(String[] names) {
    // Graphics are grouped by their config's delete handler. The LinkedHashMap keeps first-seen
    // order, and names sharing a handler end up in a single batch.
    Map<SemanticDeleteHandler, List<IlvGraphic>> byHandler = new LinkedHashMap<>();
    for (String name : names) {
      IlvGraphic g = graphicOf(name);
      byHandler.computeIfAbsent(ModelerConfig.getConfig(g).getExtension(SemanticDeleteHandler.class),
          h -> new ArrayList<>()).add(g);
    }
    // Resolved graphics are taken before anything is deleted; comparing with the same list
    // afterwards shows which graphics lost their element.
    List<IlvGraphic> shown = resolvedGraphics();
    List<BatchHandler> batches = new ArrayList<>();
    List<String> listed = new ArrayList<>();
    byHandler.forEach((handler, graphics) -> {
      BatchHandler batch = handler.batchSemanticDelete(diagram, graphics);
      batches.add(batch);
      batch.getSelectedObjects().forEach(so -> listed.add(so.getName()));
    });
    // One confirmation covers every batch, and it is asked only when some batch lists objects. If
    // it is cancelled, no batch runs.
    if (!listed.isEmpty()) {
      JEWTDialog confirm = new JEWTDialog(Ide.getMainWindow(), "Confirm Delete",
          JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
      confirm.setContent(new JLabel("Delete " + String.join(", ", listed) + "?"));
      if (!confirm.runDialog()) {
        return;
      }
    }
    batches.forEach(BatchHandler::doIt);
    // The graphics to remove are those that resolved before deletion and no longer resolve
    // afterwards.
    Set<IlvGraphic> gone = new HashSet<>(shown);
    gone.removeAll(resolvedGraphics());
    diagram.getExtension(ModelerGraphicBridge.class).removeGraphics(gone);
    graphics();
  }

  /** The diagram's graphics that stand for an element that resolves. */
  List<IlvGraphic> resolvedGraphics() {
    return allGraphics(root(), new ArrayList<>()).stream().filter(
        g -> ElementReferenceManager.getElementReference(g).get(diagram.getIdeContext()) != null).toList();
  }

  /** remove element: deletes it from the model as another modeler would; its graphics stay. */
  void remove(TransactionObject o) throws Exception {
    // Only the model element is deleted. Its graphics stay in the diagram and print as unresolved.
    Transaction t = Transaction.getRepository().startTransaction();
    o.delete();
    t.commit();
    graphics();
  }

  /** Where a node goes when the script does not say: the next free cell of its parent's grid. */
  IlvRect place(IlvGraphic parent) {
    // Root positions use a two-column grid with cells 440 by 340 from (20, 20). Nested positions
    // use a three-column grid with cells 130 by 90 from the parent's box plus (20, 50). Link
    // graphics are not counted. For example, the fourth root node (n = 3) goes to 460, 360, and
    // the fifth child (n = 4) goes to box.x + 150, box.y + 140.
    IlvRect box = parent == root() ? new IlvRect(0, 0, 0, 0) : parent.boundingBox();
    // The parent must be a graphic bag, since its objects are counted.
    int n = (int) ((IlvGraphicBag) parent).getObjects().stream().filter(g -> !(g instanceof IlvLinkImage)).count();
    if (parent == root()) {
      return new IlvRect(20 + 440 * (n % 2), 20 + 340 * (n / 2), 0, 0);
    }
    return new IlvRect(box.x + 20 + 130 * (n % 3), box.y + 50 + 90 * (n / 3), 0, 0);
  }

  // ---- what the user sees

  void model() {
    for (TransactionObject o : Transaction.getObjects()) {
      // Only objects with no container start a tree; the rest print nested under their owners.
      if (o.get(MOFObject.CONTAINER) == null) {
        printModel(o, "");
      }
    }
  }

  void printModel(TransactionObject o, String indent) {
    StringBuilder line = new StringBuilder(indent + describe(o));
    List<TransactionObject> owned = new ArrayList<>();
    for (CMOFProperty p : o.getProperties()) {
      Object v = o.get(p);
      CMOFProperty opposite = p.getOpposite();
      // Skips the name (already in the line), null values and empty lists. It also skips
      // properties whose opposite is composite, which point back to an owner, and multivalued
      // non-composite ones that have an opposite. A relation with an opposite therefore prints
      // only from a single-valued, non-composite side.
      if (p == NamedElement.NAME || v == null || (v instanceof List<?> l && l.isEmpty())
          || opposite != null && (opposite.isComposite() || p.isMultivalued() && !p.isComposite())) {
        continue;
      }
      // Composite values become nested lines, except a single value whose metaclass name starts
      // with "Literal", which prints inline through the value-spec text builder.
      if (p.isComposite()) {
        if (v instanceof List<?> l) {
          l.forEach(x -> owned.add((TransactionObject) x));
        } else if (describe((FacilityObject) v).startsWith("Literal")) {
          line.append(" ").append(p.getName()).append("=").append(valueText((FacilityObject) v));
        } else {
          owned.add((TransactionObject) v);
        }
      } else {
        line.append(" ").append(p.getName()).append("=").append(text(v));
      }
    }
    System.out.println(line);
    // Owned elements print after the owner's own line, each level indented two more spaces.
    owned.forEach(c -> printModel(c, indent + "  "));
  }

  static String valueText(FacilityObject spec) {
    return new oracle.uml.v2.modeler.model.util.ValueSpecTextBuilder().getText(spec);
  }

  static String text(Object v) {
    if (v instanceof List<?> l) {
      // Lists are rendered element by element, model objects by their name ("null" when unnamed),
      // and anything else through String.valueOf.
      return l.stream().map(ExampleHost::text).toList().toString();
    }
    return v instanceof FacilityObject fo ? String.valueOf(fo.get(NamedElement.NAME)) : String.valueOf(v);
  }

  void graphics() {
    // Only top-level graphics are printed here; printGraphic prints the nested ones itself.
    for (IlvGraphic g : root().getObjects()) {
      printGraphic(g, "");
    }
  }

  /** A graphic with its element, bounds, state and the texts it shows. */
  void printGraphic(IlvGraphic g, String indent) {
    ElementReference ref = ElementReferenceManager.getElementReference(g);
    Object element = ref == null ? null : ref.get(diagram.getIdeContext());
    StringBuilder line = new StringBuilder(indent + g.getClass().getSimpleName());
    // Three cases: a resolving element prints its description, a graphic with no reference prints
    // "(no element)", and a reference that no longer resolves prints its own text.
    line.append(element != null ? " " + describe((FacilityObject) element)
        : ref == null ? " (no element)" : " (unresolved " + ref + ")");
    if (g instanceof IlvLinkImage link) {
      line.append(" from ").append(name(link.getFrom())).append(" to ").append(name(link.getTo()));
    } else {
      IlvRect r = g.boundingBox();
      // Bounds are rounded to whole units by the %.0f format.
      line.append(String.format(" at %.0f,%.0f size %.0fx%.0f", r.x, r.y, r.width, r.height));
    }
    if (g instanceof ResolvableGraphic rg && rg.getResolutionState() == ResolvableGraphic.State.ERROR) {
      line.append(" ERROR");
    }
    System.out.println(line);
    List<String> shown = new ArrayList<>();
    List<String> hidden = new ArrayList<>();
    texts(g, shown, hidden);
    if (!shown.isEmpty()) {
      System.out.println(indent + "  shows " + String.join(", ", shown));
    }
    if (!hidden.isEmpty()) {
      System.out.println(indent + "  hides " + String.join(", ", hidden));
    }
    // Nesting is printed only under managers that have a reference themselves, and only for
    // children that have one.
    if (g instanceof IlvManager m && ref != null) {
      for (IlvGraphic c : m.getObjects()) {
        if (ElementReferenceManager.getElementReference(c) != null) {
          printGraphic(c, indent + "  ");
        }
      }
    }
  }

  String name(IlvGraphic g) {
    ElementReference ref = ElementReferenceManager.getElementReference(g);
    Object o = ref == null ? null : ref.get(diagram.getIdeContext());
    // A graphic without a resolving element is shown as "?".
    return o == null ? "?" : String.valueOf(((FacilityObject) o).get(NamedElement.NAME));
  }

  /** The parts of shapes and links that the add-in names. */
  static final String[] PARTS = {"stereotype", "package", "name", "ObjectType", "ObjectState",
      "OperationShape", "ForkShape", "sourcename", "destinationmultiplicity"};

  /** The named parts of a graphic with their texts, split into the shown and the hidden ones. */
  static void texts(IlvGraphic g, List<String> shown, List<String> hidden) {
    // Each part name is looked up in the bag. A SingleLineText shows as part="label", anything
    // else as [part]. Parts that are absent or have an empty label are skipped, and the part's
    // visibility decides which list it goes to. For example, a visible name label "Ship" gives
    // name="Ship" in the shown list.
    if (g instanceof IlvGraphicBag bag) {
      for (String part : PARTS) {
        IlvGraphic c = bag.getObject(part);
        String text = c instanceof SingleLineText t ? part + "=\"" + t.getLabel() + "\"" : "[" + part + "]";
        if (c != null && !text.endsWith("=\"\"")) {
          (c.isVisible() ? shown : hidden).add(text);
        }
      }
    }
  }

  void structure() {
    for (TransactionObject o : Transaction.getObjects()) {
      // The reference's type must be a String naming a registered type. Objects whose type has no
      // config or no StructureDataCreator are skipped.
      ModelerConfig c = configs.getConfigByType((String) new ElementReference(o).getType());
      StructureDataCreator sdc = c == null ? null : c.getExtension(StructureDataCreator.class);
      if (sdc != null) {
        ImageIcon icon = (ImageIcon) sdc.getImage(o);
        System.out.println("  " + sdc.getText(diagram.getIdeContext(), o) + "  ["
            + (icon == null ? "no icon" : icon.getDescription()) + "]");
      }
    }
  }

  void render(File file) throws Exception {
    // The box starts as 0,0,200,200 and grows to cover every top-level graphic, so the image
    // always covers at least the origin and a 200 by 200 area.
    IlvRect box = new IlvRect(0, 0, 200, 200);
    for (IlvGraphic g : root().getObjects()) {
      box.add(g.boundingBox());
    }
    // The 40 extra pixels give a 20-pixel margin on every side.
    BufferedImage img = new BufferedImage((int) box.width + 40, (int) box.height + 40, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2 = img.createGraphics();
    g2.setColor(Color.WHITE);
    g2.fillRect(0, 0, img.getWidth(), img.getHeight());
    g2.setColor(Color.BLACK);
    // The translation puts the box's top-left corner at 20,20. For example, a box starting at x =
    // -50 shifts drawing right by 70.
    root().draw(g2, new IlvTransformer(1, 1, 20 - box.x, 20 - box.y));
    g2.dispose();
    ImageIO.write(img, "png", file);
    System.out.println("wrote " + file + " (" + img.getWidth() + "x" + img.getHeight() + ")");
  }

  // ---- preferences

  PanelContentHandler page;
  /**
   * Provider of the open page's kind; apply writes changed values into its IDE defaults store.
   */
  PreferencesProvider pageProvider;
  /**
   * Working store layered on the IDE defaults. The page edits it, and apply compares it with those
   * defaults.
   */
  PreferenceStore pageStore;

  /**
   * prefs <element type>: opens the kind's page as Tools > Preferences does. The page edits a
   * working store on top of the IDE defaults of the kind (what every graphic of the kind falls
   * back to); apply keeps what it changed.
   */
  public PanelContentHandler openPreferences(String kind) throws Exception {
    // Kinds without a namespace get "uml:", so "Action" looks up "uml:Action".
    String type = kind.contains(":") ? kind : "uml:" + kind;
    ModelerConfig config = configs.getConfigByType(type);
    if (config == null || config.getExtension(PanelContentHandler.class) == null) {
      throw new IllegalArgumentException("no preference page for " + type);
    }
    page = config.getExtension(PanelContentHandler.class);
    pageProvider = config.getExtension(PreferencesProvider.class);
    // The page gets a new store over the defaults rather than the defaults themselves, so nothing
    // changes until apply.
    pageStore = new PreferenceStore(pageProvider.getIdeDefaultsPreferenceStore());
    // The storage context is set before the UI is built and the page activated, in the order the
    // preferences dialog uses.
    page.setStorageContext(pageStore);
    JComponent ui = page.createUI();
    page.activate();
    Element prefs = child(manifest, "preferences");
    String name = page.getTitle();
    // Each manifest page entry of the same type overrides the name, so the last match wins.
    // Without a match the page's own title is used.
    for (Element p : children(prefs, "page")) {
      if (p.getAttribute("type").equals(type)) {
        name = bundle.getString(p.getAttribute("name"));
      }
    }
    System.out.println("page " + bundle.getString(prefs.getAttribute("group")) + " > " + name
        + ", defaults of " + pageProvider.getDefinitionSet().getKey());
    // A tabbed UI is listed tab by tab; any other UI is listed as one flat set of controls.
    if (ui instanceof JTabbedPane tabs) {
      for (int i = 0; i < tabs.getTabCount(); i++) {
        System.out.println("  tab " + tabs.getTitleAt(i));
        controls((Container) tabs.getComponentAt(i)).forEach(c -> System.out.println("    " + control(c)));
      }
    } else {
      controls(ui).forEach(c -> System.out.println("    " + control(c)));
    }
    return page;
  }

  /** The named components of a page, in layout order. */
  public static List<Component> controls(Container panel) {
    List<Component> found = new ArrayList<>();
    // Depth-first in layout order. Named components are listed, and only JPanels are searched
    // further, so a named panel is listed before its own controls.
    for (Component c : panel.getComponents()) {
      if (c.getName() != null) {
        found.add(c);
      }
      if (c instanceof JPanel p) {
        found.addAll(controls(p));
      }
    }
    return found;
  }

  /** A control as the page shows it: its kind, name, text and value. */
  static String control(Component c) {
    // HintLabel is tested before JLabel, so a component that is both is reported as a hint.
    String kind = c instanceof HintLabel ? "hint" : c instanceof JLabel ? "label"
        : c instanceof JCheckBox ? "check" : c instanceof JComboBox ? "combo"
        : c instanceof CustomColorChoice ? "color" : c.getClass().getSimpleName();
    String line = kind + " " + c.getName();
    String text = label(c);
    // Labels print their text even when it is empty; other controls print it only when they have
    // some.
    if (text != null && (c instanceof JLabel || !text.isEmpty())) {
      line += " \"" + text + "\"";
    }
    if (c instanceof JCheckBox b) {
      line += " = " + b.isSelected();
    } else if (c instanceof JComboBox<?> b) {
      List<Object> items = new ArrayList<>();
      for (int i = 0; i < b.getItemCount(); i++) {
        items.add(b.getItemAt(i));
      }
      line += " = " + b.getSelectedItem() + " of " + items;
    } else if (c instanceof CustomColorChoice b) {
      line += " = " + value(b.getColor());
    }
    return c.isEnabled() ? line : line + " (disabled)";
  }

  static String label(Component c) {
    return c instanceof JLabel l ? l.getText() : c instanceof AbstractButton b ? b.getText() : null;
  }

  static String value(Object v) {
    // Colours print as six hex digits with the alpha masked off, for example Color.RED gives
    // #FF0000. A null value prints as "none".
    return v instanceof Color c ? String.format("#%06X", c.getRGB() & 0xFFFFFF) : v == null ? "none" : v.toString();
  }

  /** set <control> <value>: sets a control of the open page, named by its name or its label. */
  void setControl(String[] w) throws Exception {
    if (page == null) {
      throw new IllegalStateException("no preference page is open");
    }
    // The last word is the value and the words between verb and value form the name, with a
    // trailing colon dropped. "set Fill Color: #FF0000" gives name "Fill Color" and value
    // "#FF0000".
    String name = String.join(" ", Arrays.copyOfRange(w, 1, w.length - 1)).replaceAll(":$", "");
    String value = w[w.length - 1];
    Component c = null;
    for (Component k : controls(page.createUI())) {
      String text = label(k) == null ? "" : label(k).strip().replaceAll(":$", "");
      // The first component matching by component name, or by label text ignoring case, is taken.
      // A label tied to another control through labelFor stands for that control.
      if (c == null && (name.equals(k.getName()) || name.equalsIgnoreCase(text))) {
        c = k instanceof JLabel l && l.getLabelFor() != null ? l.getLabelFor() : k;
      }
    }
    if (c == null) {
      throw new IllegalArgumentException("no control " + name + " on the page");
    } else if (!c.isEnabled()) {
      System.out.println("  " + name + " is disabled");
      return;
    } else if (c instanceof JCheckBox b) {
      b.setSelected(Boolean.parseBoolean(value));
    } else if (c instanceof JComboBox<?> b) {
      int index = -1;
      for (int i = 0; i < b.getItemCount(); i++) {
        // The last item whose text equals the value ignoring case wins. With no match, the value
        // is parsed as an index. With items [Left, Right], "right" selects 1, and "0" selects 0.
        index = String.valueOf(b.getItemAt(i)).equalsIgnoreCase(value) ? i : index;
      }
      b.setSelectedIndex(index >= 0 ? index : Integer.parseInt(value));
    } else if (c instanceof CustomColorChoice b) {
      // Color.decode accepts forms such as "#FF0000" or "0xFF0000".
      b.setColor(Color.decode(value));
    } else {
      throw new IllegalArgumentException(name + " is not a control");
    }
    System.out.println("    " + control(c));
  }

  /**
   * apply: leaves the page, which writes its controls back; keeps in the IDE defaults each
   * preference the page says it edits that changed; then runs the property updater of each
   * graphic reading those defaults and posts it a PREFERENCE_CHANGE.
   */
  void applyPreferences() throws Exception {
    if (page == null) {
      throw new IllegalStateException("no preference page is open");
    }
    // Deactivating first makes the page write its controls into pageStore before the values are
    // compared.
    page.deactivate();
    PreferenceStore defaults = pageProvider.getIdeDefaultsPreferenceStore();
    for (PreferenceDefinition def : page.getSupportedPreferences()) {
      Object value = pageStore.getPreferenceValue(def);
      // Only values that are non-null and differ from the current defaults are written and
      // printed.
      if (value != null && !value.equals(defaults.getPreferenceValue(def))) {
        defaults.setPreferenceValue(def, value);
        System.out.println("  " + def.getName() + " = " + shown(def, value));
      }
    }
    // Clearing the page means set and apply need a new "prefs" first.
    page = null;
    // The loop indexes a growing list, so the children of each manager appended below are also
    // visited. With no diagram open there is nothing to visit.
    List<IlvGraphic> todo = diagram == null ? List.of() : new ArrayList<>(root().getObjects());
    for (int i = 0; i < todo.size(); i++) {
      IlvGraphic g = todo.get(i);
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      PreferencesProvider pp = ModelerConfig.getConfig(g).getExtension(PreferencesProvider.class);
      // Comparing store identity limits updates to graphics of kinds that read the defaults just
      // edited.
      if (ref != null && pp != null && pp.getIdeDefaultsPreferenceStore() == defaults) {
        ModelerConfig.getConfig(g).getExtension(GraphicPropertyUpdater.class).updateProperties(g);
        post(PreferenceConstants.PREFERENCE_CHANGE, ref);
        printGraphic(g, "");
        // For a multiplex graphic the colours are read from its current presentation graphic.
        Object shape = g instanceof MultiplexGraphic m ? m.getPresentationGraphic() : g;
        if (shape instanceof VisualProperty v) {
          System.out.println("  fill " + value(v.getShapeFillColor()) + ", line "
              + value(v.getShapeLineColor()) + ", font " + value(v.getShapeFontColor()));
        }
      }
      if (g instanceof IlvManager m) {
        todo.addAll(m.getObjects());
      }
    }
  }

  /** properties <element>: the element's preferences in its property sheet, each by its editor. */
  void properties(String name) throws Exception {
    IlvGraphic g = graphicOf(name);
    PreferencesProvider pp = ModelerConfig.getConfig(g).getExtension(PreferencesProvider.class);
    // Only definitions with an editor class are listed, since the tags and text come from that
    // editor.
    for (PreferenceDefinition def : pp.getDefinitionSet().getDefinitions()) {
      if (def.getEditorClass() != null) {
        String tags = Arrays.toString(editor(def).getTags());
        System.out.println("  " + def.getName() + " = " + shown(def, pp.getPreferenceStore(g).getPreferenceValue(def))
            + " of " + tags);
      }
    }
  }

  /** The editor a property sheet uses for a preference: its definition's editor class. */
  public static PropertyEditor editor(PreferenceDefinition def) throws Exception {
    // A new editor instance is made on each call from the definition's no-argument constructor.
    return (PropertyEditor) def.getEditorClass().getDeclaredConstructor().newInstance();
  }

  /** A preference's value as its editor shows it, if it has one. */
  static String shown(PreferenceDefinition def, Object v) throws Exception {
    // Without an editor the value is printed as value() formats it.
    if (def.getEditorClass() == null) {
      return value(v);
    }
    PropertyEditor editor = editor(def);
    editor.setValue(v);
    return editor.getAsText();
  }

  /** [--locale <tag>] [script]: the locale is set before anything loads the add-in's bundles. */
  // ---- context menu, drag and drop, in-place editing, undo

  /** menu element [command]: the element's context-menu items with their labels, or one run. */
  void menu(String[] w) {
    IlvGraphic g = graphicOf(w[1]);
    // The graphic is selected before the items are updated, so each handler's update and
    // handleEvent run with it as the selection.
    diagram.getDiagramContext().setSelection(List.of(g));
    Context context = diagram.getIdeContext();
    int offered = 0;
    for (IdeAction a : menuItems()) {
      Controller c = handlers().getHandler(a.getCommandId());
      String cmd = Ide.findCmdName(a.getCommandId());
      // Keeps the text after the last dot; a name with no dot stays whole. "a.b.Hide" becomes
      // "Hide".
      cmd = cmd.substring(cmd.lastIndexOf('.') + 1);
      // Items whose handler update returns false are neither listed, counted nor runnable.
      if (!c.update(a, context)) {
        continue;
      }
      offered++;
      // With only an element word the offered items are listed. Otherwise the first offered item
      // whose short name matches ignoring case is run, and the method returns.
      if (w.length == 2) {
        System.out.println("  " + a.getValue(IdeAction.NAME) + (a.isEnabled() ? "" : " (disabled)") + "  [" + cmd + "]");
      } else if (cmd.equalsIgnoreCase(w[2])) {
        System.out.println("run \"" + a.getValue(IdeAction.NAME) + "\"");
        c.handleEvent(a, context);
        printShape(g);
        printIcon(g);
        return;
      }
    }
    // Getting here with a command word means no offered item matched it.
    if (w.length > 2) {
      System.out.println("not offered: " + w[2]);
    } else if (offered == 0) {
      System.out.println("  (no commands)");
    }
  }

  /** A shape as printGraphic shows it, with the rows of its member lists. */
  void printShape(IlvGraphic g) {
    printGraphic(g, "");
    for (ListShape list : lists(g)) {
      System.out.println("  " + list.getName() + ": " + list.getMembers().stream()
          .map(r -> ((SingleLineText) r).getLabel()).toList());
    }
  }

  static void printIcon(IlvGraphic g) {
    if (((IlvGraphicBag) g).getObject("header") instanceof IconHeader h) {
      System.out.println("  header icon: " + (h.getIcon() == null ? "none" : h.getIcon()));
    }
  }

  /** The member lists of the presentation a shape shows (none when it shows itself, a frame). */
  static List<ListShape> lists(IlvGraphic g) {
    List<ListShape> lists = new ArrayList<>();
    // A multiplex graphic is searched through its presentation graphic, and it has no lists when
    // it presents itself. Any other graphic is searched directly.
    IlvGraphic shown = g instanceof MultiplexGraphic m ? m.getPresentationGraphic() : g;
    if (shown != g || !(g instanceof MultiplexGraphic)) {
      collectLists(shown, lists);
    }
    return lists;
  }

  static void collectLists(IlvGraphic g, List<ListShape> lists) {
    // A ListShape is collected without searching inside it; other bags are searched recursively.
    if (g instanceof ListShape l) {
      lists.add(l);
    } else if (g instanceof IlvGraphicBag bag) {
      bag.getObjects().forEach(c -> collectLists(c, lists));
    }
  }

  /** view element compact|symbolic|expanded: the shape's "View As". */
  void view(IlvGraphic g, Presentation p) {
    ViewAsHandler handler = ModelerConfig.getConfig(g).getExtension(ViewAsHandler.class);
    // Kinds without a ViewAsHandler have only one presentation.
    if (handler == null) {
      System.out.println("no other presentation");
      return;
    }
    handler.viewAs(List.of(g), p);
    printShape(g);
  }

  /** drop classifier on element: a model element dragged from the navigator onto a shape. */
  void drop(FacilityObject dragged, IlvGraphic g) {
    // Builds the navigator side of the drag: a context over a throwaway view whose single element
    // wraps the dragged model object.
    Context navigator = new Context(new View(new JPanel()), new oracle.ide.model.Element[] {new MOFNode(dragged)});
    DiagramDropTargetDropEvent event = new DiagramDropTargetDropEvent(g, new TransferableContext(navigator));
    DiagramDropPlugin plugin = ModelerConfig.getConfig(g).getExtension(DiagramDropPlugin.class);
    if (plugin == null || !plugin.drop(event)) {
      System.out.println("drop refused");
      return;
    }
    // Only Boolean.TRUE counts as complete; false or null prints "failed".
    System.out.println("drop " + (Boolean.TRUE.equals(event.getDropComplete()) ? "complete" : "failed"));
    printShape(g);
    printIcon(g);
  }

  /** move|copy member to element [at index]: a member row dragged onto a shape (or in its list). */
  void dragMember(String[] w) {
    FacilityObject member = find(w[1]);
    // The source shape is the first graphic of the member's owner; the owner must have a graphic
    // in the diagram.
    IlvGraphic source = graphicsOf((FacilityObject) member.get(MOFObject.CONTAINER)).get(0);
    ElementReference ref = new ElementReference(member);
    // The row is found by reference equality across every member list of the source shape.
    IlvGraphic row = lists(source).stream().flatMap(l -> l.getMembers().stream())
        .filter(r -> ref.equals(ElementReferenceManager.getElementReference(r))).findFirst().orElse(null);
    if (row == null) {
      System.out.println(w[1] + " is not shown in a list");
      return;
    }
    IlvGraphic target = graphicOf(w[3]);
    MemberSelection selection = new MemberSelection(List.of(row));
    MemberDropHandler handler = ModelerConfig.getConfig(target).getExtension(MemberDropHandler.class);
    // Without a handler the drop type is NONE; otherwise the handler reports which of copy or move
    // it allows.
    MoveType type = handler == null ? MoveType.NONE
        : handler.isValidDropTarget(selection, target, w[0].equals("copy") ? MoveType.COPY : MoveType.MOVE);
    // The position is the sixth word, as in "move m to T at 2"; -1 means no position.
    int at = w.length > 5 ? Integer.parseInt(w[5]) : -1;
    // A position is allowed only when the target's list can be reordered.
    if (type == MoveType.NONE || at >= 0 && !handler.canReorder(selection, target)) {
      System.out.println("refused: " + (type == MoveType.NONE ? "no list for it there" : "the list cannot be reordered"));
      return;
    }
    handler.handleDrop(selection, target, null, at, -1, type);
    printShape(source);
    // The target is printed separately only when it is a different shape from the source.
    if (target != source) {
      printShape(target);
    }
  }

  /** edit element part text: the in-place editor of one text part of a shape. */
  void edit(IlvGraphic g, String part, String text) {
    // The provider extension is treated as a map from part names to providers.
    InPlaceEditorProviderMap map = (InPlaceEditorProviderMap) ModelerConfig.getConfig(g).getExtension(InPlaceEditorProvider.class);
    InPlaceEditorProvider editor = map == null ? null : map.getProvider(part);
    // The part must be an editable SingleLineText and must have a provider; otherwise nothing is
    // edited.
    if (!(((IlvGraphicBag) g).getObject(part) instanceof SingleLineText t && t.isEditable()) || editor == null) {
      System.out.println("not editable: " + part);
      return;
    }
    Object element = ElementReferenceManager.getElementReference(g).get(diagram.getIdeContext());
    // The editor's current text is printed before the new text is set, showing what the in-place
    // editor would open with.
    System.out.println("editor opens with \"" + editor.getText(element) + "\"");
    if (!editor.setText(element, text)) {
      System.out.println("edit refused");
    }
    printShape(g);
  }

  void undo() throws Exception {
    // Prints "undone" when the manager's undo() reports true, otherwise "nothing to undo".
    System.out.println(diagram.getExtension(ModelerUndoableStepManager.class).undo() ? "undone" : "nothing to undo");
  }

  public static void main(String[] args) throws Exception {
    // Index of the optional script argument, moved past "--locale" and its tag when given.
    int a = 0;
    if (args.length > 1 && args[0].equals("--locale")) {
      // The locale is set before the host exists, so its resource bundle and those the add-in
      // loads later use it.
      Locale.setDefault(Locale.forLanguageTag(args[1]));
      a = 2;
    }
    ExampleHost host = new ExampleHost();
    host.start();
    // Reads a script file when one is named, otherwise standard input.
    host.run(args.length > a ? new FileReader(args[a]) : new InputStreamReader(System.in));
    // System.exit ends the process even while threads started by the UI components are still
    // alive.
    System.exit(0);
  }
}
