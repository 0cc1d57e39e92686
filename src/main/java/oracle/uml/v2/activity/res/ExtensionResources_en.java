/*
 * Empty English variant; inherits every key and text from ExtensionResources.
 */
package oracle.uml.v2.activity.res;

public class ExtensionResources_en extends ExtensionResources
{
  
}
