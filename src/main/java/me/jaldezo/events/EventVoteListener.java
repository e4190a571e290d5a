/*
 * Reacts to Votifier vote events: for a vote with a well-formed username and service name it runs
 * each configured command as the console, then it may announce the vote to everyone online and
 * messages the voter if they are online.
 */
package me.jaldezo.events;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VoteListener;
import com.vexsoftware.votifier.model.VotifierEvent;

import me.jaldezo.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class EventVoteListener implements Listener, VoteListener {

	
	Main instance;
	
	/**
	 * Whole-name match: 1 to 16 letters, digits or underscores.
	 */
	private static final Pattern USERNAME_PATTERN = Pattern.compile("[A-Za-z0-9_]{1,16}");
	/**
	 * One or more characters, none of them whitespace.
	 */
	private static final Pattern SERVICE_PATTERN = Pattern.compile("\\S+");
	
	public EventVoteListener(Main instance) {
		this.instance = instance;
		instance.getServer().getPluginManager().registerEvents(this, instance);
	}
	
	  @EventHandler(priority = EventPriority.NORMAL)
	  public void onVotifierEvent(VotifierEvent e) {
	    Vote vote = e.getVote();
	    
	    String username = vote.getUsername();
	    String serviceName = vote.getServiceName();
	    // Only votes passing both patterns run commands, since these run with console rights; the
	    // messages below still go out otherwise.
	    if (username != null && serviceName != null
	    		&& USERNAME_PATTERN.matcher(username).matches()
	    		&& SERVICE_PATTERN.matcher(serviceName).matches()) {
	    	for(int i = 0; i < Main.getPlugin(Main.class).getConfig().getStringList("vote.commands").size(); i++) {
	    	// quoteReplacement keeps $ or \ in the values literal; e.g. "give <player> diamond 1"
	    	// for Steve becomes "give Steve diamond 1".
	    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Main.getPlugin(Main.class).getConfig().getStringList("vote.commands").get(i).replaceAll("<player>", Matcher.quoteReplacement(username)).replaceAll("<server>", Matcher.quoteReplacement(serviceName)));
	    	}
	    }
	    
	    
	    if (instance.getConfig().getBoolean("vote.vote-message-to-all-online-active") == true) {
	      for (Player online : Bukkit.getOnlinePlayers()) {       
		        online.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin(Main.class).getConfig().getString("vote.vote-message-to-all-online").replace("<player>", String.valueOf(username)).replace("<server>", vote.getServiceName())));
			    }
			}
	      
	    // getPlayer finds online players only, so offline voters get no message.
	    Player p = username == null ? null : Bukkit.getServer().getPlayer(username);
	    if (p == null) {
	      return;
	    } 
	    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin(Main.class).getConfig().getString("vote.vote-message").replace("<player>", username).replace("<server>", vote.getServiceName())));
	}
	
@Override
public void voteMade(Vote vote) {
}
}
