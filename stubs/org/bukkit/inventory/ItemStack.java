// Server stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	public Material type;
	/**
	 * The amount is dropped here; Bukkit's ItemStack keeps it.
	 */
	public ItemStack(Material type, int amount) { this.type = type; }
}
