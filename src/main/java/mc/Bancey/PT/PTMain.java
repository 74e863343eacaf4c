/*
 * Gives potion effects to players based on the item they hold. Each online player with the
 * PT.getpotion permission gets an effect chosen by the numeric type ID of the item in their hand.
 * onEnable reads eighteen item IDs and eighteen amplifiers from the config into final locals, and
 * a repeating task on the server thread captures them and compares them against each player's held
 * item. Because the values are copied once at enable time, config edits take effect only when the
 * plugin is enabled again. onDisable only logs.
 */
package mc.Bancey.PT;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PTMain
  extends JavaPlugin
{
  /**
   * Messages go to the logger named "Minecraft" rather than the plugin's own getLogger().
   */
  public final Logger logger = Logger.getLogger("Minecraft");
  public static PTMain plugin;
  
  public void onEnable()
  {
    // ConfigurationSection.getInt returns 0 for a missing key, so an absent item entry matches any
    // held item whose type ID is 0.
    final int itemregen = getConfig().getInt("Item-ID-Regen");
    final int itemstren = getConfig().getInt("Item-ID-Stren");
    final int itemswift = getConfig().getInt("Item-ID-Swift");
    final int itemslow = getConfig().getInt("Item-ID-Slow");
    final int itemhaste = getConfig().getInt("Item-ID-Haste");
    final int itemmfatigue = getConfig().getInt("Item-ID-Fatigue");
    final int itemjump = getConfig().getInt("Item-ID-Jump");
    final int itemnausea = getConfig().getInt("Item-ID-Nausea");
    final int itemresistance = getConfig().getInt("Item-ID-Resistance");
    final int itemfresistance = getConfig().getInt("Item-ID-Fireresistance");
    final int itemwaterbreather = getConfig().getInt("Item-ID-Waterbreathing");
    final int iteminvis = getConfig().getInt("Item-ID-Invis");
    final int itemblind = getConfig().getInt("Item-ID-Blindness");
    final int itemnvision = getConfig().getInt("Item-ID-NightVision");
    final int itemhunger = getConfig().getInt("Item-ID-Hunger");
    final int itemweakness = getConfig().getInt("Item-ID-Weakness");
    // The key is read exactly as spelled here, so the config file must use "Item-ID-Posion" and
    // "Item-ID-Posionp" for the poison entries.
    final int itempoison = getConfig().getInt("Item-ID-Posion");
    final int itemwither = getConfig().getInt("Item-ID-Wither");
    final int itemregenp = getConfig().getInt("Item-ID-Regenp");
    final int itemstrenp = getConfig().getInt("Item-ID-Strenp");
    final int itemswiftp = getConfig().getInt("Item-ID-Swiftp");
    final int itemslowp = getConfig().getInt("Item-ID-Slowp");
    final int itemhastep = getConfig().getInt("Item-ID-Hastep");
    final int itemmfatiguep = getConfig().getInt("Item-ID-Fatiguep");
    final int itemjumpp = getConfig().getInt("Item-ID-Jumpp");
    final int itemnauseap = getConfig().getInt("Item-ID-Nauseap");
    final int itemresistancep = getConfig().getInt("Item-ID-Resistancep");
    final int itemfresistancep = getConfig().getInt("Item-ID-Fireresistancep");
    final int itemwaterbreatherp = getConfig().getInt("Item-ID-Waterbreathingp");
    final int iteminvisp = getConfig().getInt("Item-ID-Invisp");
    final int itemblindp = getConfig().getInt("Item-ID-Blindnessp");
    final int itemnvisionp = getConfig().getInt("Item-ID-NightVisionp");
    final int itemhungerp = getConfig().getInt("Item-ID-Hungerp");
    final int itemweaknessp = getConfig().getInt("Item-ID-Weaknessp");
    final int itempoisonp = getConfig().getInt("Item-ID-Posionp");
    final int itemwitherp = getConfig().getInt("Item-ID-Witherp");
    
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " By Pluginsmith, Has Been Enabled!");
    // This runs after all the getInt calls above. It writes the bundled config.yml to disk only
    // when no config file exists yet.
    saveDefaultConfig();
    // The task starts after 20 ticks and repeats every 40 ticks. Each effect lasts 400 ticks,
    // about 20 seconds at 20 ticks per second. A held item therefore keeps its effect topped up
    // every 2 seconds, and the effect can outlast a hand switch by up to 20 seconds.
    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
    {
      
      // Visits every online player once per run and applies at most one effect per player.
      @Override
	public void run()
      {
        for (Player online : Bukkit.getOnlinePlayers())
        {
          PlayerInventory inv = online.getInventory();
          Player player = online.getPlayer();
          // Players without this permission are skipped entirely, whatever they hold.
          if (player.hasPermission("PT.getpotion")) {
        	  // The chain stops at the first matching ID, so duplicate IDs in the config give only
        	  // the earlier effect. For example, if Item-ID-Regen and Item-ID-Jump are both 5,
        	  // holding type 5 gives regeneration and never jump boost. A held item that matches
        	  // none of the configured IDs adds nothing.
        	  if (inv.getItemInHand().getTypeId() == itemregen)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 400, itemregenp));
        	  else if (inv.getItemInHand().getTypeId() == itemstren) 
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 400, itemstrenp));
        	  else if (inv.getItemInHand().getTypeId() == itemswift)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 400, itemswiftp));
        	  else if (inv.getItemInHand().getTypeId() == itemslow)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 400, itemslowp));
        	  else if (inv.getItemInHand().getTypeId() == itemhaste)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 400, itemhastep));
        	  else if (inv.getItemInHand().getTypeId() == itemmfatigue)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 400, itemmfatiguep));
        	  else if (inv.getItemInHand().getTypeId() == itemjump)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 400, itemjumpp));
        	  else if (inv.getItemInHand().getTypeId() == itemnausea)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 400, itemnauseap));
        	  else if (inv.getItemInHand().getTypeId() == itemresistance)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 400, itemresistancep));
        	  else if (inv.getItemInHand().getTypeId() == itemfresistance)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 400, itemfresistancep));
        	  else if (inv.getItemInHand().getTypeId() == itemwaterbreather)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 400, itemwaterbreatherp));
        	  else if (inv.getItemInHand().getTypeId() == iteminvis)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 400, iteminvisp));
        	  else if (inv.getItemInHand().getTypeId() == itemblind)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 400, itemblindp));
        	  else if (inv.getItemInHand().getTypeId() == itemnvision)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 400, itemnvisionp));
        	  else if (inv.getItemInHand().getTypeId() == itemhunger)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 400, itemhungerp));
        	  else if (inv.getItemInHand().getTypeId() == itemweakness)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 400, itemweaknessp));
        	  else if (inv.getItemInHand().getTypeId() == itempoison)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 400, itempoisonp));
        	  else if (inv.getItemInHand().getTypeId() == itemwither)
        		  online.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 400, itemwitherp));
        	  
          }
        }
      }
    }, 
    
      
      20L, 40L);
  }
  
  /**
   * Only logs the plugin name and version. The repeating task is not cancelled here, and no config
   * is saved.
   */
  public void onDisable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " By Pluginsmith, Has Been Disabled!");
  }
}
