// Stand-in for Bukkit's scheduler, run on the server's ticks.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
  private final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>(); // next tick, period
  private long tick;

  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
  {
    // A delay of 0 never runs here, because that tick has already passed; Bukkit runs it on the
    // next tick.
    tasks.put(task, new long[] {tick + delay, period});
    return tasks.size();
  }

  public void runTicks(int ticks)
  {
    for (int i = 0; i < ticks; i++)
    {
      tick++;
      for (Map.Entry<Runnable, long[]> task : tasks.entrySet())
      {
        long[] time = task.getValue();
        if (time[0] == tick)
        {
          time[0] += time[1];
          task.getKey().run();
        }
      }
    }
  }
}
