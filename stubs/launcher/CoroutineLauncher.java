// Stand-in for the ad-measurement SDK's device state as its merged code reads it: the UiModeManager (null until the
// SDK is initialised with a context).
package launcher;

import android.app.UiModeManager;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static UiModeManager uiModeManager;
}
