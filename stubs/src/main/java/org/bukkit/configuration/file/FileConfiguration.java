// Stand-in for Bukkit's YAML configuration, each load over the last.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
  private final Map<String, Object> values = new HashMap<String, Object>();

  public void load(InputStream yaml) throws IOException
  {
    try (InputStream in = yaml)
    {
      values.putAll(new Yaml().<Map<String, Object>>load(in));
    }
  }

  public Object get(String path)
  {
    // Only top-level keys are found here; Bukkit resolves dotted paths into nested sections.
    return values.get(path);
  }

  public int getInt(String path)
  {
    return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
  }
}
