/*
 * Adapts a Kotlin one-argument function to LiveData's Observer. Each emitted value, null included,
 * is passed on unchanged, and the function's return value is discarded.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The Observer the compiler made for a Kotlin lambda passed to LiveData.observe (the published
 * build merged these SAM wrappers into one class; kind was its case number): each change goes
 * to the wrapped function.
 */
public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
