// Server stand-in.
package org.bukkit.util;

public class Vector {
	double x, y, z;
	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector add(Vector v) { x += v.x; y += v.y; z += v.z; return this; }
	public Vector multiply(Vector v) { x *= v.x; y *= v.y; z *= v.z; return this; }
	public Vector divide(Vector v) { x /= v.x; y /= v.y; z /= v.z; return this; }
	public Vector clone() { return new Vector(x, y, z); }
}
