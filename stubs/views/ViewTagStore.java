// Stand-in for androidx.core's ViewCompat tag map read before posting an animation frame (app/dispatch/TaskDispatcher
// kind 4).
package views;

import java.util.WeakHashMap;

public final class ViewTagStore {
    private ViewTagStore() {
    }

    public static final WeakHashMap tags = new WeakHashMap();
}
