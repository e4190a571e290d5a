// Stand-in for Bukkit's ChatColor: only the colour code translation.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		return Pattern.compile(Pattern.quote(code + "") + "(?i)([0-9a-fk-orx])").matcher(text).replaceAll(m -> "\u00A7" + m.group(1).toLowerCase());
	}
}
