// Stand-in for the Vungle SDK ad loader the shrinker left as h_2: a(..) runs its deferred load step
// (app/tasks/DispatchRunnable kind 24).
package com.vungle.ads.internal.load;

public class h_2 {
    public final Runnable step;

    public h_2(Runnable step) {
        this.step = step;
    }

    public static void a(h_2 target) {
        target.step.run();
    }
}
