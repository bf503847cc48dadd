// Server stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileLaunchEvent extends Event {
	Projectile entity;
	public ProjectileLaunchEvent(Projectile entity) { this.entity = entity; }
	public Projectile getEntity() { return entity; }
}
