/*
 * Checks the add-in's IDE listener lifetime: startAddin yields an ActivityModelerAddin that is
 * registered, stays registered after MAIN_WINDOW_OPENED, and is gone once ADDINS_LOADED fires.
 */
package oracle.uml.v2.activity.addin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import org.junit.jupiter.api.Test;

class AddinStartTest {
  @Test
  void manifestAddinListensUntilAddinsLoaded() throws Exception {
    Addin addin = new ExampleHost().startAddin();
    assertInstanceOf(ActivityModelerAddin.class, addin);
    assertTrue(Ide.getIdeListeners().contains(addin));
    // Any event other than ADDINS_LOADED must leave the registration in place.
    Ide.fireIdeEvent(IdeEvent.MAIN_WINDOW_OPENED);
    assertTrue(Ide.getIdeListeners().contains(addin));
    Ide.fireIdeEvent(IdeEvent.ADDINS_LOADED);
    assertFalse(Ide.getIdeListeners().contains(addin));
  }
}
