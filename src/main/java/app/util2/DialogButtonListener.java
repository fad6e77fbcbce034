/*
 * Dialog button handler whose action depends on index. Index 0 dismisses the dialog, then runs the
 * target as a no-argument function. Any other index passes the target, the dialog and the pressed
 * button to a static method of the target's class.
 */
package app.util2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object target;

    public DialogButtonListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                Function0 function0 = (Function0) this.target;
                dialogInterface.dismiss();
                function0.invoke();
                return;
            default:
                com.vungle.ads.internal.presenter.z_2.a((com.vungle.ads.internal.presenter.z_2) this.target, dialogInterface, i);
                return;
        }
    }
}
