// Stand-in for Bukkit's Player: a named sender with an inventory and the view it has open.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	private final Inventory inventory = new Inventory(36, "Inventory");
	private InventoryView view;

	public Player(String name) {
		super(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Gives null when nothing is open; Bukkit returns the player's own inventory view instead.
	 */
	public InventoryView getOpenInventory() {
		return view;
	}

	public InventoryView openInventory(Inventory inv) {
		System.out.println(getName() + " opens " + inv.getName());
		for(int slot = 0; slot < inv.getSize(); slot++) {
			ItemStack item = inv.getItem(slot);
			if(item != null) {
				System.out.println("  " + slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
		return view = new InventoryView(this, inv);
	}

	public void closeInventory() {
		System.out.println(getName() + " closes " + view.getTopInventory().getName());
		view = null;
	}
}
