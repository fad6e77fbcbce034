/*
 * Reacts to a boolean permission result for a HomeMenuFragment. Type 0 logs the result and, when
 * it is granted, closes the progress dialog if it is showing and navigates to
 * pictureSelectionFragment with fromSelection set. Any other type opens the gallery when the
 * permission is granted. A false result does nothing apart from type 0's log line.
 */
package app.ui.tasks;

import android.app.Dialog;
import android.os.Bundle;

import android.util.Log;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

public final class PermissionGrantedHandler extends Lambda implements Function1 {
    public final int type;
    public final HomeMenuFragment fragment;

    public PermissionGrantedHandler(HomeMenuFragment homeMenuFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = homeMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            default:
                invoke(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    public final void invoke(boolean granted) {
        int i = this.type;
        HomeMenuFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Log.d(fragment.logTag, "onResume: granted " + granted);
                if (granted) {
                    // The dialog is dismissed before navigating, and only when it exists and is
                    // showing. The second read is checked again and throws if the field was
                    // cleared in between.
                    Dialog dialog = fragment.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        BottomSheetDialog appDialog = fragment.progressDialog;
                        if (appDialog == null) {
                            AppUtilsKt.throwUninitialized("dialog");
                            throw null;
                        }
                        appDialog.dismiss();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromSelection", true);
                    // findNavController throws if the fragment is not hosted inside a navigation
                    // host.
                    NavHostFragment.findNavController(fragment).navigate(R.id.pictureSelectionFragment, bundle, null);
                }
                return;
            default:
                if (granted) {
                    fragment.openGallery();
                }
                return;
        }
    }
}
