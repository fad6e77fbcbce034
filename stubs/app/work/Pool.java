// Stand-in for androidx.core's synchronized object pool as the library code merged into app/messaging/SharedDelegate
// (kind 3) creates it.
package app.work;

import androidx.core.util.Pools;

public class Pool extends Pools.SynchronizedPool<Object> {
    public Pool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
