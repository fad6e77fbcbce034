/*
 * When invoked, this no-argument callback shows a short "Alarm Created Successfully" toast on the
 * captured activity. It then pops the set-alarm fragment's navigation back stack, which returns
 * the user to the previous destination. invoke dispatches on the variant field to
 * showCreatedAndNavigate, and every variant takes the same path, so the variant value changes
 * nothing. findNavController only finds a controller if the fragment sits inside a navigation host
 * when the callback runs.
 */
package alarm.setalarm.listeners;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlarmCreatedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final FragmentActivity activity;
    public final SetAlarmFragment fragment;

    public AlarmCreatedCallback(FragmentActivity activity, SetAlarmFragment setAlarmFragment, int variant) {
        // Arity 0 tells the Kotlin Lambda base that this is a no-argument function, matching
        // Function0.
        super(0);
        this.variant = variant;
        this.activity = activity;
        this.fragment = setAlarmFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The Unit result only satisfies the Function0 contract; callers get no data back.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                showCreatedAndNavigate();
                return unit;
            case 1:
                showCreatedAndNavigate();
                return unit;
            default:
                showCreatedAndNavigate();
                return unit;
        }
    }

    public final void showCreatedAndNavigate() {
        int variant = this.variant;
        SetAlarmFragment setAlarmFragment = this.fragment;
        FragmentActivity activity = this.activity;
        switch (variant) {
            case 0:
                // A duration of 0 is Toast.LENGTH_SHORT. The activity is used as the toast
                // context, so the toast does not depend on the fragment that popBackStack removes
                // next.
                Toast.makeText(activity, "Alarm Created Successfully", 0).show();
                NavHostFragment.findNavController(setAlarmFragment).popBackStack();
                return;
            case 1:
                Toast.makeText(activity, "Alarm Created Successfully", 0).show();
                NavHostFragment.findNavController(setAlarmFragment).popBackStack();
                return;
            default:
                Toast.makeText(activity, "Alarm Created Successfully", 0).show();
                NavHostFragment.findNavController(setAlarmFragment).popBackStack();
                return;
        }
    }
}
