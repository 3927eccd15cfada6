// Stand-in for Minecraft 1.21.1's ItemGroup (class_1761): entries collected for a display context, then Fabric's modify events.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
	private final class_2561 field_26391;
	private final class_7914 field_41037;
	private Collection<class_1799> field_40859 = List.of();

	private class_1761(class_2561 displayName, class_7914 entryCollector) {
		this.field_26391 = displayName;
		this.field_41037 = entryCollector;
	}

	/**
	 * Row and column are ignored in this stub, unlike Minecraft, which uses them to place the tab.
	 */
	public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(); }

	public Collection<class_1799> method_47313() { return field_40859; }

	public void method_47306(class_8128 context) {
		class_7703 entries = new class_7703();
		field_41037.accept(context, entries);
		FabricItemGroupEntries fabricEntries = new FabricItemGroupEntries(context, entries.field_40187);
		ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, class_7923.field_44687.method_10221(this))).invoker().modifyEntries(fabricEntries);
		field_40859 = entries.field_40187;
	}

	public interface class_7704 {
		void method_45417(class_1799 stack, class_7705 visibility);

		default void method_45421(class_1935 item) { method_45417(new class_1799(item), class_7705.field_40191); }
	}

	public static class class_7703 implements class_7704 {
		public final List<class_1799> field_40187 = new ArrayList<>();

		/**
		 * Keeps every stack whatever its visibility, unlike Minecraft, where visibility decides
		 * whether a stack goes to the tab, the search list or both.
		 */
		@Override
		public void method_45417(class_1799 stack, class_7705 visibility) { field_40187.add(stack); }
	}

	public enum class_7705 {
		field_40191, field_40192, field_40193
	}

	public enum class_7915 {
		field_40749, field_40750
	}

	public record class_8128(boolean comp_1252, class_7225.class_7874 comp_1253) {
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	public static class class_7913 {
		private class_2561 displayName = class_2561.method_43470("");
		private class_7914 entries = (context, collector) -> { };

		public class_7913 method_47321(class_2561 displayName) {
			this.displayName = displayName;
			return this;
		}

		public class_7913 method_47317(class_7914 entries) {
			this.entries = entries;
			return this;
		}

		public class_1761 method_47324() { return new class_1761(displayName, entries); }
	}
}
