// Stand-in for Minecraft 1.19.2's net.minecraft.world.effect.MobEffects: the vanilla effects the mod grants (plain effects, no vanilla behaviour).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8171462); // MOVEMENT_SPEED
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 5926017); // MOVEMENT_SLOWDOWN
	public static final MobEffect f_19598_ = new MobEffect(MobEffectCategory.BENEFICIAL, 14270531); // DIG_SPEED
	public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9643043); // DAMAGE_BOOST
	/**
	 * Heal and saturation are instant effects in vanilla that act on the entity; here both are
	 * plain effects whose instances only count down.
	 */
	public static final MobEffect f_19601_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16262179); // HEAL
	public static final MobEffect f_19603_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2293580); // JUMP
	public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603); // REGENERATION
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 10044730); // DAMAGE_RESISTANCE
	public static final MobEffect f_19608_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3035801); // WATER_BREATHING
	public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8356754); // INVISIBILITY
	public static final MobEffect f_19611_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2039713); // NIGHT_VISION
	public static final MobEffect f_19616_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16284963); // HEALTH_BOOST
	public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2445989); // ABSORPTION
	public static final MobEffect f_19618_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16262179); // SATURATION
	public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 13565951); // LEVITATION
}
