/*
 * Registers the mod's world-generation features with Forge's feature registry under the
 * tokusatsu_hero_lucky_block namespace. Each constant pairs a path with a supplier that calls the
 * matching feature class's static feature() factory, so no feature object is built until the
 * register runs during registry setup. As with any DeferredRegister, REGISTRY must be attached to
 * the mod event bus for the entries to be created, and the RegistryObject handles can be read only
 * after that.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.world.features.HeiseiUltramanLuckyBlockEpicRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.HeiseiUltramanLuckyBlockLegendRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.HeiseiUltramanLuckyBlockRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.NewGenerationUltramanLuckyBlockEpicRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.NewGenerationUltramanLuckyBlockLegendRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.NewGenerationUltramanLuckyBlockRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.ShowaUltramanLuckyBlockEpicRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.ShowaUltramanLuckyBlockLegendRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.ShowaUltramanLuckyBlockRelicFeature;
import elnovo.mioki.tokusatsuheroluckyblock.world.features.TigaParemidFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class TokusatsuHeroLuckyBlockModFeatures {
	/**
	 * The wildcard lets one register hold features of any configuration type, so get() returns
	 * Feature<?> and code that needs a specific configuration has to cast.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"tokusatsu_hero_lucky_block");
	/**
	 * This produces the id tokusatsu_hero_lucky_block:showa_ultraman_lucky_block_relic. feature()
	 * is invoked when the register runs this supplier, and its return value is what the id maps
	 * to.
	 */
	public static final RegistryObject<Feature<?>> SHOWA_ULTRAMAN_LUCKY_BLOCK_RELIC = REGISTRY.register("showa_ultraman_lucky_block_relic",
			() -> ShowaUltramanLuckyBlockRelicFeature.feature());
	/**
	 * The path is taken verbatim as tiga_paremid, so data files that place this feature must refer
	 * to it by that exact spelling.
	 */
	public static final RegistryObject<Feature<?>> TIGA_PAREMID = REGISTRY.register("tiga_paremid",
			() -> TigaParemidFeature.feature());
	public static final RegistryObject<Feature<?>> HEISEI_ULTRAMAN_LUCKY_BLOCK_RELIC = REGISTRY.register("heisei_ultraman_lucky_block_relic",
			() -> HeiseiUltramanLuckyBlockRelicFeature.feature());
	public static final RegistryObject<Feature<?>> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_RELIC = REGISTRY.register("new_generation_ultraman_lucky_block_relic",
			() -> NewGenerationUltramanLuckyBlockRelicFeature.feature());
	public static final RegistryObject<Feature<?>> SHOWA_ULTRAMAN_LUCKY_BLOCK_EPIC_RELIC = REGISTRY.register("showa_ultraman_lucky_block_epic_relic",
			() -> ShowaUltramanLuckyBlockEpicRelicFeature.feature());
	public static final RegistryObject<Feature<?>> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_EPIC_RELIC = REGISTRY.register("new_generation_ultraman_lucky_block_epic_relic",
			() -> NewGenerationUltramanLuckyBlockEpicRelicFeature.feature());
	public static final RegistryObject<Feature<?>> HEISEI_ULTRAMAN_LUCKY_BLOCK_EPIC_RELIC = REGISTRY.register("heisei_ultraman_lucky_block_epic_relic",
			() -> HeiseiUltramanLuckyBlockEpicRelicFeature.feature());
	/**
	 * The three series each get a base, epic and legend relic entry, and their paths are the block
	 * paths from the block register with _relic appended.
	 */
	public static final RegistryObject<Feature<?>> SHOWA_ULTRAMAN_LUCKY_BLOCK_LEGEND_RELIC = REGISTRY.register("showa_ultraman_lucky_block_legend_relic",
			() -> ShowaUltramanLuckyBlockLegendRelicFeature.feature());
	public static final RegistryObject<Feature<?>> HEISEI_ULTRAMAN_LUCKY_BLOCK_LEGEND_RELIC = REGISTRY.register("heisei_ultraman_lucky_block_legend_relic",
			() -> HeiseiUltramanLuckyBlockLegendRelicFeature.feature());
	public static final RegistryObject<Feature<?>> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_LEGEND_RELIC = REGISTRY.register("new_generation_ultraman_lucky_block_legend_relic",
			() -> NewGenerationUltramanLuckyBlockLegendRelicFeature.feature());
}
