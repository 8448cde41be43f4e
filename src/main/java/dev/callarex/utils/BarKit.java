/*
 * When one player damages another directly, shows each of them the other's name and kit name on
 * the boss bar for one second. The kit comes from the shared KitManager, fetched once when the
 * listener is built.
 */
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
	
	
	@EventHandler
	public void onPegarKit(EntityDamageByEntityEvent e){
		// Both sides must be players, so hits from arrows or other projectiles, whose damager is
		// the projectile, show nothing.
		if((e.getEntity() instanceof Player) && (e.getDamager() instanceof Player)){
			Player attacker = (Player)e.getDamager();
			Player victim = (Player)e.getEntity();
			// Each message shows the opponent's kit.
			BarAPI.setMessage(attacker, victim.getName() + " -§9§l " + kitmg.getPlayerKit(victim).getName() , 1);
			BarAPI.setMessage(victim, attacker.getName() + " -§9§l " + kitmg.getPlayerKit(attacker).getName() , 1);
		}
	}

}
