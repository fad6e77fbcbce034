package analytics.navigation;

import app.jalnetor.service.ServiceEntryPoint;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's service component: holds only the application component, with no activity (services).
 */
public final class ScopedComponent implements ServiceComponent, ServiceEntryPoint, GeneratedComponent {
    public final AppComponent singletonImpl;

    public ScopedComponent(AppComponent appComponent) {
        this.singletonImpl = appComponent;
    }
}
