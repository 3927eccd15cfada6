/*
 * Launches the game through Knot's main in development mode and captures standard output while it
 * runs. It then checks that every mixin listed in either list of the two mixin configs appears in
 * that output. It also checks that the registration log reports 48 clutternomore blocks.
 */
package dev.zalvenex.clutternomore;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;

import net.fabricmc.loader.impl.launch.Knot;

import org.junit.jupiter.api.Test;

/** The README's start, as a player runs it: every mixin of the configs applied, shapes registered. */
class StartTest {
    @Test
    void theStartAppliesEveryMixinAndRegistersTheShapes() throws Throwable {
        System.setProperty("fabric.development", "true");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Knot.main(new String[] {"--gameDir", Files.createTempDirectory("game").toString()});
        } finally {
            // Restoring System.out in finally means a failed start does not leave later output
            // redirected into the buffer.
            System.setOut(console);
        }
        String printed = out.toString();
        for (String config : new String[] {"clutternomore.mixins.json", "clutternomore.fabric.mixins.json"}) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/" + config))).getAsJsonObject();
            for (String side : new String[] {"mixins", "client"}) {
                for (JsonElement mixin : json.getAsJsonArray(side)) {
                    // A mixin counts as applied when its fully qualified name, the config package
                    // plus the entry, appears anywhere in the captured text.
                    assertTrue(printed.contains(json.get("package").getAsString() + "." + mixin.getAsString()), mixin.getAsString());
                }
            }
        }
        // The trailing comma requires more namespace entries to follow clutternomore in the logged
        // map.
        assertTrue(printed.contains("Blocks registered: {clutternomore=48,"), printed);
    }
}
