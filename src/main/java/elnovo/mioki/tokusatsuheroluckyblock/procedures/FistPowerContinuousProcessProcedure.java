package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Runs on each tick of FIST_POWER. A rising fist (the RisingFist or JinkusuFist flag set by a
 * skill 2) strikes the area around the entity once, then the flag is cleared.
 */
public class FistPowerContinuousProcessProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("RisingFist") || entity.getPersistentData().m_128471_("JinkusuFist")) {
			// The same strike as Rakiasu's skill 0: the box of 3 around the entity, nearest first;
			// the entity itself takes 0, players 200 and everything else 1280
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = entity.f_19853_.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator == entity) {
					entityiterator.m_6469_(DamageSource.f_19318_, 0);
				} else if (entityiterator instanceof Player) {
					entityiterator.m_6469_(DamageSource.f_19318_, 200);
				} else {
					entityiterator.m_6469_(DamageSource.f_19318_, 1280);
				}
			}
			// Cleared so the fist strikes once per skill use
			entity.getPersistentData().m_128379_("RisingFist", false);
			entity.getPersistentData().m_128379_("JinkusuFist", false);
		}
	}
}
