package elnovo.mioki.tokusatsuheroluckyblock.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * A plain stone-like lucky block; nothing is attached to breaking it.
 */
public class HeiseiUltramanLuckyBlockEpicBlock extends Block {
	public HeiseiUltramanLuckyBlockEpicBlock() {
		// Hardness 1, blast resistance 10.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
	}
}
