/*
 * Handles a sheet's complete or save button. It sets a shared completion flag, runs the caller's
 * callback and dismisses the dialog. Types 0 to 5 take identical steps and log the same debug
 * message. Any other type also calls JalneTorSheetUtils.resetDefaults after dismissing. The flag
 * is a Ref.BooleanRef, so the write made here is seen by every holder of the same Ref.
 */
package alarmcontrol;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

import app.jalnetor.dialog.JalneTorSheetUtils;

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;




public final class CompleteClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Kept as a Ref rather than a boolean so the true written on click reaches the code that
     * created the listener with the same Ref.
     */
    public final Ref.BooleanRef dismissedByComplete;
    /**
     * Called with no arguments after the flag is set and before the dialog is dismissed.
     */
    public final Function0 dismissAction;
    public final BottomSheetDialog dialog;

    public CompleteClickListener(Ref.BooleanRef completionFlag, Function0 function0, BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dismissedByComplete = completionFlag;
        this.dismissAction = function0;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 to 5 are identical: null checks, flag, callback, debug log, then dismiss.
            case 0:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                this.dismissedByComplete.element = true;
                this.dismissAction.invoke();
                // Logged after the callback returns, so the message is missing if the callback
                // throws.
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                this.dismissedByComplete.element = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog2.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$dialog");
                this.dismissedByComplete.element = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog3.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "$dialog");
                this.dismissedByComplete.element = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog4.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog5, "$dialog");
                this.dismissedByComplete.element = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog5.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                BottomSheetDialog bottomSheetDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "$dialog");
                this.dismissedByComplete.element = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog6.dismiss();
                return;
            // Any type outside 0 to 5, such as 6 or -1, takes this branch.
            default:
                JalneTorState jalneTorState = JalneTorSheetUtils.lightState;
                Ref.BooleanRef completionFlag = this.dismissedByComplete;
                // Null checks run before the flag is set, so a null holder, callback or dialog
                // leaves the flag untouched.
                Intrinsics.checkNotNullParameter(completionFlag, "$elIsDismissedByComplete");
                Function0 function0 = this.dismissAction;
                Intrinsics.checkNotNullParameter(function0, "$saveBtnClicked");
                BottomSheetDialog bottomSheetDialog7 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog7, "$dialog");
                completionFlag.element = true;
                function0.invoke();
                bottomSheetDialog7.dismiss();
                // Defaults are reset after the callback and dismiss, so the callback still sees
                // the state as it was before the reset.
                JalneTorSheetUtils.resetDefaults();
                return;
        }
    }
}
