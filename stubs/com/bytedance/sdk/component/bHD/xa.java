// Stand-in for the ad SDK's thread pools (xa): mo() the I/O pool, tcp(task) runs a task on it.
package com.bytedance.sdk.component.bHD;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class xa {
    private xa() {
    }

    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ad-io");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService mo() {
        return pool;
    }

    public static void tcp(Runnable task) {
        pool.execute(task);
    }
}
