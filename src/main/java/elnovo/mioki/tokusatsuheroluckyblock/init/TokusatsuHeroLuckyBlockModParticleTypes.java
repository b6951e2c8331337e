/*
 * Registers five simple particle types under the mod namespace, all created with the same true
 * flag, so the types differ only in their ids and in the providers that the client binds to them
 * elsewhere.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TokusatsuHeroLuckyBlockModParticleTypes {
	/**
	 * These types are resolved through get() when client providers are registered, so this
	 * register must have run first.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "tokusatsu_hero_lucky_block");
	/**
	 * The boolean is the SimpleParticleType constructor flag, and the five types set it the same
	 * way.
	 */
	public static final RegistryObject<SimpleParticleType> RED_SPARK = REGISTRY.register("red_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLUE_SPARK = REGISTRY.register("blue_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GREEN_SPARK = REGISTRY.register("green_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> YELLOW_SPARK = REGISTRY.register("yellow_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DARK_RED_SPARK = REGISTRY.register("dark_red_spark", () -> new SimpleParticleType(true));
}
