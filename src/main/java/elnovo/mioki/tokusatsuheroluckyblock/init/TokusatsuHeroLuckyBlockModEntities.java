/*
 * Holds one deferred register for entity types, with one registry object for each type, built
 * lazily from its constructor, a mob category, a hitbox size and an id equal to its register name.
 * The register must be attached to the mod event bus, or none of these types exists and every
 * get() on them fails. Once they are registered, registerAttributes on the mod bus gives the boss
 * its attribute set. The projectiles are MISC entities and get no attributes.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuBossEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuLightEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.NatureAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.OpportunityAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.OpportunityCuttingEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightNatureEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightOpportunityEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every entity type of the mod: nine skill projectiles and the Jinkusu boss. Listens on the mod
 * bus to give the boss its attributes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TokusatsuHeroLuckyBlockModEntities {
	/**
	 * Ids go under this namespace, e.g. "tokusatsu_hero_lucky_block:jinkusu_boss".
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tokusatsu_hero_lucky_block");
	/**
	 * The projectiles are half-block boxes; the renderers draw them as their item sprite.
	 */
	public static final RegistryObject<EntityType<RakiasuAttackBeamEntity>> RAKIASU_ATTACK_BEAM = REGISTRY.register("rakiasu_attack_beam",
			() -> EntityType.Builder.<RakiasuAttackBeamEntity>m_20704_(RakiasuAttackBeamEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("rakiasu_attack_beam"));
	/**
	 * Each supplier runs only when the register fires, not at class load, so the constructors are
	 * only touched during registration.
	 */
	public static final RegistryObject<EntityType<RakiasuLightEntity>> RAKIASU_LIGHT = REGISTRY.register("rakiasu_light",
			() -> EntityType.Builder.<RakiasuLightEntity>m_20704_(RakiasuLightEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("rakiasu_light"));
	public static final RegistryObject<EntityType<JinkusuAttackBeamEntity>> JINKUSU_ATTACK_BEAM = REGISTRY.register("jinkusu_attack_beam",
			() -> EntityType.Builder.<JinkusuAttackBeamEntity>m_20704_(JinkusuAttackBeamEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("jinkusu_attack_beam"));
	public static final RegistryObject<EntityType<JinkusuLightEntity>> JINKUSU_LIGHT = REGISTRY.register("jinkusu_light",
			() -> EntityType.Builder.<JinkusuLightEntity>m_20704_(JinkusuLightEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("jinkusu_light"));
	/**
	 * Typed on JinkusuBossEntity so that ForgeSpawnEggItem takes it. Player-sized.
	 */
	public static final RegistryObject<EntityType<JinkusuBossEntity>> JINKUSU_BOSS = REGISTRY.register("jinkusu_boss",
			() -> EntityType.Builder.<JinkusuBossEntity>m_20704_(JinkusuBossEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("jinkusu_boss"));
	/**
	 * The size is width then height in blocks, so each projectile here is 0.5 wide and 0.5 tall,
	 * against 0.6 by 1.8 for the boss.
	 */
	public static final RegistryObject<EntityType<NatureAttackBeamEntity>> NATURE_ATTACK_BEAM = REGISTRY.register("nature_attack_beam",
			() -> EntityType.Builder.<NatureAttackBeamEntity>m_20704_(NatureAttackBeamEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("nature_attack_beam"));
	public static final RegistryObject<EntityType<RakiasuLightNatureEntity>> RAKIASU_LIGHT_NATURE = REGISTRY.register("rakiasu_light_nature",
			() -> EntityType.Builder.<RakiasuLightNatureEntity>m_20704_(RakiasuLightNatureEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("rakiasu_light_nature"));
	public static final RegistryObject<EntityType<OpportunityCuttingEntity>> OPPORTUNITY_CUTTING = REGISTRY.register("opportunity_cutting",
			() -> EntityType.Builder.<OpportunityCuttingEntity>m_20704_(OpportunityCuttingEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("opportunity_cutting"));
	public static final RegistryObject<EntityType<OpportunityAttackBeamEntity>> OPPORTUNITY_ATTACK_BEAM = REGISTRY.register("opportunity_attack_beam",
			() -> EntityType.Builder.<OpportunityAttackBeamEntity>m_20704_(OpportunityAttackBeamEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("opportunity_attack_beam"));
	/**
	 * When adding a type, keep the register name and the builder's id string the same, as every
	 * entry here does.
	 */
	public static final RegistryObject<EntityType<RakiasuLightOpportunityEntity>> RAKIASU_LIGHT_OPPORTUNITY = REGISTRY.register("rakiasu_light_opportunity",
			() -> EntityType.Builder.<RakiasuLightOpportunityEntity>m_20704_(RakiasuLightOpportunityEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("rakiasu_light_opportunity"));

	/**
	 * Fired after the entity types are registered, so get() works here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The boss is the only MONSTER type here, and a living entity needs an attribute entry
		// like this before it can spawn. createAttributes returns a builder, and m_22265_ turns it
		// into the finished attribute set.
		event.put(JINKUSU_BOSS.get(), JinkusuBossEntity.createAttributes().m_22265_());
	}
}
