// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	RED, DARK_AQUA, GRAY, WHITE;
	public String toString() { return "\u00a7" + "c37f".charAt(ordinal()); }
}
