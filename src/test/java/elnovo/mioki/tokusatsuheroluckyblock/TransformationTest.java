/*
 * Checks the hero transformation rules through a test host and the shared player from
 * GameTestBase. Using an expanded pen on a player with no armor turns it into its closed pen,
 * plays one henxin sound and starts a cooldown; about 20 ticks later the chestplate and three mod
 * effects are in place. The other tests cover a worn set losing its powers when a piece goes,
 * ULTRA_ENERGY with FIST_POWER and ATTACK_BREAK wiping the effects of an unarmored player,
 * NATURAL_LIGHT issuing and undoing four attribute commands, and FIST_POWER using up its flags.
 * Most assertions follow a tick call, so each expected change has had game time to happen.
 */
package elnovo.mioki.tokusatsuheroluckyblock;

import static org.junit.jupiter.api.Assertions.*;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.Supplier;

/**
 * Transforming with a pen, wearing a set, and the effects that keep or end
 * the powers.
 */
class TransformationTest extends GameTestBase {
	/**
	 * Puts a fresh single stack of the item in the main hand and uses it from there, so each call
	 * starts from one new item whatever the hand held. Callers pass the client level to run the
	 * client side of the use, as the animation check below does.
	 */
	static void use(Player user, Level level, Supplier<? extends Item> item) {
		user.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
		user.m_21120_(InteractionHand.MAIN_HAND).m_41682_(level, user, InteractionHand.MAIN_HAND);
	}

	@Test
	void anExpandedPenTransformsOnlyAPlayerWithoutArmor() {
		// Each row holds the expanded pen, the closed pen it becomes, the expected cooldown in
		// ticks, the chestplate it puts on and the path of the one sound it plays. Both Rakiasu
		// pens share the same sound.
		Object[][] pens = {
				{TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_EXPAND, TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_CLOSE, 4800, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE, "rakiasu_henxin"},
				{TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_POWER_UP_EXPAND, TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_POWER_UP_CLOSE, 5200, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE, "rakiasu_henxin"},
				{TokusatsuHeroLuckyBlockModItems.JINKUSU_PEN_EXPAND, TokusatsuHeroLuckyBlockModItems.JINKUSU_PEN_CLOSE, 4800, TokusatsuHeroLuckyBlockModItems.JINKUSU_CHESTPLATE, "jinkusu_henxin"}};
		for (Object[] pen : pens) {
			ServerPlayer user = HOST.join("PenUser");
			@SuppressWarnings("unchecked")
			Supplier<Item> expand = (Supplier<Item>) pen[0], close = (Supplier<Item>) pen[1], chest = (Supplier<Item>) pen[3];
			// Counts the sounds played so far so that only sounds from this use are compared. For
			// example, with 7 earlier sounds, the sublist from index 7 must hold exactly the one
			// henxin sound.
			int sounds = HOST.level().playedSounds().size();
			use(user, HOST.level(), expand);
			assertSame(close.get(), user.m_21205_().m_41720_());
			assertEquals(List.of(pen[4]), HOST.level().playedSounds().subList(sounds, HOST.level().playedSounds().size()).stream().map(sound -> sound.sound().m_11660_().m_135815_()).toList());
			tick(1);
			// The cooldown is read one tick after use, so it may already have dropped. Values down
			// to two ticks below the expected one pass: for 4800, that is 4798, 4799 or 4800.
			int cooldown = user.m_36335_().remaining(close.get());
			assertTrue(cooldown <= (int) pen[2] && cooldown > (int) pen[2] - 3, "cooldown " + cooldown);
			// The chestplate and the three effects are only checked 21 ticks after use in all.
			tick(20);
			assertSame(chest.get(), user.m_6844_(EquipmentSlot.CHEST).m_41720_());
			assertTrue(has(user, TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY) && has(user, TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK) && has(user, TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER));
		}
		// On the client the same use plays the henxin animation on the player's layer
		use(client, HOST.clientLevel(), TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_EXPAND);
		// If no layer was registered under this id, layer is null and the next line throws instead
		// of failing an assertion.
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(client).get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
		assertInstanceOf(KeyframeAnimationPlayer.class, layer.getAnimation());
		// With armor on, nothing happens
		player.m_150109_().f_35975_.set(3, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_HELMET.get()));
		use(player, HOST.level(), TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_EXPAND);
		// Twenty-five ticks is more than the 21 the bare players needed, so a transformation would
		// have shown by now.
		tick(25);
		assertSame(TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_EXPAND.get(), player.m_21205_().m_41720_());
		assertFalse(has(player, TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY));
	}

	@Test
	void aWornSetGrantsItsPowersAndAnIncompleteOrUnpoweredSetLosesThem() {
		// Only the first four RAKIASU_SETS are checked. set.get(1) is what transformInto receives
		// and what labels each failure.
		for (List<Supplier<? extends Item>> set : RAKIASU_SETS.subList(0, 4)) {
			transformInto(set.get(1));
			tick(1);
			assertTrue(player.m_21023_(MobEffects.f_19600_) && player.m_21023_(MobEffects.f_19611_), set.get(1).get().toString());
			// A missing piece clears the powers, and with ULTRA_ENERGY gone the pieces leave; an
			// effect the set did not give stays
			player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 1000));
			player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
			// Two ticks are given because the pieces only leave after ULTRA_ENERGY has gone.
			tick(2);
			assertFalse(player.m_21023_(MobEffects.f_19611_) || has(player, TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY), set.get(1).get().toString());
			assertTrue(player.m_21023_(MobEffects.f_19620_), set.get(1).get().toString());
			assertTrue(player.m_6844_(EquipmentSlot.CHEST).m_41619_(), set.get(1).get().toString());
		}
	}

	@Test
	void ultraEnergyWatchEndsThePowersOfAPlayerWithoutArmor() {
		// All three mod powers plus an unrelated vanilla effect are given. Here the one-tick check
		// must leave no effects at all, unlike the worn-set test, where an unrelated effect stays.
		for (Supplier<? extends net.minecraft.world.effect.MobEffect> effect : List.of(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY, TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER, TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK))
			player.m_7292_(new MobEffectInstance(effect.get(), 1000));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000));
		tick(1);
		assertTrue(player.m_21220_().isEmpty());
		// Missing one of the three, nothing is taken
		player.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get(), 1000));
		player.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get(), 1000));
		tick(1);
		// A size of 2 means both effects just added are still there, because ATTACK_BREAK is
		// missing.
		assertEquals(2, player.m_21220_().size());
	}

	@Test
	void naturalLightAddsTheFourModifiersAsTheEntityAndTakesThemOffWhenItEnds() {
		// Server commands are recorded in one growing list. Its size is taken first so that only
		// commands issued from here on are inspected.
		List<Commands.Executed> executed = HOST.server().m_129892_().executed();
		int before = executed.size();
		// The effect lasts 3 ticks, so the tick(4) below outlasts it and its removal commands must
		// have run.
		player.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.NATURAL_LIGHT.get(), 3));
		// Copied because a view over the live list would not survive the commands added later.
		List<Commands.Executed> added = List.copyOf(executed.subList(before, executed.size()));
		assertEquals(4, added.size());
		// Each of the four added commands must be an attribute modifier add whose source is tied
		// to this player, compared by identity.
		assertTrue(added.stream().allMatch(run -> run.command().startsWith("attribute @s ") && run.command().contains(" modifier add ") && run.source().m_81373_() == player));
		tick(4);
		// Commands after the four adds are searched and others may be among them. Exactly four
		// must remove the modifier with this UUID.
		List<Commands.Executed> removed = executed.subList(before + 4, executed.size());
		assertEquals(4, removed.stream().filter(run -> run.command().contains(" modifier remove 554024d1-39f2-46e6-bc75-2d4a027aec87")).count());
	}

	@Test
	void fistPowerActsOnTheRisingFistFlagsEachTickAndClearsThemWhenItEnds() {
		ServerPlayer bystander = HOST.join("Bystander");
		// The bystander stands one block away along x, so a drop in its health shows that the fist
		// struck.
		bystander.m_6034_(player.m_20185_() + 1, player.m_20186_(), player.m_20189_());
		player.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get(), 1000));
		player.getPersistentData().m_128379_("RisingFist", true);
		float health = bystander.m_21223_();
		// A single tick with FIST_POWER and RisingFist set must both clear the flag and hurt the
		// bystander.
		tick(1);
		assertFalse(player.getPersistentData().m_128471_("RisingFist"));
		assertTrue(bystander.m_21223_() < health);
		player.getPersistentData().m_128379_("JinkusuFist", true);
		// Removing the effect, with no tick in between, must be enough to clear JinkusuFist.
		player.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get());
		assertFalse(player.getPersistentData().m_128471_("JinkusuFist"));
	}
}
