/*
 * Coroutine block that writes a ChargingStatus to a ColorPickerBinding. statusText shows
 * "Charging" or "Unplugged" according to isCharging. percentText shows chargingPercentage with a
 * "%" suffix. invoke creates a fresh instance holding the status in state, runs its body at once
 * and returns Unit.
 */
package aod.listeners;

import app.gartavo.model.ChargingStatus;
import app.util2.ValueNames;

import android.support.v4.media.ColorPickerBinding;
import android.widget.TextView;

import com.bumptech.glide.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BatteryLabelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ColorPickerBinding binding;

    public BatteryLabelCollector(ColorPickerBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each emitted status separate; only the binding carries
        // over.
        BatteryLabelCollector collector = new BatteryLabelCollector(this.binding, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to ChargingStatus, so any other value throws ClassCastException here.
        BatteryLabelCollector callback = (BatteryLabelCollector) create((ChargingStatus) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any text is set.
        CoroutineUtils.throwOnFailure(result);
        ChargingStatus status = (ChargingStatus) this.state;
        // statusText and percentText are cast to TextView when written, so they must hold
        // TextViews when this runs.
        ColorPickerBinding binding = this.binding;
        ((TextView) binding.statusText).setText(status.isCharging ? "Charging" : "Unplugged");
        ((TextView) binding.percentText).setText(ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%"));
        return Unit.INSTANCE;
    }
}
