// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final List<Button> buttons = new ArrayList<>();
	public int width, height;

	protected Screen(Component title) {}

	public void init(int width, int height) { this.width = width; this.height = height; clearWidgets(); init(); }
	protected void init() {}
	protected Button addRenderableWidget(Button button) { buttons.add(button); return button; }
	protected void clearWidgets() { buttons.clear(); }

	/**
	 * Handles only Escape; Minecraft's screen also moves focus with Tab and arrow keys.
	 */
	public boolean keyPressed(KeyEvent event) {
		if (event.key() != InputConstants.KEY_ESCAPE) return false;
		onClose(); return true;
	}

	public void onClose() { Minecraft.getInstance().setScreenAndShow(null); }
}
