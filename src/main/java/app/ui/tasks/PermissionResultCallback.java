/*
 * Handles the boolean outcome of a permission request for a BaseFragment and reports it through
 * the fragment's optional dialogCallback. For type 0, a grant on API level 29 or lower goes on to
 * request WRITE_EXTERNAL_STORAGE through legacyPermissionLauncher without calling dialogCallback;
 * on newer levels it reports true. On denial, type 0 reports false and shows a confirm dialog.
 * Other types report the result directly and, on denial, show a PermissionDialogHelper dialog when
 * an activity is attached.
 */
package app.ui.tasks;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.PermissionDialogHelper;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultCallback;
import app.ui.callbacks.ForwardingCallback;
import app.ui.callbacks.SwitchLambda;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int type;
    public final BaseFragment fragment;

    public PermissionResultCallback(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        int i = this.type;
        BaseFragment fragment = this.fragment;
        // The result must be a non-null Boolean; anything else throws before the switch.
        boolean granted = ((Boolean) o).booleanValue();
        switch (i) {
            case 0: {
                int defaultFlag = BaseFragment.DEFAULT_FLAG;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                if (granted) {
                    // Example: on API 29 a grant triggers a second request, so the caller hears
                    // nothing from this callback. On API 30 the caller receives TRUE at once.
                    if (Build.VERSION.SDK_INT <= 29) {
                        fragment.legacyPermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else {
                        Function1 callback = fragment.dialogCallback;
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE);
                        }
                    }
                } else {
                    // dialogCallback is called before the dialog is shown, and a null callback
                    // just skips the notification.
                    Function1 callback = fragment.dialogCallback;
                    if (callback != null) {
                        callback.invoke(Boolean.FALSE);
                    }
                    // getString throws if the fragment is detached, so the confirm dialog is built
                    // only while the fragment is attached.
                    String string = fragment.getString(R.string.storage_permisionrequired);
                    AppUtilsKt.checkNotNullExpressionValue(string, "getString(R.string.storage_permisionrequired)");
                    String string2 = fragment.getString(R.string.live_clock_require_permsison);
                    AppUtilsKt.checkNotNullExpressionValue(string2, "getString(R.string.live_clock_require_permsison)");
                    fragment.showConfirmDialog(string, string2, new ForwardingCallback(fragment, 16));
                }
                break;
            }
            default: {
                int defaultFlag = BaseFragment.DEFAULT_FLAG;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                if (granted) {
                    Function1 callback = fragment.dialogCallback;
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                } else {
                    Function1 callback = fragment.dialogCallback;
                    if (callback != null) {
                        callback.invoke(Boolean.FALSE);
                    }
                    // Unlike type 0, this branch skips the dialog when no activity is attached,
                    // and it loads the strings only after that check.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        PermissionDialogHelper dialogHelper = new PermissionDialogHelper(activity, 5);
                        String string3 = fragment.getString(R.string.read_media_permission);
                        AppUtilsKt.checkNotNullExpressionValue(string3, "getString(R.string.read_media_permission)");
                        String string4 = fragment.getString(R.string.require_this_permission_to_continue);
                        AppUtilsKt.checkNotNullExpressionValue(string4, "getString(\n             \u2026nue\n                    )");
                        dialogHelper.showDialog(string3, string4, new SwitchLambda(fragment, 24));
                    }
                }
                break;
            }
        }
    }
}
