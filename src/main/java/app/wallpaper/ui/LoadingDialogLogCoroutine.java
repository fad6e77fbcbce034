/*
 * Coroutine body that writes two debug log lines around the same action: if the view fragment's
 * loading dialog is showing, it hides the dialog and navigates to the wallpapers destination.
 * create and invoke copy the fragment reference into a new instance and run it once, returning
 * Unit.
 */
package app.wallpaper.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.app.Dialog;
import android.util.Log;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

public final class LoadingDialogLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewStaticLiveWallpaperFragment fragment;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadingDialogLogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadingDialogLogCoroutine loadingDialogLogCoroutine = (LoadingDialogLogCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingDialogLogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Logged on each run, before the dialog check.
        Log.d("TAG", "Dispatchers.Main 2");
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        Dialog dialog = viewStaticLiveWallpaperFragment.loadingDialog;
        // Null and hidden dialogs both fail this comparison. The second log line, the hiding and
        // the navigation happen only when a dialog exists and is visible.
        if (AppUtilsKt.areEqual(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null, Boolean.TRUE)) {
            Log.d("TAG", "LoadingDialog.inShowing 2");
            viewStaticLiveWallpaperFragment.hideLoadingDialog();
            BaseFragment.navigateTo(viewStaticLiveWallpaperFragment, null, R.id.fragmentWallpapers);
        }
        return Unit.INSTANCE;
    }

    public LoadingDialogLogCoroutine(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = viewStaticLiveWallpaperFragment;
    }
}
