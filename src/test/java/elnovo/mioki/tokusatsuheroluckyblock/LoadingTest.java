/*
 * Checks what loading and client setup leave in place. This covers the number of entries in each
 * registry under the mod's namespace, creative-tab membership, and player variables on both sides.
 * It also covers key bindings, particle providers, entity and armor renderers, the menu's screen
 * factory, the animation layer and its animations, and sound entries in `sounds.json`. It then
 * places each of the mod's features at a known spot, comparing against the template manager's
 * placement log and checking for the world-gen JSON files. It follows a light's sparks through
 * their sprite frames to their end, and renders each armor set and the spark dolls item once.
 */
package elnovo.mioki.tokusatsuheroluckyblock;

import static org.junit.jupiter.api.Assertions.*;

import elnovo.mioki.tokusatsuheroluckyblock.client.particle.GreenSparkParticle;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.JinkusuArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.UltramanRakiasuArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.UltramanRakiasuNatureArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.UltramanRakiasuOpportunityArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.UltramanRakiasuPowerUpArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightNatureEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMenus;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModTabs;
import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuNatureItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuOpportunityItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuPowerUpItem;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import com.google.gson.JsonObject;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * What loading and client setup leave behind, and the parts the client
 * and the world generator then use.
 */
class LoadingTest extends GameTestBase {
	/**
	 * Counts the registry keys whose namespace is the mod id, leaving out game and other mods'
	 * entries.
	 */
	static long inMod(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("tokusatsu_hero_lucky_block")).count();
	}

	@Test
	void loadingFillsEveryRegisterAndTheTab() {
		// Each count is exact, so adding or removing a registration in the mod means changing the
		// matching number. The 10 features also appear in the placement test below.
		assertEquals(12, inMod(ForgeRegistries.BLOCKS));
		assertEquals(50, inMod(ForgeRegistries.ITEMS));
		assertEquals(23, inMod(ForgeRegistries.MOB_EFFECTS));
		assertEquals(9, inMod(ForgeRegistries.SOUND_EVENTS));
		assertEquals(5, inMod(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(10, inMod(ForgeRegistries.FEATURES));
		assertEquals(1, inMod(ForgeRegistries.MENU_TYPES));
		assertEquals(10, inMod(ForgeRegistries.ENTITY_TYPES));
		// Two sample items belong to the mod's tab, while the ingot returns null and so sits in no
		// tab. The tab's icon stack holds the dedicated tab item.
		assertSame(TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK, TokusatsuHeroLuckyBlockModItems.ULTRA_LEGEND_LUCKY_BLOCK.get().m_41471_());
		assertSame(TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK, TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_EXPAND.get().m_41471_());
		assertNull(TokusatsuHeroLuckyBlockModItems.LEGEND_ENERGY_INGOT.get().m_41471_());
		assertSame(TokusatsuHeroLuckyBlockModItems.TOKUSATSU_HERO_LUCKY_BLOCK_TAB.get(), TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK.m_40787_().m_41720_());
		// The Forge-bus subscriber of the player variables attached them to both sides' player
		assertNotNull(vars(player));
		assertNotNull(vars(client));
	}

	@Test
	void clientSetupBindsKeysParticlesRenderersScreenAndLayer() {
		// Maps each key mapping's name to its bound key code; `toMap` throws if two mappings share
		// a name. Comparing with the three-entry map below means exactly these mappings must be
		// registered, not merely included.
		Map<String, Integer> keys = KeyMapping.registered().stream().collect(Collectors.toMap(KeyMapping::m_90860_, key -> key.getKey().m_84873_()));
		assertEquals(Map.of("key.tokusatsu_hero_lucky_block.general_skill", GLFW.GLFW_KEY_V, "key.tokusatsu_hero_lucky_block.skill", GLFW.GLFW_KEY_F,
				"key.tokusatsu_hero_lucky_block.switching_form", GLFW.GLFW_KEY_X), keys);
		Minecraft minecraft = HOST.minecraft();
		for (RegistryObject<SimpleParticleType> type : List.of(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK, TokusatsuHeroLuckyBlockModParticleTypes.BLUE_SPARK,
				TokusatsuHeroLuckyBlockModParticleTypes.GREEN_SPARK, TokusatsuHeroLuckyBlockModParticleTypes.YELLOW_SPARK, TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK))
			assertNotNull(minecraft.f_91061_.m_107370_(type.get(), 0, 64, 0, 0, 0, 0), type.getId().toString());
		for (RegistryObject<EntityType<?>> type : TokusatsuHeroLuckyBlockModEntities.REGISTRY.getEntries())
			assertNotNull(minecraft.m_91290_().renderers().get(type.get()), type.getId().toString());
		assertInstanceOf(UltramanRakiasuArmorRenderer.class, GeoArmorRenderer.getRenderer(UltramanRakiasuItem.class));
		assertInstanceOf(UltramanRakiasuPowerUpArmorRenderer.class, GeoArmorRenderer.getRenderer(UltramanRakiasuPowerUpItem.class));
		assertInstanceOf(UltramanRakiasuNatureArmorRenderer.class, GeoArmorRenderer.getRenderer(UltramanRakiasuNatureItem.class));
		assertInstanceOf(UltramanRakiasuOpportunityArmorRenderer.class, GeoArmorRenderer.getRenderer(UltramanRakiasuOpportunityItem.class));
		assertInstanceOf(JinkusuArmorRenderer.class, GeoArmorRenderer.getRenderer(JinkusuItem.class));
		// A screen factory for the menu type is what lets the client open the answer game screen
		// for the menu the server sends.
		assertTrue(MenuScreens.getScreenFactory(TokusatsuHeroLuckyBlockModMenus.ANSWER_GAME.get(), minecraft, 1, Component.m_237113_("")).isPresent());
		// The layer is stored per player under the mod's `player_animation` id, and skill tests
		// read the playing animation from it.
		assertInstanceOf(ModifierLayer.class, PlayerAnimationAccess.getPlayerAssociatedData(client).get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation")));
		// Every animation the procedures play on that layer, and every sound they play, ships with the mod
		for (String animation : List.of("henxin", "xt", "gx", "jyjn", "zrjn"))
			assertNotNull(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", animation)), animation);
		// A mod sound event passes when `sounds.json` has a key equal to its path, such as a path
		// `jinkusu_skill1` as its own key. Events of other namespaces pass through the first half
		// of the condition.
		JsonObject sounds = Minecraft.readJson(new ResourceLocation("tokusatsu_hero_lucky_block", "sounds.json"));
		for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.getKeys())
			assertTrue(!sound.m_135827_().equals("tokusatsu_hero_lucky_block") || sounds.has(sound.m_135815_()), sound.toString());
	}

	@Test
	void eachFeaturePlacesItsOwnTemplateWhereAskedAndHasWorldGenData() {
		// The manager records each placement as (id, position), which the loop compares against
		// after each feature runs.
		StructureTemplateManager manager = HOST.level().m_215082_();
		int features = 0;
		for (Feature<?> feature : ForgeRegistries.FEATURES.getValues()) {
			ResourceLocation id = ForgeRegistries.FEATURES.getKey(feature);
			if (!id.m_135827_().equals("tokusatsu_hero_lucky_block"))
				continue;
			features++;
			// x is the length of the id path, giving features with differently sized names
			// different spots. For example, `tiga_paremid` has 12 characters and goes to (12, 70,
			// 5), while `showa_ultraman_lucky_block_relic` has 32 and goes to (32, 70, 5).
			BlockPos pos = new BlockPos(id.m_135815_().length(), 70, 5);
			// Every feature of the mod is assumed to take the empty configuration; the cast is not
			// checked at run time.
			@SuppressWarnings("unchecked")
			Feature<NoneFeatureConfiguration> placed = (Feature<NoneFeatureConfiguration>) feature;
			// the shipped template data/<ns>/structures/<id>.nbt is placed where asked
			assertTrue(placed.m_142674_(new FeaturePlaceContext<>(HOST.level(), RandomSource.m_216327_(), pos, NoneFeatureConfiguration.f_67816_)), id.toString());
			// The newest placement must name this feature's own registry id at `pos`, so each
			// feature must load a template whose name equals its registry path.
			assertEquals(new StructureTemplateManager.Placement(id, pos), manager.placements().get(manager.placements().size() - 1));
			// Each feature also needs its configured feature, placed feature and biome modifier
			// files under the same path name.
			for (String data : List.of("worldgen/configured_feature/", "worldgen/placed_feature/", "forge/biome_modifier/"))
				assertNotNull(getClass().getResource("/data/tokusatsu_hero_lucky_block/" + data + id.m_135815_() + ".json"), data + id);
		}
		// This must match the `FEATURES` count in the registry test. The loop must reach all 10,
		// so none may be skipped or registered under another namespace.
		assertEquals(10, features);
		// an id with no template file places nothing
		int placements = manager.placements().size();
		BlockPos pos = new BlockPos(0, 70, 5);
		// This is the same call and flag the features use, so false here is what a feature returns
		// for a template name that has no file.
		assertFalse(manager.m_230359_(new ResourceLocation("tokusatsu_hero_lucky_block", "no_such_relic")).m_230328_(HOST.level(), pos, pos, new StructurePlaceSettings(), RandomSource.m_216327_(), 2));
		assertEquals(placements, manager.placements().size());
	}

	@Test
	void sparksThatAFlyingLightSendsLiveOnTheClientAnimateThroughTheirSpritesAndEnd() {
		// The light is spawned at y 100, away from the ground, so a single tick of flight sends
		// its sparks without it hitting anything.
		RakiasuLightNatureEntity light = new RakiasuLightNatureEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT_NATURE.get(), HOST.level());
		light.m_6034_(0, 100, 0);
		HOST.level().m_7967_(light);
		tick(1);
		// Removing the light stops further sparks, so the sparks counted below are the whole set
		// from that one tick.
		light.m_146870_();
		List<Particle> live = HOST.minecraft().f_91061_.particles();
		List<TextureSheetParticle> sparks = live.stream().filter(GreenSparkParticle.class::isInstance).map(TextureSheetParticle.class::cast).toList();
		// One tick of a nature light yields 120 green sparks on the client.
		assertEquals(120, sparks.size());
		java.util.Set<Object> sprites = new java.util.HashSet<>();
		// The first spark's sprite is sampled once per tick for six ticks. More than one distinct
		// sprite shows it steps through frames rather than keeping one.
		for (int i = 0; i < 6; i++) {
			tick(1);
			sprites.add(sparks.get(0).sprite().m_118413_());
		}
		assertTrue(sprites.size() > 1);
		// Eight ticks after the sparks appeared, none of them remain in the live particle list, so
		// each ends by then.
		tick(2);
		assertTrue(sparks.stream().noneMatch(live::contains));
	}

	@Test
	void geckoRenderersDrawEveryArmorSetAndTheSparkDolls() {
		List<Supplier<? extends ArmorItem>> chests = List.of(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE,
				TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE, TokusatsuHeroLuckyBlockModItems.JINKUSU_CHESTPLATE);
		for (Supplier<? extends ArmorItem> chest : chests) {
			// The renderer is looked up by the chestplate's item class, the same mapping the setup
			// test checks for each set.
			GeoArmorRenderer renderer = GeoArmorRenderer.getRenderer(chest.get().getClass());
			// Like a frame of the real library, this fails when the geo, animation or texture is missing
			renderer.setCurrentItem(player, new ItemStack(chest.get()), EquipmentSlot.CHEST).render(0, null, null, 0);
		}
		// The dolls item draws through a GeckoLib item renderer taken from its client item
		// extensions, and the frame must use the Rakiasu texture.
		Item dolls = TokusatsuHeroLuckyBlockModItems.RAKIASU_SPARK_DOLLS.get();
		GeoItemRenderer<?> renderer = (GeoItemRenderer<?>) IClientItemExtensions.of(dolls).getCustomRenderer();
		assertEquals(new ResourceLocation("tokusatsu_hero_lucky_block", "textures/items/ultraman_rakiasu.png"), renderer.renderByItem(new ItemStack(dolls), null, null, 0, 0).texture());
	}
}
