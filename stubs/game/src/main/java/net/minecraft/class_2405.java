// Stand-in for Minecraft 1.21.1's DataProvider (class_2405).
package net.minecraft;

import com.google.common.hash.Hashing;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
	CompletableFuture<?> method_10319(class_7403 writer);

	String method_10321();

	/** Writes the JSON, one line, with its SHA-1 hash. */
	static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
		try {
			// Writes Gson's compact form at once; Minecraft's writeToPath writes indented JSON
			// with sorted keys, asynchronously.
			byte[] bytes = (json + "\n").getBytes(StandardCharsets.UTF_8);
			writer.method_43346(path, bytes, Hashing.sha1().hashBytes(bytes));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}
