/*
 * On the client's mod bus, binds each of the five spark particle types to the provider factory of
 * its own particle class, so spawned particles of that type are rendered by that class.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.client.particle.BlueSparkParticle;
import elnovo.mioki.tokusatsuheroluckyblock.client.particle.DarkRedSparkParticle;
import elnovo.mioki.tokusatsuheroluckyblock.client.particle.GreenSparkParticle;
import elnovo.mioki.tokusatsuheroluckyblock.client.particle.RedSparkParticle;
import elnovo.mioki.tokusatsuheroluckyblock.client.particle.YellowSparkParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TokusatsuHeroLuckyBlockModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() resolves the registered type, so the particle-type register must already have
		// fired, otherwise this call fails.
		event.register(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), RedSparkParticle::provider);
		event.register(TokusatsuHeroLuckyBlockModParticleTypes.BLUE_SPARK.get(), BlueSparkParticle::provider);
		event.register(TokusatsuHeroLuckyBlockModParticleTypes.GREEN_SPARK.get(), GreenSparkParticle::provider);
		event.register(TokusatsuHeroLuckyBlockModParticleTypes.YELLOW_SPARK.get(), YellowSparkParticle::provider);
		// A type with no provider bound here would have nothing to build its client particles, so
		// new spark types need a line in this method as well.
		event.register(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), DarkRedSparkParticle::provider);
	}
}
