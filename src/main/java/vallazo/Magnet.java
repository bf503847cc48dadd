/*
 * A point source at a stored location. Its inverse-square field on a player is worked out from the
 * player's position at the time of the call.
 */
package vallazo;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Magnet {
	private Location where;
	private double strength;
	
	public Magnet(Location where, double strength) {
		this.where = where;
		this.strength = strength;
	}
	// strength / distance^2 towards the magnet (away if negative); zero on it.
	public Vector getEFieldVector(Player p) {
		Location at = p.getLocation();
		double x = where.getX() - at.getX();
		double y = where.getY() - at.getY();
		double z = where.getZ() - at.getZ();
		double d = Math.sqrt(x * x + y * y + z * z);
		// Dividing by d cubed also normalises the raw offset. For example, strength 25 at 5 blocks
		// gives f = 0.2 and a push of length 1.
		double f = d == 0 ? 0 : strength / (d * d * d);
		return new Vector(x * f, y * f, z * f);
	}
}
