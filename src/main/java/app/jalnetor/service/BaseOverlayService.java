/*
 * Lazily builds the Hilt service component and, on the first onCreate, pulls the database from its
 * singleton graph to give the concrete OverLayService an OverlayManager built on that database's
 * DAO. The component manager is created once under a lock and then shared by every caller.
 * Injection runs before super.onCreate, so the manager exists before the service's own startup
 * code runs.
 */
package app.jalnetor.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import android.app.Service;

import app.util2.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import app.work.OverlayManager;

import analytics.navigation.ScopedComponent;

import R6.JalneTorDao;

import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseOverlayService extends Service implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    public volatile ServiceComponentManager serviceComponentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the second null check under
        // componentManagerLock make sure racing threads build exactly one ServiceComponentManager.
        if (serviceComponentManager == null) {
            synchronized (componentManagerLock) {
                if (serviceComponentManager == null) {
                    serviceComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return serviceComponentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ServiceEntryPoint entryPoint = (ServiceEntryPoint) this.generatedComponent();
            // The cast means any subclass must also be an OverLayService, or onCreate throws
            // ClassCastException.
            OverLayService service = (OverLayService) this;
            JalneTorDatabase database = (JalneTorDatabase) ((ScopedComponent) entryPoint).singletonImpl.jalneTorDatabase.get();
            AppUtilsKt.checkNotNullParameter(database, "database");
            JalneTorDao dao = database.getJalneTorDao();
            Intrinsics.checkNotNull(dao);
            service.overlayManager = new OverlayManager(dao);
        }
        super.onCreate();
    }
}
