// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: a registry of values by id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	/**
	 * Null when nothing is registered under the id.
	 */
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation key);

	Set<ResourceLocation> getKeys();

	Collection<V> getValues();

	void register(ResourceLocation key, V value);
}
