/*
 * Names an English variant that serves the inherited base table unchanged.
 */
package oracle.uml.v2.activity.res;

public class ModelerResource_en extends ModelerResource 
{
}
