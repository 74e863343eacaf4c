// Stand-in for a Bukkit player's inventory.
package org.bukkit.inventory;

public class PlayerInventory
{
  private final ItemStack itemInHand;

  public PlayerInventory(ItemStack itemInHand)
  {
    this.itemInHand = itemInHand;
  }

  public ItemStack getItemInHand()
  {
    return itemInHand;
  }
}
