/*
 * Runs the PT plug-in through org.bukkit.Main on a fresh temporary plugins folder with players
 * built per test, then checks the config.yml left in PT's folder and, as text, the potion effects
 * each player received.
 */
package mc.Bancey.PT;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Main;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PTMainTest
{
  @Rule
  public TemporaryFolder plugins = new TemporaryFolder();

  // Starts PT from the build's classes as the stand-in server does; PT's task runs at tick 20.
  private String run(Player... players) throws Exception
  {
    // A task first due at tick 20 runs exactly once here, since runTicks stops after tick 20
    // before any repeat can come due.
    Main.run(getClass().getClassLoader(), plugins.getRoot(), 20, players);
    // The path follows JavaPlugin.load, which puts the config in a folder named after the name in
    // plugin.yml.
    return read(plugins.getRoot() + "/PT/config.yml");
  }

  private static String read(String path) throws Exception
  {
    return new String(Files.readAllBytes(Paths.get(path)));
  }

  @Test
  public void permittedPlayersGetTheEffectOfTheConfiguredItemInHand() throws Exception
  {
    Player regen = new Player("regen", 1, "PT.getpotion");
    Player weakness = new Player("weakness", 16, "PT.getpotion");
    Player hunger = new Player("hunger", 15, "PT.getpotion");
    Player unpermitted = new Player("unpermitted", 1);
    Player unknownItem = new Player("unknownItem", 99, "PT.getpotion");
    // The folder starts empty, so the file read back must equal the project's default config.yml
    // exactly.
    assertEquals(read("src/main/resources/config.yml"), run(regen, weakness, hunger, unpermitted, unknownItem));
    assertEquals("[REGENERATION amplifier 1 for 400 ticks]", regen.getReceivedEffects().toString());
    assertEquals("[WEAKNESS amplifier 0 for 400 ticks]", weakness.getReceivedEffects().toString());
    assertEquals("[HUNGER amplifier 1 for 400 ticks]", hunger.getReceivedEffects().toString());
    assertEquals("[]", unpermitted.getReceivedEffects().toString());
    assertEquals("[]", unknownItem.getReceivedEffects().toString());
  }

  @Test
  public void anEditedConfigChangesWhichItemGivesWhichEffect() throws Exception
  {
    // Per the assertions below, these keys make item 18 give REGENERATION at amplifier 3 and item
    // 1 give nothing.
    String edit = "Item-ID-Regen: 18\nItem-ID-Regenp: 3\n";
    Files.write(plugins.newFolder("PT").toPath().resolve("config.yml"), edit.getBytes());
    Player wither = new Player("wither", 18, "PT.getpotion");
    Player regen = new Player("regen", 1, "PT.getpotion");
    assertEquals(edit, run(wither, regen));
    assertEquals("[REGENERATION amplifier 3 for 400 ticks]", wither.getReceivedEffects().toString());
    assertEquals("[]", regen.getReceivedEffects().toString());
  }
}
