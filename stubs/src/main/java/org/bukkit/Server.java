package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

// Stand-in for the Bukkit API. What the server prints is kept in log.
public class Server {
	public final List<String> log = new ArrayList<>();
	protected final World world = new World();
	private final PluginManager pluginManager = new PluginManager();

	public void print(String line) {
		System.out.println(line);
		log.add(line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(size, title);
	}
}
