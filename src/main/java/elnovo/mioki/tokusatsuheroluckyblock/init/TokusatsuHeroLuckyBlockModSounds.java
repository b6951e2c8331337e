/*
 * Registers nine sound events under the mod namespace. Each event's ResourceLocation repeats the
 * namespace and path of its registry name, so the two strings must be changed together.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TokusatsuHeroLuckyBlockModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tokusatsu_hero_lucky_block");
	/**
	 * The supplier builds the event during registration; its location here is
	 * tokusatsu_hero_lucky_block:rakiasu_henxin, the same as its id.
	 */
	public static final RegistryObject<SoundEvent> RAKIASU_HENXIN = REGISTRY.register("rakiasu_henxin",
			() -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "rakiasu_henxin")));
	public static final RegistryObject<SoundEvent> RAKIASU_SKILL1 = REGISTRY.register("rakiasu_skill1",
			() -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "rakiasu_skill1")));
	public static final RegistryObject<SoundEvent> JINKUSU_HENXIN = REGISTRY.register("jinkusu_henxin",
			() -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "jinkusu_henxin")));
	public static final RegistryObject<SoundEvent> JINKUSU_SKILL1 = REGISTRY.register("jinkusu_skill1",
			() -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "jinkusu_skill1")));
	public static final RegistryObject<SoundEvent> NATURESKILL = REGISTRY.register("natureskill", () -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "natureskill")));
	public static final RegistryObject<SoundEvent> RAKIASUFORM = REGISTRY.register("rakiasuform", () -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "rakiasuform")));
	public static final RegistryObject<SoundEvent> OPPORTUNITYSKILL = REGISTRY.register("opportunityskill",
			() -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "opportunityskill")));
	/**
	 * The path "ginga" is also the start of "ginga_rakiasu" below, but they are distinct ids
	 * because a registry match is on the full path.
	 */
	public static final RegistryObject<SoundEvent> GINGA = REGISTRY.register("ginga", () -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "ginga")));
	public static final RegistryObject<SoundEvent> GINGA_RAKIASU = REGISTRY.register("ginga_rakiasu", () -> new SoundEvent(new ResourceLocation("tokusatsu_hero_lucky_block", "ginga_rakiasu")));
}
