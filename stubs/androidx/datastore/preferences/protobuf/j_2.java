// Stand-in for the R8 outline class the shrinker left as j_2 (string-building / debug-log outlines): x and y log
// prefix + value at debug level under the tag, m concatenates four strings.
package androidx.datastore.preferences.protobuf;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void x(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void y(String prefix, boolean value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
