// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): 36 main slots (0-8 the hotbar), 4 armor, 1 offhand.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
	public int field_7545;
	public final class_1657 field_7546;

	public class_1661(class_1657 player) { this.field_7546 = player; }

	public class_1799 method_7391() { return field_7547.get(field_7545); }

	public void method_7373(double scrollAmount) {
		int direction = (int) Math.signum(scrollAmount);
		field_7545 = Math.floorMod(field_7545 - direction, 9);
	}

	public int method_7371(class_1799 stack) {
		for (int i = 0; i < field_7547.size(); i++) {
			class_1799 candidate = field_7547.get(i);
			if (!candidate.method_7960() && class_1799.method_31577(stack, candidate)) return i;
		}
		return -1;
	}

	/** Adds to stacks that compare equal first, then to empty slots; false if some of it did not fit. */
	public boolean method_7394(class_1799 stack) {
		// Stacks onto slots 0-35 in order only; vanilla first tries the selected slot and the
		// offhand.
		for (class_1799 existing : field_7547) {
			if (stack.method_7960()) return true;
			if (!existing.method_7960() && class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914()) {
				int moved = Math.min(stack.method_7947(), existing.method_7914() - existing.method_7947());
				existing.method_7933(moved);
				stack.method_7934(moved);
			}
		}
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			if (field_7547.get(i).method_7960()) {
				// The whole remainder goes in one slot, even above its max count, where vanilla
				// splits it across slots.
				field_7547.set(i, stack.method_7972());
				stack.method_7939(0);
			}
		}
		return stack.method_7960();
	}

	@Override
	public int method_5439() { return 41; }

	@Override
	public class_1799 method_5438(int slot) {
		for (class_2371<class_1799> list : combined) {
			if (slot < list.size()) return list.get(slot);
			slot -= list.size();
		}
		return class_1799.field_8037;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		for (class_2371<class_1799> list : combined) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}
}
