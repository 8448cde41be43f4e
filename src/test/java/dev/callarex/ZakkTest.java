/*
 * Tests the plugin end to end. Before each test a new StandInServer loads the plugin from
 * plugin.yml. Each test then feeds console lines such as join, sign, click, hit, move and slash
 * commands. It checks the server log, player messages, names, inventories, velocities and BarAPI
 * text. JUnit creates a new instance for each test, so each test gets its own server and world.
 */
package dev.callarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import me.confuser.barapi.BarAPI;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** The plugin as the stand-in server loads it, driven by console lines. */
class ZakkTest {
	private final StandInServer server = new StandInServer();

	@BeforeEach
	void enable() throws Exception {
		// The class loader must find plugin.yml and the classes it names, and loading enables the
		// plugin before any test line runs.
		server.load(ZakkTest.class.getClassLoader());
	}

	private void run(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
	}

	private Player player(String name) {
		return server.players.get(name);
	}

	/**
	 * Each slot becomes its text, "null" when empty, so whole inventories compare as lists; this
	 * fails if the player never opened an inventory.
	 */
	private List<String> open(String name) {
		List<String> slots = new ArrayList<>();
		for (Object item : player(name).getOpenInventory().getContents()) {
			slots.add(String.valueOf(item));
		}
		return slots;
	}

	@Test
	void timeCommandsNeedPermission() {
		// rain sets the storm first, so the /toggledownfall that /sun logs has rain to stop; bia
		// lacks kitpvp.time and must get no reply.
		run("join ana kitpvp.time", "join bia", "ana /day", "ana /night", "rain", "ana /sun", "bia /day");
		assertTrue(server.log.containsAll(Arrays.asList("ana issued server command: /time set 0",
				"ana issued server command: /time set 19000", "ana issued server command: /toggledownfall")));
		assertEquals(Arrays.asList("§6§lDay!!!", "§b§lNight!!!", "§9§lSun!!!"), player("ana").messages);
		assertEquals(Collections.emptyList(), player("bia").messages);
		assertFalse(server.log.contains("bia issued server command: /time set 0"));
	}

	@Test
	void tagRecoloursNamesOnlyWithItsPermission() {
		run("join ana blaze.tag.vip blaze.tag.admin blaze.tag.mod blaze.tag.youtuber", "join bia");
		String[][] tags = {{"Normal", "§7"}, {"vip", "§6"}, {"admin", "§c"}, {"mod", "§5"}, {"youtuber", "§b"}};
		for (String[] tag : tags) {
			run("ana /tag " + tag[0], "bia /tag " + tag[0]);
			assertEquals(tag[1] + "ana", player("ana").getDisplayName());
			assertEquals(tag[1] + "ana", player("ana").getPlayerListName());
		}
		assertEquals("§7bia", player("bia").getDisplayName());
		// Bare /tag answers with the syntax line and /tags points back to /tag; of bia's earlier
		// tags, only Normal sent a message.
		run("bia /tag", "bia /tags");
		assertEquals(Arrays.asList("§7Você escolheu a tag Normal!", "§cSintaxe correta:  /tag [Player : VIP : VIP+ : Mod : Admin]",
				"§cUse /tag para ver todas tags!"), player("bia").messages);
		// The console passes every permission check but is still refused, because it is not a
		// player.
		run("console /tag normal");
		assertTrue(server.log.contains("[console] §cApenas jogadores podem escolher uma tag!"));
	}

	@Test
	void staffSignsGetTheFreeHeader() {
		// SOPA in capitals must still match, and bia's sign at x 5 is written by someone without
		// sniper.staff.
		run("join ana sniper.staff", "join bia", "ana sign 0 0 0 SOPA", "ana sign 1 0 0 tijela", "ana sign 2 0 0 espada",
				"ana sign 3 0 0 cogu", "ana sign 4 0 0 reparar", "bia sign 5 0 0 sopa");
		String[] labels = {"§a§lSopas", "§2§lTijelas", "§9§lEspadas", "§5§lCogumelos", "§c§lReparar"};
		for (int x = 0; x < labels.length; x++) {
			assertTrue(server.log.contains("sign at (" + x + ".0, 0.0, 0.0): [§e§lGrátis, " + labels[x] + ", , ]"), labels[x]);
		}
		assertEquals(5, player("ana").messages.size());
		// Without the permission, the sign keeps its line as typed.
		assertTrue(server.log.contains("sign at (5.0, 0.0, 0.0): [sopa, , , ]"));
	}

	@Test
	void freeSignsOpenTheirItems() {
		run("join ana sniper.staff", "ana sign 0 0 0 sopa", "ana sign 1 0 0 tijela", "ana sign 2 0 0 espada", "ana sign 3 0 0 cogu",
				"join bia", "bia sign 4 0 0 sopa");
		run("ana click 0 0 0");
		assertEquals(Collections.nCopies(54, "1x MUSHROOM_SOUP"), open("ana"));
		run("ana click 1 0 0");
		List<String> bowls = new ArrayList<>(Collections.nCopies(27, "null"));
		bowls.set(0, "27x BOWL");
		assertEquals(bowls, open("ana"));
		run("ana click 2 0 0");
		assertEquals(Collections.nCopies(54, "1x WOOD_SWORD"), open("ana"));
		run("ana click 3 0 0");
		List<String> mushrooms = new ArrayList<>(Collections.nCopies(14, "64x BROWN_MUSHROOM"));
		mushrooms.addAll(Collections.nCopies(13, "64x RED_MUSHROOM"));
		assertEquals(mushrooms, open("ana"));
		// Clicking bia's plain sign must open nothing new and still leave the event cancelled.
		Inventory before = player("ana").getOpenInventory();
		run("ana click 4 0 0");
		assertSame(before, player("ana").getOpenInventory());
		assertEquals("ana click cancelled", server.log.get(server.log.size() - 1));
	}

	@Test
	void repairSignRepairsOnlyDamagedToolsAndArmour() {
		// Gravel and bowl carry damage values but have no max durability, so only the sword and
		// the chestplate may be reset to zero.
		run("join ana sniper.staff", "ana sign 0 0 0 reparar", "ana give DIAMOND_SWORD 1 100", "ana give GRAVEL 1 3",
				"ana give BOWL 1 2", "ana wear IRON_CHESTPLATE 50", "ana click 0 0 0");
		assertEquals("inventory [1x DIAMOND_SWORD, 1x GRAVEL damage 3, 1x BOWL damage 2] armour [1x IRON_CHESTPLATE]",
				player("ana").getInventory().toString());
		assertEquals("§a§lSeus items foram reparados com sucesso!", BarAPI.getMessage(player("ana")));
	}

	@Test
	void hitShowsEachTheOthersNameAndKit() {
		run("join ana", "join bia", "ana hit bia");
		// KitManager hands every player the kit Nenhum, so each bar shows the other player's name
		// and that kit.
		assertEquals("bia -§9§l Nenhum", BarAPI.getMessage(player("ana")));
		assertEquals("ana -§9§l Nenhum", BarAPI.getMessage(player("bia")));
	}

	@Test
	void fullServerLetsInOnlyVipsButNoBannedOneAndQuitEmptiesTheInventory() {
		server.maxPlayers = 1;
		// With the one slot taken by ana, vip gets in on vip.join and bia is kicked; bob holds
		// vip.join but was banned first.
		run("join ana", "ana give BOWL", "join vip vip.join", "join bia", "ban bob", "join bob vip.join");
		assertTrue(server.log.containsAll(Arrays.asList("§7[§a+§7] ana", "§7[§a+§7] vip",
				"bia was kicked: §cServidor cheio compre §6§lVIP §cpara entrar!", "bob was kicked: You are banned from this server!")));
		Player ana = player("ana");
		run("quit ana");
		assertTrue(server.log.contains("§7[§c-§7] ana"));
		assertEquals("inventory [] armour []", ana.getInventory().toString());
	}

	@Test
	void padsLaunchPlayers() {
		run("join ana", "set 0 0 0 GRAVEL", "set 0 1 0 STONE_PLATE", "ana move 0 1 0");
		assertTrue(server.log.contains("explosion at (0.0, 1.0, 0.0) power 2.0"));
		// Each row gives the block under the pad, the block at foot level, and the velocity
		// expected after stepping there.
		String[][] pads = {{"REDSTONE_BLOCK", "AIR", "(0.00, 4.00, 0.00)"}, {"REDSTONE_BLOCK", "STONE_PLATE", "(0.00, 0.60, 2.70)"},
				{"PISTON_BASE", "AIR", "(0.00, 1.80, 0.00)"}, {"BEACON", "AIR", "(0.00, 1.30, 0.00)"}};
		for (int x = 1; x <= pads.length; x++) {
			run("set " + x + " 0 0 " + pads[x - 1][0], "set " + x + " 1 0 " + pads[x - 1][1], "ana move " + x + " 1 0");
			assertEquals(pads[x - 1][2], player("ana").getVelocity().toString(), pads[x - 1][0]);
		}
	}

	@Test
	void disablingLogsTagsOff() {
		List<String> logged = new ArrayList<>();
		// The disable message is expected on the logger named Minecraft, so a handler there
		// collects it.
		Logger.getLogger("Minecraft").addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		server.stop();
		assertEquals(Arrays.asList("Tags desativadas!"), logged);
	}
}
