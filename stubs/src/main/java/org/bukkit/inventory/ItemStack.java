// Stand-in for a Bukkit item stack; id 0 is air.
package org.bukkit.inventory;

public class ItemStack
{
  private final int typeId;

  public ItemStack(int typeId)
  {
    this.typeId = typeId;
  }

  public int getTypeId()
  {
    return typeId;
  }
}
