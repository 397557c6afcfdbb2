/*
 * Drives the settings screen by key presses and button clicks, checking its labels, the saved
 * file, closing by Done or Escape, that an open screen blocks the key, and rebinding.
 */
package com.zalvevel.mendingcycle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ScreenTest extends ClientTest {
	@Test void keyOpensScreenWhoseButtonsFlipAndSaveSettings() throws Exception {
		// The second click on button 4 leaves the filter on tools only, saved as itemFilter=2.
		run("key 77", "click 1", "click 2", "click 3", "click 4", "click 4");
		assertEquals("[Mending Cycle: OFF, Scope: Entire inventory, Repaired item: Drop repaired offhand, Items: Tools only, Settings key: Key 77, Done]", labels());
		assertTrue(saved().contains("itemFilter=2"));
		run("click 6"); assertNull(c.screen);
		run("key 77", "key 256"); assertNull(c.screen);
		// While another screen is open, the settings key leaves it in place.
		var chat = c.screen = new net.minecraft.client.gui.screens.Screen(null) {}; run("key 77"); assertSame(chat, c.screen); c.screen = null;
		run("key 77"); assertNotNull(c.screen);
	}

	@Test void keybindButtonTakesTheNextKeyAndEscapeCancels() throws Exception {
		run("key 77", "click 5"); assertTrue(labels().contains("Press a key..."));
		run("key 256"); assertTrue(labels().contains("Settings key: Key 77"));
		run("click 5", "key 75", "click 6"); assertTrue(saved().contains("keyCode=75"));
		run("key 77"); assertNull(c.screen);
		run("key 75", "click 5", "key 77"); assertTrue(labels().contains("Settings key: Key 77"));
	}
}
