/*
 * Writes the same charging label and percentage as the LayoutBinding variant, but into an
 * AlarmFragmentBinding, whose chargingText and percentText are cast to TextView. Here f builds the
 * new instance that holds the status. j holds the body and is reached both from invoke directly
 * and from invokeSuspend.
 */
package aod.listeners;

import android.widget.TextView;

import app.gartavo.model.ChargingStatus;
import app.ui.alarm.AlarmFragmentBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BatteryStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by f; j casts it to ChargingStatus, so it must hold one by the time j runs.
     */
    public Object status;
    public final AlarmFragmentBinding $binding;

    public BatteryStatusCoroutine(AlarmFragmentBinding alarmFragmentBinding, Continuation continuation) {
        super(2, continuation);
        this.$binding = alarmFragmentBinding;
    }

    public final Continuation f(Object obj, Continuation continuation) {
        BatteryStatusCoroutine batteryStatusCoroutine = new BatteryStatusCoroutine(this.$binding, continuation);
        batteryStatusCoroutine.status = obj;
        return batteryStatusCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The direct call to j runs the body on the calling thread without suspending and returns
        // Unit.
        BatteryStatusCoroutine batteryStatusCoroutine = (BatteryStatusCoroutine) f((ChargingStatus) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        batteryStatusCoroutine.j(unit2);
        return unit2;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        // Delegating here means that resuming through the coroutine machinery and the direct call
        // in invoke run the same body.
        return j(obj);
    }

    public final Object j(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String label;
        ChargingStatus chargingStatus = (ChargingStatus) this.status;
        AlarmFragmentBinding alarmFragmentBinding = this.$binding;
        // Because of these casts, both binding fields must hold TextView instances, or j fails
        // with a ClassCastException.
        TextView textView = (TextView) alarmFragmentBinding.chargingText;
        if (chargingStatus.isCharging) {
            label = "Charging";
        } else {
            label = "Unplugged";
        }
        textView.setText(label);
        ((TextView) alarmFragmentBinding.percentText).setText(chargingStatus.chargingPercentage + "%");
        return Unit.INSTANCE;
    }
}
