// Stand-in for Minecraft's MutableText.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;

    class_5250(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        // Translations come only from the en_us file of the namespace named by the key's second
        // dot-separated part, not from the client's chosen language.
        String[] parts = key.split("\\.");
        try (InputStream lang = args == null || parts.length < 2
                ? null : class_5250.class.getResourceAsStream("/assets/" + parts[1] + "/lang/en_us.json")) {
            JsonObject entries = lang == null ? new JsonObject()
                    : JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!entries.has(key)) {
                return key;
            }
            Object[] values = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
            return String.format(entries.get(key).getAsString(), values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
