// Server stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Bukkit keeps getPlayer and cancelling on subclasses, not on Event.
 */
public class Event {
	protected Player player;
	boolean cancelled;
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean c) { cancelled = c; }
}
