/*
 * Handles /rang with one player name by placing a specially named diamond in that player's
 * inventory, which Main's interact handler later turns into the rank menu. Only a Player sender
 * reaches the argument check; other senders get no reply.
 */
package com.jalrolix.rangmanager.commands;

import com.jalrolix.rangmanager.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RangCommand implements CommandExecutor {

	/**
	 * The plugin is kept only to reach the server for the player lookup.
	 */
	private Main plugin;
	
	public RangCommand(Main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("rang")) {
			// For example, /rang alone or /rang a b prints the usage line instead of looking
			// anyone up.
			if(args.length != 1){
				sender.sendMessage("§7[§aRangManager]§cRichtig: /rang <Spieler>!");
				return true;
			} else {
				// Bukkit returns null here when no online player matches the given name.
				Player otherPlayer = plugin.getServer().getPlayer(args[0]);
				if(otherPlayer == null) {
					sender.sendMessage("§7[§aRangManager]§cDer Spieler §e" + args[0] + " §cist nicht online!");
				} else {
					return addDiamond(otherPlayer);
					
					
				}
			}
		}
		// Every path returns true, so Bukkit never prints a usage message of its own.
		return true;
		
	}
	
	/**
	 * The display name must stay identical to the one Main compares on right click; slot 4 is in
	 * the hotbar, and setItem replaces whatever was there.
	 */
	public boolean addDiamond(Player otherPlayer) {
		
		ItemStack item = new ItemStack(Material.DIAMOND);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§7x §8(Rechtsklick)");
		item.setItemMeta(meta);
		
		otherPlayer.getInventory().setItem(4, item);
		
		return true;
	}

}
