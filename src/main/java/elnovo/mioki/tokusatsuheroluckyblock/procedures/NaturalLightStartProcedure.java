/*
 * Gives an entity a fixed set of stat boosts. It runs four attribute commands as that entity, and
 * each command adds a modifier under one shared id: +30 max health, +50 attack damage, +30 armor
 * and +10 armor toughness. NaturalLightStopProcedure removes these four modifiers by the same id,
 * so the two files must stay in step.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class NaturalLightStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each command has its own guard and runs only on the server side with a live server. The
		// source has permission level 4 and targets @s, the entity itself.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.max_health modifier add 554024d1-39f2-46e6-bc75-2d4a027aec87 miobuff 30 add");
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.attack_damage modifier add 554024d1-39f2-46e6-bc75-2d4a027aec87 miobuff 50 add");
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.armor modifier add 554024d1-39f2-46e6-bc75-2d4a027aec87 miobuff 30 add");
		// If a modifier with this id is already on the attribute, that command fails instead of
		// stacking. Calling start twice therefore still gives one set of boosts.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.armor_toughness modifier add 554024d1-39f2-46e6-bc75-2d4a027aec87 miobuff 10 add");
	}
}
