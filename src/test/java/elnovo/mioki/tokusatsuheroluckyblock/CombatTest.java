/*
 * Exercises combat from two directions: through the skill keys and through spawning entities
 * directly. It covers a Rakiasu beam's sparks, rising flight and lifetime, a Jinkusu light's
 * longer lifetime, and a Rakiasu light's hit procedure on a target. It also covers the spawned
 * Jinkusu boss hurting and cursing the player, and taking a fixed extra loss from a player wearing
 * a Rakiasu Nature chestplate. `spawnBoss` and `inLevel` scan the level's whole entity list, so
 * they rely on `joinPlayer` clearing it before each test.
 */
package elnovo.mioki.tokusatsuheroluckyblock;

import static org.junit.jupiter.api.Assertions.*;

import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuBossEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuLightEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.commands.Commands;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.List;

/**
 * The projectiles the skills spawn, ticked by the game, and the Jinkusu boss.
 */
class CombatTest extends GameTestBase {
	/**
	 * Uses the spawn egg from the main hand as a player would. It then moves the first boss in the
	 * entity list to (x, player's height, z), so a second boss in the level could be picked
	 * instead.
	 */
	JinkusuBossEntity spawnBoss(double x, double z) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_BOSS_SPAWN_EGG.get()));
		player.m_21205_().m_41682_(HOST.level(), player, InteractionHand.MAIN_HAND);
		JinkusuBossEntity boss = (JinkusuBossEntity) HOST.level().entities().stream().filter(e -> e instanceof JinkusuBossEntity).findFirst().orElseThrow();
		boss.m_6034_(x, player.m_20186_(), z);
		return boss;
	}

	<T extends Entity> List<T> inLevel(Class<T> type) {
		// The list is a snapshot at the time of the call. Entities spawned or removed later are
		// not reflected in it.
		return HOST.level().entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	@Test
	void aBeamSparksAndFliesWithoutGravityUntilItsCountRunsOut() {
		// Armor slot 2 is the chest, matching `wear()`, which puts piece 1 of a set at slot 3 - 1.
		player.m_150109_().f_35975_.set(2, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE.get()));
		// A pitch of -30 aims upward, which is why the beam's height can be expected to rise.
		player.m_146926_(-30);
		// Skill 1 is selected by writing the variable directly instead of by sneaking presses.
		vars(player).skill = 1;
		press(GLFW.GLFW_KEY_F);
		tick(1);
		AbstractArrow beam = inLevel(RakiasuAttackBeamEntity.class).get(0);
		// The particle count is taken after the beam exists, so only sparks sent while it flies
		// are examined.
		int sparks = HOST.level().sentParticles().size();
		double height = beam.m_20186_();
		tick(5);
		assertTrue(HOST.level().sentParticles().subList(sparks, HOST.level().sentParticles().size()).stream().anyMatch(sent -> sent.type() == TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get()));
		assertTrue(beam.m_20068_() && beam.m_20186_() > height);
		// The counter under `tagName` reads 6 after six ticks in flight. After 94 more ticks it
		// reaches 100 with the beam still present, and the following tick removes it.
		assertEquals(6, beam.getPersistentData().m_128459_("tagName"));
		tick(94);
		assertFalse(beam.m_213877_());
		tick(1);
		assertTrue(beam.m_213877_());
	}

	@Test
	void aJinkusuLightFliesTwiceAsLong() {
		JinkusuLightEntity light = new JinkusuLightEntity(TokusatsuHeroLuckyBlockModEntities.JINKUSU_LIGHT.get(), HOST.level());
		// The light is spawned high and sent straight up at 0.5, so it meets nothing before its
		// lifetime ends.
		light.m_6034_(0, 200, 0);
		light.m_6686_(0, 1, 0, 0.5f, 0);
		HOST.level().m_7967_(light);
		// It is still present after 200 ticks, twice the beam's 100, and is removed on the 201st.
		tick(200);
		assertFalse(light.m_213877_());
		tick(1);
		assertTrue(light.m_213877_());
	}

	@Test
	void aLightThatHitsAnEntityRunsItsHitProcedure() {
		JinkusuBossEntity target = spawnBoss(0, 8);
		// Tough enough to outlive the hit, so that what the hit gives it can be seen
		target.m_21051_(Attributes.f_22276_).m_22100_(5000);
		// Health is set after the maximum is raised, because health is clamped to the maximum in
		// force at the time.
		target.m_21153_(5000);
		// With the Power Up set and skill 3, the press fires Rakiasu lights; by 21 ticks at least
		// one is in flight.
		transformInto(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE);
		vars(player).skill = 3;
		press(GLFW.GLFW_KEY_F);
		tick(21);
		assertFalse(inLevel(RakiasuLightEntity.class).isEmpty());
		List<Commands.Executed> executed = HOST.server().m_129892_().executed();
		int commands = executed.size();
		tick(5);
		// Only commands from the five ticks after the lights appear are checked. A source z above
		// 4 shows the command ran at the hit near the target at z 8, not near the player.
		assertTrue(executed.subList(commands, executed.size()).stream().anyMatch(run -> run.command().contains("16726586") && run.source().m_81371_().f_82481_ > 4));
		assertTrue(target.m_21223_() < 5000 && has(target, TokusatsuHeroLuckyBlockModMobEffects.FOUR_LEAF_CLOVER_FAVORS));
	}

	@Test
	void theSpawnedBossCursesWhomItHitsAndTakesAnExtraBlowFromARakiasuForm() {
		JinkusuBossEntity boss = spawnBoss(0, 1);
		// The boss spawns with a maximum health of 1000.
		assertEquals(1000, boss.m_21233_());
		float health = player.m_21223_();
		// Standing one block from the player, the boss has 25 ticks to land an attack.
		tick(25);
		assertTrue(player.m_21223_() < health);
		assertTrue(has(player, TokusatsuHeroLuckyBlockModMobEffects.JINKUSU_CURSE));
		float bossHealth = boss.m_21223_();
		// Only the chestplate is swapped in, with no full set and no energy effect.
		player.m_150109_().f_35975_.set(2, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get()));
		// The test expects an attack of 1 point from the player to lower the boss's health by
		// exactly 500.
		boss.m_6469_(DamageSource.m_19344_(player), 1);
		assertEquals(bossHealth - 500, boss.m_21223_());
	}
}
