package elnovo.mioki.tokusatsuheroluckyblock.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * A plain metal block; its item is kept out of the mod's tab.
 */
public class LegendEnergyIngotBlock extends Block {
	public LegendEnergyIngotBlock() {
		// Hardness 1, blast resistance 10.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(1f, 10f));
	}
}
