/*
 * A key that carries a function and remembers the root of a stack of keys.
 */
package app.context;

import app.util2.AppUtilsKt;
import kotlin.jvm.functions.Function1;

public abstract class AlarmFragmentCallback implements ThemeOwner {
    public final Function1 function;
    public final ThemeOwner topmostKey;

    public AlarmFragmentCallback(ThemeOwner baseKey, Function1 function2) {
        AppUtilsKt.checkParameterNotNull(baseKey, "baseKey");
        this.function = function2;
        // Reusing the base's topmostKey flattens chains, so a stack of any depth resolves to the
        // first key that is not an AlarmFragmentCallback.
        this.topmostKey = baseKey instanceof AlarmFragmentCallback ? ((AlarmFragmentCallback) baseKey).topmostKey : baseKey;
    }
}
