// Stand-in for a Bukkit player; prints each potion effect it receives.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player
{
  private final List<PotionEffect> receivedEffects = new ArrayList<PotionEffect>();
  private final String name;
  private final PlayerInventory inventory;
  private final String[] permissions;

  public Player(String name, int itemInHand, String... permissions)
  {
    this.name = name;
    this.inventory = new PlayerInventory(new ItemStack(itemInHand));
    this.permissions = permissions;
  }

  public PlayerInventory getInventory()
  {
    return inventory;
  }

  public Player getPlayer()
  {
    return this;
  }

  /**
   * Only names passed to the constructor count here; Bukkit also grants permissions through op
   * status and defaults.
   */
  public boolean hasPermission(String permission)
  {
    return Arrays.asList(permissions).contains(permission);
  }

  public void addPotionEffect(PotionEffect effect)
  {
    receivedEffects.add(effect);
    System.out.println(name + " receives " + effect);
  }

  public List<PotionEffect> getReceivedEffects()
  {
    return receivedEffects;
  }
}
