/*
 * Checks that the most damaged hotbar mending item swaps into the offhand and swaps back once
 * repaired to zero.
 */
package com.zalvevel.mendingcycle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CycleTest extends ClientTest {
	@Test void swapsMostDamagedHotbarMendingItemThroughOffhandAndBack() {
		// The axe wins at 30 because the bow lacks mending and the hoe sits outside the hotbar.
		run("set 40 sword 5 mending", "set 0 boots 20 mending", "set 1 axe 30 mending", "set 2 bow 90 unbreaking", "set 9 hoe 80 mending", "tick");
		assertEquals("axe", item(40)); assertEquals("sword", item(1));
		run("tick 2", "set 40 axe 0 mending", "tick");
		assertEquals("sword", item(40)); assertEquals("axe", item(1));
		run("set 40 minecraft:air 0", "tick 3", "set 40 minecraft:air 0", "set 3 shovel 9 mending", "tick 4");
		assertEquals("shovel", item(40));
	}
}
