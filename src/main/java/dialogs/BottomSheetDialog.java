package dialogs;

import android.content.Context;

/**
 * The bottom sheet dialog the screens build their sheets in (the alarm and snooze sheets, the
 * emoji screen's option sheets): Material's BottomSheetDialog.
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
