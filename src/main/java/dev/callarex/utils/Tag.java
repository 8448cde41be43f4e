/*
 * Handles the /tag and /tags commands by recoloring the sender's chat display name and tab-list
 * name. For /tag, the first argument is compared case-insensitively against vip, Normal, admin,
 * mod and youtuber. Every match except Normal also needs its blaze.tag permission. A match writes
 * the player's plain name, prefixed with that tag's color, into both names. An argument with no
 * match, or a match without the permission, changes nothing and sends no reply. Every path returns
 * true, so the server never prints the command's usage text.
 */
package dev.callarex.utils;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Tag implements Listener, CommandExecutor {
  /**
   * Shared server logger, written to only in onDisable.
   */
  public final Logger logger = Logger.getLogger("Minecraft");
  
  public static Tag plugin;
  
  public void onDisable() {
    this.logger.info("Tags desativadas!");
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (cmd.getName().equalsIgnoreCase("tag")) {
      // Checked before the Player cast below, so an empty /tag from the console gets the usage
      // text rather than the players-only message.
      if (args.length == 0) {
        sender.sendMessage(ChatColor.RED + "Sintaxe correta:  /tag [Player : VIP : VIP+ : Mod : Admin]");
        return true;
      } 
      // Guards the casts to Player in the branches below.
      if (!(sender instanceof Player)) {
        sender.sendMessage(ChatColor.RED + "Apenas jogadores podem escolher uma tag!");
        return true;
      } 
      if (cmd.getName().equalsIgnoreCase("tag")) {
        if (args.length == 0) {
          sender.sendMessage(ChatColor.RED + "Sintaxe correta: /tag [Player : VIP : Mod : Admin]");
          return true;
        } 
        // VIP names are gold; the reply calls this tag Pro.
        if (args[0].equalsIgnoreCase("vip") && sender.hasPermission("blaze.tag.vip")) {
          Player player = (Player)sender;
          player.sendMessage(ChatColor.GOLD + "Você escolheu a tag Pro!");
          player.setPlayerListName(ChatColor.GOLD + player.getName());
          player.setDisplayName(ChatColor.GOLD + player.getName());
        } 
      } 
      if (cmd.getName().equalsIgnoreCase("tag")) {
        if (args.length == 0) {
          sender.sendMessage(ChatColor.RED + "Sintaxe correta: /tag [Player : Pro : Trial : Mod : Admin : Dono]");
          return true;
        } 
        // Normal needs no permission, so any player can go back to a gray name.
        if (args[0].equalsIgnoreCase("Normal")) {
          Player player = (Player)sender;
          player.sendMessage(ChatColor.GRAY + "Você escolheu a tag Normal!");
          player.setPlayerListName(ChatColor.GRAY + player.getName());
          player.setDisplayName(ChatColor.GRAY + player.getName());
        } 
      } 
      // These branches are separate ifs, but each compares against a different word, so at most
      // one fires per command.
      if (args[0].equalsIgnoreCase("admin") && sender.hasPermission("blaze.tag.admin")) {
        Player player = (Player)sender;
        player.sendMessage(ChatColor.RED + "Você escolheu a tag Admin!");
        player.setPlayerListName(ChatColor.RED + player.getName());
        player.setDisplayName(ChatColor.RED + player.getName());
      } 
      if (cmd.getName().equalsIgnoreCase("tag")) {
        if (args.length == 0) {
          sender.sendMessage(ChatColor.RED + "Sintaxe correta: /tag [Player : Pro : Trial : Mod : Admin : Dono]");
          return true;
        } 
        if (args[0].equalsIgnoreCase("mod") && sender.hasPermission("blaze.tag.mod")) {
          Player player = (Player)sender;
          player.sendMessage(ChatColor.DARK_PURPLE + "Você escolheu a tag MOD!");
          player.setPlayerListName(ChatColor.DARK_PURPLE + player.getName());
          player.setDisplayName(ChatColor.DARK_PURPLE + player.getName());
        } 
      } 
      if (cmd.getName().equalsIgnoreCase("tag")) {
        if (args.length == 0) {
          sender.sendMessage(ChatColor.RED + "Sintaxe correta: /tag [Player : Pro : Trial : Mod : Admin : Dono]");
          return true;
        } 
        if (args[0].equalsIgnoreCase("youtuber") && sender.hasPermission("blaze.tag.youtuber")) {
          Player player = (Player)sender;
          player.sendMessage(ChatColor.AQUA + "Você escolheu a tag Youtuber!");
          player.setPlayerListName(ChatColor.AQUA + player.getName());
          player.setDisplayName(ChatColor.AQUA + player.getName());
        } 
      } 
      if (cmd.getName().equalsIgnoreCase("tag")) {
        if (args.length == 0) {
          sender.sendMessage(ChatColor.RED + "Sintaxe correta: /tag [Player : Pro : Trial : Mod : Admin : Dono]");
          return true;
        } 
        // Reached for every /tag with an argument, whether or not any tag matched.
        return true;
      } 
      return true;
    } 
    // /tags only points the sender to /tag; any other command routed here is ignored and still
    // returns true.
    if (cmd.getName().equalsIgnoreCase("tags")) {
      sender.sendMessage(ChatColor.RED + "Use /tag para ver todas tags!");
    } 
    return true;
  }
}
