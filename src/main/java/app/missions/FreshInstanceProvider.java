/*
 * Shared zero-argument Kotlin function object; its invoke builds a new MissionGeneratorKt on every
 * call, so callers reuse INSTANCE yet each call yields a separate generator.
 */
package app.missions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.alarm.model.MissionGeneratorKt;

public final class FreshInstanceProvider extends Lambda implements Function0 {
   public static final FreshInstanceProvider INSTANCE = new FreshInstanceProvider(0);

    @Override  public final Object invoke() {
        return new MissionGeneratorKt();
    }

    public FreshInstanceProvider(int arity) {
        super(arity);
    }
}
