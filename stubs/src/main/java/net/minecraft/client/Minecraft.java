// Stand-in for the Minecraft client and Fabric Loader, played from standard input.
package net.minecraft.client;

import com.google.gson.*;
import com.mojang.blaze3d.platform.Window;

import java.io.*;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;

public class Minecraft {
	private static Minecraft instance;
	public final File gameDirectory;
	public final Player player = new Player();
	public final GameMode gameMode = new GameMode();
	public final Level level = new Level();
	public Screen screen;
	private final Window window = new Window();

	/**
	 * Unlike Minecraft, this constructor plays Fabric Loader: it runs each client entrypoint from
	 * fabric.mod.json files and loads their en_us strings.
	 */
	public Minecraft(File gameDirectory) throws Exception {
		instance = this; this.gameDirectory = gameDirectory;
		ClassLoader loader = getClass().getClassLoader(); Gson gson = new Gson();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			JsonObject mod = gson.fromJson(new InputStreamReader(url.openStream()), JsonObject.class), entrypoints = mod.getAsJsonObject("entrypoints");
			URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) Component.LANGUAGE.putAll(gson.fromJson(new InputStreamReader(lang.openStream()), Map.class));
			if (entrypoints != null && entrypoints.has("client")) for (JsonElement e : entrypoints.getAsJsonArray("client"))
				((ClientModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
	}

	public static Minecraft getInstance() { return instance; }
	public Window getWindow() { return window; }
	public void setScreenAndShow(Screen s) { screen = s; if (s != null) s.init(854, 480); }
	/**
	 * Only fires END_CLIENT_TICK listeners; Minecraft's tick also runs the world, screens and
	 * input.
	 */
	public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.onEndTick(this)); }

	public static void main(String[] args) throws Exception {
		Minecraft c = new Minecraft(new File("run"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) c.command(line);
	}

	public void command(String line) {
		String[] w = line.trim().split("\\s+");
		ItemStack[] items = player.inventory.items;
		switch (w[0]) {
			case "set" -> items[Integer.parseInt(w[1])] = new ItemStack(w[2], Integer.parseInt(w[3]), List.of(w).subList(4, w.length));
			case "tick" -> { for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) tick(); }
			case "key" -> {
				int key = Integer.parseInt(w[1]);
				if (screen != null) screen.keyPressed(new KeyEvent(key));
				window.down.add(key); tick(); window.down.remove(key); tick();
			}
			case "click" -> screen.buttons.get(Integer.parseInt(w[1]) - 1).onPress();
			case "show" -> {
				for (int i = 0; i < items.length; i++) if (!items[i].isEmpty()) System.out.println("slot " + i + ": " + items[i]);
				player.thrown.forEach(s -> System.out.println("thrown: " + s));
				if (screen != null) screen.buttons.forEach(b -> System.out.println("button: " + b.getMessage().getString()));
			}
			default -> throw new IllegalArgumentException("unknown command");
		}
	}

	/** Slots 0-8 are the hotbar, 9-35 the rest, 40 the offhand. */
	public static final class Inventory {
		final ItemStack[] items = new ItemStack[41];
		{ Arrays.fill(items, ItemStack.EMPTY); }
		public ItemStack getItem(int slot) { return items[slot]; }
	}

	public static final class Player {
		public final Inventory inventory = new Inventory();
		public final Menu inventoryMenu = new Menu();
		public final List<ItemStack> thrown = new ArrayList<>();
		public Inventory getInventory() { return inventory; }
		public ItemStack getOffhandItem() { return inventory.items[40]; }
	}

	public static final class Menu { public final int containerId = 0; ItemStack carried = ItemStack.EMPTY; }

	/** Menu slots 9-35 are inventory slots 9-35, 36-44 the hotbar and 45 the offhand. */
	public static final class GameMode {
		/**
		 * The button argument is ignored, so THROW always drops the whole stack, whereas Minecraft
		 * drops one item for button 0; no packet reaches a server.
		 */
		public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, Player p) {
			ItemStack[] items = p.inventory.items; int i = slot == 45 ? 40 : slot >= 36 ? slot - 36 : slot;
			if (input == ContainerInput.THROW) { if (!items[i].isEmpty()) p.thrown.add(items[i]); items[i] = ItemStack.EMPTY; }
			else { ItemStack held = p.inventoryMenu.carried; p.inventoryMenu.carried = items[i]; items[i] = held; }
		}
	}

	public static final class Level {
		public Level registryAccess() { return this; }
		public Level lookupOrThrow(String registry) { return this; }
		/**
		 * Returns the key string where Minecraft returns a registry holder.
		 */
		public String getOrThrow(String key) { return key; }
	}
}
