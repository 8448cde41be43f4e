package org.bukkit.event.block;

// Stand-in for the Bukkit API.
public enum Action {
	RIGHT_CLICK_BLOCK
}
