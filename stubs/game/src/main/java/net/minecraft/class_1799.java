// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): an item, a count and data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

import org.jetbrains.annotations.Nullable;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((Void) null);
	@Nullable
	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	private class_1799(Void unused) {
		this.item = null;
	}

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	/**
	 * Starts with no components, unlike Minecraft, where a new stack carries its item's default
	 * components.
	 */
	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public boolean method_7960() { return this == field_8037 || item == class_1802.field_8162 || count <= 0; }

	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

	public boolean method_31574(class_1792 item) { return method_7909() == item; }

	public int method_7947() { return method_7960() ? 0 : count; }

	public void method_7939(int count) { this.count = count; }

	public void method_7933(int amount) { count += amount; }

	public void method_7934(int amount) { count -= amount; }

	/**
	 * Always 64 in this stub, unlike Minecraft, which reads the stack's max size component, so a
	 * tool gives 1 there.
	 */
	public int method_7914() { return 64; }

	public class_1799 method_7972() { return method_60503(item == null ? class_1802.field_8162 : item); }

	/** A stack of the given item with this stack's count and components. */
	public class_1799 method_60503(class_1935 item) {
		if (method_7960()) return field_8037;
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, @Nullable T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

	public class_2561 method_7964() {
		class_2561 name = method_57824(class_9334.field_49631);
		return name != null ? name : method_7909().method_7848();
	}

	public Optional<class_5632> method_32347() { return method_7909().method_32346(this); }

	/**
	 * Lists only the name, the item's own lines and the Fabric callback's lines, unlike Minecraft,
	 * which also adds lines such as enchantments and attributes.
	 */
	public List<class_2561> method_7950(class_1792.class_9635 context, @Nullable class_1657 player, class_1836 type) {
		List<class_2561> lines = new ArrayList<>();
		lines.add(method_7964());
		method_7909().method_7851(this, context, lines, type);
		ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
		return lines;
	}

	public static boolean method_31577(class_1799 stack, class_1799 other) {
		if (!stack.method_31574(other.method_7909())) return false;
		return stack.method_7960() && other.method_7960() || stack.components.equals(other.components);
	}

	public static boolean method_7984(class_1799 stack, class_1799 other) { return stack.method_31574(other.method_7909()); }

	public static boolean method_7973(class_1799 stack, class_1799 other) {
		return stack == other || stack.method_7947() == other.method_7947() && method_31577(stack, other);
	}

	public static int method_57355(@Nullable class_1799 stack) {
		return stack == null ? 0 : 31 * stack.method_7909().hashCode() + stack.components.hashCode();
	}

	@Override
	public String toString() { return method_7947() + " " + method_7909(); }
}
