// Plays the game's part at start: loads the mod as a server and client would, joins one player,
// ticks the server a few times and prints what the mod registered.
package example;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModTabs;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
	public static void main(String[] args) {
		StandInHost host = StandInHost.load(TokusatsuHeroLuckyBlockMod.class);
		ServerPlayer player = host.join("Player");
		host.tick(5);
		System.out.println(player.m_7755_().getString() + " joined; the server ticked 5 times.");
		count("blocks", ForgeRegistries.BLOCKS);
		count("items", ForgeRegistries.ITEMS);
		count("mob effects", ForgeRegistries.MOB_EFFECTS);
		count("sounds", ForgeRegistries.SOUND_EVENTS);
		count("particle types", ForgeRegistries.PARTICLE_TYPES);
		count("features", ForgeRegistries.FEATURES);
		count("menus", ForgeRegistries.MENU_TYPES);
		count("entity types", ForgeRegistries.ENTITY_TYPES);
		for (KeyMapping key : KeyMapping.registered())
			System.out.println("key mapping " + key.m_90860_() + ": " + key.getKey().m_84873_());
		System.out.println("entity renderers: " + Minecraft.m_91087_().m_91290_().renderers().size());
		System.out.println("tab icon: " + TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK.m_40787_().m_41720_());
	}

	// Prints how many keys of the registry are in the mod's namespace.
	private static void count(String name, IForgeRegistry<?> registry) {
		System.out.println(name + ": " + registry.getKeys().stream().filter(key -> key.m_135827_().equals("tokusatsu_hero_lucky_block")).count());
	}
}
