// Stand-in of the modeler framework: hides and shows members of a classifier shape.
package oracle.modeler.controller;

public interface MemberHideShowHandler {}
