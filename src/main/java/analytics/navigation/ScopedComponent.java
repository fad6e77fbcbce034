package analytics.navigation;

import service.WallpaperServiceComponent;

import app.jalnetor.service.ServiceEntryPoint;

import generated.GeneratedComponent;

/**
 * Holds only the application component, with no activity, since it serves wallpaper service code.
 */
public final class ScopedComponent implements WallpaperServiceComponent, ServiceEntryPoint, GeneratedComponent {
    public final AppComponent singletonImpl;

    public ScopedComponent(AppComponent appComponent) {
        this.singletonImpl = appComponent;
    }
}
