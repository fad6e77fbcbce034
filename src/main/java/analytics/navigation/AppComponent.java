/*
 * Application-wide Hilt component that holds singleton providers for the two Room databases, the
 * HTTP stack and the wallpaper API. Each provider is a ServiceFactory index wrapped in
 * DoubleCheck, so its object is built on the first get and then reused. The providers reach each
 * other through this component: the wallpaper API reads retrofit, retrofit reads okHttpClient, and
 * okHttpClient reads loggingInterceptor. For that reason the field order below only matters if
 * something calls get inside the constructor. The component also hands out builders for
 * retained-activity and service components, and both are backed by this instance.
 */
package analytics.navigation;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import base.ComponentEntryPoint;
import base.DismissEntryPoint;
import base.SnoozeEntryPoint;

import modules.AppModule;

public final class AppComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, ComponentEntryPoint, DismissEntryPoint, SnoozeEntryPoint, GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, base.AppEntryPoint {
    public final Provider alarmDatabase;
    public final Provider jalneTorDatabase;
    public final Provider loggingInterceptor;
    public final AppModule module;
    public final Provider okHttpClient;
    public final Provider retrofit;
    public final AppComponent self = this;
    public final Provider wallpaperApi;

    public AppComponent(AppModule appModule) {
        this.module = appModule;
        // DoubleCheck keeps the first value its ServiceFactory returns, so every later get on
        // these fields yields that same object. Index 0 is the alarm database, 4 the logging
        // interceptor, 3 the client, 2 Retrofit, 1 the API and 5 the edge-lights database.
        this.alarmDatabase = DoubleCheck.provider(new ServiceFactory(this, 0));
        this.loggingInterceptor = DoubleCheck.provider(new ServiceFactory(this, 4));
        this.okHttpClient = DoubleCheck.provider(new ServiceFactory(this, 3));
        this.retrofit = DoubleCheck.provider(new ServiceFactory(this, 2));
        this.wallpaperApi = DoubleCheck.provider(new ServiceFactory(this, 1));
        this.jalneTorDatabase = DoubleCheck.provider(new ServiceFactory(this, 5));
    }

    /** A retained component per activity (kept across configuration changes). */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is not passed on, and build does not depend on it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each build makes a new SingletonComponent, constructed from this application
                // component.
                return new SingletonComponent(AppComponent.this);
            }
        };
    }

    /** A service component per Hilt service. */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The service instance is dropped, so every ServiceComponent is built the same way
                // regardless of which service asked.
                return this;
            }

            @Override
            public ServiceComponent build() {
                // Each build returns a new ScopedComponent over this component.
                return new ScopedComponent(AppComponent.this);
            }
        };
    }

    /** Hilt's fragment getContext() fix flag (FragmentGetContextFix): no module disables it, so the set is empty. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
