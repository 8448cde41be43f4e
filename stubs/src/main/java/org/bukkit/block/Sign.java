package org.bukkit.block;

// Stand-in for the Bukkit API.
public class Sign extends BlockState {
	private final String[] lines = {"", "", "", ""};

	public String getLine(int index) {
		return lines[index];
	}

	/**
	 * Takes effect at once; in Bukkit a line set on a sign waits for update().
	 */
	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
