/*
 * Presses the skill keys on the player's own client and checks the server-side result a tick or
 * more later. It covers the V key's general skill and cooldown, the edge rule that makes a held
 * key act once, and the F key's sneaking cycle through four skills. It also covers each
 * chestplate's cooldown effect, the dash and fist flag, each form's light volley with its single
 * sound, and the X key's selection table and delayed armor swap. Loops over forms call
 * `joinPlayer()` again per form, so each form starts from a fresh player with skill 0 and cleared
 * logs.
 */
package elnovo.mioki.tokusatsuheroluckyblock;

import static org.junit.jupiter.api.Assertions.*;

import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuLightEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightNatureEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightOpportunityEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModKeyMappings;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The V, F and X keys, from the key press through the message to the server, and
 * the rules they rest on (edge rule, cooldowns, the skill cycle, the form table).
 */
class SkillKeysTest extends GameTestBase {
	/**
	 * Gives the energy effect with no armor worn, which is all the general skill needs in these
	 * tests.
	 */
	void power() {
		player.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get(), 5000));
	}

	@Test
	void generalSkillKeyGivesItsEffectsThenOnlyTheCooldownMessage() {
		power();
		// After one tick, the first effect has more than 36 ticks left and the second at most 40,
		// so both were given roughly 40 ticks.
		press(GLFW.GLFW_KEY_V);
		tick(1);
		assertTrue(player.m_21124_(MobEffects.f_19606_).m_19557_() > 36 && player.m_21124_(MobEffects.f_19597_).m_19557_() <= 40);
		// The cooldown effect has more than 116 ticks left after one tick, so it outlasts the
		// 40-tick wait below.
		assertTrue(player.m_21124_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_15.get()).m_19557_() > 116);
		assertTrue(player.getPersistentData().m_128471_("GeneralSkill"));
		tick(40);
		// The `GeneralSkill` flag set on use is clear again after 40 ticks.
		assertFalse(player.getPersistentData().m_128471_("GeneralSkill"));
		// A second press inside the cooldown only shows the `SkillCoolDown` message and does not
		// give the effect again.
		press(GLFW.GLFW_KEY_V);
		tick(1);
		assertTrue(actionBar().contains("SkillCoolDown"));
		assertFalse(player.m_21023_(MobEffects.f_19606_));
	}

	@Test
	void aSelectionIsSyncedToThePressingPlayersClientOnly() {
		// A second player joins before the press; its client must keep skill 0, so the sync
		// reaches only the pressing player's client.
		ServerPlayer other = HOST.join("Other");
		transformInto(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE);
		sneak(true);
		press(GLFW.GLFW_KEY_F);
		tick(1);
		assertEquals(1, vars(client).skill);
		assertEquals(0, vars(HOST.clientTwin(other)).skill);
	}

	@Test
	void keyMappingsActOnceAPressWhileHeld() {
		power();
		// Two down events with no release in between count as a single press.
		TokusatsuHeroLuckyBlockModKeyMappings.GENERAL_SKILL.m_7249_(true);
		TokusatsuHeroLuckyBlockModKeyMappings.GENERAL_SKILL.m_7249_(true);
		tick(1);
		// One message only: a second one would have met the cooldown and shown the message
		assertTrue(player.m_21023_(MobEffects.f_19606_));
		assertFalse(actionBar().contains("SkillCoolDown"));
		// A release and a new press count again, and this second message now meets the cooldown.
		TokusatsuHeroLuckyBlockModKeyMappings.GENERAL_SKILL.m_7249_(false);
		TokusatsuHeroLuckyBlockModKeyMappings.GENERAL_SKILL.m_7249_(true);
		TokusatsuHeroLuckyBlockModKeyMappings.GENERAL_SKILL.m_7249_(false);
		tick(1);
		assertTrue(actionBar().contains("SkillCoolDown"));
	}

	@Test
	void sneakingSkillKeyCyclesTheSkillOnBothSidesAndOtherwiseRunsItUntilItsCooldown() {
		// Each chestplate maps to the cooldown effect an unsneaked F press gives. Rakiasu, Power
		// Up and Jinkusu share one, while Nature and Opportunity each have their own.
		Map<Supplier<? extends Item>, Supplier<? extends MobEffect>> chests = Map.of(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE, TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1,
				TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE, TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1, TokusatsuHeroLuckyBlockModItems.JINKUSU_CHESTPLATE,
				TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE, TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_9,
				TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE, TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_5);
		chests.forEach((chest, cooldown) -> {
			// A fresh player for each entry, so every cycle starts from skill 0 with an empty
			// action bar.
			joinPlayer();
			transformInto(chest);
			sneak(true);
			List<String> names = new java.util.ArrayList<>();
			// Four sneaking presses step the skill through 1, 2, 3 and back to 0, in the server's
			// variables and the client's. Each step shows a different action bar text.
			for (double expected : new double[]{1, 2, 3, 0}) {
				press(GLFW.GLFW_KEY_F);
				tick(1);
				assertEquals(expected, vars(player).skill);
				assertEquals(expected, vars(client).skill);
				names.add(actionBar());
			}
			assertEquals(4, names.stream().distinct().count(), names.toString());
			sneak(false);
			// Unsneaked, the press runs skill 0, left by the full cycle, and gives that chest's
			// cooldown effect. An immediate second press only meets the cooldown.
			press(GLFW.GLFW_KEY_F);
			tick(1);
			assertTrue(player.m_21023_(cooldown.get()), chest.get().toString());
			press(GLFW.GLFW_KEY_F);
			tick(1);
			assertTrue(actionBar().contains("SkillCoolDown"), chest.get().toString());
		});
	}

	@Test
	void skillsDashAndRaiseTheFistFlag() {
		transformInto(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE);
		// A yaw of -90 faces positive x, so the dash shows as an x velocity above 3.
		player.m_146922_(-90);
		press(GLFW.GLFW_KEY_F);
		tick(1);
		assertTrue(player.m_20184_().f_82479_ > 3);
		// Skill 2 is written directly, and its press sets the `RisingFist` flag in persistent
		// data.
		vars(player).skill = 2;
		press(GLFW.GLFW_KEY_F);
		tick(1);
		assertTrue(player.getPersistentData().m_128471_("RisingFist"));
	}

	@Test
	void eachFormsLightSkillFiresFifteenOfItsOwnLightsWithItsSound() {
		// Each row holds a chestplate, the light entity class its skill 3 fires, and the one sound
		// path the volley must play.
		Object[][] forms = {{TokusatsuHeroLuckyBlockModItems.JINKUSU_CHESTPLATE, JinkusuLightEntity.class, "jinkusu_skill1"},
				{TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE, RakiasuLightNatureEntity.class, "rakiasu_skill1"},
				{TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE, RakiasuLightOpportunityEntity.class, "rakiasu_skill1"}};
		for (Object[] form : forms) {
			joinPlayer();
			@SuppressWarnings("unchecked")
			Supplier<Item> chest = (Supplier<Item>) form[0];
			transformInto(chest);
			// Looking straight up keeps the lights from hitting anything during the count.
			player.m_146926_(-90);
			vars(player).skill = 3;
			int sounds = HOST.level().playedSounds().size();
			press(GLFW.GLFW_KEY_F);
			// After 75 ticks, 14 lights exist, and the next tick adds the fifteenth. That fixes
			// when the last light of the volley spawns.
			tick(75);
			assertEquals(14, HOST.level().entities().stream().filter(((Class<?>) form[1])::isInstance).count(), chest.get().toString());
			tick(1);
			assertEquals(15, HOST.level().entities().stream().filter(((Class<?>) form[1])::isInstance).count(), chest.get().toString());
			// Exactly one sound is played over the whole volley, compared by its path alone.
			assertEquals(List.of(form[2]), HOST.level().playedSounds().subList(sounds, HOST.level().playedSounds().size()).stream().map(sound -> sound.sound().m_11660_().m_135815_()).toList());
		}
	}

	@Test
	void switchingFormKeyPutsOnTheSelectedSet() {
		transformInto(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE);
		// Form 1 selected, as a sneaking press leaves it on both sides
		vars(player).form = 1;
		vars(client).form = 1;
		// Commands run before the switch are skipped by counting them first.
		int commands = HOST.server().m_129892_().executed().size();
		// The press also runs on the client, where the form change plays its animation
		client.m_150109_().f_35975_.set(2, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get()));
		press(GLFW.GLFW_KEY_X);
		// Right after the press, the client's layer is playing the `xt` animation.
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(client).get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
		assertEquals(new ResourceLocation("tokusatsu_hero_lucky_block", "xt"), ((KeyframeAnimationPlayer) layer.getAnimation()).getData().id());
		// The chest is still Power Up after 84 ticks and is Nature by tick 86, so the swap to form
		// 1 happens in the 85th or 86th tick.
		tick(84);
		assertSame(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		tick(2);
		assertSame(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(has(player, TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK) && has(player, TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER));
		// The switch summons four firework rockets by command.
		assertEquals(4, HOST.server().m_129892_().executed().subList(commands, HOST.server().m_129892_().executed().size()).stream()
				.filter(run -> run.command().startsWith("summon minecraft:firework_rocket")).count());
	}

	@Test
	void formSelectionFollowsItsTableForEachChestplate() {
		// {chest, form before, form selected}; the selected form's name shows in the action bar
		Object[][] table = {
				{TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE, 0, 1}, {TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE, 1, 2},
				{TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE, 2, 1}, {TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE, 0, 2},
				{TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE, 1, 0}, {TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE, 2, 0},
				{TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE, 0, 1}, {TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE, 1, 0},
				{TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE, 2, 0}};
		// Names indexed by form number 0 to 2. For example, the Nature chestplate from form 1
		// selects 0, and the action bar ends in "Hongyun Form".
		List<String> names = List.of("Hongyun Form", "Nature Form", "Opportunity Form");
		sneak(true);
		for (Object[] row : table) {
			@SuppressWarnings("unchecked")
			Supplier<Item> chest = (Supplier<Item>) row[0];
			transformInto(chest);
			// Only the server's form is set beforehand; the press must then write the selected
			// form to the client's variables as well.
			vars(player).form = (int) row[1];
			press(GLFW.GLFW_KEY_X);
			tick(1);
			assertEquals((int) row[2], vars(player).form, chest.get() + " from " + row[1]);
			assertEquals((int) row[2], vars(client).form, chest.get() + " from " + row[1]);
			assertTrue(actionBar().endsWith(names.get((int) row[2])), actionBar());
		}
		// A chestplate without forms selects and names none
		transformInto(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE);
		vars(player).form = 1;
		// Clears the action bar first, so an empty text afterwards shows the press wrote nothing.
		player.m_5661_(Component.m_237113_(""), true);
		press(GLFW.GLFW_KEY_X);
		tick(1);
		// The form stays at 1 because this chestplate has no forms to select.
		assertEquals(1, vars(player).form);
		assertEquals("", actionBar());
	}
}
