/*
 * Coroutine body that hides the view fragment's loading dialog and goes to the wallpapers
 * destination, but only if that dialog is showing. create copies the fragment reference into a new
 * instance for the given continuation. invoke runs that instance's invokeSuspend once and returns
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

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

public final class DismissLoadingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewStaticLiveWallpaperFragment fragment;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DismissLoadingDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DismissLoadingDialogCoroutine dismissLoadingDialogCoroutine = (DismissLoadingDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dismissLoadingDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        Dialog dialog = viewStaticLiveWallpaperFragment.loadingDialog;
        // A null dialog and a hidden dialog both compare unequal to TRUE, so nothing happens
        // unless a dialog exists and is visible. Navigation therefore happens only together with
        // hiding a visible dialog, which also prevents a second run from navigating again once the
        // dialog is gone.
        if (AppUtilsKt.areEqual(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null, Boolean.TRUE)) {
            viewStaticLiveWallpaperFragment.hideLoadingDialog();
            BaseFragment.navigateTo(viewStaticLiveWallpaperFragment, null, R.id.fragmentWallpapers);
        }
        return Unit.INSTANCE;
    }

    public DismissLoadingDialogCoroutine(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = viewStaticLiveWallpaperFragment;
    }
}
