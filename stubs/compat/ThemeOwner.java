// Stand-in for appcompat's ActivityRecreator reflection handles (app/tasks2/TaskRunnable kind 3): the activity
// thread's performStopActivity methods, with and without the reason argument (null where the platform has none).
package compat;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ThemeOwner {
    private ThemeOwner() {
    }

    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity",
                    parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
