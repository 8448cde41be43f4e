/*
 * Reacts to right-clicks on signs whose first line is the Grátis header, choosing what to do by
 * the second line. Soup, bowl, sword and mushroom signs open a newly built chest-style inventory
 * filled with that item. A repair sign resets the wear on the player's inventory and armor. The
 * three handlers each receive every right-click: onSopa handles soup, onTijela handles bowls,
 * swords and repair, and onCogumelos handles mushrooms plus its own repair check. The inventory is
 * created again on each click, so every click offers a full set.
 */
package dev.callarex.placas;

import dev.callarex.main.Zakk;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SignInteract implements Listener{
	

	
	public SignInteract(Zakk zakk){
		
	}
	
	/*
	 * Evento de Click
	 */
	@EventHandler
	public void onSopa(PlayerInteractEvent e) {
		// Checar se foi interagido e se foi interagido com uma sign
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.getClickedBlock().getState() instanceof Sign) {
				Sign s = (Sign) e.getClickedBlock().getState();
				// Primeira linha tendo que ser Grátis
				if (s.getLine(0).equalsIgnoreCase("§e§lGrátis")) {
					
					if(s.getLine(1).equalsIgnoreCase("§a§lSopas")){
						  // Cancelling stops the click's normal effect on the sign block.
						  e.setCancelled(true);
					        Player p = e.getPlayer();
					        
							Inventory soup = Bukkit.getServer().createInventory(p, 54, ChatColor.BLUE + "Sopa Gratis");
							// Runs 54 times, adding one new soup per iteration to the 54-slot
							// inventory.
							for (int i = 0; i < soup.getSize(); ++i) {
								ItemStack stew = new ItemStack(Material.MUSHROOM_SOUP);
								soup.addItem(stew);
							}
							p.openInventory(soup);
					}
				}
			}
		}
	}
	
	
	

	/*
	 * Evento de Tijelas
	 */
	@EventHandler
	public void onTijela(PlayerInteractEvent e) {
		// Checar se foi interagido e se foi interagido com uma sign
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.getClickedBlock().getState() instanceof Sign) {
				Sign s = (Sign) e.getClickedBlock().getState();
				// Primeira linha tendo que ser Grátis
				if (s.getLine(0).equalsIgnoreCase("§e§lGrátis") && s.getLine(1).equalsIgnoreCase("§2§lTijelas")) {
							e.setCancelled(true);
					        Player p = e.getPlayer();
					        
							Inventory tij = Bukkit.getServer().createInventory(p, 27, ChatColor.BLUE + "Tijelas Gratis");
							// 27 iterations, each adding a single bowl; addItem may merge these
							// into existing bowl stacks rather than filling 27 slots.
							for (int i = 0; i < tij.getSize(); ++i) {
								ItemStack tijelas = new ItemStack(Material.BOWL);
								tij.addItem(tijelas);
							}
							p.openInventory(tij);
				}else{
					// Still a right-click on a sign at this point, so these repeated checks always
					// pass.
					if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
						if (e.getClickedBlock().getState() instanceof Sign) {
							// Primeira linha tendo que ser Grátis
							if (s.getLine(0).equalsIgnoreCase("§e§lGrátis") && s.getLine(1).equalsIgnoreCase("§9§lEspadas")) {
									e.setCancelled(true);
							        Player p = e.getPlayer();
							        
									Inventory espadas = Bukkit.getServer().createInventory(p, 54, ChatColor.BLUE + "Espadas Gratis");
									for (int i = 0; i < espadas.getSize(); ++i) {
										ItemStack espada = new ItemStack(Material.WOOD_SWORD, 1);
										espadas.addItem(espada);
									}
									p.openInventory(espadas);
							}else{
								
								if (s.getLine(0).equalsIgnoreCase("§e§lGrátis") && s.getLine(1).equalsIgnoreCase("§c§lReparar")) {
									e.setCancelled(true);
								    Player p = e.getPlayer();
								        
								    // Main contents and armor are separate arrays, so both are
								    // passed; updateInventory then resends the inventory to the
								    // client.
								    repairItems(p.getInventory().getContents(), p);
								    repairItems(p.getInventory().getArmorContents(), p);
								    p.updateInventory();
								    BarAPI.setMessage(p, "§a§lSeus items foram reparados com sucesso!", 3);
								    
								        
								}else{
									// Any other right-clicked sign, with or without the Grátis
									// header, has its interaction cancelled by this handler.
									e.setCancelled(true);
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	@EventHandler
	public void onCogumelos(PlayerInteractEvent e) {
		// Checar se foi interagido e se foi interagido com uma sign
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.getClickedBlock().getState() instanceof Sign) {
				Sign s = (Sign) e.getClickedBlock().getState();
				// Primeira linha tendo que ser Grátis
				if (s.getLine(0).equalsIgnoreCase("§e§lGrátis")) {
					
					if(s.getLine(1).equalsIgnoreCase("§5§lCogumelos")){
							e.setCancelled(true);
					        Player p = e.getPlayer();
					        
							Inventory cogumelos = Bukkit.getServer().createInventory(p, 27, ChatColor.BLUE + "Cogumelos Gratis");
							// With 27 slots this adds 27 / 2 + 1 = 14 brown stacks, then 27 / 2 =
							// 13 red stacks, so 27 full stacks of 64 in total.
							for (int i = 0; i < ((cogumelos.getSize() / 2) +1); ++i) {
								ItemStack marron = new ItemStack(Material.BROWN_MUSHROOM, 64);
								cogumelos.addItem(marron);
							}
							for (int i = 0; i < (cogumelos.getSize() / 2); ++i) {
								ItemStack vermelho = new ItemStack(Material.RED_MUSHROOM, 64);
								cogumelos.addItem(vermelho);
							}
							p.openInventory(cogumelos);
							return;
					}else{
					
						if (s.getLine(0).equalsIgnoreCase("§e§lGrátis")) {
							
							if(s.getLine(1).equalsIgnoreCase("§a§lReparar")){
								e.setCancelled(true);
							    Player p = e.getPlayer();
							        
							    repairItems(p.getInventory().getContents(), p);
							    repairItems(p.getInventory().getArmorContents(), p);
							    p.updateInventory();
							    BarAPI.setMessage(p, "§a§lSeus items foram reparados com sucesso!", 3);
							        
							}else{
								// Every other Grátis sign has its click cancelled here as well.
								e.setCancelled(true);
							}
						}
					}
				}
			}
		}
	}
	

	/**
	 * Resets damaged items in the given array to no wear by editing each ItemStack in place;
	 * callers follow up with updateInventory so the client sees the change.
	 */
	private void repairItems(ItemStack[] items, Player p)
	  {
	    for (ItemStack item : items)
	    {
	      if (item != null)
	      {
	        // Block items are never touched.
	        if (item.getType().isBlock())
	        {
	          continue;
	        }
	        if (item.getDurability() != 0)
	        {
	          Material material = item.getType();
	          if (!material.isBlock())
	          {
	            // Items without a maximum durability are skipped, so their non-zero value is kept
	            // as it is.
	            if (material.getMaxDurability() < 1)
	            {
	              continue;
	            }
	            if (item.getDurability() == 0)
	            {
	              BarAPI.setMessage(p, "§c§lSeus items não precisam de reparo!", 3);
	            }
	            // In Bukkit a durability of 0 means no wear, so this fully restores the item.
	            item.setDurability((short)0);
	            
	            
	          }
	        }
	      }
	    }
	  }
}
