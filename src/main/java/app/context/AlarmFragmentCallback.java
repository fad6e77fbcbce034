package app.context;

import app.functions.Function1;
import app.mission.MissionSuspendLambda;
import app.util2.AppUtilsKt;

public abstract class AlarmFragmentCallback implements ThemeOwner {
    public final Function1 function;
    public final ThemeOwner topmostKey;

    public AlarmFragmentCallback(ThemeOwner baseKey, MissionSuspendLambda function2) {
        AppUtilsKt.checkParameterNotNull(baseKey, "baseKey");
        this.function = function2;
        // Nested callbacks are flattened, so topmostKey is never itself an AlarmFragmentCallback.
        this.topmostKey = baseKey instanceof AlarmFragmentCallback ? ((AlarmFragmentCallback) baseKey).topmostKey : baseKey;
    }
}
