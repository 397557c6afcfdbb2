// Stand-in for Minecraft's container clicks.
package net.minecraft.world.inventory;

public enum ContainerInput { PICKUP, THROW }
