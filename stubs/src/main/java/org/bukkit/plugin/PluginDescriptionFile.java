// Stand-in for Bukkit's plugin.yml reader.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile
  extends FileConfiguration
{
  public String getName()
  {
    // A missing name gives "null" here; Bukkit rejects such a plugin.yml.
    return String.valueOf(get("name"));
  }

  public String getVersion()
  {
    return String.valueOf(get("version"));
  }
}
