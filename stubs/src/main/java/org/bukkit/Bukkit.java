// Stand-in for Bukkit's static gateway to the stand-in Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static CommandSender getConsoleSender() {
		// A new sender on each call, unlike Bukkit's single console sender.
		return new CommandSender("CONSOLE");
	}

	public static void dispatchCommand(CommandSender sender, String line) {
		server.dispatch(sender, line);
	}
}
