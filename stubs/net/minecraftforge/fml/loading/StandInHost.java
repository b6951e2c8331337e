// Stand-in only (no such Forge class): the game's part of loading and running the mod — a client with an integrated server in one JVM.
package net.minecraftforge.fml.loading;

import java.lang.reflect.Constructor;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInHost {
	/**
	 * A client with an integrated server runs the code of both physical sides.
	 */
	private static final Set<Dist> DISTS = EnumSet.of(Dist.CLIENT, Dist.DEDICATED_SERVER);
	private static StandInHost instance;
	private final Minecraft minecraft = new Minecraft();
	private final ClientLevel clientLevel = new ClientLevel();
	private final MinecraftServer server = new MinecraftServer();
	private final IEventBus modBus = new EventBus();
	private final Map<ServerPlayer, LocalPlayer> twins = new IdentityHashMap<>();
	private final List<Runnable> toServer = new ArrayList<>();

	/**
	 * Loads the mod once per JVM; later calls return the same host.
	 */
	public static StandInHost load(Class<?> modClass) {
		if (instance == null) {
			try {
				instance = new StandInHost(modClass);
			} catch (Exception e) {
				throw new IllegalStateException("Could not load " + modClass.getName(), e);
			}
		}
		return instance;
	}

	/**
	 * The loaded host, or null before load.
	 */
	public static StandInHost get() {
		return instance;
	}

	private StandInHost(Class<?> modClass) throws Exception {
		minecraft.f_91073_ = clientLevel;
		new FMLJavaModLoadingContext(modBus);
		Constructor<?> constructor = modClass.getDeclaredConstructor();
		constructor.setAccessible(true);
		constructor.newInstance();
		registerSubscribers(modClass, modClass.getAnnotation(Mod.class).value());
		// Blocks before items, as Forge does, since block items need their blocks
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS,
				ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.FEATURES, ForgeRegistries.MENU_TYPES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
		modBus.post(attributes);
		attributes.getAttributes().forEach(DefaultAttributes::register);
		setup(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new RegisterParticleProvidersEvent());
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		renderers.providers().forEach((type, provider) -> minecraft.m_91290_().register(type, provider.m_174009_(context)));
		modBus.post(new EntityRenderersEvent.AddLayers());
		setup(new FMLClientSetupEvent());
	}

	/**
	 * Registers each @Mod.EventBusSubscriber class of the mod's package (and below), found in the
	 * directory or jar the mod class was loaded from, on the bus it names.
	 */
	private void registerSubscribers(Class<?> modClass, String modId) throws Exception {
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root)) {
			Path base = jar == null ? root : jar.getPath("/");
			List<String> names;
			try (Stream<Path> files = Files.walk(base.resolve(modClass.getPackageName().replace('.', '/')))) {
				names = files.map(file -> base.relativize(file).toString()).filter(name -> name.endsWith(".class"))
						.map(name -> name.substring(0, name.length() - 6).replace(base.getFileSystem().getSeparator(), ".")).sorted().toList();
			}
			for (String name : names) {
				// Loaded without initialising; nested classes (Outer$Inner) are files of their own
				Class<?> type = Class.forName(name, false, modClass.getClassLoader());
				Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && Arrays.stream(sub.value()).anyMatch(DISTS::contains))
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
	}

	private void setup(ParallelDispatchEvent event) {
		modBus.post(event);
		event.runEnqueuedWork();
	}

	/**
	 * A player joins at (0, 64, 0) in the overworld; its client twin becomes Minecraft's player.
	 */
	public ServerPlayer join(String name) {
		ServerLevel level = level();
		ServerPlayer player = new ServerPlayer(level, name);
		player.m_6034_(0, 64, 0);
		level.m_7967_(player);
		LocalPlayer twin = new LocalPlayer(clientLevel, name);
		twin.m_6034_(0, 64, 0);
		clientLevel.m_7967_(twin);
		twins.put(player, twin);
		minecraft.f_91074_ = twin;
		return player;
	}

	public LocalPlayer clientTwin(ServerPlayer player) {
		return twins.get(player);
	}

	/**
	 * Runs work on that player's client, as a client of its own would: meanwhile Minecraft's player
	 * is the player's twin, then again the one before.
	 */
	public void onClientOf(ServerPlayer player, Runnable work) {
		LocalPlayer before = minecraft.f_91074_;
		minecraft.f_91074_ = twins.get(player);
		try {
			work.run();
		} finally {
			minecraft.f_91074_ = before;
		}
	}

	public ServerPlayer serverTwin(Player local) {
		for (Map.Entry<ServerPlayer, LocalPlayer> twin : twins.entrySet())
			if (twin.getValue() == local)
				return twin.getKey();
		return null;
	}

	/**
	 * SI: queues a client-to-server packet delivery for the next tick.
	 */
	public void toServer(Runnable delivery) {
		toServer.add(delivery);
	}

	/**
	 * One game tick: packets sent to the server arrive, the server ticks, then the client and its particles.
	 */
	public void tick() {
		List<Runnable> arrived = new ArrayList<>(toServer);
		toServer.clear();
		arrived.forEach(Runnable::run);
		server.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		clientLevel.tick();
		minecraft.f_91061_.m_107388_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	/**
	 * Presses a key as the keyboard does: every mapping bound to it counts a click and goes down.
	 */
	public void pressKey(int glfwKey) {
		for (KeyMapping key : KeyMapping.registered()) {
			if (key.getKey().m_84873_() == glfwKey) {
				key.click();
				key.m_7249_(true);
			}
		}
	}

	public void releaseKey(int glfwKey) {
		for (KeyMapping key : KeyMapping.registered())
			if (key.getKey().m_84873_() == glfwKey)
				key.m_7249_(false);
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerLevel level() {
		return server.m_129783_();
	}

	public ClientLevel clientLevel() {
		return clientLevel;
	}

	public Minecraft minecraft() {
		return minecraft;
	}
}
