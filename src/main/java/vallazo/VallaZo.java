/*
 * Plugin entry point holding the static shared state, including the cosmonauts map keyed by player
 * name that both listeners read. onEnable registers the magnet command and the listeners, adds
 * entries for players already online, then starts a repeating task. For each tracked player, that
 * task records velocity and location and calls removeFlying(0) when the block below is not empty.
 * getEField sums the magnets' field vectors.
 */
package vallazo;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class VallaZo extends JavaPlugin {
	public static ArrayList<String> players = new ArrayList<String>();
	public static HashMap<String,Cosmonaut> cosmonauts = new HashMap<String,Cosmonaut>();
	public static ArrayList<String> magnetizedUsers = new ArrayList<String>();
	public static ArrayList<Magnet> magnets = new ArrayList<Magnet>();
	/**
	 * Scheduler task id, which stays -1 until startTimer runs.
	 */
	public static int PID = -1;
	private int PID2 = -1;
	/**
	 * Seconds between samples. At 20 ticks per second, 0.5 becomes a period of 10 ticks.
	 */
	private double interval = 0.5;
	
	public void onEnable() {
		getCommand("magnet").setExecutor( new MagnetCommand( this ) );
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);   	
		getServer().getPluginManager().registerEvents(new MagnetListener(this), this);
		// Covers players who were already online, for example after a reload, since their login
		// events happened before this listener existed.
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			if (!cosmonauts.containsKey(p.getName())) {
				cosmonauts.put(p.getName(), new Cosmonaut(p.getName()));
			}
		}
		startTimer();
	}
	public void onDisable() {
		
	}
	private void load() {
		interval = 1;
	}
	public void startTimer() {
		
		Runnable task = new Runnable() {
			public void run() {
				Player[] onlinePlayers = Bukkit.getServer().getOnlinePlayers();
				for(int i = 0; i < onlinePlayers.length; i++){
					if (cosmonauts.containsKey(onlinePlayers[i].getName())) {
						Player p = onlinePlayers[i];
						Cosmonaut cos = cosmonauts.get(p.getName()); //helps w length
						cos.addV(p.getVelocity());
						cos.addL(p.getLocation());
							// Checks the block one below the player's location; a non-empty block
							// counts as ground.
							if (!p.getLocation().add(new Vector(0,-1,0)).getBlock().isEmpty()) {
								cos.removeFlying(0);
							}
					}
				}
			}
		};
		 
		// built but never scheduled
		Runnable task2 = new Runnable() {
			public void run() {
				Player[] onlinePlayers = Bukkit.getServer().getOnlinePlayers();
				for(int i = 0; i < onlinePlayers.length; i++){
					if (cosmonauts.containsKey(onlinePlayers[i].getName())) {
						Player p = onlinePlayers[i];
						Cosmonaut cos = cosmonauts.get(p.getName()); //helps w length
						if ((p.getLocation().getBlockY() - cos.getL(cos.STORESIZE-2).getBlockY()) < 0) {
							p.setVelocity(p.getVelocity().divide(new Vector(0,1.5,0)));
						}
						else {
							p.setVelocity(p.getVelocity().multiply(new Vector(0,2,0)));
						}
					}
				}
			}
		};
		long period = (long) (interval * 20);
		// The first run comes after 60 ticks (3 seconds), then repeats every period ticks.
		PID = getServer().getScheduler().scheduleSyncRepeatingTask(this, task, 20 * 3, period);

	}
	public Vector getEField(Player p) {
		// The sum of every magnet's field vector; zero with no magnets.
		if (magnets.isEmpty()) return new Vector(0, 0, 0);
		// Vector.add changes eField in place, so the vector from the first magnet accumulates the
		// rest.
		Vector eField = magnets.get(0).getEFieldVector(p);	
		if (magnets.size() > 1) {
			for (int i = 1; i < magnets.size(); i++) {
				eField.add(magnets.get(i).getEFieldVector(p));
			}
		}
		return eField;
	}
	public double getInterval() {
		return interval;
	}

	}
