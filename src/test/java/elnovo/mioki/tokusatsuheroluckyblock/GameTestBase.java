package elnovo.mioki.tokusatsuheroluckyblock;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;
import elnovo.mioki.tokusatsuheroluckyblock.network.TokusatsuHeroLuckyBlockModVariables;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;

import java.util.List;
import java.util.function.Supplier;

/**
 * The game's part for the tests: the mod is loaded once through the stand-in's loader, and each
 * test joins a fresh player (with its client twin) into a level cleared of what earlier tests left.
 */
abstract class GameTestBase {
	static final StandInHost HOST = StandInHost.load(TokusatsuHeroLuckyBlockMod.class);
	private static int joined;
	ServerPlayer player;
	LocalPlayer client;

	@BeforeEach
	void joinPlayer() {
		HOST.level().entities().forEach(Entity::m_146870_);
		HOST.tick(1);
		// What a test reads from the logs comes from that test
		HOST.level().playedSounds().clear();
		HOST.level().sentParticles().clear();
		HOST.server().m_129892_().executed().clear();
		HOST.minecraft().f_91061_.particles().clear();
		player = HOST.join("Player" + joined++);
		client = HOST.clientTwin(player);
	}

	static void tick(int ticks) {
		HOST.tick(ticks);
	}

	/** Presses and releases a key on the player's own client, as the game does on a key stroke. */
	void press(int glfwKey) {
		HOST.onClientOf(player, () -> {
			HOST.pressKey(glfwKey);
			HOST.releaseKey(glfwKey);
		});
	}

	void sneak(boolean sneaking) {
		player.m_20260_(sneaking);
		client.m_20260_(sneaking);
	}

	/** The armor sets, each as head, chest, legs, feet. */
	static final List<List<Supplier<? extends Item>>> RAKIASU_SETS = List.of(
			List.of(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_HELMET, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_LEGGINGS,
					TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_BOOTS),
			List.of(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_HELMET, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE,
					TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_LEGGINGS, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_BOOTS),
			List.of(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_HELMET, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE,
					TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_LEGGINGS, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_BOOTS),
			List.of(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_HELMET, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE,
					TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_LEGGINGS, TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_BOOTS),
			List.of(TokusatsuHeroLuckyBlockModItems.JINKUSU_HELMET, TokusatsuHeroLuckyBlockModItems.JINKUSU_CHESTPLATE, TokusatsuHeroLuckyBlockModItems.JINKUSU_LEGGINGS,
					TokusatsuHeroLuckyBlockModItems.JINKUSU_BOOTS));

	/** Puts a set into the player's armor slots. */
	void wear(List<Supplier<? extends Item>> set) {
		for (int piece = 0; piece < 4; piece++)
			player.m_150109_().f_35975_.set(3 - piece, new ItemStack(set.get(piece).get()));
	}

	/** A transformed player: the set of that chestplate worn, with ULTRA_ENERGY. */
	void transformInto(Supplier<? extends Item> chest) {
		wear(RAKIASU_SETS.stream().filter(set -> set.get(1) == chest).findFirst().orElseThrow());
		player.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get(), 5000));
	}

	static boolean has(Entity entity, Supplier<? extends MobEffect> effect) {
		return ((net.minecraft.world.entity.LivingEntity) entity).m_21023_(effect.get());
	}

	static TokusatsuHeroLuckyBlockModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	String actionBar() {
		return player.getLastActionBar() == null ? "" : player.getLastActionBar().getString();
	}
}
