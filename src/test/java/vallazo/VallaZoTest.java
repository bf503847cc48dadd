/*
 * Each test gets a fresh stub Server with p already online at (5, 13), then loads the plugin and
 * fetches p's Cosmonaut. Because p joined first, enabling must register players who were online
 * before it. Events, ticks and commands are then fired by hand, and their effects are read from
 * the stub objects.
 */
package vallazo;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.*;

public class VallaZoTest {
	Server s = new Server();
	Player p = s.join(new Player("p", at(5, 13)));
	Cosmonaut c;

	/**
	 * In Bukkit, pitch 90 means looking straight down.
	 */
	static Location at(double x, double y) {
		return new Location(x, y, 0, 0, 90);
	}
	@Before
	public void enable() throws Exception {
		// The cosmonaut map is static and outlives each test's Server, so it is emptied first.
		VallaZo.cosmonauts.clear();
		s.load();
		c = VallaZo.cosmonauts.get("p");
	}
	@Test
	public void timerMeasuresFall() {
		s.join(new Player("q", at(0, 0)));
		// r joins and quits at once, so only p and q should remain.
		s.call(new PlayerQuitEvent(s.join(new Player("r", p.location))));
		assertEquals("[p, q]", VallaZo.cosmonauts.keySet().toString());
		c.addFlying(true);
		c.addFlying(true);
		s.tick(60);
		p.location = at(5, 0);
		s.tick(10);
		// By this point exactly one of the two flags added above must be gone.
		assertEquals(1, c.getFlyingList().size());
		assertEquals(10, s.call(new EntityDamageEvent(p, FALL)).damage, 0);
		assertEquals(0, s.call(new EntityDamageEvent(p, LAVA)).damage, 0);
		EntityDamageEvent e = new EntityDamageEvent(p, FALL);
		e.setCancelled(true);
		assertEquals(0, s.call(e).damage, 0);
	}
	@Test
	public void snowballPushesAndStopsFlyKick() {
		String fly = "Flying is not enabled on this server";
		// A Projectile that is not a Snowball must not stop the fly kick that follows.
		s.call(new ProjectileLaunchEvent(new Projectile(p)));
		assertFalse(s.call(new PlayerKickEvent(p, fly)).isCancelled());
		p.fallDistance = 3;
		s.call(new ProjectileLaunchEvent(new Snowball(p)));
		assertEquals(0.5, p.velocity.getY(), 0);
		assertEquals(0, p.fallDistance, 0);
		assertEquals(Material.SNOW_BALL, p.items.get(0).type);
		assertFalse(s.call(new PlayerKickEvent(p, "Spam")).isCancelled());
		// The uppercased reason still cancels, so the match ignores case.
		assertTrue(s.call(new PlayerKickEvent(p, fly.toUpperCase())).isCancelled());
		assertEquals("[kick attempt aborted!]", p.messages.toString());
		p.vehicle = new Entity();
		s.call(new ProjectileLaunchEvent(new Snowball(p)));
		assertEquals(1, p.vehicle.velocity.getY(), 0);
	}
	@Test
	public void magnets() {
		s.command(p, "magnet");
		s.call(new PlayerMoveEvent(p));
		assertFalse(s.command(p, "magnet x"));
		s.command(p, "magnet 50");
		VallaZo.magnets.add(new Magnet(at(15, 13), 25));
		p.location = at(10, 13);
		s.call(new PlayerMoveEvent(p));
		s.command(p, "magnet");
		// A method reference is a CommandSender but not a Player, so this takes the players-only
		// refusal path.
		s.command(p::sendMessage, "magnet");
		s.call(new PlayerMoveEvent(p));
		// At x 10, the magnet of 50 at x 5 gives -2 and the magnet of 25 at x 15 gives +1, which
		// add up to -1.
		assertEquals(-1, p.velocity.getX(), 0);
	}
}
