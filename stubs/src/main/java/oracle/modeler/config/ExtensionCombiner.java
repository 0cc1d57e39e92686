// Stand-in of the modeler framework: merges an extension that several diagram configs supply.
package oracle.modeler.config;

public interface ExtensionCombiner<T> {}
