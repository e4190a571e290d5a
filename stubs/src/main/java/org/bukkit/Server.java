// Stand-in for a Bukkit server: runs the plugin from console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import com.vexsoftware.votifier.model.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final List<Runnable> tasks = new ArrayList<>();
	long tick;

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = JavaPlugin.load(new File(args.length > 0 ? args[0] : "."));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] w = line.split(" ", 3);
			try {
				switch (w[0]) {
				case "join" -> server.players.put(w[1], new Player(w[1]));
				case "player" -> server.dispatch(server.players.get(w[1]), w[2]);
				case "votifier" -> server.callEvent(new VotifierEvent(new Vote(w[1], w[2])));
				case "tick" -> {
					for (int i = Integer.parseInt(w[1]); i > 0; i--) {
						server.tick++;
						server.tasks.forEach(Runnable::run);
					}
				}
				default -> server.dispatch(Bukkit.getConsoleSender(), line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}

	void dispatch(CommandSender sender, String line) {
		String[] w = line.split(" ");
		Command command = JavaPlugin.getPlugin(JavaPlugin.class).getCommand(w[0]);
		if (command == null) {
			System.out.println(sender.getName() + " issued server command: /" + line);
		} else {
			command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}

	void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * Returns the server itself, not a separate scheduler as in Bukkit.
	 */
	public Server getScheduler() {
		return this;
	}

	public Server getPluginManager() {
		return this;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Ignores the plugin argument, which Bukkit uses to own the listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Returns void where Bukkit returns a BukkitTask, and the plugin argument is ignored.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] due = {tick + delay};
		tasks.add(() -> {
			if (tick == due[0]) {
				due[0] += period;
				task.run();
			}
		});
	}
}
