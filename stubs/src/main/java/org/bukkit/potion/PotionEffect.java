// Stand-in for a Bukkit potion effect.
package org.bukkit.potion;

public class PotionEffect
{
  private final String description;

  public PotionEffect(PotionEffectType type, int duration, int amplifier)
  {
    // Bukkit's PotionEffect prints a different text.
    description = type + " amplifier " + amplifier + " for " + duration + " ticks";
  }

  @Override
  public String toString()
  {
    return description;
  }
}
