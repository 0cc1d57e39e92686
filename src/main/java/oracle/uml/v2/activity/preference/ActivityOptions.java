/*
 * Groups activity preferences under the supplied name as four tabs, in this order: activity
 * display options, colour and font, classifier attribute options, and classifier operation
 * options. The tabs follow the order of the array passed to TabbedContentHandler.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;
import oracle.modeler.uml.preference.ClassifierAttributeOptions;
import oracle.modeler.uml.preference.ClassifierOperationOptions;

/**
 * Aggregates preference panels for activities
 * 
 */
public class ActivityOptions extends TabbedContentHandler {

  public ActivityOptions(String name) {
    super(name, new PanelContentHandler[] { new ActivityDisplayOptions(), 
                                            new ColorFontOptions(), 
                                            new ClassifierAttributeOptions(),
                                            new ClassifierOperationOptions() });
  }
}
