package dev.callarex.placas;

import dev.callarex.main.Zakk;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Turns staff-written signs into free-item signs. The first line typed selects the kind, matched
 * case-insensitively, and is replaced by the coloured "Grátis" header.
 */
public class SignCriar implements Listener{
	
	private Zakk plugin;
	
	public SignCriar(Zakk plugin){
		this.plugin = plugin;
	}
	
	
	
	/*
	 * Evento de Sopa
	 */
	@EventHandler
	public void sopa(SignChangeEvent sign){
		Player player = sign.getPlayer();
		
		// Only holders of "sniper.staff" get the rewrite; anyone else keeps the text they typed.
		// The coloured strings written here are what SignInteract compares against, so changing
		// one breaks its click handler.
		if(player.hasPermission("sniper.staff") && sign.getLine(0).equalsIgnoreCase("sopa")){
			// Grátis
			sign.setLine(0,"§e§lGrátis");
			// Sopa
			sign.setLine(1,"§a§lSopas");
			player.sendMessage("§aPlaca de sopa criada com sucesso!");
		}
	}
	
	
	
	/*
	 * Evento de Espada
	 */
	@EventHandler
	public void espada(SignChangeEvent sign){
		Player player = sign.getPlayer();
		
		if(player.hasPermission("sniper.staff") && sign.getLine(0).equalsIgnoreCase("espada")){
			// Grátis
			sign.setLine(0,"§e§lGrátis");
			// Espadas
			sign.setLine(1,"§9§lEspadas");
			player.sendMessage("§aPlaca de espada criada com sucesso!");
		}

	}
	
	
	
	/*
	 * Evento de Reparo
	 */
	@EventHandler
	public void repair(SignChangeEvent sign){
		Player player = sign.getPlayer();
		
		if(player.hasPermission("sniper.staff") && sign.getLine(0).equalsIgnoreCase("reparar")){
			// Grátis
			sign.setLine(0,"§e§lGrátis");
			// Reparar
			sign.setLine(1,"§c§lReparar");
			player.sendMessage("§aPlaca de reparar criada com sucesso!");
		}

	}
	
	/*
	 * Evento de Tijelas
	 */
	@EventHandler
	public void tijela(SignChangeEvent sign){
		Player player = sign.getPlayer();
		
		if(player.hasPermission("sniper.staff") && sign.getLine(0).equalsIgnoreCase("tijela")){
			// Grátis
			sign.setLine(0,"§e§lGrátis");
			// Tijelas
			sign.setLine(1,"§2§lTijelas");
			player.sendMessage("§aPlaca de tijelas criada com sucesso!");
		}

	}
	
	/**
	 * A "cogu" sign gets the purple "Cogumelos" label that SignInteract.onCogumelos matches to hand
	 * out mushrooms.
	 */
	@EventHandler
	public void cogu(SignChangeEvent sign){
		Player player = sign.getPlayer();
		
		if(player.hasPermission("sniper.staff") && sign.getLine(0).equalsIgnoreCase("cogu")){
			// Grátis
			sign.setLine(0,"§e§lGrátis");
			// Cogumelos
			sign.setLine(1,"§5§lCogumelos");
			player.sendMessage("§aPlaca de cogumelos criada com sucesso!");
		}

	}

}
