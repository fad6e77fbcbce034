/*
 * Wraps a zero-argument callback that is tied to a FragmentActivity, and $r8$classId, fixed at
 * construction, picks what it does. Ids 0 to 3 show the "Alarm Created Successfully" toast through
 * showToast and return Unit. Any other id launches AdsInitCoroutine on a new main-dispatcher scope
 * and returns the Job from launch rather than Unit.
 */
package app.alarms.onboarding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ui.tasks.AdsInitCoroutine;
import app.work.CoroutineScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class AlarmCreatedCallback extends Lambda implements Function0 {
    // picks which of the merged callbacks this instance performs
    public final int $r8$classId;
    public final FragmentActivity activity;

    /**
     * super(0) gives the Lambda base an arity of zero, which matches Function0.invoke taking no
     * arguments.
     */
    public AlarmCreatedCallback(FragmentActivity fragmentActivity, int i2) {
        super(0);
        this.$r8$classId = i2;
        this.activity = fragmentActivity;
    }

    /**
     * Shows a short toast (length 0 is Toast.LENGTH_SHORT) on the held activity. Toast needs a
     * Looper thread, so callers should be on the main thread.
     */
    public final void showToast() {
        switch (this.$r8$classId) {
            case 0:
                Toast.makeText(this.activity, "Alarm Created Successfully", 0).show();
                return;
            case 1:
                Toast.makeText(this.activity, "Alarm Created Successfully", 0).show();
                return;
            case 2:
                Toast.makeText(this.activity, "Alarm Created Successfully", 0).show();
                return;
            case 3:
                Toast.makeText(this.activity, "Alarm Created Successfully", 0).show();
                return;
            default:
                Toast.makeText(this.activity, "Alarm Created Successfully", 0).show();
                return;
        }
    }

    /**
     * The return value depends on the id: Unit for ids 0 to 3, and a coroutine Job for every other
     * id.
     */
    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                showToast();
                return Unit.INSTANCE;
            case 1:
                showToast();
                return Unit.INSTANCE;
            case 2:
                showToast();
                return Unit.INSTANCE;
            case 3:
                showToast();
                return Unit.INSTANCE;
            default:
                // Each call builds a fresh scope on Dispatchers.Main and starts a separate
                // coroutine with the activity. The scope is not stored in this object.
                return BuildersKt.launch(CoroutineScopes.createScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitCoroutine(this.activity, null));
        }
    }
}
