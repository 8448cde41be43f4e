package dev.callarex.commands;

import dev.callarex.main.Zakk;
import dev.callarex.managers.KitManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tempo implements CommandExecutor {

	private Zakk plugin; // pointer to your main class, allows access to things from your main class.
    KitManager kitmg = KitManager.getKitManager();
	
	public Tempo(Zakk plugin) {
		this.plugin = plugin;
	}

	/**
	 * Commands run through the player's chat, so the player's own permission for /time or
	 * /toggledownfall also applies.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Handles the day, night and sun commands for players with the time permission.
		
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cApenas jogadores podem usar este comando!");
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("day")) {
			if (p.hasPermission("kitpvp.time")) {
				p.chat("/time set 0");
				p.sendMessage("§6§lDay!!!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("night")) {
			if (p.hasPermission("kitpvp.time")) {
				// Time is counted in ticks, 24000 per day, and 19000 falls in the night.
				p.chat("/time set 19000");
				p.sendMessage("§b§lNight!!!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("sun")) {
			if (p.hasPermission("kitpvp.time")) {
				if (p.getWorld().hasStorm()) {
					p.chat("/toggledownfall");
				}
				p.sendMessage("§9§lSun!!!");
			}
		}	
		
        return true;
    }
	}
