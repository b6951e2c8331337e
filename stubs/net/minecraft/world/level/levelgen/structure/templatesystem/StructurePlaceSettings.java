// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings: how a template is turned and mirrored when placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructurePlaceSettings {
	// the mod places templates unturned and unmirrored, so no setting is stood in
}
