// Stand-in for Minecraft's enchantment keys.
package net.minecraft.world.item.enchantment;

public final class Enchantments { public static final String MENDING = "mending"; }
