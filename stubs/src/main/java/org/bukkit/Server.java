// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public record Server(PluginManager getPluginManager, Set<String> online) {
	public Logger getLogger() { return Logger.getLogger("Minecraft"); }
	/**
	 * Only exact names; Bukkit matches prefixes.
	 */
	public Player getPlayer(String name) { return online.contains(name) ? new Player(name) : null; }
}
