/*
 * Runs a coroutine body that asks the fragment's premium view model to fetch wallpapers, passing
 * the fragment's context and a callback supplied by the caller. create builds a fresh instance
 * bound to a new continuation. invoke uses that instance to run execute once with the unit value.
 * execute then does the work in one pass and returns the unit value without suspending.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.util.Log;

import com.talnoren.customizableclocks.ui.activities.MyApplication;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment;

public final class FetchWallpapersCoroutine extends suspendables.SuspendBlock implements functions.TwoArgFunction {
    public final common.FetchCallback callback;
    public final WallpaperFragment fragment;

    public FetchWallpapersCoroutine(WallpaperFragment wallpaperFragment, common.FetchCallback fetchCallback, continuations.Resumable continuation) {
        super(2, continuation);
        this.fragment = wallpaperFragment;
        this.callback = fetchCallback;
    }

    @Override
    public final continuations.Resumable create(Object value, continuations.Resumable continuation) {
        return new FetchWallpapersCoroutine(this.fragment, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FetchWallpapersCoroutine fetchWallpapersCoroutine = (FetchWallpapersCoroutine) create((jobs.Scope) scope, (continuations.Resumable) continuation);
        core.NoValue unit = core.NoValue.INSTANCE;
        // Runs the body at once on the new instance; invoke returns unit whatever execute
        // produces.
        fetchWallpapersCoroutine.execute(unit);
        return unit;
    }

    @Override
    public final Object execute(Object result) {
        com.bumptech.glide.SupportFunctions.rethrowFailure(result);
        boolean wasInForeground = MyApplication.inForeground;
        // Sets the app-wide MyApplication.inForeground flag to true before the fetch starts, so
        // other readers see it for the rest of the process.
        MyApplication.inForeground = true;
        Log.d("fetchWallpapersFromServer", "fetchWallpapersFromServer: 3");
        WallpaperFragment wallpaperFragment = this.fragment;
        int defaultTab = WallpaperFragment.DEFAULT_TAB;
        viewmodels.PremiumViewModel premiumViewModel = wallpaperFragment.getPremiumViewModel();
        // requireContext throws if the fragment is not attached, so the fetch can only start while
        // the fragment has a context; the next line then checks the result for null.
        Context requireContext = this.fragment.requireContext();
        common.CommonUtils.checkExpressionNotNull(requireContext, "requireContext()");
        premiumViewModel.fetchWallpapers(requireContext, this.callback);
        return core.NoValue.INSTANCE;
    }
}
