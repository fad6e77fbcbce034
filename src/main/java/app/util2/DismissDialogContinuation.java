/*
 * Coroutine body that, once started, closes a dialog through WallpaperDownloader.dismissDialog and
 * completes with Unit.
 */
package app.util2;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperDownloader this$0;
    public final Dialog $dialog;

    public DismissDialogContinuation(WallpaperDownloader wallpaperDownloader, Dialog dialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wallpaperDownloader;
        this.$dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same downloader and dialog for each start, so each
        // start runs on its own instance.
        return new DismissDialogContinuation(this.this$0, this.$dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs its body at once, ignoring the body's result. With no
        // suspension point, the dialog is dismissed before invoke returns.
        DismissDialogContinuation continuation = (DismissDialogContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, in which case the dialog is
        // left open.
        kotlin.ResultKt.throwOnFailure(obj);
        WallpaperDownloader.dismissDialog(this.$dialog);
        return Unit.INSTANCE;
    }
}
