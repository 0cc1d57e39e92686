// Stand-in of the model repository: a commit refused by the model's rules.
package oracle.mof.model;

public class ValidationException extends Exception {}
