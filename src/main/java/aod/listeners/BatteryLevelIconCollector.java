/*
 * Coroutine block that shows a ChargingStatus on a LayoutBinding. imageView1 gets the icon that
 * JalneTorSheetUtils.iconForPercent picks for the percentage. textView5 gets the percentage with a
 * "%" suffix. invoke builds a fresh copy through create, which stores the status in state, then
 * runs its body at once.
 */
package aod.listeners;

import app.gartavo.model.ChargingStatus;
import app.jalnetor.dialog.JalneTorSheetUtils;
import app.ui.binding.LayoutBinding;
import app.util2.ValueNames;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BatteryLevelIconCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LayoutBinding binding;

    public BatteryLevelIconCollector(LayoutBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so state never leaks between emitted values; only the
        // binding is shared.
        BatteryLevelIconCollector collector = new BatteryLevelIconCollector(this.binding, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a ChargingStatus, or this cast throws before any view changes.
        BatteryLevelIconCollector callback = (BatteryLevelIconCollector) create((ChargingStatus) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before touching the views.
        kotlin.ResultKt.throwOnFailure(result);
        ChargingStatus status = (ChargingStatus) this.state;
        LayoutBinding binding = this.binding;

        // iconForPercent yields a drawable resource ID for imageView1, since it goes straight into
        // setImageResource.
        binding.imageView1.setImageResource(JalneTorSheetUtils.iconForPercent(status.chargingPercentage));

        binding.textView5.setText(ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%"));
        return Unit.INSTANCE;
    }
}
