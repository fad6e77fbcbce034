/*
 * Gives a service its binder and a hook to run queued pending work.
 */
package app.service;

import android.os.IBinder;

public interface ServiceBinderHost {
    IBinder getServiceBinder();

    void runPending();
}
