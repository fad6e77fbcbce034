package aod.listeners;

import android.widget.TextView;

import app.gartavo.model.ChargingStatus;
import app.ui.binding.LayoutBinding;

import L7.y_2;
import P7.e_2;
import R7.h_2;
import Y7.p_2;

/**
 * Renders each ChargingStatus into LayoutBinding as a "Charging" or "Unplugged" label plus a
 * percentage.
 */
public final class BatteryStatusBindingCoroutine extends h_2 implements p_2 {
    public Object batteryInfo;
    public final LayoutBinding $binding;

    public BatteryStatusBindingCoroutine(LayoutBinding layoutBinding, e_2 continuation) {
        super(2, continuation);
        this.$binding = layoutBinding;
    }

    /**
     * Creates a fresh instance per emission and stores the emitted value in batteryInfo, which j
     * reads. The instance that receives invoke is not itself run.
     */
    @Override
    public final e_2 f(Object obj, e_2 continuation) {
        BatteryStatusBindingCoroutine batteryStatusBindingCoroutine = new BatteryStatusBindingCoroutine(this.$binding, continuation);
        batteryStatusBindingCoroutine.batteryInfo = obj;
        return batteryStatusBindingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BatteryStatusBindingCoroutine batteryStatusBindingCoroutine = (BatteryStatusBindingCoroutine) f((ChargingStatus) obj, (e_2) obj2);
        y_2 unit2 = y_2.a;
        batteryStatusBindingCoroutine.j(unit2);
        return unit2;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String label;
        ChargingStatus chargingStatus = (ChargingStatus) this.batteryInfo;
        LayoutBinding layoutBinding = this.$binding;
        TextView textView = layoutBinding.textView4;
        // MediaAndBatteryReceiver also sets isCharging for a full battery, so "Charging" covers
        // that case too.
        if (chargingStatus.isCharging) {
            label = "Charging";
        } else {
            label = "Unplugged";
        }
        textView.setText(label);
        // The percentage is an integer with a "%" suffix; 45 gives "45%".
        layoutBinding.textView25.setText(chargingStatus.chargingPercentage + "%");
        return y_2.a;
    }
}
