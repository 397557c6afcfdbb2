// Stand-in for Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
	public static final Event END_CLIENT_TICK = new Event();

	public interface EndTick { void onEndTick(Minecraft client); }

	/**
	 * Fabric's Event exposes invoker(), not list methods.
	 */
	public static final class Event extends ArrayList<EndTick> { public void register(EndTick listener) { add(listener); } }
}
