// Stand-in of the modeler framework: hides and shows members of a classifier shape.
package oracle.modeler.shape.config;

import oracle.modeler.controller.MemberHideShowHandler;

public class DefaultMemberHideShowHandler implements MemberHideShowHandler {}
