/*
 * Coroutine body that sets the application-wide foreground flag and asks the fragment's shared
 * view model to fetch wallpapers with the captured repository. f makes a fresh copy bound to a new
 * continuation. invoke builds that copy and runs its j step at once with the unit value. j does
 * all the work in one step and has no suspension points.
 */
package app.sleepmode.tasks;

import android.content.Context;
import android.util.Log;

import app.remote.requests.ClockViewModel;

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import L7.y_2;

import P7.e_2;

import R7.h_2;

import Y7.p_2;

import i8.B_2;

import app.util2.l_2;
import app.util2.s_2;

public final class FetchWallpapersCoroutine extends h_2 implements p_2 {
    public final SleepModeWallpaperFragment this$0;
    public final l_2 $repository;

    public FetchWallpapersCoroutine(SleepModeWallpaperFragment sleepModeWallpaperFragment, l_2 repository, e_2 continuation) {
        super(2, continuation);
        this.this$0 = sleepModeWallpaperFragment;
        this.$repository = repository;
    }

    @Override
    public final e_2 f(Object obj, e_2 continuation) {
        return new FetchWallpapersCoroutine(this.this$0, this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to B_2 only to match f's signature; f does not use it.
        FetchWallpapersCoroutine coroutine = (FetchWallpapersCoroutine) f((B_2) obj, (e_2) obj2);
        y_2 unit = y_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        // Rethrows when the value passed in is a failure result, before any state is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        // previous value is read but not used
        boolean wasInForeground = MyApplication.inForeground;
        // The static flag is set before fetching, and nothing here resets it afterwards.
        MyApplication.inForeground = true;
        Log.d("fetchWallpapersFromServer", "fetchWallpapersFromServer: 3");
        int marker = SleepModeWallpaperFragment.companionMarker;
        SleepModeWallpaperFragment fragment = this.this$0;
        ClockViewModel sharedViewModel = fragment.getSharedViewModel();
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // step must run while the fragment is attached.
        Context requireContext = fragment.requireContext();
        s_2.j(requireContext, "requireContext()");
        sharedViewModel.fetchWallpapers(requireContext, this.$repository);
        return y_2.a;
    }
}
