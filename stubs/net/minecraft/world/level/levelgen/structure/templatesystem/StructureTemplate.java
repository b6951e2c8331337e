// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate: a saved structure that can be placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final StructureTemplateManager manager;
	private final ResourceLocation id;
	private final boolean shipped;

	StructureTemplate(StructureTemplateManager manager, ResourceLocation id, boolean shipped) {
		this.manager = manager;
		this.id = id;
		this.shipped = shipped;
	}

	// placeInWorld: a shipped template's placement is recorded (its blocks are not set); an empty one places nothing, so false, as in the game
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		if (!shipped)
			return false;
		manager.placements().add(new StructureTemplateManager.Placement(id, pos));
		return true;
	}
}
