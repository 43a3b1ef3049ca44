/*
 * Serves as the plugin entry point and its sole event listener. onEnable binds the rang command to
 * RangCommand and registers this object, so both on(...) handlers receive events. A right click
 * holding the item named by RangCommand.addDiamond opens a nine-slot menu of rank items. A click
 * inside a menu with that title is cancelled, matched against each rank name, and answered with a
 * chat message before the view closes. The handlers share no state; the menu title and item names
 * are the only link between them.
 */
package com.jalrolix.rangmanager;

import com.jalrolix.rangmanager.commands.RangCommand;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		getLogger().info("----RangManager von maxMuster ist nun aktiv!----");
		// The executor is bound by the name rang, the same name RangCommand.onCommand checks
		// again.
		this.getCommand("rang").setExecutor(new RangCommand(this));
		// Registering this plugin as its own listener is what routes PlayerInteractEvent and
		// InventoryClickEvent to the two on(...) methods.
		this.getServer().getPluginManager().registerEvents(this, this);
		
	}
	
	
	/**
	 * A right click with the diamond, in air or on a block, builds and opens the nine-slot rank menu.
	 * An empty hand makes getItem() null, so the catch below logs it and no menu opens.
	 */
	@EventHandler
	public void on(PlayerInteractEvent e) {
		// This log line runs for every interact event, left clicks included, before the action
		// filter.
		getLogger().info("----PlayerinteractEvent----");
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			try {
				// The comparison covers the whole name including color codes, so it must stay
				// identical to the name set in RangCommand.addDiamond; any exception while reading
				// it drops to the catch below.
				if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7x §8(Rechtsklick)")) {
					
				
				
				
					// Size 9 is one row, and the title must equal the string the click handler
					// compares at the top of on(InventoryClickEvent), or clicks in the menu are
					// neither cancelled nor handled.
					Inventory inv = Bukkit.createInventory(null, 9, "§cRang§7-§bManagement");
					
					// Each rank item follows the same steps; setItemMeta is required because
					// Bukkit's getItemMeta hands back a copy, so renaming it alone leaves the
					// stack unchanged.
					ItemStack Owner = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta Ownermeta = Owner.getItemMeta();
					Ownermeta.setDisplayName("§4§lOwner");
					Owner.setItemMeta(Ownermeta);
					
					ItemStack SrAdmin = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta SrAdminmeta = SrAdmin.getItemMeta();
					SrAdminmeta.setDisplayName("§4§lSrAdmin");
					SrAdmin.setItemMeta(SrAdminmeta);
					
					ItemStack Admin = new ItemStack(Material.IRON_CHESTPLATE);
					ItemMeta Adminmeta = Admin.getItemMeta();
					Adminmeta.setDisplayName("§c§lAdmin");
					Admin.setItemMeta(Adminmeta);
					
					ItemStack SrMod = new ItemStack(Material.IRON_BOOTS);
					ItemMeta SrModmeta = SrMod.getItemMeta();
					SrModmeta.setDisplayName("§c§lSrMod");
					SrMod.setItemMeta(SrModmeta);
					
					ItemStack Mod = new ItemStack(Material.GOLD_CHESTPLATE);
					ItemMeta Modmeta = SrMod.getItemMeta();
					Modmeta.setDisplayName("§cMod");
					Mod.setItemMeta(Modmeta);
					
					ItemStack SrSup = new ItemStack(Material.GOLD_BOOTS);
					ItemMeta SrSupmeta = SrMod.getItemMeta();
					SrSupmeta.setDisplayName("§2SrSupporter");
					SrSup.setItemMeta(SrSupmeta);
					
					ItemStack Sup = new ItemStack(Material.LEATHER_CHESTPLATE);
					ItemMeta Supmeta = SrMod.getItemMeta();
					Supmeta.setDisplayName("§aSupporter");
					Sup.setItemMeta(Supmeta);
					
					ItemStack TSup = new ItemStack(Material.LEATHER_BOOTS);
					ItemMeta TSupmeta = TSup.getItemMeta();
					TSupmeta.setDisplayName("§bT-Supporter");
					TSup.setItemMeta(TSupmeta);
					
					ItemStack SrDev = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta SrDevmeta = SrMod.getItemMeta();
					SrDevmeta.setDisplayName("§4§lSrDev");
					SrDev.setItemMeta(SrDevmeta);
					
					ItemStack Dev = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta Devmeta = SrMod.getItemMeta();
					Devmeta.setDisplayName("§c§lDev");
					Dev.setItemMeta(Devmeta);
					
					
					// Slots 0 to 8 fill the single row in rank order, and each display name here
					// must match one compared in the click handler for that item to act.
					inv.setItem(0, Owner);
					inv.setItem(1, SrAdmin);
					inv.setItem(2, Admin);
					inv.setItem(3, SrMod);
					inv.setItem(4, Mod);
					inv.setItem(5, SrSup);
					inv.setItem(6, Sup);
					inv.setItem(7, TSup);
					inv.setItem(8, Dev);
					
					p.openInventory(inv);
				}
					
			} catch(Exception ex) {
				// The trace goes to standard output while the logger records only the message.
				ex.printStackTrace(System.out);
				getLogger().info("----PlayerinteractEvent----" + ex.getMessage());
			}
		}
	}
	
	@EventHandler
	public void on(InventoryClickEvent e) {
		// getWhoClicked yields a HumanEntity, which is cast to Player to send chat messages.
		Player p = (Player) e.getWhoClicked();
		
		// Bukkit's getInventory here is the top inventory of the view, so clicks in the player's
		// own inventory below the menu also pass this check.
		if(e.getInventory().getName().equalsIgnoreCase("§cRang§7-§bManagement")) {
			try {
			getLogger().info("[RangManagment] WARNUNG! Jemand ist dabei Ränge zu verteilen!");
			// Cancelling before any name check blocks item movement even for empty slots or
			// unmatched items.
			e.setCancelled(true);
			// The checks are not chained with else, but the names are distinct, so at most one
			// matches; for example, clicking slot 2, named §c§lAdmin, matches only the Admin
			// check.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lOwner")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §4§lOwner §agegeben!");
				// Closing the view ends the menu after a match; the remaining checks still compare
				// the same item and find nothing.
				e.getView().close();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lSrAdmin")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §4§lSrAdmin §agegeben!");
				e.getView().close();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c§lAdmin")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §c§lAdmin §agegeben!");
				e.getView().close();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c§lSrMod")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §c§lSrMod §Agegeben!");
				e.getView().close();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cMod")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §cMod §Agegeben!");
				e.getView().close();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2SrSupporter")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §2SrSupporter §Agegeben!");
				e.getView().close();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSupporter")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §aSupporter §Agegeben!");
				e.getView().close();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bT-Supporter")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §bT-Supporter §Agegeben!");
				e.getView().close();
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c§lDev")) {
				p.sendMessage("§7[§aRangManagment§7]§aDu hast dem Spieler §e" + p.getName() + " §cDeveloper §Agegeben!");
				e.getView().close();
			}
			
			} catch(Exception e1) {
				
			}
		}
	}
}
