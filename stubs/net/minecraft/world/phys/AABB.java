// Stand-in for Minecraft 1.19.2's net.minecraft.world.phys.AABB: an axis-aligned box with overlap and ray clipping.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		f_82288_ = Math.min(x1, x2);
		f_82289_ = Math.min(y1, y2);
		f_82290_ = Math.min(z1, z2);
		f_82291_ = Math.max(x1, x2);
		f_82292_ = Math.max(y1, y2);
		f_82293_ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
	}

	public AABB m_82400_(double d) {
		return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d);
	}

	public boolean m_82381_(AABB o) {
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}

	// Grows the box on the side the vector points to
	public AABB m_82369_(Vec3 v) {
		return new AABB(f_82288_ + Math.min(0, v.f_82479_), f_82289_ + Math.min(0, v.f_82480_), f_82290_ + Math.min(0, v.f_82481_),
				f_82291_ + Math.max(0, v.f_82479_), f_82292_ + Math.max(0, v.f_82480_), f_82293_ + Math.max(0, v.f_82481_));
	}

	// Where the segment from -> to first enters the box; empty when it starts inside or misses (slab method)
	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double[] min = {f_82288_, f_82289_, f_82290_}, max = {f_82291_, f_82292_, f_82293_};
		double[] p = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] d = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
		double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
		for (int i = 0; i < 3; i++) {
			// A delta counts as parallel only when it is exactly zero, whereas the game's clip
			// skips a face for any delta within 1.0E-7 of zero.
			if (d[i] == 0) {
				if (p[i] < min[i] || p[i] > max[i])
					return Optional.empty();
				continue;
			}
			double t1 = (min[i] - p[i]) / d[i], t2 = (max[i] - p[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		if (enter > exit || enter <= 0 || enter >= 1)
			return Optional.empty();
		return Optional.of(new Vec3(p[0] + d[0] * enter, p[1] + d[1] * enter, p[2] + d[2] * enter));
	}
}
