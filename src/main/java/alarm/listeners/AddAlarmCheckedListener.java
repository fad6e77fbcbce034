/*
 * Handles a compound button's checked-state change for an add-alarm fragment, with the case id
 * given at construction choosing the branch.
 */
package alarm.listeners;

import android.widget.CompoundButton;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.alarms.AddAlarmFragment;

public final class AddAlarmCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final AddAlarmFragment fragment;

    public AddAlarmCheckedListener(AddAlarmFragment addAlarmFragment, int i) {
        this.caseId = i;
        this.fragment = addAlarmFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        // Case 0 and every other case id only check that the fragment reference is non-null and
        // then return, and the new checked value is never read.
        int i = this.caseId;
        AddAlarmFragment addAlarmFragment = this.fragment;
        switch (i) {
            case 0:
                int companion = AddAlarmFragment.DEFAULT_INT;
                AppUtilsKt.checkNotNullParameter(addAlarmFragment, "this$0");
                return;
            default:
                int companion2 = AddAlarmFragment.DEFAULT_INT;
                AppUtilsKt.checkNotNullParameter(addAlarmFragment, "this$0");
                return;
        }
    }
}
