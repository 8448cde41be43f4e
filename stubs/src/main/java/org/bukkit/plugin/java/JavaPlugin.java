package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

// Stand-in for the Bukkit API. The server puts the commands that plugin.yml declares in commands.
public class JavaPlugin {
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** Null for a command that plugin.yml doesn't declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
