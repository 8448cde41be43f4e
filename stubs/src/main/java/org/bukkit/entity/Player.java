package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

// Stand-in for the Bukkit API. What the player would see is printed; the messages sent to it are kept.
public class Player implements Entity, CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private String displayName, listName;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private Inventory openInventory;

	public Player(String name, Location location, String... permissions) {
		this.name = displayName = listName = name;
		this.location = location;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	private static void print(String line) {
		Bukkit.getServer().print(line);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
		print(this.name + " display name: " + name);
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String name) {
		listName = name;
		print(this.name + " list name: " + name);
	}

	/**
	 * Only the names given at join count; Bukkit also grants permissions by op status and
	 * permission defaults.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		print("[" + name + "] " + message);
	}

	/** Vanilla commands such as /time are the server's: they are only logged, but /toggledownfall toggles the rain. */
	public void chat(String message) {
		print(message.startsWith("/") ? name + " issued server command: " + message : "<" + name + "> " + message);
		if (message.equals("/toggledownfall")) {
			getWorld().setStorm(!getWorld().hasStorm());
		}
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public Location getEyeLocation() {
		return new Location(getWorld(), location.getX(), location.getY() + 1.62, location.getZ(), location.getYaw(), location.getPitch());
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		print(name + " velocity " + velocity);
	}

	/**
	 * Only printed, not stored; Bukkit keeps the fall distance.
	 */
	public void setFallDistance(float distance) {
		print(name + " fall distance " + distance);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Returns an Inventory here; Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		print(name + " opens " + inventory);
	}

	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}
}
