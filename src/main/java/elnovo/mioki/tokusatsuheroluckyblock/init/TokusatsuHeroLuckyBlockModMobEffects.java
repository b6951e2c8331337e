/*
 * Declares the deferred register of the mod's mob effects and 23 lazily built entries. Each entry
 * pairs a path under the tokusatsu_hero_lucky_block namespace with a supplier that constructs one
 * effect class. The effects exist only after the register has been attached to the mod event bus
 * and the registry event has fired. Calling get() on any field before then fails, so other code
 * must read these fields only after registration.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.potion.AttackBreakMobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.FistPowerMobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.FlyMobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.FourLeafCloverFavorsMobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.JinkusuCurseMobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.NaturalLightMobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.RakiasuBlessingMobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd10MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd11MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd12MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd13MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd14MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd15MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd1MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd2MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd3MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd4MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd5MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd6MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd7MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd8MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.Skillcd9MobEffect;
import elnovo.mioki.tokusatsuheroluckyblock.potion.UltraEnergyMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TokusatsuHeroLuckyBlockModMobEffects {
	/**
	 * Every id gets this namespace, so for example "fly" becomes tokusatsu_hero_lucky_block:fly.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "tokusatsu_hero_lucky_block");
	/**
	 * The supplier is called by the registry during registration, not when this class loads, so
	 * the effect's constructor runs at that later point.
	 */
	public static final RegistryObject<MobEffect> FIST_POWER = REGISTRY.register("fist_power", () -> new FistPowerMobEffect());
	public static final RegistryObject<MobEffect> ATTACK_BREAK = REGISTRY.register("attack_break", () -> new AttackBreakMobEffect());
	public static final RegistryObject<MobEffect> ULTRA_ENERGY = REGISTRY.register("ultra_energy", () -> new UltraEnergyMobEffect());
	/**
	 * The fifteen skillcd entries form a numbered series, and each number appears in the field,
	 * the registry path and the class. Adding sixteen means adding all three together, with a path
	 * that no other entry in this register uses.
	 */
	public static final RegistryObject<MobEffect> SKILLCD_1 = REGISTRY.register("skillcd_1", () -> new Skillcd1MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_2 = REGISTRY.register("skillcd_2", () -> new Skillcd2MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_3 = REGISTRY.register("skillcd_3", () -> new Skillcd3MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_4 = REGISTRY.register("skillcd_4", () -> new Skillcd4MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_5 = REGISTRY.register("skillcd_5", () -> new Skillcd5MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_6 = REGISTRY.register("skillcd_6", () -> new Skillcd6MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_7 = REGISTRY.register("skillcd_7", () -> new Skillcd7MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_8 = REGISTRY.register("skillcd_8", () -> new Skillcd8MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_9 = REGISTRY.register("skillcd_9", () -> new Skillcd9MobEffect());
	/**
	 * Ids are strings, so skillcd_10 through skillcd_15 sort before skillcd_2 in any alphabetical
	 * listing even though they are declared after it.
	 */
	public static final RegistryObject<MobEffect> SKILLCD_10 = REGISTRY.register("skillcd_10", () -> new Skillcd10MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_11 = REGISTRY.register("skillcd_11", () -> new Skillcd11MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_12 = REGISTRY.register("skillcd_12", () -> new Skillcd12MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_13 = REGISTRY.register("skillcd_13", () -> new Skillcd13MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_14 = REGISTRY.register("skillcd_14", () -> new Skillcd14MobEffect());
	public static final RegistryObject<MobEffect> SKILLCD_15 = REGISTRY.register("skillcd_15", () -> new Skillcd15MobEffect());
	/**
	 * Field order here sets only the order of register calls; each id comes from the string path,
	 * not from its position.
	 */
	public static final RegistryObject<MobEffect> FLY = REGISTRY.register("fly", () -> new FlyMobEffect());
	public static final RegistryObject<MobEffect> FOUR_LEAF_CLOVER_FAVORS = REGISTRY.register("four_leaf_clover_favors", () -> new FourLeafCloverFavorsMobEffect());
	public static final RegistryObject<MobEffect> RAKIASU_BLESSING = REGISTRY.register("rakiasu_blessing", () -> new RakiasuBlessingMobEffect());
	public static final RegistryObject<MobEffect> JINKUSU_CURSE = REGISTRY.register("jinkusu_curse", () -> new JinkusuCurseMobEffect());
	/**
	 * The last entry; this path, like every other one here, must stay unique within this register.
	 */
	public static final RegistryObject<MobEffect> NATURAL_LIGHT = REGISTRY.register("natural_light", () -> new NaturalLightMobEffect());
}
