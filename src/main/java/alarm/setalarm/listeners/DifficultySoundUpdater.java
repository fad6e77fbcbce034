/*
 * Collects a flow and stores each emitted value in a shared Ref.ObjectRef holder, so the code that
 * created the holder can read the latest value. Variant 0 expects a DifficultyLevel and every
 * other variant expects a sound path String. Both kinds are logged under the fragment's tag. The
 * holder is one untyped slot, so each holder should be fed by one variant only.
 */
package alarm.setalarm.listeners;

import android.util.Log;

import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class DifficultySoundUpdater implements FlowCollector {
    public final int variant;

    /**
     * Holder shared with the creating code. It is overwritten on each emission, so only the most
     * recent value survives.
     */
    public final Ref.ObjectRef holder;

    public final SetAlarmFragment fragment;

    public DifficultySoundUpdater(Ref.ObjectRef holder, SetAlarmFragment setAlarmFragment, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.fragment = setAlarmFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int variant = this.variant;
        SetAlarmFragment setAlarmFragment = this.fragment;
        Ref.ObjectRef holder = this.holder;
        switch (variant) {
            case 0:
                DifficultyLevel difficultyLevel = (DifficultyLevel) obj;
                // A wrong type throws ClassCastException at the cast, while null passes the cast
                // and is stored as is.
                holder.element = difficultyLevel;
                Log.d(setAlarmFragment.TAG, "DifficultyLevel: " + difficultyLevel);
                return Unit.INSTANCE;
            default:
                String soundPath = (String) obj;
                holder.element = soundPath;
                Log.d(setAlarmFragment.TAG, "soundPath: " + soundPath);
                return Unit.INSTANCE;
        }
    }
}
