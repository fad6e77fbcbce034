/*
 * Zero-argument lambda whose behavior depends on mode, shared through three ready-made instances
 * for modes 1, 2 and 3. Mode 0 writes a debug log line and returns FALSE. Mode 1 passes TRUE to
 * CallbackRegistry.resultCallback when one is registered and returns Unit. Modes 2, 3 and any
 * other value reach the inner default branch and return Unit without side effects.
 */
package app.ui.tasks;

import android.util.Log;

import app.events.CallbackRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentStateLambda extends Lambda implements Function0 {
    /**
     * HomeFragmentClickHandler uses this shared instance as its dialog's confirm action.
     */
    public static final HomeFragmentStateLambda firstVariant = new HomeFragmentStateLambda(1);
    public static final HomeFragmentStateLambda secondVariant = new HomeFragmentStateLambda(2);
    public static final HomeFragmentStateLambda thirdVariant = new HomeFragmentStateLambda(3);
    /**
     * Fixed at construction. The static instances use 1-3, so mode 0 is reached only through a
     * newly constructed instance.
     */
    public final int mode;

    public HomeFragmentStateLambda(int i) {
        super(0);
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Log.d("argumentsHome", "onCreate: arguments 3");
                return Boolean.FALSE;
            }
            case 1:
                // Only the first variant notifies the registered callback
                switch (mode) {
                    case 1: {
                        Function1 callback = CallbackRegistry.resultCallback;
                        // A null callback is skipped, so invoking before anything registers does
                        // nothing and still returns Unit.
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            case 2:
                // mode is 2 here, so the inner switch takes its default branch and nothing is
                // notified.
                switch (mode) {
                    case 1: {
                        Function1 callback = CallbackRegistry.resultCallback;
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            default:
                // Reached for mode 3 (thirdVariant) or any other value; the inner switch acts only
                // on 1, so this just returns Unit.
                switch (mode) {
                    case 1: {
                        Function1 callback = CallbackRegistry.resultCallback;
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return unit;
        }
    }
}
