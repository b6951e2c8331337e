package elnovo.mioki.tokusatsuheroluckyblock.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The Jinkusu boss: a melee monster that hunts players. JinkusuBossAttackProcedure reacts to its
 * hits and to hits on it.
 */
public class JinkusuBossEntity extends Monster {
	public JinkusuBossEntity(EntityType<JinkusuBossEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		// Strikes back at whatever hurt it, else goes for the nearest player.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	/**
	 * Registered for the boss's type in TokusatsuHeroLuckyBlockModEntities.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22279_, 0.3)
				.m_22268_(Attributes.f_22276_, 1000)
				.m_22268_(Attributes.f_22284_, 20)
				.m_22268_(Attributes.f_22281_, 30)
				.m_22268_(Attributes.f_22277_, 64)
				.m_22268_(Attributes.f_22278_, 1);
	}
}
