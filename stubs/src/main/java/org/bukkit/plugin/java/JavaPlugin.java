// Stand-in for Bukkit's JavaPlugin: the server enables it with its name and its plugin.yml commands.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private Server server;
	private Logger logger;
	private Map<String, Command> commands;

	public void enable(Server server, String name, Map<String, Command> commands) {
		this.server = server;
		this.logger = Logger.getLogger(name);
		this.commands = commands;
		onEnable();
	}

	public void onEnable() {}

	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
