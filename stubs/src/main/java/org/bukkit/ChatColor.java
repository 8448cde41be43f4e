package org.bukkit;

// Stand-in for the Bukkit API.
public enum ChatColor {
	/**
	 * Only six colours here; Bukkit's ChatColor has all sixteen plus formats such as BOLD.
	 */
	BLUE('9'), RED('c'), GOLD('6'), GRAY('7'), DARK_PURPLE('5'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
