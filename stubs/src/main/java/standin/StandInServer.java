package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server: loads the plugin that plugin.yml names and turns console
 * lines into what a connected player would cause. The player limit is -Dmax-players (20).
 */
public class StandInServer extends Server {
	public final Map<String, Player> players = new HashMap<>();
	private final Set<String> banned = new HashSet<>();
	public int maxPlayers = Integer.getInteger("max-players", 20);
	private JavaPlugin plugin;
	/** The console holds every permission. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public StandInServer() {
		Bukkit.setServer(this);
	}

	/** Usage: java -jar bukkit-standin.jar PLUGIN.jar, then console lines until stop. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.trim().isEmpty()) {
					server.run(line);
				}
			} catch (RuntimeException e) {
				server.print("Error: " + e + (e.getCause() != null ? " caused by " + e.getCause() : ""));
			}
		}
		server.stop();
	}

	/** Reads plugin.yml, creates its main class, hands it the declared commands and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new PluginCommand(name));
		}
		// onEnable runs directly; a real server calls onLoad first.
		plugin.onEnable();
		print("Enabled " + description.get("name") + " " + description.get("version"));
	}

	public void stop() {
		plugin.onDisable();
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private Block block(String[] words, int at) {
		return world.getBlockAt(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2]));
	}

	/** One console line; the README lists them. */
	public void run(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			join(words[1], Arrays.copyOfRange(words, 2, words.length));
		} else if (words[0].equals("quit")) {
			Player player = player(words[1]);
			// The player is removed before the quit event fires; a real server fires it while the
			// player is still online.
			players.remove(words[1]);
			PlayerQuitEvent quit = new PlayerQuitEvent(player, player.getName() + " left the game");
			getPluginManager().callEvent(quit);
			print(quit.getQuitMessage());
		} else if (words[0].equals("set")) {
			block(words, 1).setType(Material.valueOf(words[4]));
		} else if (words[0].equals("ban")) {
			banned.add(words[1]);
		} else if (words[0].equals("rain")) {
			world.setStorm(true);
		} else if (words[1].startsWith("/")) {
			command(words[0].equals("console") ? console : player(words[0]), words);
		} else {
			act(player(words[0]), words);
		}
	}

	private void join(String name, String[] permissions) {
		// Every player starts at the same spot; a real server uses the saved position or the
		// spawn.
		Player player = new Player(name, new Location(world, 0.5, 64, 0.5, 0, 0), permissions);
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		if (banned.contains(name)) {
			login.disallow(PlayerLoginEvent.Result.KICK_BANNED, "You are banned from this server!");
		} else if (players.size() >= maxPlayers) {
			login.disallow(PlayerLoginEvent.Result.KICK_FULL, "The server is full!");
		}
		getPluginManager().callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print(name + " was kicked: " + login.getKickMessage());
			return;
		}
		players.put(name, player);
		PlayerJoinEvent join = new PlayerJoinEvent(player, name + " joined the game");
		getPluginManager().callEvent(join);
		print(join.getJoinMessage());
	}

	private void command(CommandSender sender, String[] words) {
		if (sender instanceof Player) {
			((Player) sender).chat(String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
		}
		String label = words[1].substring(1);
		// Aliases and plugin.yml permissions are not applied here, as a real server would apply
		// them.
		PluginCommand command = plugin.getCommand(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			// The returned flag is ignored; Bukkit sends the command's usage when onCommand
			// returns false.
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	private void act(Player player, String[] words) {
		switch (words[1]) {
		case "sign":
			Block block = block(words, 2);
			if (!(block.getState() instanceof Sign)) {
				block.setType(Material.SIGN_POST);
			}
			Sign sign = (Sign) block.getState();
			String[] lines = {String.join(" ", Arrays.copyOfRange(words, 5, words.length)), "", "", ""};
			getPluginManager().callEvent(new SignChangeEvent(player, lines));
			for (int i = 0; i < lines.length; i++) {
				sign.setLine(i, lines[i]);
			}
			print("sign at " + block.getLocation() + ": " + Arrays.toString(lines));
			break;
		case "click":
			PlayerInteractEvent click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block(words, 2));
			getPluginManager().callEvent(click);
			print(player.getName() + " click " + (click.isCancelled() ? "cancelled" : "not cancelled"));
			break;
		case "hit":
			// Only the event fires; the target takes no damage, unlike in a real hit.
			getPluginManager().callEvent(new EntityDamageByEntityEvent(player, player(words[2])));
			break;
		case "move":
			Location from = player.getLocation();
			Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					words.length > 6 ? Float.parseFloat(words[5]) : from.getYaw(), words.length > 6 ? Float.parseFloat(words[6]) : from.getPitch());
			getPluginManager().callEvent(new PlayerMoveEvent(player, from, to));
			// The player is teleported whatever the listeners did; a real move event can be
			// cancelled or redirected.
			player.teleport(to);
			break;
		case "give":
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1,
					words.length > 4 ? Short.parseShort(words[4]) : 0));
			break;
		case "wear":
			ItemStack[] armor = player.getInventory().getArmorContents();
			armor[Arrays.asList(armor).indexOf(null)] = new ItemStack(Material.valueOf(words[2]), 1, Short.parseShort(words[3]));
			break;
		case "inv":
			print(player.getName() + " " + player.getInventory());
			break;
		default:
			throw new IllegalArgumentException("unknown line: " + String.join(" ", words));
		}
	}
}
