// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager: hands out templates by id and records their placements.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();
	private final List<Placement> placements = new ArrayList<>();

	// getOrCreate: looks for data/<ns>/structures/<path>.nbt among the mod's resources; without it the template is empty
	public StructureTemplate m_230359_(ResourceLocation id) {
		return structureRepository.computeIfAbsent(id, key -> new StructureTemplate(this, key, StructureTemplateManager.class.getClassLoader()
				.getResource("data/" + key.m_135827_() + "/structures/" + key.m_135815_() + ".nbt") != null));
	}

	public List<Placement> placements() {
		return placements;
	}

	public record Placement(ResourceLocation id, BlockPos pos) {
	}
}
