/*
 * Sends a configured chat message to every online player on a fixed timer, if enabled in the
 * config.
 */
package me.jaldezo.broadcast;

import java.util.Random;

import me.jaldezo.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Broadcast {
	
	public static void startBroadcast() {
		
	    if(Main.getPlugin(Main.class).getConfig().getBoolean("vote.broadcast-on-start-active") == true) {
	    
	    // Starts after 200 ticks (10 seconds at 20 ticks per second) and repeats every seconds ×
	    // 20 ticks, so the default 600 gives 12000 ticks.
	    Bukkit.getServer().getScheduler().runTaskTimer(Main.getPlugin(Main.class), new Runnable() {
	      Random rand = new Random();
	      
	      public void run() {
	        for (Player online : Bukkit.getOnlinePlayers()) {       
	        	online.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin(Main.class).getConfig().getString("vote.broadcast-message").replaceAll("<player>", online.getName())));
		    }
	      }
	      
	    }, 200L, Main.getPlugin(Main.class).getConfig().getInt("vote.broadcast-in-seconds")*20);
		}
	}
}
