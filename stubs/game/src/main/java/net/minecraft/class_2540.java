// Stand-in for Minecraft 1.21.1's PacketByteBuf (class_2540): a growing byte buffer with a read index.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	/**
	 * Minecraft's PacketByteBuf reads and writes one shared buffer. Here only a buffer built from
	 * another can read, and it sees that buffer's bytes as of construction.
	 */
	private ByteBuffer reading;

	public class_2540() { }

	/** A buffer to read what the given buffer wrote. */
	public class_2540(class_2540 written) { this.reading = ByteBuffer.wrap(written.written.toByteArray()); }

	public boolean isReadable() { return reading.hasRemaining(); }

	public int readInt() { return reading.getInt(); }

	public byte readByte() { return reading.get(); }

	public boolean readBoolean() { return reading.get() != 0; }

	public class_2540 method_53002(int value) {
		written.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
		return this;
	}

	public class_2540 method_52964(boolean value) {
		written.write(value ? 1 : 0);
		return this;
	}

	public class_2540 method_10804(int value) {
		while ((value & -128) != 0) {
			written.write(value & 127 | 128);
			value >>>= 7;
		}
		written.write(value);
		return this;
	}

	public int method_10816() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0) return value;
			if (shift > 28) throw new IllegalStateException("VarInt too big");
		}
	}

	public class_2540 method_10814(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		method_10804(bytes.length);
		written.writeBytes(bytes);
		return this;
	}

	/**
	 * Reads any length; Minecraft's readString rejects strings longer than 32767 characters.
	 */
	public String method_19772() {
		byte[] bytes = new byte[method_10816()];
		reading.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public class_2540 method_10812(class_2960 id) { return method_10814(id.toString()); }

	public class_2960 method_10810() { return class_2960.method_60654(method_19772()); }
}
