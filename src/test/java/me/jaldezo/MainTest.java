/*
 * Runs the plugin end to end on the stub server: each test writes a config.yml in a temporary
 * folder, feeds console lines through System.in, calls Server.main and checks either the printed
 * output or the saved config.
 */
package me.jaldezo;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Path config;

	String run(String yml, String input) throws Exception {
		// The plugins/Vote path must match the plugin name from plugin.yml, since JavaPlugin.load
		// builds the config path from that name.
		config = folder.getRoot().toPath().resolve("plugins/Vote/config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, yml);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Server.main stops at the end of input, so each run returns once these lines have been
		// read.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] {folder.getRoot().getPath()});
		return out.toString("UTF-8");
	}

	@Test
	public void enableKeepsValuesAndWritesDefaults() throws Exception {
		run("vote.broadcast-in-seconds: 5\n", "stop\n");
		Map<String, Object> saved = new Yaml().load(Files.readString(config));
		assertEquals(8, saved.size());
		assertEquals(5, saved.get("vote.broadcast-in-seconds"));
	}

	@Test
	public void voteCommandSendsTranslatedMessage() throws Exception {
		assertEquals("[to Steve] \u00A7aVote, Steve!\n[to CONSOLE] \u00A7aVote, CONSOLE!\n", run("vote.message: '&aVote, <player>!'\n", "join Steve\nplayer Steve vote\nvote\n"));
	}

	@Test
	public void voteRunsCommandsOnlyForValidNamesAndSendsMessages() throws Exception {
		String out = run("vote.commands: [give <player>, say <server>]\nvote.vote-message: '&6Thx'\nvote.vote-message-to-all-online: <player>@<server>\n",
				"join Steve\njoin Alex\nvotifier Steve PlanetMC\nvotifier Bad-Name PlanetMC\n");
		// Bad-Name runs no commands and gets no personal message, yet the message to all online
		// players still goes out for it.
		assertEquals("CONSOLE issued server command: /give Steve\nCONSOLE issued server command: /say PlanetMC\n"
				+ "[to Steve] Steve@PlanetMC\n[to Alex] Steve@PlanetMC\n[to Steve] \u00A76Thx\n"
				+ "[to Steve] Bad-Name@PlanetMC\n[to Alex] Bad-Name@PlanetMC\n", out);
		assertEquals("", run("vote.vote-message-to-all-online-active: false\nvote.commands: []\n", "join Steve\nvotifier Alex PlanetMC\n"));
	}

	@Test
	public void broadcastStartsAtTick200AndRepeats() throws Exception {
		String mark = "CONSOLE issued server command: /m\n", hi = "[to Steve] \u00A7bHi Steve\n[to Alex] \u00A7bHi Alex\n";
		// Ticks 199 plus 1 reach tick 200 for the first broadcast, and 11999 plus 1 reach 12200,
		// so it repeats every 12000 ticks; each m line marks that the broadcast has not yet fired.
		assertEquals(mark + hi + mark + hi, run("vote.broadcast-message: '&bHi <player>'\n", "join Steve\njoin Alex\ntick 199\nm\ntick 1\ntick 11999\nm\ntick 1\n"));
	}
}
