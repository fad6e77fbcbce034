/*
 * Coroutine body that marks the app as in the foreground, then asks MainActivity's view model to
 * fetch wallpapers. The result of the fetch goes to the given SeasonalTheme callback. create
 * copies the activity and callback into the new instance, so each run fetches for the same pair.
 * invoke starts the new instance with Unit.
 */
package analytics.navigation;

import android.util.Log;

import app.util2.SeasonalTheme;

import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchWallpapersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeasonalTheme $callback;
    public final MainActivity this$0;

    public FetchWallpapersJob(MainActivity mainActivity, SeasonalTheme seasonalTheme, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainActivity;
        this.$callback = seasonalTheme;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchWallpapersJob(this.this$0, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchWallpapersJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Set to true on every run before the fetch starts. Nothing here sets it back to false.
        MyApplication.inForeground = true;
        MainActivity mainActivity = this.this$0;
        Log.d(mainActivity.TAG, "fetchWallpapersFromServer: 1");
        // The activity is passed alongside the callback. The coroutine returns Unit right after
        // the call, without waiting on the fetch's outcome in this body.
        mainActivity.getViewModel().fetchWallpapers(this.this$0, this.$callback);
        return Unit.INSTANCE;
    }
}
