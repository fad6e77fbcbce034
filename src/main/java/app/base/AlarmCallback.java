/*
 * Wraps the receiver's work as a no-argument Kotlin function that always returns Unit; only kind 1
 * does anything, and other kinds return at once.
 */
package app.base;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * ClockSettingsReceiver's work, run through withTryCatch. Kind 1 (a received broadcast) launches
 * ApplyClockSettings on the IO dispatcher.
 */
public final class AlarmCallback implements Function0 {
    public final ClockSettingsReceiver receiver;
    public final Context context;
    public final int kind;

    public AlarmCallback(ClockSettingsReceiver receiver, Context context, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // A new scope with no parent job is made on each call. invoke returns before
                // ApplyClockSettings finishes, and nothing here waits for it or cancels it. The IO
                // dispatcher keeps that work off the calling thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyClockSettings(this.receiver, this.context, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
