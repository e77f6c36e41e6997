/*
 * Keeps one rank character per player in a text file named after the player, inside a players
 * folder in the plugin's data folder. onEnable creates that folder and registers the plugin for
 * join events. The setrank command overwrites an online player's file with the given character.
 * The join handler writes "0" to the file only when it does not yet exist. getRank reads the first
 * character back. All four build the same path from the data folder and the player's name.
 */
package uk.co.welbezo.RankManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class RankManager extends JavaPlugin implements CommandExecutor, Listener{

	@Override
	public void onDisable() {
		
	}
	
	@Override
	public void onEnable(){
		// mkdirs also creates the data folder itself when it is absent, so the later file writes
		// have a parent directory.
		new File(this.getDataFolder()+ File.separator + "players").mkdirs();
		PluginDescriptionFile pdfFile = this.getDescription();
		PluginManager pm = Bukkit.getPluginManager();
		// The lookup only leads to a log line; nothing else depends on it.
		Plugin weedKiller = pm.getPlugin("WeedKiller");
		if (weedKiller != null) {
			getServer().getLogger().info( "[" + pdfFile.getName() + "] " + "Detected WeedKiller!");
		}
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
        // Only Player senders are checked, so the console can always run the command.
        if(sender instanceof Player && !(sender.hasPermission("ranker.setrank"))){
        	sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
        	return false;
        }
        
        if(args.length != 2){
        	sender.sendMessage(ChatColor.RED+"Incorrect command usage! Correct usage is:");
        	sender.sendMessage(ChatColor.DARK_AQUA+"/setrank <player> <rank>");
        	return false;
        }
        
        // getPlayer finds only online players, so a name that is not online is rejected here.
        if(getServer().getPlayer(args[0]) == null || args[1] == null){
        	sender.sendMessage(ChatColor.RED + "Please specify a player and a rank number!");
        	return false;
        	
        }
        
        // A single character such as 5 passes, while 12 is rejected.
        if(args[1].length() != 1){
        	sender.sendMessage(ChatColor.RED+"Please specify a valid rank number!");
        	return false;
        }
        
        Player player = getServer().getPlayer(args[0]);
        try {
        	// Opening the stream truncates the file, so the new rank replaces the old one.
        	FileOutputStream fos = new FileOutputStream(this.getDataFolder()+File.separator+"players"+File.separator+player.getName()+".txt");
        	OutputStreamWriter out = new OutputStreamWriter(fos);
			out.write(args[1]);
			out.close();
			fos.close();
			sender.sendMessage(ChatColor.GRAY +"["+ChatColor.DARK_AQUA+"Ranker"+ChatColor.GRAY+"] "+ChatColor.WHITE+"Changed " + this.getServer().getPlayer(args[0]).getName()+"'s rank to Level " + args[1]);
			
        } catch (IOException e) {
			e.printStackTrace();
		}
        
        
		return false;
	}
	
	
	
	/**
	 * MONITOR runs after handlers at every other priority.
	 */
	@EventHandler(priority= EventPriority.MONITOR)
	public void onPlayerJoin(PlayerJoinEvent event){
		
		Player player = event.getPlayer();
		File f = new File(this.getDataFolder()+File.separator+"players"+File.separator+player.getName()+".txt");
		// An existing file is left alone, so a rank set earlier survives a rejoin.
		if(!f.exists()){
			try {
			
				f.createNewFile();
				FileOutputStream fos = new FileOutputStream(f);
				OutputStreamWriter out = new OutputStreamWriter(fos);
				out.append("0");
				out.close();
				fos.close();
			
			} catch (IOException e) {
			
				e.printStackTrace();
			
			}
		}
	}
	
	// Returns the first character of the player's rank file as read by the reader.
	public int getRank(Player player){
		try {
			FileInputStream fis = new FileInputStream(this.getDataFolder()+"/players/"+player.getName()+ ".txt");
			InputStreamReader in = new InputStreamReader(fis,"UTF-8");
			// read gives the character code, not the digit: a file holding 5 yields 53, and an
			// empty file yields -1.
			int rank = in.read();
			in.close();
			fis.close();
			return rank;			
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException, such as a missing file.
		return 0;
	}
}
