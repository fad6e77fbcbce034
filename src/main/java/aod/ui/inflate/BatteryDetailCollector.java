/*
 * Writes one ChargingStatus into four views of a LayoutBinding. textView26 and textView29 both get
 * "Charging" or "Unplugged", textView6 gets the percentage after "BATTERY ", and textView3 gets
 * the percentage alone. invoke gets a fresh instance from create for each value, carrying the
 * binding over and storing the value in status, then runs invokeSuspend right away on the calling
 * thread.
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

public final class BatteryDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Holds the value given to create. invokeSuspend casts it to ChargingStatus, so a
             * missing or other value fails there.
             */
            public Object status;
        public final LayoutBinding binding;

    public BatteryDetailCollector(LayoutBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChargingStatus status = (ChargingStatus) this.status;
        TextView chargingView = binding.textView26;
        TextView secondChargingView = binding.textView29;
        chargingView.setText(status.isCharging ? "Charging" : "Unplugged");
        secondChargingView.setText(status.isCharging ? "Charging" : "Unplugged");
        // Built once and used by both percentage labels, so they always show the same number.
        String percentText = ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%");
        binding.textView6.setText("BATTERY " + percentText);
        binding.textView3.setText(percentText);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BatteryDetailCollector continuation = new BatteryDetailCollector(binding, completion);
        continuation.status = value;
        return continuation;
    }



    /**
     * The value is cast to ChargingStatus first, so another type throws ClassCastException before
     * any label changes. Unit.INSTANCE is returned whatever invokeSuspend gives.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        ((BatteryDetailCollector) this.create((ChargingStatus) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
