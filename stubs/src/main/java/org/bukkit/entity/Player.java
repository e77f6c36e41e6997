// Stand-in for Bukkit's Player; it is no operator.
package org.bukkit.entity;

public record Player(String getName) implements org.bukkit.command.CommandSender {
	/**
	 * Refuses every permission, even ones Bukkit grants by default.
	 */
	public boolean hasPermission(String permission) { return false; }
}
