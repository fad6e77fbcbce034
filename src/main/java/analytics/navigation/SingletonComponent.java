package analytics.navigation;

import application.ApplicationGeneratedComponent;

import components.ComponentBuilderEntry;
import components.ServiceComponentBuilder;

import generated.GeneratedComponent;

import providers.DoubleCheck;
import providers.Provider;

public final class SingletonComponent implements ApplicationGeneratedComponent, ComponentBuilderEntry, ServiceComponentBuilder, GeneratedComponent {
    public final AppComponent application;
    public final Provider statefulProvider;
    public final SingletonComponent self = this;

    public SingletonComponent(AppComponent appComponent) {
        this.application = appComponent;
        // The provider is wrapped once per SingletonComponent, in DoubleCheck.provider.
        this.statefulProvider = DoubleCheck.provider(new FragmentStateProvider());
    }
}
