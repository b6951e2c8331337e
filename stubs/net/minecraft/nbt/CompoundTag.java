// Stand-in for Minecraft 1.19.2's net.minecraft.nbt.CompoundTag: named numeric values (booleans stored as bytes, as vanilla).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Number> values = new HashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		Number n = values.get(key);
		return n == null ? 0 : n.doubleValue();
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128471_(String key) {
		Number n = values.get(key);
		return n != null && n.byteValue() != 0;
	}
}
