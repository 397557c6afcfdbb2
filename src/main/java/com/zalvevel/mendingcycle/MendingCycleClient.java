/*
 * Moves the most-damaged Mending-enchanted item from the inventory into the offhand, waits until
 * it is fully repaired, then swaps it back or throws it away. Each end-of-tick callback first
 * watches the configured key to open the settings screen, then either watches the item already
 * being repaired or looks for a new one. The static fields carry that state from tick to tick, and
 * slot moves are sent as inventory-menu clicks through the game mode.
 */
package com.zalvevel.mendingcycle;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public final class MendingCycleClient implements ClientModInitializer {
	public static final MendingCycleConfig CONFIG = MendingCycleConfig.defaults();
	private static KeyMapping key;
	/**
	 * source is the player-inventory index the offhand item came from (-1 when idle); guard is the
	 * number of ticks left to skip after a swap.
	 */
	private static int source = -1, guard;
	/**
	 * working is true while an item sits in the offhand for repair, customKeyDown holds last
	 * tick's key state, and guiOpen stops the key from reopening the screen.
	 */
	private static boolean working, customKeyDown, guiOpen;

	public static void closeGui() { guiOpen = false; }

	public static void setCustomKey(int code) {
		if (key != null) key.setKey(InputConstants.Type.KEYSYM.getOrCreate(code));
	}

	@Override public void onInitializeClient() {
		CONFIG.load(Minecraft.getInstance().gameDirectory.toPath().resolve("config"));
		key = new KeyMapping("key.mendingcycle.config", InputConstants.Type.KEYSYM, CONFIG.keyCode, KeyMapping.Category.MISC);
		ClientTickEvents.END_CLIENT_TICK.register(MendingCycleClient::tick);
	}

	private static void tick(Minecraft c) {
		boolean down = CONFIG.keyCode != InputConstants.UNKNOWN.getValue() && InputConstants.isKeyDown(c.getWindow(), CONFIG.keyCode);
		// Only the up-to-down change counts, so holding the key opens the screen once rather than
		// every tick.
		boolean pressed = down && !customKeyDown;
		customKeyDown = down;
		if (pressed && !guiOpen && c.screen == null) { guiOpen = true; c.setScreenAndShow(new MendingCycleScreen()); return; }
		if (c.player == null || c.gameMode == null || !CONFIG.enabled) return;
		// Skips ticks right after a swap, for example the two ticks set below.
		if (guard > 0) { guard--; return; }
		ItemStack off = c.player.getOffhandItem();
		if (working) {
			// If the offhand was emptied during repair, the job is dropped without touching
			// source.
			if (off.isEmpty()) working = false;
			else if (!off.isDamaged()) {
				// 45 is the offhand slot of the player's inventory menu
				swap(c, source, 45);
				// After the swap-back the repaired item sits in source, so that slot is the one
				// thrown.
				if (CONFIG.dropRepairedOffhand) throwSlot(c, source);
				working = false; source = -1; guard = 2;
			}
			return;
		}
		// Indices 0-8 are the hotbar and 9-35 the main inventory, so 9 scans the hotbar and 36
		// scans both.
		int end = CONFIG.hotbarOnly ? 9 : 36; int best = -1, damage = -1;
		// The comparison is strictly greater, so with equal damage the lowest index wins.
		for (int i = 0; i < end; i++) { ItemStack s = c.player.getInventory().getItem(i); if (isCandidate(c, s) && s.getDamageValue() > damage) { best = i; damage = s.getDamageValue(); } }
		// An empty offhand always accepts the best item; an occupied one is replaced only by a
		// more damaged Mending candidate.
		if (best >= 0 && (off.isEmpty() || isCandidate(c, off) && damage > off.getDamageValue())) { source = best; swap(c, best, 45); working = true; guard = 2; }
	}

	/** Throws the item in a player-inventory slot out of the inventory. */
	private static void throwSlot(Minecraft c, int i) {
		// Hotbar index 3 becomes menu slot 39, while main-inventory indices 9-35 keep their
		// number.
		int slot = i < 9 ? 36 + i : i;
		c.gameMode.handleContainerInput(c.player.inventoryMenu.containerId, slot, 0, ContainerInput.THROW, c.player);
	}

	/**
	 * Three pickup clicks: lift slot i onto the cursor, drop it on slot o and lift o's item, then
	 * put that item into i, which leaves the two swapped.
	 */
	private static void swap(Minecraft c, int i, int o) {
		int s = i < 9 ? 36 + i : i;
		c.gameMode.handleContainerInput(c.player.inventoryMenu.containerId, s, 0, ContainerInput.PICKUP, c.player);
		c.gameMode.handleContainerInput(c.player.inventoryMenu.containerId, o, 0, ContainerInput.PICKUP, c.player);
		c.gameMode.handleContainerInput(c.player.inventoryMenu.containerId, s, 0, ContainerInput.PICKUP, c.player);
	}

	private static boolean passesFilter(ItemStack stack) {
		int filter = CONFIG.itemFilter;
		// 0 accepts all items, 1 armor, 2 tools, and any other value falls through to true,
		// matching by substring of the item's text form.
		if (filter == 0) return true;
		String id = stack.getItem().toString().toLowerCase();
		boolean armor = id.contains("helmet") || id.contains("chestplate") || id.contains("leggings") || id.contains("boots") || id.contains("elytra");
		boolean tool = id.contains("sword") || id.contains("pickaxe") || id.contains("axe") || id.contains("shovel") || id.contains("hoe") || id.contains("bow") || id.contains("crossbow") || id.contains("trident") || id.contains("fishing_rod") || id.contains("shears") || id.contains("flint_and_steel");
		if (filter == 1) return armor;
		if (filter == 2) return tool;
		return true;
	}

	private static boolean isCandidate(Minecraft c, ItemStack s) {
		// A level is needed to look up the Mending enchantment in the registry.
		if (s.isEmpty() || !s.isDamaged() || !s.isEnchanted() || c.level == null || !passesFilter(s)) return false;
		var m = c.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING);
		return EnchantmentHelper.getItemEnchantmentLevel(m, s) > 0;
	}
}
