/*
 * Declares the mod's items in one deferred Forge item register: beam, light and pen items,
 * four-piece armor sets, a spawn egg, and block items for blocks declared in
 * TokusatsuHeroLuckyBlockModBlocks. Each static field registers a name with a supplier, and the
 * suppliers run only later, when Forge builds the item registry, provided REGISTRY has been
 * attached to the mod event bus. Block items go through the private block helper, which takes a
 * block and a creative tab from TokusatsuHeroLuckyBlockModTabs. The armor classes built here are
 * the ones mapped to renderers in the GeckoLib armors class, so a new armor class needs entries in
 * both places.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuAttackBeamItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuLightItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuPenCloseItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuPenExpandItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.NatureAttackBeamItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.OpportunityAttackBeamItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.OpportunityCuttingItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuAttackBeamItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuLightItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuLightNatureItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuLightOpportunityItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuPenCloseItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuPenExpandItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuPenPowerUpCloseItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuPenPowerUpExpandItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuSparkDollsItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.TokusatsuHeroLuckyBlockTabItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuNatureItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuOpportunityItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuPowerUpItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TokusatsuHeroLuckyBlockModItems {
	/**
	 * Must stay the first static field: static initializers run top to bottom, and every field
	 * below calls REGISTRY.register, which would throw a NullPointerException if REGISTRY were
	 * still null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"tokusatsu_hero_lucky_block");
	/**
	 * register stores only the name and the supplier, and the item object is built later. Each
	 * name must be unique within this register, since DeferredRegister rejects a repeated name.
	 * The returned RegistryObject is how other code reaches the item after registration.
	 */
	public static final RegistryObject<Item> RAKIASU_PEN_CLOSE = REGISTRY.register("rakiasu_pen_close",
			() -> new RakiasuPenCloseItem());
	public static final RegistryObject<Item> RAKIASU_PEN_POWER_UP_CLOSE = REGISTRY.register(
			"rakiasu_pen_power_up_close", () -> new RakiasuPenPowerUpCloseItem());
	public static final RegistryObject<Item> JINKUSU_PEN_CLOSE = REGISTRY.register("jinkusu_pen_close",
			() -> new JinkusuPenCloseItem());
	/**
	 * Lucky block items take the block's registered name through the helper at the bottom, so the
	 * item and the block share one id; all eleven lucky blocks here go to
	 * TAB_TOKUSATSU_HERO_LUCKY_BLOCK.
	 */
	public static final RegistryObject<Item> SHOWA_ULTRAMAN_LUCKY_BLOCK = block(
			TokusatsuHeroLuckyBlockModBlocks.SHOWA_ULTRAMAN_LUCKY_BLOCK, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> HEISEI_ULTRAMAN_LUCKY_BLOCK = block(
			TokusatsuHeroLuckyBlockModBlocks.HEISEI_ULTRAMAN_LUCKY_BLOCK, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK = block(
			TokusatsuHeroLuckyBlockModBlocks.NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> SHOWA_ULTRAMAN_LUCKY_BLOCK_EPIC = block(
			TokusatsuHeroLuckyBlockModBlocks.SHOWA_ULTRAMAN_LUCKY_BLOCK_EPIC, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> HEISEI_ULTRAMAN_LUCKY_BLOCK_EPIC = block(
			TokusatsuHeroLuckyBlockModBlocks.HEISEI_ULTRAMAN_LUCKY_BLOCK_EPIC, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_EPIC = block(
			TokusatsuHeroLuckyBlockModBlocks.NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_EPIC, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> SHOWA_ULTRAMAN_LUCKY_BLOCK_LEGEND = block(
			TokusatsuHeroLuckyBlockModBlocks.SHOWA_ULTRAMAN_LUCKY_BLOCK_LEGEND, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> HEISEI_ULTRAMAN_LUCKY_BLOCK_LEGEND = block(
			TokusatsuHeroLuckyBlockModBlocks.HEISEI_ULTRAMAN_LUCKY_BLOCK_LEGEND, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_LEGEND = block(
			TokusatsuHeroLuckyBlockModBlocks.NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_LEGEND, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> ULTRA_HERO_LUCKY_BLOCK = block(
			TokusatsuHeroLuckyBlockModBlocks.ULTRA_HERO_LUCKY_BLOCK, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	public static final RegistryObject<Item> ULTRA_LEGEND_LUCKY_BLOCK = block(
			TokusatsuHeroLuckyBlockModBlocks.ULTRA_LEGEND_LUCKY_BLOCK, TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK);
	/**
	 * A standalone item of its own class, with no block behind it, unlike the entries just above.
	 */
	public static final RegistryObject<Item> TOKUSATSU_HERO_LUCKY_BLOCK_TAB = REGISTRY
			.register("tokusatsu_hero_lucky_block_tab", () -> new TokusatsuHeroLuckyBlockTabItem());
	/**
	 * An armor set is four registrations of one class, one per EquipmentSlot (HEAD, CHEST, LEGS,
	 * FEET), each with fresh Properties given null through m_41491_. The field type is the
	 * concrete item class, so callers get it without a cast.
	 */
	public static final RegistryObject<UltramanRakiasuItem> ULTRAMAN_RAKIASU_HELMET = REGISTRY.register(
			"ultraman_rakiasu_helmet",
			() -> new UltramanRakiasuItem(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuItem> ULTRAMAN_RAKIASU_CHESTPLATE = REGISTRY.register(
			"ultraman_rakiasu_chestplate",
			() -> new UltramanRakiasuItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuItem> ULTRAMAN_RAKIASU_LEGGINGS = REGISTRY.register(
			"ultraman_rakiasu_leggings",
			() -> new UltramanRakiasuItem(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuItem> ULTRAMAN_RAKIASU_BOOTS = REGISTRY.register(
			"ultraman_rakiasu_boots",
			() -> new UltramanRakiasuItem(EquipmentSlot.FEET, new Item.Properties().m_41491_(null)));
	/**
	 * Built with no arguments, so whatever properties these items have is set inside their own
	 * classes rather than here.
	 */
	public static final RegistryObject<Item> RAKIASU_ATTACK_BEAM = REGISTRY.register("rakiasu_attack_beam",
			() -> new RakiasuAttackBeamItem());
	public static final RegistryObject<Item> RAKIASU_LIGHT = REGISTRY.register("rakiasu_light",
			() -> new RakiasuLightItem());
	public static final RegistryObject<Item> RAKIASU_PEN_EXPAND = REGISTRY.register("rakiasu_pen_expand",
			() -> new RakiasuPenExpandItem());
	/**
	 * Unlike the lucky blocks, this block item passes a null tab to the helper, which hands it on
	 * to m_41491_ the same way the armor pieces do.
	 */
	public static final RegistryObject<Item> LEGEND_ENERGY_INGOT = block(
			TokusatsuHeroLuckyBlockModBlocks.LEGEND_ENERGY_INGOT, null);
	public static final RegistryObject<Item> RAKIASU_PEN_POWER_UP_EXPAND = REGISTRY
			.register("rakiasu_pen_power_up_expand", () -> new RakiasuPenPowerUpExpandItem());
	/**
	 * The same four-slot pattern with the power-up class; the Jinkusu, nature and opportunity sets
	 * below repeat it with their own classes.
	 */
	public static final RegistryObject<UltramanRakiasuPowerUpItem> ULTRAMAN_RAKIASU_POWER_UP_HELMET = REGISTRY.register(
			"ultraman_rakiasu_power_up_helmet",
			() -> new UltramanRakiasuPowerUpItem(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuPowerUpItem> ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE = REGISTRY
			.register("ultraman_rakiasu_power_up_chestplate",
					() -> new UltramanRakiasuPowerUpItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuPowerUpItem> ULTRAMAN_RAKIASU_POWER_UP_LEGGINGS = REGISTRY
			.register("ultraman_rakiasu_power_up_leggings",
					() -> new UltramanRakiasuPowerUpItem(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuPowerUpItem> ULTRAMAN_RAKIASU_POWER_UP_BOOTS = REGISTRY
			.register("ultraman_rakiasu_power_up_boots",
					() -> new UltramanRakiasuPowerUpItem(EquipmentSlot.FEET, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<JinkusuItem> JINKUSU_HELMET = REGISTRY.register("jinkusu_helmet",
			() -> new JinkusuItem(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<JinkusuItem> JINKUSU_CHESTPLATE = REGISTRY.register("jinkusu_chestplate",
			() -> new JinkusuItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<JinkusuItem> JINKUSU_LEGGINGS = REGISTRY.register("jinkusu_leggings",
			() -> new JinkusuItem(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<JinkusuItem> JINKUSU_BOOTS = REGISTRY.register("jinkusu_boots",
			() -> new JinkusuItem(EquipmentSlot.FEET, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> JINKUSU_PEN_EXPAND = REGISTRY.register("jinkusu_pen_expand",
			() -> new JinkusuPenExpandItem());
	public static final RegistryObject<Item> JINKUSU_ATTACK_BEAM = REGISTRY.register("jinkusu_attack_beam",
			() -> new JinkusuAttackBeamItem());
	public static final RegistryObject<Item> JINKUSU_LIGHT = REGISTRY.register("jinkusu_light", () -> new JinkusuLightItem());
	/**
	 * ForgeSpawnEggItem takes the entity as a supplier, so passing the RegistryObject defers
	 * resolving the entity type until the egg needs it, rather than at item construction. The two
	 * int arguments are the egg's two colours as that constructor defines them. Unlike the armor
	 * pieces, this item is given the mod tab.
	 */
	public static final RegistryObject<Item> JINKUSU_BOSS_SPAWN_EGG = REGISTRY.register("jinkusu_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(TokusatsuHeroLuckyBlockModEntities.JINKUSU_BOSS, -15137274, -8122095,
					new Item.Properties().m_41491_(TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK)));
	public static final RegistryObject<UltramanRakiasuNatureItem> ULTRAMAN_RAKIASU_NATURE_HELMET = REGISTRY.register(
			"ultraman_rakiasu_nature_helmet",
			() -> new UltramanRakiasuNatureItem(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuNatureItem> ULTRAMAN_RAKIASU_NATURE_CHESTPLATE = REGISTRY
			.register("ultraman_rakiasu_nature_chestplate",
					() -> new UltramanRakiasuNatureItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuNatureItem> ULTRAMAN_RAKIASU_NATURE_LEGGINGS = REGISTRY
			.register("ultraman_rakiasu_nature_leggings",
					() -> new UltramanRakiasuNatureItem(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuNatureItem> ULTRAMAN_RAKIASU_NATURE_BOOTS = REGISTRY
			.register("ultraman_rakiasu_nature_boots",
					() -> new UltramanRakiasuNatureItem(EquipmentSlot.FEET, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> NATURE_ATTACK_BEAM = REGISTRY.register("nature_attack_beam",
			() -> new NatureAttackBeamItem());
	public static final RegistryObject<Item> RAKIASU_LIGHT_NATURE = REGISTRY.register("rakiasu_light_nature",
			() -> new RakiasuLightNatureItem());
	public static final RegistryObject<UltramanRakiasuOpportunityItem> ULTRAMAN_RAKIASU_OPPORTUNITY_HELMET = REGISTRY
			.register("ultraman_rakiasu_opportunity_helmet",
					() -> new UltramanRakiasuOpportunityItem(EquipmentSlot.HEAD, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuOpportunityItem> ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE = REGISTRY
			.register("ultraman_rakiasu_opportunity_chestplate", () -> new UltramanRakiasuOpportunityItem(
					EquipmentSlot.CHEST, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuOpportunityItem> ULTRAMAN_RAKIASU_OPPORTUNITY_LEGGINGS = REGISTRY
			.register("ultraman_rakiasu_opportunity_leggings", () -> new UltramanRakiasuOpportunityItem(
					EquipmentSlot.LEGS, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<UltramanRakiasuOpportunityItem> ULTRAMAN_RAKIASU_OPPORTUNITY_BOOTS = REGISTRY
			.register("ultraman_rakiasu_opportunity_boots",
					() -> new UltramanRakiasuOpportunityItem(EquipmentSlot.FEET, new Item.Properties().m_41491_(null)));
	/**
	 * Another no-argument item; the cutting, beam and light items for the opportunity form follow
	 * the same plain pattern as the earlier forms.
	 */
	public static final RegistryObject<Item> OPPORTUNITY_CUTTING = REGISTRY.register("opportunity_cutting",
			() -> new OpportunityCuttingItem());
	public static final RegistryObject<Item> OPPORTUNITY_ATTACK_BEAM = REGISTRY.register("opportunity_attack_beam",
			() -> new OpportunityAttackBeamItem());
	public static final RegistryObject<Item> RAKIASU_LIGHT_OPPORTUNITY = REGISTRY.register("rakiasu_light_opportunity",
			() -> new RakiasuLightOpportunityItem());
	/**
	 * Last registration in the class; a new item added below works the same way, as long as its
	 * name is new to this register.
	 */
	public static final RegistryObject<Item> RAKIASU_SPARK_DOLLS = REGISTRY.register("rakiasu_spark_dolls",
			() -> new RakiasuSparkDollsItem());

	/**
	 * Registers a BlockItem for a block declared in the blocks class and names it after that
	 * block. The id is read now, during class initialization, which a RegistryObject already
	 * carries from its creation. block.get() stays inside the supplier because the block is only
	 * bound once Forge has registered blocks, which it does before items; calling get() here,
	 * outside the supplier, would throw.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// m_135815_ is applied to the block's ResourceLocation, and the tab argument, null
		// included, is passed straight to m_41491_.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
