/*
 * Zero-argument action for the sleep-mode wallpaper screen: kind 0 starts an observer coroutine on
 * the screen's lifecycle, and every other kind navigates back.
 */
package app.sleepmode.tasks;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind 0 launches SleepModeWallpaperObserverCoroutine from the fragment and returns what the
 * launch call returns; any other kind calls n() on the fragment's nav controller.
 */
public final class SleepModeWallpaperAction extends Lambda implements Function0 {
    public final int kind;
    public final SleepModeWallpaperFragment fragment;

    public SleepModeWallpaperAction(SleepModeWallpaperFragment fragment, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SleepModeWallpaperFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The lifecycle scope cancels the coroutine when the fragment is destroyed;
                // DEFAULT start schedules it at once, and the returned Job is the action's result.
                return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepModeWallpaperObserverCoroutine(fragment));
            default:
                // navigateUp goes to the previous destination of the fragment's nav graph; the
                // action then returns Unit.
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
