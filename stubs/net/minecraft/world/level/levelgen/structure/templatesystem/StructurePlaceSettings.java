// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings: how a template is placed (the mod sets nothing, so nothing is stood in).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
}
