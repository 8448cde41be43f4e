package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

// Stand-in for the Bukkit API. A sign block keeps one Sign, whose lines stay.
public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private Sign sign;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public Location getLocation() {
		return new Location(world, x, y, z, 0, 0);
	}

	/**
	 * Returns one live Sign on each call; Bukkit returns a fresh snapshot that changes the world
	 * only through update().
	 */
	public BlockState getState() {
		if (type != Material.SIGN_POST && type != Material.WALL_SIGN) {
			return new BlockState();
		}
		if (sign == null) {
			sign = new Sign();
		}
		return sign;
	}
}
