/*
 * A no-argument Kotlin function object that, when invoked, shows a short toast confirming an alarm
 * was created, over the activity held by the given AlarmListAdapter. The kind value picks a branch
 * in both invoke and showToast, and every branch shows the same text and returns Unit.
 */
package app.adapters;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlarmCreatedToast extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final AlarmListAdapter adapter;

    public AlarmCreatedToast(AlarmListAdapter alarmListAdapter, int i) {
        // Passes arity 0 to Lambda, matching the no-argument invoke of Function0.
        super(0);
        this.kind = i;
        this.adapter = alarmListAdapter;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                showToast();
                return Unit.INSTANCE;
            case 1:
                showToast();
                return Unit.INSTANCE;
            default:
                showToast();
                return Unit.INSTANCE;
        }
    }

    public final void showToast() {
        switch (this.kind) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT, and the adapter's activity serves as the
                // toast's context.
                Toast.makeText(this.adapter.activity, "Alarm Created Successfully", 0).show();
                return;
            case 1:
                Toast.makeText(this.adapter.activity, "Alarm Created Successfully", 0).show();
                return;
            default:
                Toast.makeText(this.adapter.activity, "Alarm Created Successfully", 0).show();
                return;
        }
    }
}
