/*
 * Handles the general skill key press. While the cooldown effect is active, it only warns a
 * player. Otherwise, an entity holding the ultra energy effect gets two 40-tick vanilla effects at
 * amplifier 4 and a 120-tick cooldown effect. It also gets a "GeneralSkill" flag in its persistent
 * data, which queued server work clears 40 ticks later.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GeneralSkillKeyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) 
			return;
		// The cooldown is checked first, so a key press during those 120 ticks grants nothing. The
		// warning goes only to a server-side player and is shown as an overlay message.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_15.get())) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
		} else {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get())) {
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.f_19853_.m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 4));
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.f_19853_.m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4));
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.f_19853_.m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_15.get(), 120, 0));
				entity.getPersistentData().m_128379_("GeneralSkill", true);
				// Clear the skill flag again after 40 ticks
				TokusatsuHeroLuckyBlockMod.queueServerWork(40, () -> {
					entity.getPersistentData().m_128379_("GeneralSkill", false);
				});
			}
		}
	}
}
