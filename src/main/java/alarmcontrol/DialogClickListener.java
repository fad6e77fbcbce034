/*
 * Every kind behaves the same here: onClick ignores which view was tapped and only dismisses the
 * dialog given at construction. A kind that needs other behaviour would need a branch in onClick.
 */
package alarmcontrol;

import android.app.Dialog;
import android.view.View;

/**
 * The dialogs' close buttons (merged by the shrinker; new DialogClickListener(kind, dialog)): every kind written so
 * far (1 the memory-mission sheet's add button, 24 the alarm list's delete sheet cancel, the picker sheets' close images) dismisses its dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
