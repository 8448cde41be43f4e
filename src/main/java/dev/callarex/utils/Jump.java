/*
 * Turns block combinations under a moving player into traps and launch pads. On each move event it
 * reads the block at the destination and the block directly below it, then runs every check in
 * order, so several can fire on one move. For example, a stone plate over a redstone block matches
 * both the rocket jump and the bounce, and the bounce's velocity replaces the rocket's. Any
 * exception raised during the checks is caught and ignored.
 */
package dev.callarex.utils;

import dev.callarex.main.Zakk;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class Jump implements Listener {

	private Zakk plugin;
	public Jump(Zakk plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	  public void onPlayerMove(PlayerMoveEvent event)
	  {
		Player player = event.getPlayer();
	     try
	     {
	       Block block = event.getTo().getBlock();
	       Location locationBlockUnder = block.getLocation();
	 
	       // Lowering Y by one block gives the block the destination block stands on, which the
	       // checks below test.
	       locationBlockUnder.setY(locationBlockUnder.getY() - 1.0D);
	       Block blockUnder = locationBlockUnder.getBlock();
	       
	       
	       //Explosive trap
	       if ((block.getType() == Material.STONE_PLATE) && (blockUnder.getType() == Material.GRAVEL))
	       {
	         // The explosion has power 2.0 and goes off on every move event whose destination is
	         // this plate, not only once.
	         block.getWorld().createExplosion(block.getLocation(), 2.0F);     
	       }
	       
	       //Rocket jumper
	       if (blockUnder.getType() == Material.REDSTONE_BLOCK)
	       {
	         
	           player.setFallDistance(18.5F);
	           player.setVelocity(new Vector(0.0D, 4.0D, 0.0D));
	           player.getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
	           player.getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
	           player.getWorld().playSound(player.getLocation(), Sound.ENDERDRAGON_WINGS, 1.0F, 1.0F);
	           player.setFallDistance(-18.5F);
	       }
	       //Bounce trap
		   if ((block.getType() == Material.STONE_PLATE) && (blockUnder.getType() == Material.REDSTONE_BLOCK))
		   {	    	  
		       player.setFallDistance(0.0F);
		       // The push follows where the player is looking, scaled by 2.7, while the vertical
		       // part is fixed at 0.6 regardless of pitch. Looking level along x, (1,0,0) becomes
		       // (2.7,0.6,0).
		       Vector direction = player.getEyeLocation().getDirection();
		       direction.multiply(2.7F);
		       direction.setY(0.6F);
		       player.setVelocity(direction); 
		       
			   player.getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 1);
			   player.getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 1);
			   player.getWorld().playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
		       player.setFallDistance(0.0F);		      

		   }
		   
		   //boing
		   if(blockUnder.getType() == Material.PISTON_BASE)
		   {
			   player.setFallDistance(10.0F);
			   player.setVelocity(new Vector(0.0D, 1.8D, 0.0D));
			   player.getWorld().playEffect(player.getLocation(), Effect.POTION_BREAK, 1);
			   player.getWorld().playEffect(player.getLocation(), Effect.POTION_BREAK, 1);
			   player.getWorld().playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
			   player.setFallDistance(-10.0F);
		   }
		   
		   // The beacon launch is a weaker version of the piston bounce, with a lift of 1.3
		   // instead of 1.8.
		   if(blockUnder.getType() == Material.BEACON)
		   {
			   player.setFallDistance(8.3F);
			   player.setVelocity(new Vector(0.0D, 1.3D, 0.0D));
			   player.getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
			   player.getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
		       player.getWorld().playSound(player.getLocation(), Sound.EXPLODE, 1.0F, 1.0F);
		       player.setFallDistance(-8.3F);
		   }
	       
	     }
	     catch (Exception localException) 
	     {
	     }
	   }
}
