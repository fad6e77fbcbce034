/*
 * Click listener that dismisses the Dialog it was built with. Every type value, listed or not,
 * ends in dialog.dismiss(), so the type only changes the name string handed to the null check.
 */
package app.ui.tasks;

import android.app.Dialog;
import android.view.View;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * The argument order is dialog then type, the reverse of the field order. Both fields are
     * final, so one listener always acts on the same dialog, and repeated clicks dismiss that same
     * dialog again.
     */
    public DismissDialogListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                int defaultFlag = BaseFragment.DEFAULT_FLAG;
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 1:
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 2:
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                dialog.dismiss();
                break;
            case 3:
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                dialog.dismiss();
                break;
            default:
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                dialog.dismiss();
                break;
        }
    }
}
