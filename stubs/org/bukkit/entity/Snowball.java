// Server stand-in.
package org.bukkit.entity;

public class Snowball extends Projectile {
	public Snowball(Entity shooter) { super(shooter); }
}
