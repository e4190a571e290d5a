// Stand-in for Bukkit's JavaPlugin, with the loading a server does from plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	static JavaPlugin plugin;
	final Map<String, Command> commands = new HashMap<>();
	File file;
	FileConfiguration config;

	public static JavaPlugin load(File server) throws Exception {
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command()));
		plugin.file = new File(server, "plugins/" + yml.get("name") + "/config.yml");
		plugin.config = new FileConfiguration(plugin.file);
		return plugin;
	}

	/**
	 * Returns the single loaded plugin cast to the type, while Bukkit finds it by the class's
	 * loader.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(plugin);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Save errors propagate here, while Bukkit logs them.
	 */
	public void saveConfig() {
		config.save(file);
	}
}
