// Stand-in server start: runs a plug-in jar for 100 ticks with the players name:itemIdInHand[:permission...].
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
{
  public static void main(String[] args) throws Exception
  {
    Player[] players = new Player[args.length - 1];
    for (int i = 0; i < players.length; i++)
    {
      String[] player = args[i + 1].split(":");
      players[i] = new Player(player[0], Integer.parseInt(player[1]), Arrays.copyOfRange(player, 2, player.length));
    }
    URL[] jar = {new File(args[0]).toURI().toURL()};
    run(new URLClassLoader(jar, Main.class.getClassLoader()), new File("plugins"), 100, players);
  }

  public static void run(ClassLoader loader, File pluginsFolder, int ticks, Player... players) throws Exception
  {
    JavaPlugin plugin = JavaPlugin.load(loader, pluginsFolder);
    Server server = new Server();
    Bukkit.setServer(server);
    plugin.onEnable();
    for (Player player : players)
      server.addPlayer(player);
    server.getScheduler().runTicks(ticks);
    plugin.onDisable();
  }
}
