/*
 * Coroutine block that writes a ChargingStatus to a LayoutBinding. textView28 gets "Charging" or
 * "Unplugged" according to isCharging. textView2 gets the percentage with a "%" suffix. invoke
 * builds a fresh copy through create, which stores the status in state, then runs its body at
 * once.
 */
package aod.listeners;

import app.gartavo.model.ChargingStatus;
import app.ui.binding.LayoutBinding;
import app.util2.ValueNames;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChargingTextCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LayoutBinding binding;

    public ChargingTextCollector(LayoutBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call yields a separate instance with its own status; only the binding is shared.
        ChargingTextCollector collector = new ChargingTextCollector(this.binding, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a ChargingStatus, or this cast throws before any text is set.
        ChargingTextCollector callback = (ChargingTextCollector) create((ChargingStatus) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so no view changes on failure.
        kotlin.ResultKt.throwOnFailure(result);
        ChargingStatus status = (ChargingStatus) this.state;
        LayoutBinding binding = this.binding;
        binding.textView28.setText(status.isCharging ? "Charging" : "Unplugged");
        binding.textView2.setText(ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%"));
        return Unit.INSTANCE;
    }
}
