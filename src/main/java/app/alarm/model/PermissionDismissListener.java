/*
 * Click listener that closes an AlarmPermissionActivity. onClick checks that the stored activity
 * reference is non-null and then calls finish on it.
 */
package app.alarm.model;

import android.view.View;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity;

public final class PermissionDismissListener implements View.OnClickListener {
    public final int variant;
    public final AlarmPermissionActivity activity;

    public PermissionDismissListener(AlarmPermissionActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    // Every variant closes the activity.
    @Override
    public final void onClick(View view) {
        AlarmPermissionActivity alarmPermissionActivity = this.activity;
        int defaultIndex = AlarmPermissionActivity.DEFAULT_INDEX;
        // A null activity fails this check before finish is reached, so the listener must be built
        // with a real activity.
        AppUtilsKt.checkParameterNotNull(alarmPermissionActivity, "this$0");
        alarmPermissionActivity.finish();
    }
}
