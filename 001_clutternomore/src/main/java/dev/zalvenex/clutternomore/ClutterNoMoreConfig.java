/*
 * Loads and saves groups of options, one JSON file per group, each group being a Section subclass
 * whose option fields register themselves in declaration order. A subclass's static load builds
 * the section and then calls read, which either creates the file from the defaults or overwrites
 * each option found in the file. Failures are logged and never thrown: a bad file keeps every
 * default, a bad entry keeps only its own. Startup is read once when ClutterNoMore is first
 * touched; Client is loaded by the client and saved by its options screen.
 */
package dev.zalvenex.clutternomore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.zalvenex.clutternomore.platform.Services;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Options kept as JSON files in the config directory. A missing file is written with the defaults,
 * and a missing or unreadable option keeps its default.
 */
public final class ClutterNoMoreConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private ClutterNoMoreConfig() {
    }

    public static final class Option<T> {
        private final String name;
        private T value;

        private Option(String name, T value) {
            this.name = name;
            this.value = value;
        }

        public T value() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    private abstract static class Section {
        private final List<Option<?>> options = new ArrayList<>();

        /**
         * Each call appends to options in the order the subclass field initialisers run, which is
         * also the key order save writes. Those initialisers run after the Section constructor, so
         * read is called from read(S) only once the object is built; reading inside a constructor
         * would see no options.
         */
        protected <T> Option<T> option(String name, T defaultValue) {
            Option<T> option = new Option<>(name, defaultValue);
            options.add(option);
            return option;
        }

        protected abstract String fileName();

        private Path file() {
            return Services.PLATFORM.getConfigDirectory().resolve(fileName());
        }

        protected static <S extends Section> S read(S section) {
            section.read();
            return section;
        }

        /**
         * If the file is not valid JSON or not an object, all defaults stay and the file is left
         * unchanged. Keys the section does not declare are ignored, and declared options absent
         * from the file keep their defaults without being added to the file.
         */
        void read() {
            if (!Files.exists(file())) {
                save();
                return;
            }

            JsonObject json;
            try (Reader reader = Files.newBufferedReader(file())) {
                json = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (Exception exception) {
                ClutterNoMore.LOGGER.error("Failed to read {}, using defaults", file(), exception);
                return;
            }
            // Each option is read in its own try, so one bad value does not stop the options after
            // it.
            for (Option<?> option : options) {
                try {
                    readOption(option, json);
                } catch (Exception exception) {
                    ClutterNoMore.LOGGER.error("Failed to read {} in {}, using its default", option.name, file(), exception);
                }
            }
        }

        /**
         * The JSON type comes from the current value's runtime class, so with a Boolean default
         * the entry is parsed as a Boolean. A value Gson cannot turn into that type, such as a
         * nested object, throws here and read logs it.
         */
        private static <T> void readOption(Option<T> option, JsonObject json) {
            if (json.has(option.name)) {
                // A null value is unreadable too: it throws, and the option keeps its default.
                option.value = (T) Objects.requireNonNull(GSON.fromJson(json.get(option.name), option.value.getClass()));
            }
        }

        /**
         * Writes every option with its current value, creating the config directory first. Only
         * IOException is caught, and a failed write changes nothing in memory.
         */
        public void save() {
            JsonObject json = new JsonObject();
            for (Option<?> option : options) {
                json.add(option.name, GSON.toJsonTree(option.value));
            }

            try {
                Files.createDirectories(file().getParent());
                Files.writeString(file(), GSON.toJson(json));
            } catch (IOException exception) {
                ClutterNoMore.LOGGER.error("Failed to write {}", file(), exception);
            }
        }
    }

    /**
     * Read once at start; changes apply on the next start.
     */
    public static final class Startup extends Section {
        public final Option<Boolean> verticalSlabs = option("verticalSlabs", true);
        public final Option<Boolean> steps = option("steps", true);
        public final Option<Boolean> verticalStairs = option("verticalStairs", true);
        public final Option<Boolean> verticalSteps = option("verticalSteps", true);
        public final Option<Boolean> inheritLootTables = option("inheritLootTables", true);
        public final Option<Boolean> recipeFixes = option("recipeFixes", true);
        public final Option<Boolean> runtimeDataGeneration = option("runtimeDataGeneration", false);

        public static Startup load() {
            return read(new Startup());
        }

        @Override
        protected String fileName() {
            return ClutterNoMore.MOD_ID + "-startup.json";
        }
    }

    /**
     * Client options, edited in the shape switcher options screen.
     */
    public static final class Client extends Section {
        public final Option<Boolean> renderIcons = option("renderIcons", true);

        public static Client load() {
            return read(new Client());
        }

        @Override
        protected String fileName() {
            return ClutterNoMore.MOD_ID + "-client.json";
        }
    }
}
