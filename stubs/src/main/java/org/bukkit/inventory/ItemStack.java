package org.bukkit.inventory;

import org.bukkit.Material;

// Stand-in for the Bukkit API.
public class ItemStack {
	private final Material type;
	private int amount;
	private short durability;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/**
	 * Bukkit's toString reads ItemStack{TYPE x AMOUNT} instead.
	 */
	@Override
	public String toString() {
		return amount + "x " + type + (durability != 0 ? " damage " + durability : "");
	}
}
