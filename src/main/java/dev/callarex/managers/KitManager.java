package dev.callarex.managers;

import org.bukkit.entity.Player;

public class KitManager {
	
	private static final KitManager kitManager = new KitManager();
	
	private final Kit nenhum = new Kit("Nenhum");
	
	public static KitManager getKitManager() {
		return kitManager;
	}
	
	/**
	 * Nothing hands out kits yet, so every player has the default kit.
	 */
	public Kit getPlayerKit(Player p) {
		return nenhum;
	}

}
