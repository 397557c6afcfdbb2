// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

public final class InputConstants {
	public static final int KEY_M = 77, KEY_ESCAPE = 256;
	public static final Key UNKNOWN = new Key(-1);

	/**
	 * Minecraft polls GLFW here instead.
	 */
	public static boolean isKeyDown(Window window, int key) { return window.down.contains(key); }

	public record Key(int getValue) {}

	public enum Type { KEYSYM; public Key getOrCreate(int code) { return new Key(code); } }
}
