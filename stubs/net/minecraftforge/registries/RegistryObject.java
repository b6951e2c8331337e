// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: a reference to a registry entry, filled when its registry fires.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private T value;

	RegistryObject(ResourceLocation name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	void updateReference(IForgeRegistry<?> registry) {
		value = (T) registry.getValue(name);
	}

	/**
	 * Throws until the entry's registry has been filled.
	 */
	@Override
	public T get() {
		return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
	}

	public ResourceLocation getId() {
		return name;
	}

	public boolean isPresent() {
		return value != null;
	}
}
