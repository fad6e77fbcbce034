/*
 * A zero-argument Kotlin function object that closes the BottomSheetDialog it was built with.
 * invoke forwards to dismissDialog and returns Unit.INSTANCE, so Kotlin callers get an ordinary
 * function result. The kind chosen at construction picks a switch branch in both methods, but
 * every branch, including default, makes the same dismiss call, so any int behaves the same. The
 * static getDialog reads a field of another class and does not touch the instance dialog.
 */
package alarmcontrol;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DialogDismisser extends Lambda implements Function0 {
    /**
     * Stored without a null check, so a null dialog only fails when the lambda runs and dismiss is
     * called on it.
     */
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogDismisser(int i, BottomSheetDialog dialog) {
        // Lambda's constructor takes the arity, and 0 matches Function0's empty parameter list.
        super(0);
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // For example, kind 7 reaches default and still dismisses, exactly as kind 0 does.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                dismissDialog();
                return unit;
            case 1:
                dismissDialog();
                return unit;
            case 2:
                dismissDialog();
                return unit;
            case 3:
                dismissDialog();
                return unit;
            case 4:
                dismissDialog();
                return unit;
            case 5:
                dismissDialog();
                return unit;
            default:
                dismissDialog();
                return unit;
        }
    }

    public final void dismissDialog() {
        int i = this.kind;
        // Read once into a local so every branch dismisses the same dialog reference.
        BottomSheetDialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }


    /**
     * The download progress dialog the wallpaper download shows (WallpaperDownloader.progressDialog,
     * replaced by each startDownload); the cancel button closes it with its own dialog.
     */
    public static android.app.Dialog getDialog() {
        return app.util2.WallpaperDownloader.progressDialog;
    }
}
