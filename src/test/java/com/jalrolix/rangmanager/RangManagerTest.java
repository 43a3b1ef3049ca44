package com.jalrolix.rangmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the plug-in as the stand-in server loads it from target/classes by its plugin.yml.
 */
public class RangManagerTest {

	private final List<String> log = new ArrayList<>();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;
	private Server server = new Server();

	@Before
	public void enable() throws Exception {
		Logger.getLogger("RangManager").addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}
			public void flush() {}
			public void close() {}
		});
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load(new File("target/classes"));
		server.handle("join Alice");
		server.handle("join Bob");
	}

	@After
	public void restore() {
		System.setOut(systemOut);
	}

	private String output() throws Exception {
		return out.toString("UTF-8");
	}

	@Test
	public void enablesAndGivesTheDiamond() throws Exception {
		assertTrue(log.contains("----RangManager von maxMuster ist nun aktiv!----"));
		server.handle("Alice /rang Bob");
		ItemStack item = server.getPlayer("Bob").getInventory().getItem(4);
		assertEquals(Material.DIAMOND, item.getType());
		assertEquals("§7x §8(Rechtsklick)", item.getItemMeta().getDisplayName());
		assertEquals("", output());
	}

	@Test
	public void rangRefusesWrongArgumentsAbsentPlayersAndTheConsole() throws Exception {
		server.handle("Alice /rang");
		server.handle("Alice /rang Carl");
		server.handle("/rang Bob");
		assertEquals("[Alice] §7[§aRangManager]§cRichtig: /rang <Spieler>!\n"
				+ "[Alice] §7[§aRangManager]§cDer Spieler §eCarl §cist nicht online!\n", output());
		assertNull(server.getPlayer("Bob").getInventory().getItem(4));
	}
}
