// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.levelgen.feature.Feature: something the world generator places.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	public Feature(Codec<FC> codec) {
	}

	// place
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
