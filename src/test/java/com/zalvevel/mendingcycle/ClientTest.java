/*
 * Shared base for the client tests: before each test class a stub client is built in a temporary
 * game directory, and static helpers send it text commands and read slot items, button labels and
 * the saved settings file.
 */
package com.zalvevel.mendingcycle;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

abstract class ClientTest {
	@TempDir static File dir;
	static Minecraft c;

	@BeforeAll static void start() throws Exception { c = new Minecraft(dir); }

	static void run(String... lines) { for (String l : lines) c.command(l); }
	static String item(int slot) { return c.player.getInventory().getItem(slot).getItem(); }
	static String labels() { return c.screen.buttons.stream().map(b -> b.getMessage().getString()).toList().toString(); }
	static String saved() throws Exception { return Files.readString(dir.toPath().resolve("config/mendingcycle.properties")); }
}
