// Stand-in for Minecraft 1.21.1's BlockHitResult (class_3965).
package net.minecraft;

public class class_3965 {
	private final class_243 pos;
	private final class_2350 field_17588;
	private final class_2338 field_17589;

	/**
	 * insideBlock is dropped; Minecraft keeps it for isInsideBlock.
	 */
	public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
		this.pos = pos;
		this.field_17588 = side;
		this.field_17589 = blockPos;
	}

	public class_243 method_17784() { return pos; }

	public class_2350 method_17780() { return field_17588; }

	public class_2338 method_17777() { return field_17589; }
}
