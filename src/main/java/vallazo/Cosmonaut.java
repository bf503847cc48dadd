/*
 * Keeps per-player motion history. Velocities and locations share one shift-left helper, which
 * holds a fixed window of samples. The flying flags grow in an unbounded list that callers trim by
 * index.
 */
package vallazo;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/** A player's last STORESIZE sampled velocities and locations, oldest first, and flying flags. */
class Cosmonaut {
	public static final int STORESIZE = 2;
	private Vector[] velocities = new Vector[STORESIZE];
	private Location[] locations = new Location[STORESIZE];
	private List<Boolean> flying = new ArrayList<Boolean>();
	
	public Cosmonaut(String name) {
	}
	public void addV(Vector v) {
		add(velocities, v);
	}
	public void addL(Location l) {
		add(locations, l);
	}
	private static void add(Object[] store, Object sample) {
		// This drops the oldest sample. With STORESIZE 2, adding c to [a, b] gives [b, c]. Slots
		// that have not been filled yet stay null.
		System.arraycopy(store, 1, store, 0, STORESIZE - 1);
		store[STORESIZE - 1] = sample;
	}
	public Location getL(int i) {
		return locations[i];
	}
	public void addFlying(boolean f) {
		flying.add(f);
	}
	public List<Boolean> getFlyingList() {
		return flying;
	}
	public void removeFlying(int i) {
		// An index past the end is ignored rather than thrown on.
		if (i < flying.size()) {
			flying.remove(i);
		}
	}
}
