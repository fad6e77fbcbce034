/*
 * Coroutine block that shows a ChargingStatus on a LayoutBinding. imageView2 gets the icon that
 * JalneTorSheetUtils.iconForPercent picks for the percentage. textView8 gets the percentage with a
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

public final class BatteryIconCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LayoutBinding binding;

    public BatteryIconCollector(LayoutBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so state is not shared between emitted values; only the
        // binding carries over.
        BatteryIconCollector collector = new BatteryIconCollector(this.binding, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a ChargingStatus; any other type fails this cast before anything is drawn.
        BatteryIconCollector callback = (BatteryIconCollector) create((ChargingStatus) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ChargingStatus status = (ChargingStatus) this.state;
        LayoutBinding binding = this.binding;
        // iconForPercent yields a drawable resource ID, since it is passed straight to
        // setImageResource.
        binding.imageView2.setImageResource(JalneTorSheetUtils.iconForPercent(status.chargingPercentage));
        binding.textView8.setText(ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%"));
        return Unit.INSTANCE;
    }
}
