/*
 * Discards a response body: closes it when present and returns null, so callers that expect no
 * content get nothing back.
 */
package app.network.json;

import net.jalvovia.X_2;

public final class VoidResponseConverter implements ResponseConverter {
    public Void convert(X_2 body) {
        if (body != null) {
            body.close();
        }
        return null;
    }

    @Override
    public Object convert(Object value) {
        return convert((X_2) value);
    }
}
