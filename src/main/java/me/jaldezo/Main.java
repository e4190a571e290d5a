/*
 * Enables a vote plugin: wires the vote command and vote event listener, writes default settings
 * to the config file, then starts the repeating broadcast. The other classes read these keys later
 * through the plugin instance.
 */
package me.jaldezo;

import java.util.ArrayList;
import java.util.List;

import me.jaldezo.broadcast.Broadcast;
import me.jaldezo.commands.CommandVote;
import me.jaldezo.events.EventVoteListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
    	new CommandVote(this);
    	new EventVoteListener(this);
    	// Must run before startBroadcast, which reads the broadcast keys at once.
    	loadConfig();
    	Broadcast.startBroadcast();
    }

	@Override
	public void onDisable() {
		
	}
	

	public void loadConfig() {
		List<String> list = new ArrayList<String>();
		list.add("say command");
	    getConfig().addDefault("vote.message", "&7Custom /vote message\n" + "new line!");
	    getConfig().addDefault("vote.vote-message", "&7Custom message after successfull vote\n" + "new line!");
	    getConfig().addDefault("vote.broadcast-on-start-active", true);
	    getConfig().addDefault("vote.broadcast-in-seconds", 600);
	    getConfig().addDefault("vote.broadcast-message", "&bRepeated Broadcast Message");
	    getConfig().addDefault("vote.vote-message-to-all-online", "<player>" + " voted on <server>!");
	    getConfig().addDefault("vote.vote-message-to-all-online-active", true);
	    getConfig().addDefault("vote.commands", list);
	    // Copies missing defaults into the config so saveConfig writes them; existing keys keep
	    // their values.
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	  }
}
