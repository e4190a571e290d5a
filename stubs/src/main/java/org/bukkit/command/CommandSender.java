// Stand-in for Bukkit's CommandSender: each message it gets is printed.
package org.bukkit.command;

public class CommandSender {
	final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
