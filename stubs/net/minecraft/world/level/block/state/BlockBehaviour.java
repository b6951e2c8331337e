// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.state.BlockBehaviour: a block's base, built from its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties properties;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		Material material;
		float destroyTime;
		float explosionResistance;
		SoundType soundType = SoundType.f_56742_;

		private Properties(Material material) {
			this.material = material;
		}

		/**
		 * The game's of(Material) also takes the map colour from the material; this stub keeps
		 * only the material.
		 */
		public static BlockBehaviour.Properties m_60939_(Material material) {
			return new BlockBehaviour.Properties(material);
		}

		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}
	}
}
