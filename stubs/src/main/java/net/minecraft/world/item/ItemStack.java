// Stand-in for Minecraft's item stack; it names an enchantment once a level.
package net.minecraft.world.item;

import java.util.List;

public record ItemStack(String getItem, int getDamageValue, List<String> enchantments) {
	public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0, List.of());

	public boolean isEmpty() { return getItem.equals(EMPTY.getItem); }
	public boolean isDamaged() { return getDamageValue > 0; }
	public boolean isEnchanted() { return !enchantments.isEmpty(); }
	@Override public String toString() { return getItem + " " + getDamageValue + " " + enchantments; }
}
