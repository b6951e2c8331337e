// Stand-in for Minecraft 1.19.2's net.minecraft.util.RandomSource: a random number source over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int m_188503_(int bound);

	float m_188501_();

	double m_188583_();

	static RandomSource m_216327_() {
		Random random = new Random();
		return new RandomSource() {
			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}

			public float m_188501_() {
				return random.nextFloat();
			}

			public double m_188583_() {
				return random.nextGaussian();
			}
		};
	}
}
