/*
 * A world-generation feature with no configuration that places one fixed structure template at the
 * position the generator gives. On each placement it looks the template up by id in the server's
 * structure manager and places it with default settings and the context's random source. The
 * result of that placement is returned as the feature's result.
 */
package elnovo.mioki.tokusatsuheroluckyblock.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places the Heisei epic relic, the structure template tokusatsu_hero_lucky_block:heisei_ultraman_lucky_block_epic_relic, where the generator asks.
 */
public class HeiseiUltramanLuckyBlockEpicRelicFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Factory that returns a new instance on each call.
	 */
	public static Feature<?> feature() {
		return new HeiseiUltramanLuckyBlockEpicRelicFeature();
	}

	/**
	 * Passes the no-configuration type's value to Feature, so this feature takes no settings.
	 */
	public HeiseiUltramanLuckyBlockEpicRelicFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Called once per placement; the context supplies the level, the origin and the random source.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos pos = context.m_159777_();
		// The template id must match the registry name; a template the game lacks places nothing.
		StructureTemplate template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("tokusatsu_hero_lucky_block", "heisei_ultraman_lucky_block_epic_relic"));
		// pos is given as both origin and pivot; the 2 is passed the same way in every relic
		// feature.
		return template.m_230328_(world, pos, pos, new StructurePlaceSettings(), context.m_225041_(), 2);
	}
}
