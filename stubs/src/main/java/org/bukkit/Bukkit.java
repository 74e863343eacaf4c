// Stand-in for Bukkit's Bukkit class: the running server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit
{
  private static Server server;

  public static Server getServer()
  {
    return server;
  }

  public static void setServer(Server server)
  {
    // Replaces any earlier server; Bukkit refuses to set it twice.
    Bukkit.server = server;
  }

  public static Player[] getOnlinePlayers()
  {
    return server.getOnlinePlayers();
  }
}
