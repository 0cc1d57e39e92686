// Stand-in of the UML modeler: the plain delete of model elements.
package oracle.uml.v2.modeler.features;

import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;

public class FacilityObjectDeleteHandler extends DefaultSemanticDeleteHandler {}
