// Stand-in for the R8 outline class the shrinker left as j_2 (debug-log outline): y logs prefix + value at debug
// level under the tag.
package androidx.datastore.preferences.protobuf;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void y(String prefix, boolean value, String tag) {
        Log.d(tag, prefix + value);
    }
}
