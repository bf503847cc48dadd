// Server stand-in: a player, set and read by the host.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {
	String name;
	public Location location;
	public Entity vehicle;
	public float fallDistance;
	public List<String> messages = new ArrayList<>();
	public List<ItemStack> items = new ArrayList<>();
	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public void sendMessage(String m) { messages.add(m); }
	public Location getLocation() { return location.clone(); }
	public boolean isInsideVehicle() { return vehicle != null; }
	public Entity getVehicle() { return vehicle; }
	/**
	 * Returns the Player itself; Bukkit returns a PlayerInventory.
	 */
	public Player getInventory() { return this; }
	public void addItem(ItemStack i) { items.add(i); }
	public void setFallDistance(float d) { fallDistance = d; }
}
