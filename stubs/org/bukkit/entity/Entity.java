// Server stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Entity {
	public Vector velocity = new Vector(0, 0, 0);
	public Vector getVelocity() { return velocity.clone(); }
	public void setVelocity(Vector v) { velocity = v.clone(); }
}
