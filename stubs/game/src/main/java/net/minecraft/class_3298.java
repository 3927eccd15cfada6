// Stand-in for Minecraft 1.21.1's Resource (class_3298).
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_3298 {
	private final class_3262 field_40054;
	private final class_7367<InputStream> field_38685;

	public class_3298(class_3262 pack, class_7367<InputStream> inputSupplier) {
		this.field_40054 = pack;
		this.field_38685 = inputSupplier;
	}

	public String method_14480() { return field_40054.method_14409(); }

	public InputStream method_14482() throws IOException { return field_38685.get(); }

	public BufferedReader method_43039() throws IOException {
		return new BufferedReader(new InputStreamReader(method_14482(), StandardCharsets.UTF_8));
	}
}
