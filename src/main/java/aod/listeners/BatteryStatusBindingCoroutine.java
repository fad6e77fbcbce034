/*
 * Updates two text views of a LayoutBinding from a ChargingStatus, as a Kotlin suspend lambda that
 * takes the status and a Continuation. invoke calls create to get a fresh instance that holds the
 * status in batteryInfo. It then runs invokeSuspend directly on the calling thread, which writes
 * the charging label and the percentage text.
 */
package aod.listeners;

import android.widget.TextView;

import app.gartavo.model.ChargingStatus;
import app.ui.binding.LayoutBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BatteryStatusBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to ChargingStatus, so any other object
     * stored here fails with a ClassCastException.
     */
    public Object batteryInfo;
    public final LayoutBinding $binding;

    public BatteryStatusBindingCoroutine(LayoutBinding layoutBinding, Continuation continuation) {
        // The arity of 2 matches the two-argument invoke: the status and the Continuation.
        super(2, continuation);
        this.$binding = layoutBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BatteryStatusBindingCoroutine batteryStatusBindingCoroutine = new BatteryStatusBindingCoroutine(this.$binding, continuation);
        batteryStatusBindingCoroutine.batteryInfo = obj;
        return batteryStatusBindingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BatteryStatusBindingCoroutine batteryStatusBindingCoroutine = (BatteryStatusBindingCoroutine) create((ChargingStatus) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        batteryStatusBindingCoroutine.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String label;
        ChargingStatus chargingStatus = (ChargingStatus) this.batteryInfo;
        LayoutBinding layoutBinding = this.$binding;
        TextView textView = layoutBinding.textView4;
        // Only the boolean decides the label; the percentage plays no part in choosing it.
        if (chargingStatus.isCharging) {
            label = "Charging";
        } else {
            label = "Unplugged";
        }
        textView.setText(label);
        // A chargingPercentage of 57 shows as "57%".
        layoutBinding.textView25.setText(chargingStatus.chargingPercentage + "%");
        return Unit.INSTANCE;
    }
}
