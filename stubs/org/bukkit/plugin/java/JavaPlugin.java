// Server stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.Command;

public class JavaPlugin {
	public void onEnable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return getServer().commands.get(name); }
}
