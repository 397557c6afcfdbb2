// Stand-in for Minecraft's button, its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	private Component message;
	private OnPress onPress;

	public static Button builder(Component message, OnPress onPress) { Button b = new Button(); b.message = message; b.onPress = onPress; return b; }
	/**
	 * Minecraft's builder keeps position and size; these are ignored.
	 */
	public Button bounds(int x, int y, int width, int height) { return this; }
	public Button build() { return this; }
	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }
	public void onPress() { onPress.onPress(this); }

	public interface OnPress { void onPress(Button button); }
}
