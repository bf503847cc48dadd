// Server stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	public enum DamageCause { FALL, LAVA }
	Entity entity;
	DamageCause cause;
	/**
	 * Damage starts at 0 here; Bukkit's constructor takes a damage value.
	 */
	public double damage;
	public EntityDamageEvent(Entity entity, DamageCause cause) { this.entity = entity; this.cause = cause; }
	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public void setDamage(double d) { damage = d; }
}
