package org.bukkit;

// Stand-in for the Bukkit API. Blocks and items with their real 1.8 max durability.
public enum Material {
	AIR(true, 0), SIGN_POST(true, 0), WALL_SIGN(true, 0), STONE_PLATE(true, 0), GRAVEL(true, 0),
	REDSTONE_BLOCK(true, 0), PISTON_BASE(true, 0), BEACON(true, 0), BROWN_MUSHROOM(true, 0), RED_MUSHROOM(true, 0),
	BOWL(false, 0), MUSHROOM_SOUP(false, 0), WOOD_SWORD(false, 59), DIAMOND_SWORD(false, 1561), IRON_CHESTPLATE(false, 240);

	private final boolean block;
	private final short maxDurability;

	Material(boolean block, int maxDurability) {
		this.block = block;
		this.maxDurability = (short) maxDurability;
	}

	public boolean isBlock() {
		return block;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	/** Tools, armour and soup don't stack. */
	public int getMaxStackSize() {
		return maxDurability > 0 || this == MUSHROOM_SOUP ? 1 : 64;
	}
}
