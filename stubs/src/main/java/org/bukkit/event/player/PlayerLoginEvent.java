package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for the Bukkit API.
public class PlayerLoginEvent extends PlayerEvent {
	public enum Result {
		ALLOWED, KICK_BANNED, KICK_FULL
	}

	private Result result = Result.ALLOWED;
	private String kickMessage = "";

	public PlayerLoginEvent(Player player) {
		super(player);
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return kickMessage;
	}

	public void setKickMessage(String message) {
		kickMessage = message;
	}

	/**
	 * Keeps the kick message, which Bukkit's allow() also clears.
	 */
	public void allow() {
		result = Result.ALLOWED;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		kickMessage = message;
	}
}
