// Stand-in for Bukkit's JavaPlugin and its loader; config.yml is the jar's, with
// plugins/<name>/config.yml over it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
  private final FileConfiguration config = new FileConfiguration();
  private PluginDescriptionFile description;
  private File configFile;

  public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception
  {
    PluginDescriptionFile description = new PluginDescriptionFile();
    description.load(loader.getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.description = description;
    plugin.configFile = new File(pluginsFolder, description.getName() + "/config.yml");
    // Values are merged in once at load here; Bukkit reads the file on the first getConfig call
    // and keeps the jar's config.yml only as defaults.
    plugin.config.load(loader.getResourceAsStream("config.yml"));
    if (plugin.configFile.exists())
      plugin.config.load(new FileInputStream(plugin.configFile));
    return plugin;
  }

  public abstract void onEnable();

  public abstract void onDisable();

  public PluginDescriptionFile getDescription()
  {
    return description;
  }

  public FileConfiguration getConfig()
  {
    return config;
  }

  public void saveDefaultConfig()
  {
    if (!configFile.exists())
      try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml"))
      {
        configFile.getParentFile().mkdirs();
        Files.copy(defaults, configFile.toPath());
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
  }
}
