// Server stand-in. The world is flat, solid below y = 0.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	double x, y, z;
	float yaw, pitch;
	public Location(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockY() { return (int) Math.floor(y); }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public Location add(Vector v) { x += v.getX(); y += v.getY(); z += v.getZ(); return this; }
	/**
	 * Here getBlock returns this Location, and isEmpty means y >= 0. Bukkit's getBlock returns a
	 * Block.
	 */
	public Location getBlock() { return this; }
	public boolean isEmpty() { return y >= 0; }
	public Location clone() { return new Location(x, y, z, yaw, pitch); }
}
