/*
 * Runs the RankManager plugin through the stub server's main, which replays command lines, and
 * then reads Steve's rank back. Every test starts with Steve's file and the plugin folder deleted.
 */
package uk.co.welbezo.RankManager;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class RankManagerTest {
	@Before
	public void clear() {
		// The child is deleted first because File.delete removes only empty directories. The empty
		// name is the plugin folder itself.
		for (var f : List.of("players/Steve.txt", "players", "")) new File("plugins/RankManager/" + f).delete();
	}

	int rank(String... lines) throws Exception {
		Bukkit.main(lines);
		return ((RankManager) Bukkit.getPluginManager().getPlugin("RankManager")).getRank(new Player("Steve"));
	}

	@Test
	public void enable() throws Exception {
		var log = new ArrayList<String>();
		Logger.getLogger("Minecraft").setFilter(r -> log.add(r.getMessage()));
		Bukkit.main(new String[0]);
		assertEquals(List.of("[RankManager] Detected WeedKiller!"), log);
	}

	@Test
	public void joinAndSetrank() throws Exception {
		// The char '0' widens to 48, so getRank must return the digit's character code.
		assertEquals('0', rank("join Steve"));
		assertEquals('5', rank("join Steve", "setrank Steve 5", "join Steve"));
	}

	@Test
	public void refusals() throws Exception {
		rank("join Steve", "setrank Steve", "setrank Nobody 2", "setrank Steve 12");
		Bukkit.dispatchCommand(new Player("Steve"), "setrank Steve 2");
		assertEquals('0', rank());
	}
}
