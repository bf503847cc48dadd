/*
 * Handles player events for snowball-propelled flight. Login puts a fresh Cosmonaut, keyed by
 * player name, into the static VallaZo.cosmonauts map, and quit removes it. The other handlers all
 * look that entry up. A snowball throw pushes the player, or their vehicle, along the look
 * direction, records a true flying flag, refunds the snowball and clears fall distance. While a
 * true flag is recorded, the server's fly kick is cancelled, and fall damage is recomputed from a
 * stored location sample against the current location.
 */
package vallazo;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

class PlayerListener implements Listener {
	private VallaZo plugin;
	
	public PlayerListener(VallaZo plugin) {
		this.plugin = plugin;
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onLogin(PlayerLoginEvent e) {
		// Putting a new Cosmonaut replaces any existing entry, so each login starts with empty
		// samples and flags.
		VallaZo.cosmonauts.put(e.getPlayer().getName(), new Cosmonaut(e.getPlayer().getName()));
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onQuit(PlayerQuitEvent e) {
		VallaZo.cosmonauts.remove(e.getPlayer().getName());
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerKickForFlying(PlayerKickEvent e) {
		// Matches the server's fly-kick reason exactly, ignoring case. The message is sent only
		// when the kick is cancelled.
		if (e.getReason().equalsIgnoreCase("Flying is not enabled on this server")) { 
			// Assumes an entry exists for the player, created at login or in onEnable. A single
			// true flag anywhere in the list is enough to cancel the kick.
			if (VallaZo.cosmonauts.get(e.getPlayer().getName()).getFlyingList().contains(true)) {
			e.getPlayer().sendMessage("kick attempt aborted!");
			e.setCancelled(true);
			}
		}
	}
	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerFallDamageEvent(EntityDamageEvent e) {
		EntityDamageEvent.DamageCause type = e.getCause();
		if (type == EntityDamageEvent.DamageCause.FALL && (e.getEntity() instanceof Player)) {
			Player p = (Player) e.getEntity();
			Cosmonaut cos = VallaZo.cosmonauts.get(p.getName());
			// Interval is the sampling period in seconds used by VallaZo's repeating task.
			double interval = plugin.getInterval();
			// Estimates speed from the gap to sample STORESIZE-2, spread over 2*interval. With an
			// interval of 0.5 the gap is used as is. A positive y means a drop.
			double yVelocity = (cos.getL(cos.STORESIZE-2).getY() - p.getLocation().getY()) / (2 * interval) ;
			double xVelocity = Math.abs(VallaZo.cosmonauts.get(p.getName()).getL(cos.STORESIZE-2).getX() - p.getLocation().getX()) / (2 * interval);
			double zVelocity = Math.abs(VallaZo.cosmonauts.get(p.getName()).getL(cos.STORESIZE-2).getZ() - p.getLocation().getZ()) / (2 * interval);
			double vHoriz = Math.sqrt(Math.pow(xVelocity, 2) + Math.pow(zVelocity, 2));
			// Pitch is in degrees. A straight drop with no horizontal movement gives atan of
			// positive infinity, so 90, while a flat glide gives about 0.
			double pitch = Math.toDegrees(Math.atan(yVelocity/(vHoriz)));
			// Speeds up to 3 deal nothing, and the int cast truncates. For example, a yVelocity of
			// 13 gives 10, which stays 10 at pitch 90 (10*200/200) but drops to 5 at pitch 0
			// (10*110/200 = 5.5).
			int damage = (int) Math.max(yVelocity - 3, 0);
			damage = (int) (damage * (pitch + 110) / 200);
			// Runs at LOW priority, so NORMAL and later handlers can still change or cancel the
			// result.
			if (!e.isCancelled()) {
				e.setDamage(damage);
			}
		}
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerThrowSnoball(ProjectileLaunchEvent e) {
        if (e.getEntity().getShooter() instanceof Player) {
        	Player p = (Player) e.getEntity().getShooter();
        	if (e.getEntity() instanceof Snowball) {
        		VallaZo.cosmonauts.get(p.getName()).addFlying(true);
        		
        		//calculate velocity	
        		double yaw = Math.toRadians(p.getLocation().getYaw() + 90);
				double pitch = Math.toRadians(-p.getLocation().getPitch());
				yaw = -yaw;
				pitch = -pitch;
				double v = 0.5;//constant of velocity magnitude
	            double x = -v * Math.cos(yaw) * Math.cos(pitch);
	            // Unlike x and z, y is not multiplied by 0.5 here; it is scaled below by 0.5 when
	            // positive and by 0.25 otherwise.
	            double y = Math.sin(pitch);
	            double z = v * Math.sin(yaw) * Math.cos(pitch);
	            if (y > 0) {
	            	v = 0.5;
	            }
	            else v = 0.25;
	            y *= v;
	            // The push is added to the current velocity rather than replacing it, so repeated
	            // throws accumulate.
	            double curVX = p.getVelocity().getX();
	            double curVY = p.getVelocity().getY();
	            double curVZ = p.getVelocity().getZ();
	            // A riding player's vehicle receives the push, since setting the player's own
	            // velocity would not move the vehicle.
	            if (p.isInsideVehicle()) {
	            	p.getVehicle().setVelocity(new Vector(curVX + x, curVY + y, curVZ + z));
	            }
	            else p.setVelocity(new Vector(curVX + x, curVY + y, curVZ + z));
        	// Refunding the thrown snowball lets throws repeat indefinitely.
        	p.getInventory().addItem(new ItemStack(Material.SNOW_BALL, 1));
		    p.setFallDistance(0);
        	}
        }
	}

}
