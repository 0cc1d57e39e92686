// Stand-in of the host IDE: an item of the IDE's navigator that can be selected or dragged.
package oracle.ide.model;

public interface Element {}
