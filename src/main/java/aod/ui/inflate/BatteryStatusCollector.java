package aod.ui.inflate;

import android.widget.TextView;

import app.gartavo.model.ChargingStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.binding.AodAnalogBinding;
import app.util2.ValueNames;

/**
 * Writes one ChargingStatus into the status and percent labels of an AodAnalogBinding. Each
 * value gets its own instance from create, which carries the binding across.
 */
public final class BatteryStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object status;
            public final AodAnalogBinding binding;

    public BatteryStatusCollector(AodAnalogBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    /**
     * Sets text on views, so it must run on the main thread.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // status is set only by create. If it is missing, this fails.
        ChargingStatus status = (ChargingStatus) this.status;
        TextView statusView = binding.tvIsCharging;
        statusView.setText(status.isCharging ? "Charging" : "Unplugged");
        // The percent label is chargingPercentage followed by %, e.g. 57 gives 57%.
        String percentText = ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%");
        binding.tvChargingStatus.setText(percentText);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BatteryStatusCollector continuation = new BatteryStatusCollector(binding, completion);
        continuation.status = value;
        return continuation;
    }



    /**
     * Runs the update at once on the calling thread and always returns Unit.INSTANCE. A
     * value that is not a ChargingStatus throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        ((BatteryStatusCollector) this.create((ChargingStatus) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
