// Stand-in for Minecraft's text, read in the loaded en_us strings.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String key, Object... args) {
	public static final Map<String, String> LANGUAGE = new HashMap<>(Map.of("gui.done", "Done"));

	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public String getString() { String s = LANGUAGE.get(key); return s == null ? key : String.format(s, args); }
}
