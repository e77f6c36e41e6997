// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
	public PluginDescriptionFile description;
	public void onEnable() {}
	/**
	 * Never called by this stub's server.
	 */
	public void onDisable() {}
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.server; }
}
