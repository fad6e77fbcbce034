/*
 * Shows one ChargingStatus in a LayoutBinding. textView4 gets "Charging" or "Unplugged" from
 * isCharging, and textView25 gets chargingPercentage with a "%" suffix. For each value, invoke
 * gets a new instance from create, which copies the binding and stores the value in status. It
 * then runs that instance's invokeSuspend at once on the calling thread.
 */
package aod.ui.inflate;

import android.widget.TextView;

import app.gartavo.model.ChargingStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.binding.LayoutBinding;
import app.util2.ValueNames;

public final class BatteryChargingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Set by create and cast to ChargingStatus in invokeSuspend, so it must be set before
             * invokeSuspend runs.
             */
            public Object status;
            public final LayoutBinding binding;

    public BatteryChargingCollector(LayoutBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure throws only for a failed Result. invoke always passes Unit.INSTANCE,
        // which passes the check.
        kotlin.ResultKt.throwOnFailure(result);
        ChargingStatus status = (ChargingStatus) this.status;
        TextView statusView = binding.textView4;
        statusView.setText(status.isCharging ? "Charging" : "Unplugged");
        String percentText = ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%");
        binding.textView25.setText(percentText);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BatteryChargingCollector continuation = new BatteryChargingCollector(binding, completion);
        continuation.status = value;
        return continuation;
    }



    /**
     * A value that is not a ChargingStatus throws ClassCastException before any view changes. The
     * invokeSuspend result is dropped and Unit.INSTANCE is returned.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        ((BatteryChargingCollector) this.create((ChargingStatus) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
