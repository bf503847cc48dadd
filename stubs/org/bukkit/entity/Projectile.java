// Server stand-in.
package org.bukkit.entity;

public class Projectile extends Entity {
	Entity shooter;
	public Projectile(Entity shooter) { this.shooter = shooter; }
	public Entity getShooter() { return shooter; }
}
