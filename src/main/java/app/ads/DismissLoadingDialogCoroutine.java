package app.ads;

import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.core.Unit;
import app.scope.CoroutineScope;
import app.utils.ContextUtils;

import android.app.Dialog;

import com.bumptech.glide.CoroutineUtils;

/**
 * Closes the shared loading dialog only when it is showing and still has a window.
 */
public final class DismissLoadingDialogCoroutine extends SuspendLambda implements Function2 {
    public DismissLoadingDialogCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A copy is always created with arity 2, whatever value the original constructor received.
        return new DismissLoadingDialogCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissLoadingDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Dialog dialog = ContextUtils.loadingDialog;
        // The field is re-read at each check, so a null at any point skips dismissal without
        // throwing.
        if (dialog != null && dialog.isShowing()) {
            Dialog windowDialog = ContextUtils.loadingDialog;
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
