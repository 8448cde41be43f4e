package org.bukkit.block;

// Stand-in for the Bukkit API.
public class BlockState {
}
