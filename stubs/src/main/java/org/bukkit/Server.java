// Stand-in for a Bukkit server: loads one plug-in by its plugin.yml and plays the lines that
// players and the console type on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("CONSOLE");

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			server.handle(line);
		}
	}

	@SuppressWarnings("unchecked")
	public void load(File plugin) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> yml;
		try(InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		main.enable(this, (String) yml.get("name"), commands);
	}

	public void handle(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if(words[0].equals("join")) {
			players.put(words[1], new Player(words[1]));
			return;
		}
		CommandSender sender = words[0].startsWith("/") ? console : players.get(words[0]);
		int at = sender == console ? 0 : 1;
		if(words[at].startsWith("/")) {
			Command cmd = commands.get(words[at].substring(1));
			// The boolean onCommand returns is dropped; Bukkit sends the plugin.yml usage text
			// when it is false.
			cmd.getExecutor().onCommand(sender, cmd, cmd.getName(), Arrays.copyOfRange(words, at + 1, words.length));
		} else if(words[at].equals("interact")) {
			Player p = (Player) sender;
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.valueOf(words[2]),
					words.length > 3 ? p.getInventory().getItem(Integer.parseInt(words[3])) : null));
		} else if(words[at].equals("click")) {
			int slot = Integer.parseInt(words[2]);
			InventoryClickEvent click = new InventoryClickEvent(((Player) sender).getOpenInventory(), slot);
			pluginManager.callEvent(click);
			if(!click.isCancelled()) {
				System.out.println(words[0] + " takes " + click.getCurrentItem().getType());
				click.getInventory().setItem(slot, null);
			}
		}
	}

	/**
	 * An exact, case-sensitive map lookup; Bukkit's getPlayer also matches an online player by a
	 * case-insensitive name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
