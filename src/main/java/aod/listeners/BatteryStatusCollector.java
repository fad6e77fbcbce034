/*
 * Coroutine block that spreads one ChargingStatus over four views of a LayoutBinding. Two views
 * show the same charging word, and two show the percentage, one of them with a "BATTERY " prefix.
 * invoke builds a fresh copy through create, which stores the status in state, then runs its body
 * at once.
 */
package aod.listeners;

import app.gartavo.model.ChargingStatus;
import app.ui.binding.LayoutBinding;
import app.util2.ValueNames;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BatteryStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LayoutBinding binding;

    public BatteryStatusCollector(LayoutBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each emitted status in its own state; only the binding is
        // reused.
        BatteryStatusCollector collector = new BatteryStatusCollector(this.binding, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a ChargingStatus, or the cast throws before any text changes.
        BatteryStatusCollector collector = (BatteryStatusCollector) create((ChargingStatus) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any view is written.
        kotlin.ResultKt.throwOnFailure(result);
        ChargingStatus status = (ChargingStatus) this.state;
        LayoutBinding binding = this.binding;
        // isCharging true gives "Charging" and false gives "Unplugged"; the one string is reused
        // for textView29 and textView26 so they always match.
        String statusText = status.isCharging ? "Charging" : "Unplugged";
        binding.textView29.setText(statusText);
        binding.textView26.setText(statusText);
        // The label is built once and used twice: if it is "80%", textView6 shows "BATTERY 80%"
        // and textView3 shows "80%".
        String pr = ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%");
        binding.textView6.setText("BATTERY " + pr);
        binding.textView3.setText(pr);
        return Unit.INSTANCE;
    }
}
