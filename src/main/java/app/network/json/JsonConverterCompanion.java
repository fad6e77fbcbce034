/*
 * Stateless holder; the public constructor ignores its marker argument and delegates to the
 * private one.
 */
package app.network.json;

import Z7.f_2;

public final class JsonConverterCompanion {
    private JsonConverterCompanion() {
    }

    public JsonConverterCompanion(f_2 $constructor_marker) {
        this();
    }
}
