package app.missions;

import Y7.a_2;
import Z7.j_2;

import app.alarm.model.MissionGeneratorKt;

public final class FreshInstanceProvider extends j_2 implements a_2 {
   public static final FreshInstanceProvider INSTANCE = new FreshInstanceProvider(0);

    /**
     * Each call builds a new MissionGeneratorKt, so no generator is shared between callers.
     */
    @Override  public final Object invoke() {
        return new MissionGeneratorKt();
    }

    public FreshInstanceProvider(int arity) {
        super(arity);
    }
}
