// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.projectile.Projectile: an owned entity that is shot and hits.
package net.minecraft.world.entity.projectile;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private final Random random = new Random();
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity m_37282_() {
		return owner;
	}

	// Motion along (x, y, z) at the given speed; inaccuracy spreads it as vanilla does
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		m_20256_(new Vec3(x, y, z).m_82541_().m_82520_(triangle(spread), triangle(spread), triangle(spread)).m_82490_(velocity));
	}

	private double triangle(double spread) {
		return spread * (random.nextDouble() - random.nextDouble());
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
	}

	protected void m_5790_(EntityHitResult result) {
	}
}
