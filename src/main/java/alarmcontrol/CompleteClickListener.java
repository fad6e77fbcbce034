package alarmcontrol;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

import app.jalnetor.dialog.JalneTorSheetUtils;

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import e3.h_2;


import Y7.a_2;
import Z7.o_2;

/**
 * Handles the confirm button of a mission or edge-light bottom sheet. Types 0 to 5 do the same
 * thing, and any other type takes the edge-light path.
 */
public final class CompleteClickListener implements View.OnClickListener {
    public final int type;
    public final o_2 dismissedByComplete;
    public final a_2 dismissAction;
    public final h_2 dialog;

    public CompleteClickListener(o_2 completionFlag, a_2 function0, h_2 bottomSheetDialog, int i) {
        this.type = i;
        this.dismissedByComplete = completionFlag;
        this.dismissAction = function0;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                // The flag is set before the dismiss action and the dialog dismissal. Keep this
                // order if either of them reads the flag.
                this.dismissedByComplete.a = true;
                this.dismissAction.invoke();
                // Every one of types 0 to 5 logs the same message, so the log does not tell which
                // sheet was closed.
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                this.dismissedByComplete.a = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog2.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$dialog");
                this.dismissedByComplete.a = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog3.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "$dialog");
                this.dismissedByComplete.a = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog4.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog5, "$dialog");
                this.dismissedByComplete.a = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog5.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.dismissedByComplete, "$dismissedByComplete");
                Intrinsics.checkNotNullParameter(this.dismissAction, "$dismissMissionsBottomSheet");
                h_2 bottomSheetDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "$dialog");
                this.dismissedByComplete.a = true;
                this.dismissAction.invoke();
                Log.d("BottomSheetUtils", "btComplete showMissionMathBottomSheet: ");
                bottomSheetDialog6.dismiss();
                return;
            // Edge-light path. The flag and the save action run before the dialog closes, and the
            // defaults are reset last, after the save action has already run.
            default:
                JalneTorState jalneTorState = JalneTorSheetUtils.lightState;
                o_2 completionFlag = this.dismissedByComplete;
                Intrinsics.checkNotNullParameter(completionFlag, "$elIsDismissedByComplete");
                a_2 function0 = this.dismissAction;
                Intrinsics.checkNotNullParameter(function0, "$saveBtnClicked");
                h_2 bottomSheetDialog7 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog7, "$dialog");
                completionFlag.a = true;
                function0.invoke();
                bottomSheetDialog7.dismiss();
                // Resetting happens after dismissal, so the save action and anything run during
                // dismissal still see the values before the reset.
                JalneTorSheetUtils.resetDefaults();
                return;
        }
    }
}
