package analytics.navigation;

import activities.GeneratedActivityComponent;

import android.app.Activity;

import binding.AnalogClockBinding;

import collections.MapBuilder;

import components.FragmentComponentBuilder;

import app.work.AlarmRepository;
import app.work.CoroutineScopes;

import fragments.AlarmFragment2;

import generated.GeneratedComponent;

import providers.MapFactory;

import viewmodel.ViewModelComponentBuilder;

/**
 * Activity-scoped component holding the application component, the singleton component and the
 * activity it was built for.
 */
public final class ActivityComponent implements GeneratedActivityComponent, AlarmFragment2, MissionSuspendLambda, ViewModelComponentBuilder, FragmentComponentBuilder, GeneratedComponent {
    public final Activity activity;
    public final AppComponent application;
    /**
     * Refers to this same instance.
     */
    public final ActivityComponent self = this;
    public final SingletonComponent singletonComponent;

    public ActivityComponent(AppComponent appComponent, SingletonComponent singletonComponent, Activity activity) {
        this.application = appComponent;
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    public final AlarmRepository createViewModelFactory() {
        // The size checked and passed to MapBuilder is 6, matching the six put calls below. Keep
        // them in step when adding or removing keys.
        CoroutineScopes.checkNonNegative(6, "expectedSize");
        MapBuilder mapBuilder = new MapBuilder(6);
        mapBuilder.put("f7.b", Boolean.TRUE);
        mapBuilder.put("u6.m", Boolean.TRUE);
        mapBuilder.put("o7.f", Boolean.TRUE);
        mapBuilder.put("N6.h", Boolean.TRUE);
        mapBuilder.put("W6.d", Boolean.TRUE);
        mapBuilder.put("e7.m", Boolean.TRUE);
        // The factory gets the key map plus a binding built from the application and singleton
        // components.
        return new AlarmRepository(28, new MapFactory(mapBuilder.build()), new AnalogClockBinding(this.application, this.singletonComponent, 0));
    }
}
