/*
 * Checks that settings saved in the config file are read at client start; this start hides the
 * base one, so the file exists before the client is built.
 */
package com.zalvevel.mendingcycle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.*;

class ConfigTest extends ClientTest {
	@BeforeAll static void start() throws Exception {
		Files.writeString(Files.createDirectories(dir.toPath().resolve("config")).resolve("mendingcycle.properties"), "enabled=false\nhotbarOnly=false\ndropRepairedOffhand=true\nitemFilter=1\nkeyCode=K");
		c = new Minecraft(dir);
	}

	@Test void savedSettingsAreReadAtStartPastAMalformedNumber() {
		// Key 77 still opens the screen despite the non-numeric keyCode.
		run("key 77");
		assertTrue(labels().startsWith("[Mending Cycle: OFF, Scope: Entire inventory, Repaired item: Drop repaired offhand, Items: Armor only"));
	}
}
