// Stand-in for Bukkit's Bukkit; its main is the start.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Bukkit {
	public static Server server;
	public static PluginManager getPluginManager() { return server.getPluginManager(); }

	/**
	 * Bukkit itself has no main.
	 */
	public static void main(String[] args) throws Exception {
		var plugins = new HashMap<String, JavaPlugin>();
		server = new Server(new PluginManager(plugins, new ArrayList<>()), new HashSet<>());
		for (var url : Collections.list(Bukkit.class.getClassLoader().getResources("plugin.yml"))) {
			var description = new PluginDescriptionFile();
			description.load(url.openStream());
			var plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
			plugin.description = description;
			plugins.put(description.getName(), plugin);
		}
		plugins.values().forEach(JavaPlugin::onEnable);
		for (var line : args) dispatchCommand(new CommandSender() {}, line);
	}

	public static void dispatchCommand(CommandSender sender, String line) throws Exception {
		var words = line.split(" ");
		// Bukkit has no join command; here it marks the name online and fires a join event.
		if (words[0].equals("join")) {
			server.online().add(words[1]);
			getPluginManager().callEvent(new PlayerJoinEvent(new Player(words[1])));
		} else for (var plugin : getPluginManager().plugins().values())
			if (plugin.getDescription().containsKey(words[0]))
				((CommandExecutor) plugin).onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
