// Stand-in for Minecraft 1.19.2's net.minecraft.network.FriendlyByteBuf: a FIFO byte buffer (no netty).
package net.minecraft.network;

import java.util.Arrays;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private byte[] bytes = new byte[64];
	private int readIndex, writeIndex;

	public FriendlyByteBuf() {
	}

	// Big-endian, as netty writes
	private void put(long value, int n) {
		if (writeIndex + n > bytes.length)
			bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writeIndex + n));
		for (int i = n - 1; i >= 0; i--)
			bytes[writeIndex++] = (byte) (value >>> (8 * i));
	}

	private long take(int n) {
		if (readIndex + n > writeIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readIndex + ") + length(" + n + ") exceeds writerIndex(" + writeIndex + ")");
		long value = 0;
		for (int i = 0; i < n; i++)
			value = value << 8 | (bytes[readIndex++] & 0xff);
		return value;
	}

	public FriendlyByteBuf writeInt(int value) {
		put(value, 4);
		return this;
	}

	public int readInt() {
		return (int) take(4);
	}

	public FriendlyByteBuf writeDouble(double value) {
		put(Double.doubleToLongBits(value), 8);
		return this;
	}

	public double readDouble() {
		return Double.longBitsToDouble(take(8));
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		put(value ? 1 : 0, 1);
		return this;
	}

	public boolean readBoolean() {
		return take(1) != 0;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
