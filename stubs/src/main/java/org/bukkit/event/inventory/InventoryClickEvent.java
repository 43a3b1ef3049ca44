// Stand-in for Bukkit's InventoryClickEvent: a click on a slot of the inventory open in a view.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final InventoryView view;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return view.getPlayer();
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	/**
	 * Reads only the top inventory; Bukkit's raw slot can also reach the player's inventory.
	 */
	public ItemStack getCurrentItem() {
		return getInventory().getItem(slot);
	}

	public InventoryView getView() {
		return view;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
