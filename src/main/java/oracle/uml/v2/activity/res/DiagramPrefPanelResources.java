/*
 * Supplies the display and color preference strings for activity-diagram option panels as a
 * ListResourceBundle key/value table. Static helpers load the bundle once through
 * ResourceBundle.getBundle and cache it in a static field. Lookups (get, res) and MessageFormat
 * substitution (format) are answered from that cached bundle. The table in contents reaches the
 * ResourceBundle machinery through getContents. The public String constants repeat the table's
 * keys, so callers can pass a constant instead of a literal. No setup call is needed: the first
 * get, res or format loads the bundle.
 */
package oracle.uml.v2.activity.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Package oracle.uml.v2.activity.res can be used to
 * provide all the Activity Diagram specific display preference
 * properties.
 */
public class DiagramPrefPanelResources extends ListResourceBundle
{
    /**
     * Default constructor
     */
    public DiagramPrefPanelResources()
    {
    }
    
    /**
     * Holds the bundle cached by getBundle. It is null until the first lookup and is never reset,
     * so the locale in force at that first call serves every later call.
     */
    private static ResourceBundle   instance;

    /**
     * Loads the bundle by its fully qualified base name under the JVM default locale. For a
     * default such as en_US the lookup finds DiagramPrefPanelResources_en, which inherits this
     * class's table unchanged.
     */
    public static final ResourceBundle getBundle()
    {
        // Lazy check: only the first call pays for the lookup, which is why the field is filled on
        // demand rather than declared final.
        if (instance == null)
        {
            // If no bundle can be found for the base name, ResourceBundle.getBundle throws
            // MissingResourceException and instance stays null, so the next call tries the load
            // again.
            instance = ResourceBundle.getBundle
                ( "oracle.uml.v2.activity.res.DiagramPrefPanelResources");
        }
        return instance;
    }
    
    /**
     * Returns the value for key exactly as stored; for example, get(SHOWGUARD_TEXT) gives "Show
     * Guard". Values that begin with "@>" come back as they stand, and nothing here looks up the
     * key they name.
     */
    public static String get( String key)
    {
        // getString throws MissingResourceException for a key absent from the table and
        // NullPointerException for a null key. Every value in contents is a String, so the cast
        // inside getString holds.
        return getBundle().getString( key);
    }

    /**
     * A second name for get that delegates to it, so both always return the same string for the
     * same key.
     */
    public static String res( String key)
    {
        return get( key);
    }

    /**
     * Treats the stored value as a MessageFormat pattern and fills {0}, {1} and so on from
     * arguments.
     */
    public static String format( String key, Object ... arguments)
    {
        // No value in contents contains braces or single quotes, so every pattern here has no
        // placeholders. For example, format(SHOWWEIGHT_TEXT, 5) still returns "Show Weight", and
        // the extra argument is ignored.
        return MessageFormat.format( get( key), arguments);
    }

    /**
     * ListResourceBundle calls this when it first needs the entries. It returns the shared static
     * array itself.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, value}. Keys follow Name.text for labels, Name.mnemonic for a
     * one-character mnemonic, Panel.HintText.text for hints, Panel.help for a help ID and
     * Panel.Control.accessibleName for accessible names. Digit suffixes give ordered choices:
     * Presentation.0 to Presentation.2 are Compact, Symbolic and Expanded. All six .help keys map
     * to the same ID string. Each constant below must match its key character for character.
     */
    static final Object[][] contents = {
    {"DisplayOptions.text",        "Display"              		},
{"ColorOptions.text",                  "Color"              		},
{"ActivityDisplayOptionsPanel.HintText.text"
,"Specify diagram display properties for activities."},
{"ObjectNodeDisplayOptionsPanel.HintText.text"
,"Specify diagram display properties for object nodes."},
{"AndControlDisplayOptionsPanel.HintText.text"
,"Specify diagram display properties for And Join/Fork nodes."},
{"ActivityEdgeDisplayOptionsPanel.HintText.text"
,"Specify diagram display properties for flows."},
{"ShowPackage.text"                        ,"Show Package"     		},
{"ShowPackage.mnemonic"                    ,"P"                		},
{"ShowPartition.text"                      ,"Show Activity Partition"	},
{"ShowPartition.mnemonic"                  ,"P"                		},
{"ShowStereotype.text"                     ,"Show Stereotype"  		},
{"ShowStereotype.mnemonic"                 ,"S"                		},
{"Presentation.text"                       ,"Presentation:"    		},
{"Presentation.mnemonic"                   ,"r"                		},
{"Presentation.0"                          ,"Compact"      			},
{"Presentation.1"                          ,"Symbolic" 			},
{"Presentation.2"                          ,"Expanded" 			},
{"ShowOperations.text"                     ,"Show Operations"  		},
{"ShowOperations.mnemonic"                 ,"o"                		},
{"ShowAttributes.text"                     ,"Show Attributes"  		},
{"ShowAttributes.mnemonic"                 ,"A"                		},
{"ShowType.text"                           ,"Show Object Type" 		},
{"ShowType.mnemonic"                       ,"t"                		},
{"ShowState.text"                          ,"Show Object State"		},
{"ShowState.mnemonic"                      ,"A"                		},
{"OrientationLabel.text"                   ,"Orientation:"     		},
{"OrientationLabel.mnemonic"               ,"O"                		},
{"Orientation.text"                        ,"Orientation"              	},
{"Orientation.mnemonic"                    ,"O"         			},
{"Orientation.0"                           ,"Vertical"  			},
{"Orientation.1"                           ,"Horizontal"			},
{"EdgeTypeLabel.text"                      ,"Line Style:"      		},
{"EdgeTypeLabel.mnemonic"                  ,"y"                		},
{"EdgeType.0"                              ,"Oblique"          		},
{"EdgeType.1"                              ,"Rectilinear"      		},
{"ShowActivityEdgeName.text"               ,"Show Name"                	},
{"ShowActivityEdgeName.mnemonic"           ,"A"                		},
{"ShowGuard.text"                          ,"Show Guard"      		},
{"ShowGuard.mnemonic"                      ,"G"                		},
{"ShowWeight.text"                         ,"Show Weight"     		},
{"ShowWeight.mnemonic"                     ,"W"                		},
{"AndControlColorOptionsPanel.HintText.text"
        ,"Specify color properties for And Join/Fork nodes."  		},
{"AndControlColorOptionsPanel.help",
        "f1_mcomdcolorproperties_html"             			},
{"AndControlColorOptionsPanel.FillColorLabel.text"
        ,"Fill Color: "                                     		},
{"AndControlColorOptionsPanel.FillColor.accessibleName",
        "@>AndControlColorOptionsPanel.FillColorLabel.text" 		},
{"AndControlColorOptionsPanel.FillColorLabel.mnemonic",
        "i"                                          			},
{"FillColorOptionsPanel.HintText.text",
        "Specify the fill color property for the associated element."   },
{"FillColorOptionsPanel.help",
        "f1_mcomdcolorproperties_html"             			},
{"FillColorOptionsPanel.FillColorLabel.text",
        "Fill Color: "                                      	},
{"FillColorOptionsPanel.FillColor.accessibleName",
        "@>FillColorOptionsPanel.FillColorLabel.text" 			},
{"FillColorOptionsPanel.FillColorLabel.mnemonic",
        "i"                                          			},
{"LineFillColorOptionsPanel.HintText.text",
        "Specify the fill and line color property for the associated element."},
{"LineFillColorOptionsPanel.help",
        "f1_mcomdcolorproperties_html"             			},
{"LineFillColorOptionsPanel.FillColorLabel.text",
        "Fill Color: "                                      	},
{"LineFillColorOptionsPanel.FillColor.accessibleName",
        "@>LineFillColorOptionsPanel.FillColorLabel.text" 		},
{"LineFillColorOptionsPanel.FillColorLabel.mnemonic",
        "i"                                          			},
{"LineFillColorOptionsPanel.LineColorLabel.text",
        "Line Color: "                                                  },
{"LineFillColorOptionsPanel.LineColor.accessibleName",
        "@>LineFillColorOptionsPanel.LineColorLabel.text"               },
{"LineFillColorOptionsPanel.LineColorLabel.mnemonic",
        "l"                                                             },
{"LineColorOptionsPanel.HintText.text",
        "Specify the line color property for the associated element."   },
{"LineColorOptionsPanel.help",
        "f1_mcomdcolorproperties_html"                                  },
{"LineColorOptionsPanel.LineColorLabel.text",
        "Line Color: "                                                  },
{"LineColorOptionsPanel.LineColor.accessibleName",
        "@>LineColorOptionsPanel.LineColorLabel.text"                   },
{"LineColorOptionsPanel.LineColorLabel.mnemonic",
        "l"                                                             },
{"ActionDisplayOptionsPanel.HintText.text",
        "Specify diagram display properties for Actions."               },
{"ActionDisplayOptionsPanel.help",
        "f1_mcomdcolorproperties_html"                                  },
{"ActionDisplayOptionsPanel.ShowPartition.text",
        "Show Partition "                                               },
{"ActionDisplayOptionsPanel.ShowPartition.accessibleName",
        "@>ActionDisplayOptionsPanel.ShowPartition.text"                },
{"ActionDisplayOptionsPanel.ShowPartition.mnemonic",
        "p"                                                             },
{"CallOperationActionDisplayOptionsPanel.HintText.text",
        "Specify diagram display properties for Call Operation Actions."},
{"CallOperationActionDisplayOptionsPanel.help",
        "f1_mcomdcolorproperties_html"                                  },
{"CallOperationActionDisplayOptionsPanel.ShowPartition.text",
        "@>ActionDisplayOptionsPanel.ShowPartition.text"                },
{"CallOperationActionDisplayOptionsPanel.ShowPartition.accessibleName",
        "@>ActionDisplayOptionsPanel.ShowPartition.text"                },
{"CallOperationActionDisplayOptionsPanel.ShowPartition.mnemonic",
        "p"                                                             },
{"CallOperationActionDisplayOptionsPanel.ShowOperation.text",
        "Show Operation"                                                },
{"CallOperationActionDisplayOptionsPanel.ShowOperation.accessibleName",
        "@>CallOperationActionDisplayOptionsPanel.ShowOperation.text"   },
{"CallOperationActionDisplayOptionsPanel.ShowOperation.mnemonic",
        "o"                                                             }
    };
    
    /** The key used to get "Display" */
    public static final String DISPLAYOPTIONS_TEXT
        = "DisplayOptions.text";
    /** The key used to get "Color" */
    public static final String COLOROPTIONS_TEXT
        = "ColorOptions.text";
    /** The key used to get "Specify diagram display properties for activities."
     */
    public static final String ACTIVITYDISPLAYOPTIONSPANEL_HINTTEXT_TEXT
        = "ActivityDisplayOptionsPanel.HintText.text";
    /** The key used to get
        "Specify diagram display properties for object nodes."
     */
    public static final String OBJECTNODEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT
        = "ObjectNodeDisplayOptionsPanel.HintText.text";
    /** The key used to get
        "Specify diagram display properties for And Join/Fork nodes."
     */
    public static final String ANDCONTROLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT
        = "AndControlDisplayOptionsPanel.HintText.text";
    /** The key used to get "Show Package" */
    public static final String SHOWPACKAGE_TEXT
        = "ShowPackage.text";
    /** The key used to get "P" */
    public static final String SHOWPACKAGE_MNEMONIC
        = "ShowPackage.mnemonic";
    /** The key used to get "Show Activity Partition" */
    public static final String SHOWPARTITION_TEXT
        = "ShowPartition.text";
    /** The key used to get "P" */
    public static final String SHOWPARTITION_MNEMONIC
        = "ShowPartition.mnemonic";
    /** The key used to get "Show Stereotype" */
    public static final String SHOWSTEREOTYPE_TEXT
        = "ShowStereotype.text";
    /** The key used to get "S" */
    public static final String SHOWSTEREOTYPE_MNEMONIC
        = "ShowStereotype.mnemonic";
    /**  The key used to get "Presentation:"*/
    public static final String PRESENTATION_TEXT
        = "Presentation.text";
    /**  The key used to get "r"*/
    public static final String PRESENTATION_MNEMONIC
        = "Presentation.mnemonic";
    /**  The key used to get "Compact"*/
    public static final String PRESENTATION_0
        = "Presentation.0";
    /**  The key used to get   "Symbolic"*/
    public static final String PRESENTATION_1
        = "Presentation.1";
    /**  The key used to get   "Expanded"*/
    public static final String PRESENTATION_2
        = "Presentation.2";
    /** The key used to get "Show Operations" */
    public static final String SHOWOPERATIONS_TEXT
        = "ShowOperations.text";
    /** The key used to get "o" */
    public static final String SHOWOPERATIONS_MNEMONIC
        = "ShowOperations.mnemonic";
    /** The key used to get "Show Attributes" */
    public static final String SHOWATTRIBUTES_TEXT
        = "ShowAttributes.text";
    /** The key used to get "A" */
    public static final String SHOWATTRIBUTES_MNEMONIC
        = "ShowAttributes.mnemonic";
    /** The key used to get "Show Object Type" */
    public static final String SHOWTYPE_TEXT
        = "ShowType.text";
    /** The key used to get "t" */
    public static final String SHOWTYPE_MNEMONIC
        = "ShowType.mnemonic";
    /** The key used to get "Show Object State" */
    public static final String SHOWSTATE_TEXT
        = "ShowState.text";
    /** The key used to get "A" */
    public static final String SHOWSTATE_MNEMONIC
        = "ShowState.mnemonic";
    /** The key used to get "Orientation:" */
    public static final String ORIENTATIONLABEL_TEXT
        = "OrientationLabel.text";
    /** The key used to get "O" */
    public static final String ORIENTATIONLABEL_MNEMONIC
        = "OrientationLabel.mnemonic";
    /** The key used to get "Orientation" */
    public static final String ORIENTATION_TEXT
        = "Orientation.text";
    /** The key used to get "O" */
    public static final String ORIENTATION_MNEMONIC
        = "Orientation.mnemonic";
    /** The key used to get "Vertical" */
    public static final String ORIENTATION_0
        = "Orientation.0";
    /** The key used to get "Horizontal" */
    public static final String ORIENTATION_1
        = "Orientation.1";
    /** The key used to get "Line Style:" */
    public static final String EDGETYPELABEL_TEXT
        = "EdgeTypeLabel.text";
    /** The key used to get "y" */
    public static final String EDGETYPELABEL_MNEMONIC
        = "EdgeTypeLabel.mnemonic";
    /** The key used to get "Oblique" */
    public static final String EDGETYPE_0
        = "EdgeType.0";
    /** The key used to get "Rectilinear" */
    public static final String EDGETYPE_1
        = "EdgeType.1";
    /** The key used to get "Show Name" */
    public static final String SHOWACTIVITYEDGENAME_TEXT
        = "ShowActivityEdgeName.text";
    /** The key used to get "A" */
    public static final String SHOWACTIVITYEDGENAME_MNEMONIC
        = "ShowActivityEdgeName.mnemonic";
    /** The key used to get "Show Guard" */
    public static final String SHOWGUARD_TEXT
        = "ShowGuard.text";
    /** The key used to get "G" */
    public static final String SHOWGUARD_MNEMONIC
        = "ShowGuard.mnemonic";
    /** The key used to get "Show Weight" */
    public static final String SHOWWEIGHT_TEXT
        = "ShowWeight.text";
    /** The key used to get "W" */
    public static final String SHOWWEIGHT_MNEMONIC
        = "ShowWeight.mnemonic";
    /** The key used to get
        "Specify color properties for And Join/Fork nodes."
     */
    public static final String ANDCONTROLCOLOROPTIONSPANEL_HINTTEXT_TEXT
        = "AndControlColorOptionsPanel.HintText.text";
    /**
     * Key for the help ID "f1_mcomdcolorproperties_html", the same string stored under every .help
     * key in the table.
     */
    public static final String ANDCONTROLCOLOROPTIONSPANEL_HELP
        = "AndControlColorOptionsPanel.help";
    /**
     * Key for the label "Fill Color: ", whose trailing space is part of the stored value.
     */
    public static final String ANDCONTROLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT
        = "AndControlColorOptionsPanel.FillColorLabel.text";
    /**
     * Key whose value is "@>" followed by the fill color label key; get returns it in that form.
     */
    public static final String
    ANDCONTROLCOLOROPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME
        = "AndControlColorOptionsPanel.FillColor.accessibleName";
    /**
     * Key for the mnemonic "i" that goes with the fill color label.
     */
    public static final String
    ANDCONTROLCOLOROPTIONSPANEL_FILLCOLORLABEL_MNEMONIC
        = "AndControlColorOptionsPanel.FillColorLabel.mnemonic";
    /**
     * Key for the hint about setting only the fill color of the associated element.
     */
    public static final String FILLCOLOROPTIONSPANEL_HINTTEXT_TEXT
        = "FillColorOptionsPanel.HintText.text";
    /**
     * Key for the help ID shared with the other color panels.
     */
    public static final String FILLCOLOROPTIONSPANEL_HELP
        = "FillColorOptionsPanel.help";
    /**
     * Key for "Fill Color: ", the same text stored under the And control panel's label key.
     */
    public static final String FILLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT
        = "FillColorOptionsPanel.FillColorLabel.text";
    /**
     * Key whose "@>" value names FillColorOptionsPanel.FillColorLabel.text.
     */
    public static final String FILLCOLOROPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME
        = "FillColorOptionsPanel.FillColor.accessibleName";
    /**
     * Key for the mnemonic "i", the same letter the other fill color labels use.
     */
    public static final String FILLCOLOROPTIONSPANEL_FILLCOLORLABEL_MNEMONIC
        = "FillColorOptionsPanel.FillColorLabel.mnemonic";
    /**
     * Key for the hint covering both fill and line color.
     */
    public static final String LINEFILLCOLOROPTIONSPANEL_HINTTEXT_TEXT
        = "LineFillColorOptionsPanel.HintText.text";
    /**
     * Key for the shared help ID.
     */
    public static final String LINEFILLCOLOROPTIONSPANEL_HELP
        = "LineFillColorOptionsPanel.help";
    /**
     * Key for this panel's own copy of "Fill Color: ". Changing one panel's label text leaves the
     * other panels' labels as they are.
     */
    public static final String LINEFILLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT
        = "LineFillColorOptionsPanel.FillColorLabel.text";
    /**
     * Value is "@>" plus this panel's fill color label key.
     */
    public static final String
    LINEFILLCOLOROPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME
        = "LineFillColorOptionsPanel.FillColor.accessibleName";
    /**
     * Key for the mnemonic "i" on the fill color label. The line color label in the same panel
     * uses "l", so the two mnemonics differ.
     */
    public static final String
    LINEFILLCOLOROPTIONSPANEL_FILLCOLORLABEL_MNEMONIC
        = "LineFillColorOptionsPanel.FillColorLabel.mnemonic";
    /**
     * Key for "Line Color: ", again with a trailing space.
     */
    public static final String
    LINEFILLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT
        = "LineFillColorOptionsPanel.LineColorLabel.text";
    /**
     * Value is "@>" plus this panel's line color label key.
     */
    public static final String
    LINEFILLCOLOROPTIONSPANEL_LINECOLOR_ACCESSIBLENAME
        = "LineFillColorOptionsPanel.LineColor.accessibleName";
    /**
     * Key for the mnemonic "l" on the line color label.
     */
    public static final String
    LINEFILLCOLOROPTIONSPANEL_LINECOLORLABEL_MNEMONIC
        = "LineFillColorOptionsPanel.LineColorLabel.mnemonic";
    /**
     * Key for the hint about setting only the line color.
     */
    public static final String LINECOLOROPTIONSPANEL_HINTTEXT_TEXT
        = "LineColorOptionsPanel.HintText.text";
    /**
     * Key for the shared help ID.
     */
    public static final String LINECOLOROPTIONSPANEL_HELP
        = "LineColorOptionsPanel.help";
    /**
     * Key for "Line Color: ", the same text as the line-and-fill panel's line label.
     */
    public static final String LINECOLOROPTIONSPANEL_LINECOLORLABEL_TEXT
        = "LineColorOptionsPanel.LineColorLabel.text";
    /**
     * Value is "@>" plus LineColorOptionsPanel.LineColorLabel.text.
     */
    public static final String LINECOLOROPTIONSPANEL_LINECOLOR_ACCESSIBLENAME
        = "LineColorOptionsPanel.LineColor.accessibleName";
    /**
     * Key for the mnemonic "l", matching the other line color label.
     */
    public static final String LINECOLOROPTIONSPANEL_LINECOLORLABEL_MNEMONIC
        = "LineColorOptionsPanel.LineColorLabel.mnemonic";
    /**
     * Key for the hint about display properties of Actions.
     */
    public static final String ACTIONDISPLAYOPTIONSPANEL_HINTTEXT_TEXT
        = "ActionDisplayOptionsPanel.HintText.text";
    /**
     * Key for the help ID, the same value the color panels use.
     */
    public static final String ACTIONDISPLAYOPTIONSPANEL_HELP
        = "ActionDisplayOptionsPanel.help";
    /**
     * Key for "Show Partition " with a trailing space. The top-level ShowPartition.text key holds
     * the different text "Show Activity Partition".
     */
    public static final String
    ACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_TEXT
        = "ActionDisplayOptionsPanel.ShowPartition.text";
    /**
     * Value is "@>" plus ActionDisplayOptionsPanel.ShowPartition.text.
     */
    public static final String
    ACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_ACCESSIBLENAME
        = "ActionDisplayOptionsPanel.ShowPartition.accessibleName";
    /**
     * Key for the lowercase mnemonic "p"; ShowPartition.mnemonic stores an uppercase "P".
     */
    public static final String
    ACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_MNEMONIC
        = "ActionDisplayOptionsPanel.ShowPartition.mnemonic";
    /**
     * Key for the hint about Call Operation Actions.
     */
    public static final String
    CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_HINTTEXT_TEXT
        = "CallOperationActionDisplayOptionsPanel.HintText.text";
    /**
     * Key for the same shared help ID.
     */
    public static final String
    CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_HELP
        = "CallOperationActionDisplayOptionsPanel.help";
    /**
     * Unlike most .text keys, this one's value is "@>ActionDisplayOptionsPanel.ShowPartition.text"
     * rather than literal label text, so get returns that string.
     */
    public static final String
    CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_TEXT
        = "CallOperationActionDisplayOptionsPanel.ShowPartition.text";
    /**
     * Value is the same "@>" string as the text key above it.
     */
    public static final String
    CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_ACCESSIBLENAME
        = "CallOperationActionDisplayOptionsPanel.ShowPartition.accessibleName";
    /**
     * Key for the mnemonic "p", as in the Action panel.
     */
    public static final String
    CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWPARTITION_MNEMONIC
        = "CallOperationActionDisplayOptionsPanel.ShowPartition.mnemonic";
    /**
     * Key for "Show Operation" in the singular; ShowOperations.text holds "Show Operations".
     */
    public static final String
    CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWOPERATION_TEXT
        = "CallOperationActionDisplayOptionsPanel.ShowOperation.text";
    /**
     * Value is "@>" plus the ShowOperation text key.
     */
    public static final String
    CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWOPERATION_ACCESSIBLENAME
        = "CallOperationActionDisplayOptionsPanel.ShowOperation.accessibleName";
    /**
     * Key for the mnemonic "o", the value in the final row of contents.
     */
    public static final String
    CALLOPERATIONACTIONDISPLAYOPTIONSPANEL_SHOWOPERATION_MNEMONIC
        = "CallOperationActionDisplayOptionsPanel.ShowOperation.mnemonic";
}
