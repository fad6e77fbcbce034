/*
 * Turns integer and string lists into JSON text with Gson and parses that text back, giving an
 * empty list for a null column.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converter of the request_codes (int list) and enabled_apps (string list) columns, stored as JSON
 * (the adapters write enabled_apps with Gson().toJson(list)).
 */
public final class StringListConverters {
    public static String toJson(List<Integer> list) {
        // toJson and fromIntList produce the same text; Gson writes a null list as the text null.
        return new Gson().toJson(list);
    }

    public static String fromIntList(List<Integer> list) {
        return new Gson().toJson(list);
    }

    public static List<Integer> toRequestCodes(String json) {
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds Integers rather than Doubles; the
        // JSON text null parses to null, not to an empty list.
        return new Gson().fromJson(json, new TypeToken<List<Integer>>() {}.getType());
    }

    public static List<String> toEnabledApps(String json) {
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
