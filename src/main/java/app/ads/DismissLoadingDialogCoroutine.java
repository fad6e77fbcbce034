/*
 * Coroutine body that hides the shared ContextUtils.loadingDialog, but only when it exists, is
 * showing and still has a window; otherwise it does nothing and returns Unit. create builds a
 * fresh instance with arity 2 and ignores the passed value, and invoke runs invokeSuspend once
 * with Unit, so the whole body runs without suspending.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import dialogs.ContextUtils;

import android.app.Dialog;

import kotlin.ResultKt;

public final class DismissLoadingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public DismissLoadingDialogCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissLoadingDialogCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissLoadingDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here, before the dialog is touched.
        ResultKt.throwOnFailure(result);
        Dialog dialog = ContextUtils.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog windowDialog = ContextUtils.loadingDialog;
            // The static field is read again at every check instead of being held in one local, so
            // each step sees its current value and a null at any point skips the dismiss.
            if ((windowDialog != null ? windowDialog.getWindow() : null) != null) {
                Dialog shownDialog = ContextUtils.loadingDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
