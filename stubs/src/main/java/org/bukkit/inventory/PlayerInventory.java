package org.bukkit.inventory;

import java.util.Arrays;

// Stand-in for the Bukkit API. 36 slots and 4 armour slots.
public class PlayerInventory extends Inventory {
	private final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() {
		super(36, "inventory");
	}

	/** The live armour stacks, null for an empty slot. */
	public ItemStack[] getArmorContents() {
		return armor;
	}

	@Override
	public void clear() {
		super.clear();
		Arrays.fill(armor, null);
	}

	@Override
	public String toString() {
		return super.toString() + " armour " + list(armor);
	}
}
