// Stand-in for Minecraft's enchantment helper.
package net.minecraft.world.item.enchantment;

import java.util.Collections;

import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
	/**
	 * Minecraft takes a Holder here.
	 */
	public static int getItemEnchantmentLevel(String enchantment, ItemStack stack) { return Collections.frequency(stack.enchantments(), enchantment); }
}
