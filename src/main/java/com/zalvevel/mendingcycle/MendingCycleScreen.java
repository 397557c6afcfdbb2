/*
 * Settings screen that shows one button per option and saves the config after every change. Each
 * toggle button flips a field on the shared config and relabels itself. The keybind button
 * switches into a listening mode where the next key press becomes the open key. Escape leaves that
 * mode without changing anything. Closing the screen saves again and tells the client class the
 * screen is gone, so its key can open it again.
 */
package com.zalvevel.mendingcycle;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public final class MendingCycleScreen extends Screen {
	private boolean listening;

	public MendingCycleScreen() { super(Component.translatable("mendingcycle.title")); }

	@Override protected void init() {
		// Centers a 240-pixel-wide column; buttons are 20 high and placed 25 apart, six in all.
		int x = width / 2 - 120, y = height / 2 - 95;
		add("mendingcycle.enabled", () -> MendingCycleClient.CONFIG.enabled = !MendingCycleClient.CONFIG.enabled, x, y);
		add("mendingcycle.scope", () -> MendingCycleClient.CONFIG.hotbarOnly = !MendingCycleClient.CONFIG.hotbarOnly, x, y + 25);
		add("mendingcycle.offhand", () -> MendingCycleClient.CONFIG.dropRepairedOffhand = !MendingCycleClient.CONFIG.dropRepairedOffhand, x, y + 50);
		// Cycles 0, 1, 2, 0, so the filter stays within the values label knows.
		add("mendingcycle.filter", () -> MendingCycleClient.CONFIG.itemFilter = (MendingCycleClient.CONFIG.itemFilter + 1) % 3, x, y + 75);
		// Keybind button
		addRenderableWidget(Button.builder(Component.translatable("mendingcycle.keybind", keyText()), b -> { listening = true; b.setMessage(Component.translatable("mendingcycle.keybind.waiting")); }).bounds(x, y + 100, 240, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> onClose()).bounds(x, y + 125, 240, 20).build());
	}

	private String keyText() {
		// GLFW returns null for keys without a printable name, such as function keys, hence the
		// numeric fallback.
		String n = GLFW.glfwGetKeyName(MendingCycleClient.CONFIG.keyCode, 0);
		return n != null ? n.toUpperCase() : "Key " + MendingCycleClient.CONFIG.keyCode;
	}

	@Override public boolean keyPressed(KeyEvent event) {
		int keyCode = event.key();
		if (listening) {
			// Rebuilding the widgets restores the keybind label that was replaced by the waiting
			// text.
			if (keyCode == InputConstants.KEY_ESCAPE) { listening = false; clearWidgets(); init(); return true; }
			if (keyCode != InputConstants.UNKNOWN.getValue()) {
				MendingCycleClient.CONFIG.keyCode = keyCode;
				// The key mapping and the saved config both get the new code, and tick reads the
				// key from the config.
				MendingCycleClient.setCustomKey(keyCode);
				MendingCycleClient.CONFIG.save();
				listening = false;
				clearWidgets(); init();
				return true;
			}
		}
		// While not listening, Escape reaches the base screen and closes it.
		return super.keyPressed(event);
	}

	private void add(String k, Runnable r, int x, int y) {
		// Each press runs the toggle, relabels from the new value, and saves at once.
		addRenderableWidget(Button.builder(label(k), b -> { r.run(); b.setMessage(label(k)); MendingCycleClient.CONFIG.save(); }).bounds(x, y, 240, 20).build());
	}

	private Component label(String k) {
		String s = switch (k) {
			case "mendingcycle.enabled" -> MendingCycleClient.CONFIG.enabled ? "ON" : "OFF";
			case "mendingcycle.scope" -> MendingCycleClient.CONFIG.hotbarOnly ? "Hotbar only" : "Entire inventory";
			case "mendingcycle.offhand" -> MendingCycleClient.CONFIG.dropRepairedOffhand ? "Drop repaired offhand" : "Return to inventory";
			case "mendingcycle.filter" -> switch (MendingCycleClient.CONFIG.itemFilter) {
				case 1 -> "Armor only";
				case 2 -> "Tools only";
				default -> "Armor & Tools";
			};
			default -> "";
		};
		// The value text goes in as the translation argument for the key.
		return Component.translatable(k, s);
	}

	/**
	 * Clearing guiOpen lets the key reopen this screen.
	 */
	@Override public void onClose() { MendingCycleClient.CONFIG.save(); MendingCycleClient.closeGui(); super.onClose(); }
}
