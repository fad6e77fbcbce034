/*
 * Converts a response body into an object of the type given at construction, decoding the body's
 * string with one JSON instance configured by JsonConfigurer. After decoding, the body is passed
 * to s_2.m: with the throwable when decoding fails, and with null otherwise. A null body or a null
 * string yields null.
 */
package app.network.json;

import e8.g_2;

import java.io.IOException;

import app.util2.s_2;

import net.jalvovia.X_2;

public final class JsonResponseConverter implements ResponseConverter {
    public static final JsonConverterCompanion Companion = new JsonConverterCompanion(null);
    /**
     * Static, so it is built once when the class loads and shared by every converter instance.
     */
    private static final v8.c_2 json = com.bumptech.glide.c_2.d(JsonConfigurer.INSTANCE);
    private final g_2 kType;

    public JsonResponseConverter(g_2 kType) {
        s_2.k(kType, "kType");
        this.kType = kType;
    }

    public Object convert(X_2 body) throws IOException {
        Object result = null;
        if (body != null) {
            try {
                String value = body.string();
                if (value != null) {
                    // The deserializer is derived from kType through s_2.S, so each converter
                    // decodes into its own type.
                    result = json.a(s_2.S(v8.c_2.d.b, this.kType), value);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    s_2.m(body, th);
                }
            }
        }
        // Reached only when nothing was thrown, including when body is null; on failure the
        // finally block above has already passed the body on.
        s_2.m(body, null);
        return result;
    }

    @Override
    public Object convert(Object value) {
        try {
            return convert((X_2) value);
        } catch (Throwable e) {
            // Lets the IOException of the typed overload escape this signature unchanged instead
            // of wrapping it.
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
