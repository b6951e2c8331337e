/*
 * Undoes NaturalLightStartProcedure by running four attribute commands as the entity. They remove
 * the modifiers added to max health, attack damage, armor and armor toughness. Removal goes by the
 * shared id alone, so the amounts are not repeated here, but the id must stay identical to the one
 * used when adding.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class NaturalLightStopProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs only on the server with a live server. Each command is separate, so one that finds
		// no modifier to remove fails on its own while the others still run. This happens, for
		// example, when stop runs before start.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.max_health modifier remove 554024d1-39f2-46e6-bc75-2d4a027aec87");
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.attack_damage modifier remove 554024d1-39f2-46e6-bc75-2d4a027aec87");
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.armor modifier remove 554024d1-39f2-46e6-bc75-2d4a027aec87");
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.armor_toughness modifier remove 554024d1-39f2-46e6-bc75-2d4a027aec87");
	}
}
