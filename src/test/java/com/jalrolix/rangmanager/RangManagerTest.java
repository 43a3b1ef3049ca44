/*
 * Drives the compiled plug-in in target/classes through the stub server, typing lines as players
 * and the console would. Before each test Alice and Bob join and Alice runs /rang Bob, while the
 * RangManager logger's messages are collected and standard output goes into a buffer that restore
 * puts back.
 */
package com.jalrolix.rangmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RangManagerTest {

	private final List<String> log = new ArrayList<>();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;
	private final Server server = new Server();
	private Player bob;

	@Before
	public void enable() throws Exception {
		// The filter returns the result of add, which is true here, so each record is still
		// published while its message is kept.
		Logger.getLogger("RangManager").setFilter(record -> log.add(record.getMessage()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load(new File("target/classes"));
		server.handle("join Alice");
		server.handle("join Bob");
		// Puts the diamond into Bob's slot 4, which the later tests click with.
		server.handle("Alice /rang Bob");
		bob = server.getPlayer("Bob");
	}

	@After
	public void restore() {
		System.setOut(systemOut);
	}

	@Test
	public void enablesAndGivesTheDiamond() throws Exception {
		assertTrue(log.contains("----RangManager von maxMuster ist nun aktiv!----"));
		ItemStack item = bob.getInventory().getItem(4);
		assertEquals(Material.DIAMOND, item.getType());
		assertEquals("§7x §8(Rechtsklick)", item.getItemMeta().getDisplayName());
	}

	@Test
	public void rangRefusesWrongArgumentsAbsentPlayersAndTheConsole() throws Exception {
		server.handle("Alice /rang");
		server.handle("Alice /rang Carl");
		server.handle("/rang Alice");
		// out is not reset, so this also requires the setup lines and the console's /rang to print
		// nothing.
		assertEquals("[Alice] §7[§aRangManager]§cRichtig: /rang <Spieler>!\n"
				+ "[Alice] §7[§aRangManager]§cDer Spieler §eCarl §cist nicht online!\n", out.toString("UTF-8"));
		assertNull(server.getPlayer("Alice").getInventory().getItem(4));
	}

	@Test
	public void rightClickWithTheDiamondOpensTheRankMenu() throws Exception {
		server.handle("Bob interact RIGHT_CLICK_BLOCK 4");
		Inventory menu = bob.getOpenInventory().getTopInventory();
		assertEquals("§cRang§7-§bManagement", menu.getName());
		List<String> names = new ArrayList<>();
		// Every slot must hold an item, or getItemMeta is called on null and throws.
		for(int slot = 0; slot < menu.getSize(); slot++) {
			names.add(menu.getItem(slot).getItemMeta().getDisplayName());
		}
		assertEquals(Arrays.asList("§4§lOwner", "§4§lSrAdmin", "§c§lAdmin", "§c§lSrMod", "§cMod", "§2SrSupporter",
				"§aSupporter", "§bT-Supporter", "§c§lDev"), names);
		// With the Dev item from slot 8 in hand, a right click must not reopen the menu.
		bob.getInventory().setItem(0, menu.getItem(8));
		bob.closeInventory();
		server.handle("Bob interact RIGHT_CLICK_AIR 0");
		assertNull(bob.getOpenInventory());
	}

	@Test
	public void clickOnARankAnswersAndCloses() throws Exception {
		server.handle("Bob interact RIGHT_CLICK_AIR 4");
		// Drops the listing printed when the menu opened.
		out.reset();
		server.handle("Bob click 0");
		// No takes line means the plugin cancelled the click, since the stub server prints that
		// line only for uncancelled clicks.
		assertEquals("[Bob] §7[§aRangManagment§7]§aDu hast dem Spieler §eBob §4§lOwner §agegeben!\n"
				+ "Bob closes §cRang§7-§bManagement\n", out.toString("UTF-8"));
		assertNull(bob.getOpenInventory());
	}

	@Test
	public void noMenuForLeftClickOrEmptyHand() throws Exception {
		server.handle("Bob interact LEFT_CLICK_AIR 4");
		server.handle("Bob interact RIGHT_CLICK_AIR");
		assertNull(bob.getOpenInventory());
	}
}
