// Stand-in for the Vungle SDK's initializer step posted through app/tasks/DispatchRunnable kind 25.
package adinit;

public class VungleInitHelper {
    public final Runnable step;

    public VungleInitHelper(Runnable step) {
        this.step = step;
    }

    public static void execute(VungleInitHelper target) {
        target.step.run();
    }
}
