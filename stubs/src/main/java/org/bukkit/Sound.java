package org.bukkit;

// Stand-in for the Bukkit API.
public enum Sound {
	ENDERDRAGON_WINGS, ENDERMAN_TELEPORT, LEVEL_UP, EXPLODE
}
