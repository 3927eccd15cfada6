// Stand-in for Minecraft 1.21.1's Random (class_5819).
package net.minecraft;

public interface class_5819 {
	/**
	 * Wraps java.util.Random, without Minecraft's check against use from several threads.
	 */
	static class_5819 method_43049(long seed) {
		java.util.Random random = new java.util.Random(seed);
		return new class_5819() {
			public float method_43057() { return random.nextFloat(); }

			public int method_43048(int bound) { return random.nextInt(bound); }
		};
	}

	float method_43057();

	int method_43048(int bound);
}
