/*
 * Handles a dialog's two buttons. Each click dismisses the dialog, clears the fragment's
 * dialogShowing flag and then reports the choice to a callback. Mode 0 passes TRUE and any other
 * mode passes FALSE, so one class serves both the positive and the negative button.
 */
package app.ui.tasks;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final BaseFragment fragment;
    public final Function1 callback;

    public DialogButtonClickListener(Dialog dialog, BaseFragment baseFragment, Function1 function1, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.fragment = baseFragment;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 callback = this.callback;
        BaseFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        // The flag is cleared before the callback runs, so any code the callback triggers already
        // sees dialogShowing as false.
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                fragment.dialogShowing = false;
                callback.invoke(Boolean.TRUE);
                return;
            default:
                dialog.dismiss();
                fragment.dialogShowing = false;
                callback.invoke(Boolean.FALSE);
                return;
        }
    }
}
