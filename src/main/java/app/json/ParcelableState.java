/*
 * Works the same as JsonConverter: a new default Gson per call turns value into JSON, and null
 * becomes "null".
 */
package app.json;

import com.google.gson.Gson;

/**
 * Turns a clock's detail object (NeonClockDetails, TextClockDetail) into the JSON string stored in
 * TalnoRenPref.
 */
public final class ParcelableState {
    public final String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
