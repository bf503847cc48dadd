// Server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerKickEvent extends Event {
	String reason;
	public PlayerKickEvent(Player p, String reason) { player = p; this.reason = reason; }
	public String getReason() { return reason; }
}
