package oracle.uml.v2.activity.res;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for the activity diagram preference panels. ResourceBundle.getBundle picks this
 * class for a Japanese locale by its _ja suffix and links the bundle with the base name as its
 * parent, so a key left out here is looked up there instead.
 */
public class DiagramPrefPanelResources_ja extends ListResourceBundle
{

  /**
   * Holds no state. The table is static, so every instance serves the same rows.
   */
  public DiagramPrefPanelResources_ja()
  {
    super();
  }

  /**
   * Returns the static table itself, not a copy. ListResourceBundle builds its key map from it on
   * the first lookup, so anything written into the array after that is not seen by a bundle
   * already in use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair. A row of another shape, a non-String key, or a
   * null key or value fails when ListResourceBundle builds its map on the first lookup. If a key
   * appears twice, the later row silently wins. Row order has no effect on lookup. Values split
   * with + are constant expressions joined at compile time, so the breaks are only for line
   * length. The LOCALIZE THIS markers enclose every row, including the help ids and the "@>"
   * values.
   */
  static final Object[][] contents =
  {
      // LOCALIZE THIS
      { "DisplayOptions.text" , "\u8868\u793a" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ColorOptions.text" , "\u8272" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ActivityDisplayOptionsPanel.HintText.text",
        "\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3"
        + "\u306E\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"
        + "\u8868\u793A\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ObjectNodeDisplayOptionsPanel.HintText.text",
        "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        + "\u30FB\u30CE\u30FC\u30C9"
        + "\u306E\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"
        + "\u8868\u793A\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "AndControlDisplayOptionsPanel.HintText.text",
        "AND\u7D50\u5408"
        + "/\u5206\u5C90\u30CE\u30FC\u30C9"
        + "\u306E\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"
        + "\u8868\u793A\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ActivityEdgeDisplayOptionsPanel.HintText.text",
        "\u30D5\u30ED\u30FC"
        + "\u306E\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"
        + "\u8868\u793A\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowPackage.text" , "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u8868\u793A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowPackage.mnemonic" , "P" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowPartition.text" , "\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3"
        + "\u30FB\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u306E\u8868\u793A"},
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowPartition.mnemonic" , "P" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowStereotype.text" , "\u30b9\u30c6\u30ec\u30aa\u30bf\u30a4\u30d7"
        + "\u306e\u8868\u793a" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowStereotype.mnemonic" , "S" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Presentation.text" , "\u30D7\u30EC\u30BC\u30F3\u30c6\u30FC\u30B7\u30E7\u30F3:" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Presentation.mnemonic" , "r" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Presentation.0" , "\u5727\u7e2e" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Presentation.1" , "\u30b7\u30f3\u30dc\u30eb" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Presentation.2" , "\u62e1\u5f35\u6e08" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowOperations.text" , "\u64cd\u4f5c\u306e\u8868\u793a" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowOperations.mnemonic" , "o" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowAttributes.text" , "\u5c5e\u6027\u306e\u8868\u793A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowAttributes.mnemonic" , "A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowType.text" , "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8"
        +"\u30fb\u30BF\u30A4\u30D7\u306E\u8868\u793A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowType.mnemonic" ,  "t" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowState.text" , "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8"
        +"\u72b6\u614b\u306E\u8868\u793A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowState.mnemonic" , "A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "OrientationLabel.text" , "\u5411\u304d:" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "OrientationLabel.mnemonic" , "O" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Orientation.text" , "\u5411\u304d" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Orientation.mnemonic" , "O" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Orientation.0" , "\u5782\u76f4\u65b9\u5411" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "Orientation.1" , "\u6C34\u5e73\u65b9\u5411" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "EdgeTypeLabel.text" , "\u7dda\u306E\u30b9\u30bf\u30A4\u30EB:" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "EdgeTypeLabel.mnemonic" , "y" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "EdgeType.0" , "\u659c\u7dda" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "EdgeType.1" , "\u76f4\u7dda" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowActivityEdgeName.text" , "\u540d\u524d\u306E\u8868\u793A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowActivityEdgeName.mnemonic" , "A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowGuard.text" , "\u30Ac\u30FC\u30c9\u306E\u8868\u793A" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowGuard.mnemonic" , "G" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowWeight.text" , "\u30b9\u30da\u30fc\u30b9\u914d\u5206\u306e\u8868\u793a" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ShowWeight.mnemonic" , "W" },
      // END OF MATERIAL TO LOCALIZE
      
      /* From ColorOptions Panels */
      // LOCALIZE THIS
      { "AndControlColorOptionsPanel.HintText.text",
        "AND\u7D50\u5408"
        + "/\u5206\u5C90\u30CE\u30FC\u30C9"
        + "\u306E\u8272\u30d7\u30ed\u30d1\u30c6\u30a3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "AndControlColorOptionsPanel.help" , "f1_mcomdcolorproperties_html" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "AndControlColorOptionsPanel.FillColorLabel.text" , "\u5857\u308a\u3064\u3076\u3057\u306e\u8272: " },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "AndControlColorOptionsPanel.FillColor.accessibleName" , "@>AndControlColorOptionsPanel.FillColorLabel.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "AndControlColorOptionsPanel.FillColorLabel.mnemonic" , "i" },
      // END OF MATERIAL TO LOCALIZE
      
      // LOCALIZE THIS
      { "FillColorOptionsPanel.HintText.text",
        "\u95A2\u9023\u3059\u308b"
        + "\u8981\u7D20"
        + "\u306E\u5857\u308A\u3064\u3076\u3057"
        + "\u306E\u8272\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "FillColorOptionsPanel.help" , "f1_mcomdcolorproperties_html" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "FillColorOptionsPanel.FillColorLabel.text" , "\u5857\u308a\u3064\u3076\u3057\u306e\u8272: " },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "FillColorOptionsPanel.FillColor.accessibleName" , "@>FillColorOptionsPanel.FillColorLabel.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "FillColorOptionsPanel.FillColorLabel.mnemonic" , "i" },
      // END OF MATERIAL TO LOCALIZE

      
      // LOCALIZE THIS
      { "LineFillColorOptionsPanel.HintText.text",
        "\u95A2\u9023"
        + "\u8981\u7D20"
        + "\u306E\u5857\u308A\u3064\u3076\u3057\u304A\u3088\u3073"
        + "\u7DDA\u306E\u8272\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineFillColorOptionsPanel.help" , "f1_mcomdcolorproperties_html" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineFillColorOptionsPanel.FillColorLabel.text" , "\u5857\u308a\u3064\u3076\u3057\u306e\u8272: " },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineFillColorOptionsPanel.FillColor.accessibleName" , "@>LineFillColorOptionsPanel.FillColorLabel.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineFillColorOptionsPanel.FillColorLabel.mnemonic" , "i" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineFillColorOptionsPanel.LineColorLabel.text" , "\u7dda\u306e\u8272: " },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineFillColorOptionsPanel.LineColor.accessibleName" , "@>LineFillColorOptionsPanel.LineColorLabel.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineFillColorOptionsPanel.LineColorLabel.mnemonic" , "l" },
      // END OF MATERIAL TO LOCALIZE

      
      // LOCALIZE THIS
      { "LineColorOptionsPanel.HintText.text",
        "\u95A2\u9023"
        + "\u8981\u7D20"
        +"\u306E\u7DDA\u306E\u8272\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineColorOptionsPanel.help" , "f1_mcomdcolorproperties_html" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineColorOptionsPanel.LineColorLabel.text" , "\u7dda\u306E\u8272: " },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineColorOptionsPanel.LineColor.accessibleName" , "@>LineColorOptionsPanel.LineColorLabel.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "LineColorOptionsPanel.LineColorLabel.mnemonic" , "l" },
      // END OF MATERIAL TO LOCALIZE
      
      // LOCALIZE THIS
      { "ActionDisplayOptionsPanel.HintText.text",
        "\u30A2\u30AF\u30B7\u30E7\u30F3"
        + "\u306E\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"
        + "\u8868\u793A\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ActionDisplayOptionsPanel.help" , "f1_mcomdcolorproperties_html" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ActionDisplayOptionsPanel.ShowPartition.text" , "\u30d1\u30fc\u30c6\u30a3\u30b7\u30e7\u30f3"
        + "\u306e\u8868\u793a " },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ActionDisplayOptionsPanel.ShowPartition.accessibleName" , "@>ActionDisplayOptionsPanel.ShowPartition.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "ActionDisplayOptionsPanel.ShowPartition.mnemonic" , "p" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "CallOperationActionDisplayOptionsPanel.HintText.text",
        "\u30B3\u30FC\u30EB\u64CD\u4F5C"
        + "\u30A2\u30AF\u30B7\u30E7\u30F3"
        + "\u306E\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"
        + "\u8868\u793A\u30D7\u30ED\u30D1\u30C6\u30A3"
        + "\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" },
      // END OF MATERIAL TO LOCALIZE

     // LOCALIZE THIS
      { "CallOperationActionDisplayOptionsPanel.help" , "f1_mcomdcolorproperties_html" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "CallOperationActionDisplayOptionsPanel.ShowPartition.text" , "@>ActionDisplayOptionsPanel.ShowPartition.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "CallOperationActionDisplayOptionsPanel.ShowPartition.accessibleName" , "@>ActionDisplayOptionsPanel.ShowPartition.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "CallOperationActionDisplayOptionsPanel.ShowPartition.mnemonic" , "p" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "CallOperationActionDisplayOptionsPanel.ShowOperation.text" , "\u64cd\u4f5c\u306e\u8868\u793a" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "CallOperationActionDisplayOptionsPanel.ShowOperation.accessibleName" , "@>CallOperationActionDisplayOptionsPanel.ShowOperation.text" },
      // END OF MATERIAL TO LOCALIZE

      // LOCALIZE THIS
      { "CallOperationActionDisplayOptionsPanel.ShowOperation.mnemonic" , "o" },
      // END OF MATERIAL TO LOCALIZE
  };

  /**
   * Each constant spells one key of the table above. These are compile-time constants, so every
   * class that uses them gets a copy of the literal. Renaming a key means changing both the row
   * and the constant and recompiling those callers. The compiler does not check constants against
   * rows. If a constant has no row here or in a parent bundle, getString throws
   * MissingResourceException.
   */
  public static final String DISPLAYOPTIONS_TEXT =
    "DisplayOptions.text";
  public static final String COLOROPTIONS_TEXT =
    "ColorOptions.text";

  public static final String ACTIVITYDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
    "ActivityDisplayOptionsPanel.HintText.text";
  public static final String OBJECTNODEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
    "ObjectNodeDisplayOptionsPanel.HintText.text";
  public static final String ANDCONTROLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
    "AndControlDisplayOptionsPanel.HintText.text";
  public static final String SHOWPACKAGE_TEXT =
    "ShowPackage.text";
  /**
   * Every mnemonic value in the table is a single ASCII letter, kept as written rather than
   * translated.
   */
  public static final String SHOWPACKAGE_MNEMONIC =
    "ShowPackage.mnemonic";
  public static final String SHOWPARTITION_TEXT =
    "ShowPartition.text";
  public static final String SHOWPARTITION_MNEMONIC =
    "ShowPartition.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT =
    "ShowStereotype.text";
  public static final String SHOWSTEREOTYPE_MNEMONIC =
    "ShowStereotype.mnemonic";
  public static final String PRESENTATION_TEXT =
    "Presentation.text";
  public static final String PRESENTATION_MNEMONIC =
    "Presentation.mnemonic";
  /**
   * The numbered keys form runs that start at 0 with no gaps: Presentation.0 to .2, Orientation.0
   * to .1, and EdgeType.0 to .1. A new choice takes the next number, both in the table and in a
   * constant here.
   */
  public static final String PRESENTATION_0 =
    "Presentation.0";
  public static final String PRESENTATION_1 =
    "Presentation.1";
  public static final String PRESENTATION_2 =
    "Presentation.2";
  public static final String SHOWOPERATIONS_TEXT =
    "ShowOperations.text";
  public static final String SHOWOPERATIONS_MNEMONIC =
    "ShowOperations.mnemonic";
  public static final String SHOWATTRIBUTES_TEXT =
    "ShowAttributes.text";
  public static final String SHOWATTRIBUTES_MNEMONIC =
    "ShowAttributes.mnemonic";
  public static final String SHOWTYPE_TEXT =
    "ShowType.text";
  public static final String SHOWTYPE_MNEMONIC =
    "ShowType.mnemonic";
  public static final String SHOWSTATE_TEXT =
    "ShowState.text";
  public static final String SHOWSTATE_MNEMONIC =
    "ShowState.mnemonic";
  public static final String ORIENTATIONLABEL_TEXT =
    "OrientationLabel.text";
  public static final String ORIENTATIONLABEL_MNEMONIC =
    "OrientationLabel.mnemonic";
  public static final String ORIENTATION_TEXT =
    "Orientation.text";
  public static final String ORIENTATION_MNEMONIC =
    "Orientation.mnemonic";
  public static final String ORIENTATION_0 =
    "Orientation.0";
  public static final String ORIENTATION_1 =
    "Orientation.1";
  public static final String EDGETYPELABEL_TEXT =
    "EdgeTypeLabel.text";
  public static final String EDGETYPELABEL_MNEMONIC =
    "EdgeTypeLabel.mnemonic";
  public static final String EDGETYPE_0 =
    "EdgeType.0";
  public static final String EDGETYPE_1 =
    "EdgeType.1";
  public static final String SHOWACTIVITYEDGENAME_TEXT =
    "ShowActivityEdgeName.text";
  public static final String SHOWACTIVITYEDGENAME_MNEMONIC =
    "ShowActivityEdgeName.mnemonic";
  public static final String SHOWGUARD_TEXT =
    "ShowGuard.text";
  public static final String SHOWGUARD_MNEMONIC =
    "ShowGuard.mnemonic";
  public static final String SHOWWEIGHT_TEXT =
    "ShowWeight.text";
  public static final String SHOWWEIGHT_MNEMONIC =
    "ShowWeight.mnemonic";


  public static final String ANDCONTROLCOLOROPTIONSPANEL_HINTTEXT_TEXT =
    "AndControlColorOptionsPanel.HintText.text";
  /**
   * Every help row in the color and action panels holds the same topic id,
   * f1_mcomdcolorproperties_html. It is an identifier, not display text, so it is kept as written.
   */
  public static final String ANDCONTROLCOLOROPTIONSPANEL_HELP =
    "AndControlColorOptionsPanel.help";
  /**
   * The fill and line color label values end with a space after the colon. That space is part of
   * the string and shows in the label.
   */
  public static final String ANDCONTROLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT =
    "AndControlColorOptionsPanel.FillColorLabel.text";
  /**
   * A value starting with "@>" names another key of this table, here the fill color label.
   * ResourceBundle itself returns such a value literally, prefix included. The named key must keep
   * existing under exactly that spelling.
   */
  public static final String ANDCONTROLCOLOROPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME =
    "AndControlColorOptionsPanel.FillColor.accessibleName";
  public static final String ANDCONTROLCOLOROPTIONSPANEL_FILLCOLORLABEL_MNEMONIC =
    "AndControlColorOptionsPanel.FillColorLabel.mnemonic";

  public static final String FILLCOLOROPTIONSPANEL_HINTTEXT_TEXT =
    "FillColorOptionsPanel.HintText.text";
  public static final String FILLCOLOROPTIONSPANEL_HELP =
    "FillColorOptionsPanel.help";
  public static final String FILLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT =
    "FillColorOptionsPanel.FillColorLabel.text";
  public static final String FILLCOLOROPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME =
    "FillColorOptionsPanel.FillColor.accessibleName";
  public static final String FILLCOLOROPTIONSPANEL_FILLCOLORLABEL_MNEMONIC =
    "FillColorOptionsPanel.FillColorLabel.mnemonic";

  
  public static final String LINEFILLCOLOROPTIONSPANEL_HINTTEXT_TEXT =
    "LineFillColorOptionsPanel.HintText.text";
  public static final String LINEFILLCOLOROPTIONSPANEL_HELP =
    "LineFillColorOptionsPanel.help";
  public static final String LINEFILLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT =
    "LineFillColorOptionsPanel.FillColorLabel.text";
  public static final String LINEFILLCOLOROPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME =
    "LineFillColorOptionsPanel.FillColor.accessibleName";
  public static final String LINEFILLCOLOROPTIONSPANEL_FILLCOLORLABEL_MNEMONIC =
    "LineFillColorOptionsPanel.FillColorLabel.mnemonic";
  public static final String LINEFILLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT =
    "LineFillColorOptionsPanel.LineColorLabel.text";
  public static final String LINEFILLCOLOROPTIONSPANEL_LINECOLOR_ACCESSIBLENAME =
    "LineFillColorOptionsPanel.LineColor.accessibleName";
  public static final String LINEFILLCOLOROPTIONSPANEL_LINECOLORLABEL_MNEMONIC =
    "LineFillColorOptionsPanel.LineColorLabel.mnemonic";
    
  public static final String LINECOLOROPTIONSPANEL_HINTTEXT_TEXT =
    "LineColorOptionsPanel.HintText.text";
  public static final String LINECOLOROPTIONSPANEL_HELP =
    "LineColorOptionsPanel.help";
  public static final String LINECOLOROPTIONSPANEL_LINECOLORLABEL_TEXT =
    "LineColorOptionsPanel.LineColorLabel.text";
  public static final String LINECOLOROPTIONSPANEL_LINECOLOR_ACCESSIBLENAME =
    "LineColorOptionsPanel.LineColor.accessibleName";
  public static final String LINECOLOROPTIONSPANEL_LINECOLORLABEL_MNEMONIC =
    "LineColorOptionsPanel.LineColorLabel.mnemonic";
    
  public static final String ACTIONDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
    "ActionDisplayOptionsPanel.HintText.text";
  public static final String ACTIONDISPLAYOPTIONSPANEL_HELP =
    "ActionDisplayOptionsPanel.help";
  /**
   * This value also ends with a trailing space that is part of the string.
   */
  public static final String ACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_TEXT =
    "ActionDisplayOptionsPanel.ShowPartition.text";
  public static final String ACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_ACCESSIBLENAME =
    "ActionDisplayOptionsPanel.ShowPartition.accessibleName";
  public static final String ACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_MNEMONIC =
    "ActionDisplayOptionsPanel.ShowPartition.mnemonic";

  public static final String CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
    "CallOperationActionDisplayOptionsPanel.HintText.text";
  public static final String CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_HELP =
    "CallOperationActionDisplayOptionsPanel.help";
  /**
   * Here the visible text, not only the accessible name, is a "@>" reference to the action panel's
   * ShowPartition text. Once the reference is followed, both panels show that one row.
   */
  public static final String CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_TEXT =
    "CallOperationActionDisplayOptionsPanel.ShowPartition.text";
  public static final String CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_ACCESSIBLENAME =
    "CallOperationActionDisplayOptionsPanel.ShowPartition.accessibleName";
  public static final String CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_MNEMONIC =
    "CallOperationActionDisplayOptionsPanel.ShowPartition.mnemonic";
  public static final String CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWOPERATION_TEXT =
    "CallOperationActionDisplayOptionsPanel.ShowOperation.text";
  public static final String CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWOPERATION_ACCESSIBLENAME =
    "CallOperationActionDisplayOptionsPanel.ShowOperation.accessibleName";
  public static final String CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWOPERATION_MNEMONIC =
    "CallOperationActionDisplayOptionsPanel.ShowOperation.mnemonic";
}
