/*
 * Handles the vote command by sending the sender the configured vote message, with colour codes
 * applied and <player> replaced by the sender's name.
 */
package me.jaldezo.commands;

import me.jaldezo.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandVote implements CommandExecutor {
	
	Main instance;
	
	public CommandVote(Main instance) {
		this.instance = instance;
		instance.getCommand("vote").setExecutor(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
		
  
    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.getConfig().getString("vote.message").replaceAll("<player>", sender.getName())));  
		// Arguments are ignored; returning true suppresses the usage text.
		return true;
	}

}
