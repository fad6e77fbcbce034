package analytics.navigation;

import app.base.ApiProvider;
import app.base.AppBindings;
import app.base.RepositoryProvider;
import app.base.ServiceProvider;

import components.ComponentHolder;

import inject.InstanceProvider;
import inject.ProviderUtils;

import managers.ContextHolder;
import managers.ExtrasProvider;

import modules.AppModule;

import providers.ComponentProvider;

/**
 * Root component holding the application-wide providers; ServiceFactory reads these fields when a
 * provider is asked for its value, not when it is created.
 */
public final class AppComponent implements AppBindings, ServiceProvider, RepositoryProvider, ApiProvider, WallpaperHolder, ComponentProvider, ContextHolder, ExtrasProvider, ComponentHolder {
    public final InstanceProvider alarmDatabase;
    public final InstanceProvider jalneTorDatabase;
    public final InstanceProvider loggingInterceptor;
    public final AppModule module;
    public final InstanceProvider okHttpClient;
    public final InstanceProvider retrofit;
    public final AppComponent self = this;
    public final InstanceProvider wallpaperApi;

    public AppComponent(AppModule appModule) {
        this.module = appModule;
        // Numbers must match ServiceFactory's cases. Dependencies are looked up at get() time, so
        // the order of these lines does not matter.
        this.alarmDatabase = ProviderUtils.cached(new ServiceFactory(this, 0));
        this.loggingInterceptor = ProviderUtils.cached(new ServiceFactory(this, 4));
        this.okHttpClient = ProviderUtils.cached(new ServiceFactory(this, 3));
        this.retrofit = ProviderUtils.cached(new ServiceFactory(this, 2));
        this.wallpaperApi = ProviderUtils.cached(new ServiceFactory(this, 1));
        this.jalneTorDatabase = ProviderUtils.cached(new ServiceFactory(this, 5));
    }
}
