// Stand-in for the Vungle SDK class the shrinker left as F_2: b(..) runs its deferred action (app/tasks/DispatchRunnable
// kind 23).
package com.vungle.ads;

public class F_2 {
    public final Runnable action;

    public F_2(Runnable action) {
        this.action = action;
    }

    public static void b(F_2 target) {
        target.action.run();
    }
}
