// Stand-in for the ad SDK's prioritised FutureTask (ns): a FutureTask with a priority and a kind.
package com.bytedance.sdk.component.bHD;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ns<V> extends FutureTask<V> {
    public final int priority;
    public final int kind;

    public ns(Callable<V> callable, int priority, int kind) {
        super(callable);
        this.priority = priority;
        this.kind = kind;
    }
}
