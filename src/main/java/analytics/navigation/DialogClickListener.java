/*
 * Dialog button handler whose index picks an action on MainActivity. Index 0 reruns the app update
 * check, and any other index finishes every activity in the task through finishAffinity. The
 * clicked button argument is not read, so the action is fixed when the listener is built.
 */
package analytics.navigation;

import android.content.DialogInterface;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.activities.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public DialogClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0: {
                int noError = MainActivity.NO_ERROR;
                AppUtilsKt.checkParameterNotNull(mainActivity, "this$0");
                mainActivity.checkForAppUpdate();
                break;
            }
            // Every index other than 0, negatives included, closes the app's task here.
            default: {
                int noError = MainActivity.NO_ERROR;
                AppUtilsKt.checkParameterNotNull(mainActivity, "this$0");
                mainActivity.finishAffinity();
                break;
            }
        }
    }
}
