// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	private InputConstants.Key key;

	/**
	 * Minecraft also registers name and category.
	 */
	public KeyMapping(String name, InputConstants.Type type, int code, Category category) { key = type.getOrCreate(code); }
	public void setKey(InputConstants.Key key) { this.key = key; }

	public enum Category { MISC }
}
