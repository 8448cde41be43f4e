/*
 * Bukkit entry point: onEnable registers five listeners and binds day, night and sun to one shared
 * Tempo, and tag and tags to the Tag field, whose onDisable runs when the plugin is disabled.
 */
package dev.callarex.main;

import dev.callarex.commands.Tempo;
import dev.callarex.placas.SignCriar;
import dev.callarex.placas.SignInteract;
import dev.callarex.utils.BarKit;
import dev.callarex.utils.Jump;
import dev.callarex.utils.Login;
import dev.callarex.utils.Tag;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Zakk extends JavaPlugin {
	
	private Tag tag = new Tag();
	
	@Override
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new SignCriar(this), this);
		pm.registerEvents(new SignInteract(this), this);
		pm.registerEvents(new BarKit(this), this);
		pm.registerEvents(new Login(this), this);
		pm.registerEvents(new Jump(this), this);
		
		Tempo tempo = new Tempo(this);
		// Each command name must be declared in plugin.yml, or getCommand returns null and
		// enabling throws.
		getCommand("day").setExecutor(tempo);
		getCommand("night").setExecutor(tempo);
		getCommand("sun").setExecutor(tempo);
		getCommand("tag").setExecutor(tag);
		getCommand("tags").setExecutor(tag);
	}
	
	@Override
	public void onDisable() {
		tag.onDisable();
	}

}
