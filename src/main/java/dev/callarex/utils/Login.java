package dev.callarex.utils;

import dev.callarex.main.Zakk;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Login implements Listener{
	
	private Zakk plugin;
	
	public Login(Zakk plugin){	
		this.plugin = plugin;
	}
			
	
	/**
	 * On a full server, holders of "vip.join" are allowed in and others get the kick message.
	 * Other refusals, such as bans and the whitelist, stay as they are.
	 */
	@EventHandler
	public void onVipJoin(PlayerLoginEvent e){
		Player p = e.getPlayer();
		if(e.getResult() != PlayerLoginEvent.Result.KICK_FULL){
			return;
		}
		if(p.hasPermission("vip.join")){
			e.allow();
		}else{
			e.setKickMessage("§cServidor cheio compre §6§lVIP §cpara entrar!");
		}
	}
	
	@EventHandler
	public void onEntrar(PlayerJoinEvent e){
		Player p = e.getPlayer();
		e.setJoinMessage("§7[§a+§7] " + p.getDisplayName());
		
	}
	
	@EventHandler
	public void onSair(PlayerQuitEvent e){
		Player p = e.getPlayer();
		// The inventory is emptied on quit, so items are not kept until the next join.
		p.getInventory().clear();
		e.setQuitMessage("§7[§c-§7] " + p.getDisplayName());
	}

}
