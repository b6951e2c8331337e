// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate: a saved structure that can be placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final StructureTemplateManager manager;
	private final ResourceLocation id;

	StructureTemplate(StructureTemplateManager manager, ResourceLocation id) {
		this.manager = manager;
		this.id = id;
	}

	public ResourceLocation id() {
		return id;
	}

	// placeInWorld: the placement is recorded; an empty template sets no block, so false, as in the game
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		manager.placements().add(new StructureTemplateManager.Placement(id, pos));
		return false;
	}
}
