// Stand-in for Minecraft 1.21.1's Vec3i (class_2382).
package net.minecraft;

public class class_2382 {
	private final int field_11175, field_11174, field_11173;

	public class_2382(int x, int y, int z) {
		this.field_11175 = x;
		this.field_11174 = y;
		this.field_11173 = z;
	}

	public int method_10263() { return field_11175; }

	public int method_10264() { return field_11174; }

	public int method_10260() { return field_11173; }

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2382 v && v.field_11175 == field_11175 && v.field_11174 == field_11174 && v.field_11173 == field_11173;
	}

	@Override
	public int hashCode() { return (field_11174 + field_11173 * 31) * 31 + field_11175; }

	/**
	 * Prints "[x, y, z]"; Minecraft's Vec3i and BlockPos print the class name with x=, y= and z=
	 * fields.
	 */
	@Override
	public String toString() { return "[" + field_11175 + ", " + field_11174 + ", " + field_11173 + "]"; }
}
