// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.attributes.Attribute: a named attribute with its default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	final String id;
	final double defaultValue;

	public Attribute(String id, double defaultValue) {
		this.id = id;
		this.defaultValue = defaultValue;
	}

	@Override
	public String toString() {
		return id;
	}
}
