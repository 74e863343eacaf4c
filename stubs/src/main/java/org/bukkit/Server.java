// Stand-in for a Minecraft server: online players and a scheduler.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Server
{
  private final List<Player> players = new ArrayList<Player>();
  private final BukkitScheduler scheduler = new BukkitScheduler();

  public BukkitScheduler getScheduler()
  {
    return scheduler;
  }

  public Player[] getOnlinePlayers()
  {
    return players.toArray(new Player[0]);
  }

  public void addPlayer(Player player)
  {
    players.add(player);
  }
}
