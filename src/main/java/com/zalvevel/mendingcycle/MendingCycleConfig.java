/*
 * Holds the mod's settings in public fields and keeps them in a properties file inside the config
 * directory given to load. load records the file path and reads whatever keys exist there, and
 * save writes all five keys back to that path.
 */
package com.zalvevel.mendingcycle;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class MendingCycleConfig {
	public boolean enabled = true, hotbarOnly = true, dropRepairedOffhand;
	public int itemFilter;
	public int keyCode = InputConstants.KEY_M;
	private Path file;

	public static MendingCycleConfig defaults() { return new MendingCycleConfig(); }

	public void load(Path d) {
		file = d.resolve("mendingcycle.properties");
		// With no file yet, the field defaults stay in place.
		if (!Files.exists(file)) return;
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(file)) {
			p.load(r);
			enabled = b(p, "enabled", enabled); hotbarOnly = b(p, "hotbarOnly", hotbarOnly);
			dropRepairedOffhand = b(p, "dropRepairedOffhand", dropRepairedOffhand);
			itemFilter = Integer.parseInt(p.getProperty("itemFilter", "" + itemFilter));
			keyCode = Integer.parseInt(p.getProperty("keyCode", "" + keyCode));
		} catch (IOException | NumberFormatException ignored) {}
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any case, so any other text reads as
	 * false.
	 */
	static boolean b(Properties p, String k, boolean d) { return Boolean.parseBoolean(p.getProperty(k, "" + d)); }

	public void save() {
		// save does nothing until load has set the path.
		if (file == null) return;
		Properties p = new Properties();
		p.setProperty("enabled", "" + enabled); p.setProperty("hotbarOnly", "" + hotbarOnly);
		p.setProperty("dropRepairedOffhand", "" + dropRepairedOffhand);
		p.setProperty("itemFilter", "" + itemFilter);
		p.setProperty("keyCode", "" + keyCode);
		try { Files.createDirectories(file.getParent()); try (Writer w = Files.newBufferedWriter(file)) { p.store(w, "Mending Cycle settings"); } } catch (IOException ignored) {}
	}
}
