/*
 * Runs the game with data generation writing to target/datagen. It then walks that folder and
 * checks that each generated file has the same text as the file at the same relative path under
 * src/main/resources.
 */
package dev.zalvenex.clutternomore.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.zalvenex.clutternomore.InGame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** The data generator writes the recipe fixes that ship with the mod, at their relocated paths only. */
@ExtendWith(InGame.class)
@InGame.Setup(properties = {"fabric-api.datagen=true", "fabric-api.datagen.output-dir=target/datagen", "fabric.development=true"})
class DataGeneratorTest {
    @Test
    void generatedRecipeFixesAreTheShippedOnes() throws Exception {
        Path output = Path.of("target/datagen");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(output)) {
            files = walk.filter(Files::isRegularFile).toList();
        }
        // The count must be exactly 19, so an extra file at a stray path fails here even when its
        // content matches.
        assertEquals(19, files.size());
        for (Path file : files) {
            // The file path is the failure message, so a mismatch names the file that differs.
            assertEquals(Files.readString(Path.of("src/main/resources").resolve(output.relativize(file))), Files.readString(file), file.toString());
        }
    }
}
