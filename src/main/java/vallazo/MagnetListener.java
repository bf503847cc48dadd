/*
 * On each player move, a player whose name is in VallaZo's magnetized collection has the plugin's
 * field vector for them added to their current velocity. Other players are left untouched.
 */
package vallazo;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

class MagnetListener implements Listener {
	private VallaZo plugin;
	
	public MagnetListener(VallaZo plugin) {
		this.plugin = plugin;
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (VallaZo.magnetizedUsers.contains(p.getName())) {
			p.setVelocity(p.getVelocity().add(plugin.getEField(p)));
		}
	}
}
