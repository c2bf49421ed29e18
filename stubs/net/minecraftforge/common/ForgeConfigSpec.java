// Stand-in for Forge 47's ForgeConfigSpec: int values with comments and ranges, kept in a "key = value" file.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forge's spec holds many value types in nested TOML sections; this stub holds only flat int
 * values.
 */
public class ForgeConfigSpec {
    private final List<IntValue> values;

    private ForgeConfigSpec(List<IntValue> values) {
        this.values = values;
    }

    /**
     * Reads the file. A value missing, not a whole number or out of its range is put back to its
     * default and the file is written again, with each value's comment, as Forge does.
     */
    public void load(Path file) throws IOException {
        Map<String, String> read = new HashMap<>();
        if (Files.exists(file)) {
            for (String line : Files.readAllLines(file)) {
                int equals = line.indexOf('=');
                // Unlike the TOML parser Forge uses, each line is only split at its first '=', so
                // quoted values, tables and trailing comments are not understood.
                if (equals > 0 && !line.startsWith("#")) {
                    read.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        }
        boolean corrected = false;
        StringBuilder text = new StringBuilder();
        for (IntValue value : values) {
            Integer number;
            try {
                number = Integer.valueOf(read.get(value.key));
            } catch (NumberFormatException e) {
                number = null;
            }
            if (number == null || number < value.min || number > value.max) {
                number = value.defaultValue;
                corrected = true;
            }
            value.value = number;
            text.append('#').append(value.comment.replace("\n", "\n#")).append("\n#Range: ").append(value.min)
                    .append(" ~ ").append(value.max).append('\n').append(value.key).append(" = ").append(number).append("\n\n");
        }
        if (corrected) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        }
    }

    public static class Builder {
        private final List<IntValue> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            IntValue value = new IntValue(key, comment, defaultValue, min, max);
            values.add(value);
            comment = "";
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class IntValue {
        private final String key, comment;
        private final int defaultValue, min, max;
        private Integer value;

        private IntValue(String key, String comment, int defaultValue, int min, int max) {
            this.key = key;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        public Integer get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + key);
            }
            return value;
        }
    }
}
