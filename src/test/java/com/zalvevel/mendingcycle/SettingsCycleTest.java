/*
 * Sets the shared CONFIG fields directly and checks that disabling stops the cycle,
 * entire-inventory scope reaches slot 9, dropping throws the repaired offhand item, and the armor
 * filter picks boots.
 */
package com.zalvevel.mendingcycle;

import static com.zalvevel.mendingcycle.MendingCycleClient.CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SettingsCycleTest extends ClientTest {
	@Test void offScopeDropAndFilterChangeTheCycle() {
		CONFIG.enabled = false;
		run("set 40 sword 5 mending", "set 0 boots 50 mending", "set 9 shears 20 mending", "tick");
		assertEquals("sword", item(40));
		CONFIG.enabled = true; CONFIG.hotbarOnly = false; CONFIG.dropRepairedOffhand = true; CONFIG.itemFilter = 2;
		run("tick 3"); assertEquals("shears", item(40));
		run("set 40 shears 0 mending", "tick 3");
		assertEquals("[shears 0 [mending]]", c.player.thrown.toString());
		CONFIG.itemFilter = 1;
		// Boots at 50 beat the helmet at 5, and the axe is not armor.
		run("set 40 helmet 5 mending", "set 1 axe 90 mending", "tick");
		assertEquals("boots", item(40));
	}
}
