// Stand-in for Bukkit's YAML configuration; each key is kept as its dotted path.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults = new HashMap<>();

	public FileConfiguration(File file) throws IOException {
		if (file.exists()) {
			values.putAll(Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), Map.of()));
		}
	}

	/**
	 * Bukkit's save declares IOException, but this stub rethrows it unchecked.
	 */
	public void save(File file) {
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Returns itself rather than a FileConfigurationOptions as in Bukkit.
	 */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	Object get(String path) {
		return values.getOrDefault(path, defaults.get(path));
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public int getInt(String path) {
		return get(path) instanceof Number value ? value.intValue() : 0;
	}

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
