/*
 * Click listener for the sleep-mode wallpaper screen. Kind 0 opens the system Wi-Fi settings, and
 * any other kind performs a back press on the hosting activity.
 */
package app.sleepmode.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment;


public final class SleepModeWallpaperClickListener implements View.OnClickListener {
    // selects which click action this listener performs
    public final int kind;
    public final SleepModeWallpaperFragment fragment;

    public SleepModeWallpaperClickListener(SleepModeWallpaperFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Held as Fragment, the base type that declares the startActivity and getActivity calls
        // used below.
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    // static field read, value unused
                    int marker = SleepModeWallpaperFragment.companionMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Uses the standard Wi-Fi settings intent action; Fragment.startActivity
                    // throws IllegalStateException if the fragment is not attached.
                    fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                }
            default:
                {
                    int marker = SleepModeWallpaperFragment.companionMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A detached fragment has no activity, so the click then does nothing.
                    ComponentActivity it = fragment.getActivity();
                    if (it != null) {
                        it.getOnBackPressedDispatcher().onBackPressed();
                    }
                    return;
                }
        }
    }
}
