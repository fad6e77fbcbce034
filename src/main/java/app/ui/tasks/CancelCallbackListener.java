/*
 * Cancel listener for showConfirmDialog that passes false to the callback and clears the
 * fragment's dialogShowing flag, so the next confirm dialog can open.
 */
package app.ui.tasks;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class CancelCallbackListener implements SearchManager.OnCancelListener, DialogInterface.OnCancelListener {
    public final Function1 callback;
    public final BaseFragment baseFragment;

    public CancelCallbackListener(BaseFragment uiBaseFragment, Function1 function1) {
        baseFragment=uiBaseFragment;
        callback = function1;

    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        baseFragment.dialogShowing = false;

        callback.invoke(false);


    }

    @Override
    public final void onCancel() {
        Boolean  isValue=false;

        callback.invoke(isValue);

        baseFragment.dialogShowing=false;

        Log.i("ffsd", "onCancel: 1");
    }
}
