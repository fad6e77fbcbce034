/*
 * Coroutine body that, if the view fragment's loading dialog is on screen, hides it and navigates
 * to the wallpapers destination. create gives a new instance the same fragment and the supplied
 * continuation. invoke executes that instance once and returns Unit.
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

public final class HideLoadingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewStaticLiveWallpaperFragment fragment;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new HideLoadingDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HideLoadingDialogCoroutine hideLoadingDialogCoroutine = (HideLoadingDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        hideLoadingDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        Dialog dialog = viewStaticLiveWallpaperFragment.loadingDialog;
        // The check yields false both when no dialog was created and when it exists but is hidden.
        // Only a visible dialog triggers hiding and navigation, so repeated runs after the dialog
        // is gone do nothing.
        if (AppUtilsKt.areEqual(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null, Boolean.TRUE)) {
            viewStaticLiveWallpaperFragment.hideLoadingDialog();
            BaseFragment.navigateTo(viewStaticLiveWallpaperFragment, null, R.id.fragmentWallpapers);
        }
        return Unit.INSTANCE;
    }

    public HideLoadingDialogCoroutine(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = viewStaticLiveWallpaperFragment;
    }
}
