/*
 * Boots the mod and holds two shared static services. The constructor hooks the instance to the
 * game event bus so that tick runs, builds the creative tab, attaches every deferred registry to
 * the mod bus, then starts GeckoLib. addNetworkMessage fills the single channel with messages
 * under ids handed out in call order. queueServerWork and tick share workQueue: queued actions
 * count down once per server tick and run when they reach zero. The nested client class adds a
 * player animation layer at client setup.
 */
package elnovo.mioki.tokusatsuheroluckyblock;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import software.bernie.geckolib3.GeckoLib;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModBlocks;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModFeatures;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMenus;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModSounds;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModTabs;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("tokusatsu_hero_lucky_block")
public class TokusatsuHeroLuckyBlockMod {
	/**
	 * The namespace for the channel name, the animation layer id and every registry entry.
	 */
	public static final String MODID = "tokusatsu_hero_lucky_block";
	private static final String PROTOCOL_VERSION = "1";
	// One channel carries every message of the mod; both sides must speak protocol "1"
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * The id for the next message, shared by all calls and starting at 0. Both sides must add
	 * messages in the same order, or the same id names different types.
	 */
	private static int messageID = 0;

	public TokusatsuHeroLuckyBlockMod() {
		// Registering the instance rather than the class is what lets the non-static tick method
		// receive ServerTickEvent.
		MinecraftForge.EVENT_BUS.register(this);
		// The tab must exist before TokusatsuHeroLuckyBlockModItems is read, since its items name it
		TokusatsuHeroLuckyBlockModTabs.load();
		// Each deferred registry only creates its entries when the mod bus fires its registry
		// events, so every registry must be attached here during construction.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TokusatsuHeroLuckyBlockModBlocks.REGISTRY.register(bus);
		TokusatsuHeroLuckyBlockModItems.REGISTRY.register(bus);
		TokusatsuHeroLuckyBlockModEntities.REGISTRY.register(bus);
		TokusatsuHeroLuckyBlockModFeatures.REGISTRY.register(bus);
		TokusatsuHeroLuckyBlockModMobEffects.REGISTRY.register(bus);
		TokusatsuHeroLuckyBlockModSounds.REGISTRY.register(bus);
		TokusatsuHeroLuckyBlockModParticleTypes.REGISTRY.register(bus);
		TokusatsuHeroLuckyBlockModMenus.REGISTRY.register(bus);
		GeckoLib.initialize();
	}

	/**
	 * Registers a message on PACKET_HANDLER; each call takes the next id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The increment comes after registering, so the first message gets 0, the second 1.
		messageID++;
	}

	/**
	 * Each entry pairs an action with its ticks left. The concurrent queue's iterator does not
	 * throw when entries are added while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server once the given number of server ticks have ended.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// For example, tick 3 counts 2, 1, 0 at the ends of the next three server ticks and runs
		// on the third. The count must be at least 1, since only an exact 0 runs the action.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The event fires at both START and END, so checking the phase makes each server tick
		// count down once.
		if (event.phase == TickEvent.Phase.END) {
			// Due work is collected before any of it runs, so work queued while it runs counts
			// down from the next tick on
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Only entries that ran are removed; the rest keep their reduced counts for the next
			// tick.
			workQueue.removeAll(actions);
		}
	}

	/**
	 * Gives every client player the layer the procedures play their animations on.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientPlayerAnimation {
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// Each player gets a new, empty ModifierLayer of its own under MODID:player_animation,
			// the id used to look the layer up.
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation(MODID, "player_animation"), 42, player -> new ModifierLayer<>());
		}
	}
}
