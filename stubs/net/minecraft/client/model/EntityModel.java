// Stand-in for Minecraft 1.19.2's net.minecraft.client.model.EntityModel: the model an entity renderer draws (not drawn here).
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	protected EntityModel() {
	}
}
