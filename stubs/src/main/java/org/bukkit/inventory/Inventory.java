package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

// Stand-in for the Bukkit API. A fixed number of slots.
public class Inventory {
	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return contents.length;
	}

	/** The live stacks, null for an empty slot. */
	public ItemStack[] getContents() {
		return contents;
	}

	/** Tops up stacks of the same item to the max stack size, then fills the first empty slots; what doesn't fit is dropped. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount(), max = item.getType().getMaxStackSize();
			for (int i = 0; i < contents.length && left > 0; i++) {
				ItemStack stack = contents[i];
				if (stack != null && stack.getType() == item.getType() && stack.getDurability() == item.getDurability()) {
					int added = Math.min(left, max - stack.getAmount());
					stack.setAmount(stack.getAmount() + added);
					left -= added;
				}
			}
			for (int i = 0; i < contents.length && left > 0; i++) {
				if (contents[i] == null) {
					contents[i] = new ItemStack(item.getType(), Math.min(left, max), item.getDurability());
					left -= contents[i].getAmount();
				}
			}
		}
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	protected static String list(ItemStack[] items) {
		return Arrays.stream(items).filter(Objects::nonNull).map(ItemStack::toString).collect(Collectors.joining(", ", "[", "]"));
	}

	@Override
	public String toString() {
		return title + " " + list(contents);
	}
}
