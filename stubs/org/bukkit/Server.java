// Server stand-in: the host, plugin manager and scheduler; it loads what plugin.yml names.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.regex.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	List<Player> players = new ArrayList<>();
	Map<Method, Listener> handlers = new LinkedHashMap<>();
	Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	long now;
	public Map<String, Command> commands = new HashMap<>();
	public Server() { Bukkit.server = this; }
	public Player[] getOnlinePlayers() { return players.toArray(new Player[0]); }
	/**
	 * Both getters return this Server. Bukkit returns separate PluginManager and BukkitScheduler
	 * objects.
	 */
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void load() throws Exception {
		String yml = new Scanner(getClass().getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		for (Matcher m = Pattern.compile("\n  (\\w+):").matcher(yml); m.find();) commands.put(m.group(1), new Command());
		((JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: *(\\S+).*", "$1")).newInstance()).onEnable();
	}
	public void registerEvents(Listener l, JavaPlugin p) {
		for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, l);
	}
	/**
	 * Unlike Bukkit's callEvent, which returns nothing, this hands the event back. Only the two
	 * stub priorities are walked, in enum order.
	 */
	public <E extends Event> E call(E e) {
		for (EventPriority order : EventPriority.values()) handlers.forEach((m, l) -> {
			if (m.getAnnotation(EventHandler.class).priority() == order && m.getParameterTypes()[0].isInstance(e)) try {
				m.setAccessible(true);
				m.invoke(l, e);
			} catch (ReflectiveOperationException x) { throw new RuntimeException(x); }
		});
		return e;
	}
	public int scheduleSyncRepeatingTask(JavaPlugin p, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {now + delay, period});
		return tasks.size();
	}
	public void tick(int n) {
		while (n-- > 0) {
			now++;
			tasks.forEach((task, at) -> { if (at[0] == now) { at[0] += at[1]; task.run(); } });
		}
	}
	public Player join(Player p) {
		call(new PlayerLoginEvent(p));
		players.add(p);
		return p;
	}
	public boolean command(CommandSender s, String line) {
		String[] a = line.split(" ");
		Command c = commands.get(a[0]);
		return c.executor.onCommand(s, c, a[0], Arrays.copyOfRange(a, 1, a.length));
	}
	// The start: a snowball thrown looking down.
	public static void main(String[] args) throws Exception {
		Server s = new Server();
		s.load();
		Player p = s.join(new Player("Steve", new Location(0, 0, 0, 0, 90)));
		s.tick(60);
		s.call(new ProjectileLaunchEvent(new Snowball(p)));
		System.out.printf("push: %.2f, %.2f, %.2f%n", p.velocity.getX(), p.velocity.getY(), p.velocity.getZ());
	}
}
