package org.bukkit;

// Stand-in for the Bukkit API.
public enum Effect {
	MOBSPAWNER_FLAMES, ENDER_SIGNAL, POTION_BREAK
}
