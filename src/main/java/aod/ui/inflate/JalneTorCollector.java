/*
 * Shows one ChargingStatus in a LayoutBinding as an icon and a label. imageView2 gets the drawable
 * that JalneTorSheetUtils.iconForPercent returns for chargingPercentage, and textView8 gets that
 * percentage with a "%" suffix. isCharging is not read here. invoke gets a fresh instance from
 * create, which keeps the binding and stores the value in status, then runs its invokeSuspend at
 * once on the calling thread.
 */
package aod.ui.inflate;

import android.widget.ImageView;

import app.gartavo.model.ChargingStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.jalnetor.dialog.JalneTorSheetUtils;
import kotlin.Unit;
import app.ui.binding.LayoutBinding;
import app.util2.ValueNames;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

public final class JalneTorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Filled by create and cast to ChargingStatus in invokeSuspend.
             */
            public Object status;
            public final LayoutBinding binding;

    public JalneTorCollector(LayoutBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChargingStatus status = (ChargingStatus) this.status;
        ImageView batteryIcon = binding.imageView2;
        JalneTorState state = JalneTorSheetUtils.lightState;
        // The icon and the label both come from the same chargingPercentage.
        batteryIcon.setImageResource(JalneTorSheetUtils.iconForPercent(status.chargingPercentage));
        String percentText = ValueNames.appendIntAndString(new StringBuilder(), status.chargingPercentage, "%");
        binding.textView8.setText(percentText);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        JalneTorCollector continuation = new JalneTorCollector(binding, completion);
        continuation.status = value;
        return continuation;
    }


    /**
     * Casting to ChargingStatus comes first, so a value of another type throws ClassCastException
     * and neither view is touched.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        ((JalneTorCollector) this.create((ChargingStatus) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
