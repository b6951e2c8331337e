/*
 * Reacts to a projectile hitting an entity by setting off a firework one block above the hit
 * point. Only when the shooter wears the Rakiasu power-up chestplate does it also give the target
 * a short effect and queue heavy delayed damage. In every case the projectile is queued for
 * removal at each of the next five delays. If any of the three entities is null, nothing happens
 * at all, not even the firework.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RakiasuLightEntityProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity,
			Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The firework is spawned only on a server level, by running a summon command from a
		// source placed at (x, y, z) with permission level 4, so "~ ~1 ~" lands one block above
		// the hit point.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16726586],FadeColors:[I;16711680]}]}}}}");
		// A shooter that is not a LivingEntity is checked against the empty stack, which never
		// matches the chestplate, so only the firework and the removal follow.
		if ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get()) {
			// Only living targets get the effect, and only on the server side; it lasts 60 ticks
			// at amplifier 0.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FOUR_LEAF_CLOVER_FAVORS.get(), 60, 0));
			// The damage runs 73 after the hit: players take 100 and any other entity 600, from
			// the same damage source.
			TokusatsuHeroLuckyBlockMod.queueServerWork(73, () -> {
				if (entity instanceof Player) {
					entity.m_6469_(DamageSource.f_19318_, 100);
				} else {
					entity.m_6469_(DamageSource.f_19318_, 600);
				}
			});
		}
		// Removal is queued at delays 5, 4, 3, 2 and 1, and each one is skipped on the client
		// side.
		TokusatsuHeroLuckyBlockMod.queueServerWork(5, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
		TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
		TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
		TokusatsuHeroLuckyBlockMod.queueServerWork(2, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
		TokusatsuHeroLuckyBlockMod.queueServerWork(1, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
