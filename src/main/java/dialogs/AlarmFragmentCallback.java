package dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The two buttons of the event tab's notification prompt (EventFragment.openEvent): the prompt is
 * closed and the answer goes to the rationale callback, kind 0 (the first button) = allow, any other
 * kind = not now.
 */
public final class AlarmFragmentCallback implements View.OnClickListener {
    public final Function1 callback;
    public final Dialog dialog;
    public final int kind;

    public AlarmFragmentCallback(Function1 callback, Dialog dialog, int kind) {
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.callback.invoke(Boolean.valueOf(this.kind == 0));
    }
}
