/*
 * Exposes a single static int constant fixed at zero.
 */
package app.ads;

import java.util.ArrayList;

public abstract class ListHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new ArrayList<>();
    }
}
