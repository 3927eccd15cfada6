// Stand-in for Minecraft 1.21.1's MutableText (class_5250): literal or translatable content, siblings and formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_5250 implements class_2561 {
	@Nullable
	private final String literal, key;
	private final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();
	public final List<class_124> formatting = new ArrayList<>();

	class_5250(@Nullable String literal, @Nullable String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	@Nullable
	public String key() { return key; }

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder();
		if (literal != null) text.append(literal);
		else {
			Object[] resolved = new Object[args.length];
			for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof class_2561 arg ? arg.getString() : args[i];
			// Uses String.format; Minecraft parses only %s and %n$s and keeps the raw text on a
			// bad pattern.
			text.append(String.format(class_2477.method_10517().method_4679(key, key), resolved));
		}
		for (class_2561 sibling : siblings) text.append(sibling.getString());
		return text.toString();
	}

	@Override
	public String toString() { return getString(); }

	@Override
	public boolean equals(Object o) { return o instanceof class_5250 text && getString().equals(text.getString()); }

	@Override
	public int hashCode() { return getString().hashCode(); }
}
