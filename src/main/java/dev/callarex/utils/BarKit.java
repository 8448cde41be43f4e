package dev.callarex.utils;

import dev.callarex.main.Zakk;
import dev.callarex.managers.KitManager;

import me.confuser.barapi.BarAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class BarKit implements Listener{
	
	private Zakk plugin; 
	
	KitManager kitmg = KitManager.getKitManager();
	
	public BarKit(Zakk plugin){
		this.plugin = plugin;
	}
	
	
	/**
	 * On a player-versus-player hit, attacker and victim each see the other's name and kit on the
	 * boss bar for 1 second.
	 */
	@EventHandler
	public void onPegarKit(EntityDamageByEntityEvent e){
		if((e.getEntity() instanceof Player) && (e.getDamager() instanceof Player)){
			Player p = (Player)e.getDamager();
			Player k = (Player)e.getEntity();
			// p is the attacker and k the victim; each message shows the opponent's kit.
			BarAPI.setMessage(p, k.getName() + " -§9§l " + kitmg.getPlayerKit(k).getName() , 1);
			BarAPI.setMessage(k, p.getName() + " -§9§l " + kitmg.getPlayerKit(p).getName() , 1);
		}
	}

}
