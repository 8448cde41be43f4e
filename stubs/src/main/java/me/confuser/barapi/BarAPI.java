package me.confuser.barapi;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

// Stand-in for the BarAPI plugin: the boss bar text is printed and kept per player.
public class BarAPI {
	private static final Map<Player, String> messages = new HashMap<>();

	public static void setMessage(Player player, String message, int seconds) {
		messages.put(player, message);
		Bukkit.getServer().print("[bar] " + player.getName() + ": " + message + " (" + seconds + "s)");
	}

	public static String getMessage(Player player) {
		return messages.get(player);
	}
}
