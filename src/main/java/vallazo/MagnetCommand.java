/*
 * Writes VallaZo's static magnet list and its collection of magnetized names. MagnetListener reads
 * that same state on each move, so a change here applies from the next move.
 */
package vallazo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// "/magnet STRENGTH" places a magnet here; "/magnet" switches magnetism.
class MagnetCommand implements CommandExecutor {
	public MagnetCommand(VallaZo plugin) {
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players have magnets.");
			return true;
		}
		Player p = (Player) sender;
		if (args.length > 0) {
			try {
				VallaZo.magnets.add(new Magnet(p.getLocation(), Double.parseDouble(args[0])));
			} catch (NumberFormatException ex) {
				// A strength such as "x" places nothing and makes the command return false.
				return false;
			}
			p.sendMessage("Magnet placed.");
		}
		else if (VallaZo.magnetizedUsers.remove(p.getName())) {
			p.sendMessage("Magnetism off.");
		}
		else {
			VallaZo.magnetizedUsers.add(p.getName());
			p.sendMessage("Magnetism on.");
		}
		return true;
	}
}
