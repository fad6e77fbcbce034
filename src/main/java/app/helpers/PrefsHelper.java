package app.helpers;

import android.content.Context;

/**
 * Reads the app's "TalnoRenPref" settings (the published build merged several preference helpers into one
 * class; kind picks the caller's use). Kind 17: the always-on display's switches read by ScreenReceiver
 * (stop_on_discharging, start_after_lock), false when unset.
 */
public final class PrefsHelper {
    public final int kind;

    public PrefsHelper(int kind) {
        this.kind = kind;
    }

    public final boolean readFlag(Context context, String key) {
        return context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
