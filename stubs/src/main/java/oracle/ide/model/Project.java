// Stand-in of the host IDE: the project the model belongs to.
package oracle.ide.model;

public class Project {}
