/*
 * Holds the application component and a cached ActivityRetainedLifecycle, and creates
 * ActivityComponent instances on request. The first getActivityRetainedLifecycle call creates the
 * lifecycle, and later calls return that same object. Each ActivityComponent built here receives
 * this component as its retained parent.
 */
package analytics.navigation;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Hilt's activity-retained component: one per activity across configuration changes. */
public final class SingletonComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent application;
    public final Provider<Object> statefulProvider;
    public final SingletonComponent self = this;

    public SingletonComponent(AppComponent appComponent) {
        this.application = appComponent;
        // DoubleCheck makes the provider create its value lazily on the first get and return that
        // one instance afterwards.
        this.statefulProvider = DoubleCheck.provider(new FragmentStateProvider());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider only ever yields RetainedLifecycleImpl
        // objects.
        return (ActivityRetainedLifecycle) statefulProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a fresh builder per call; activity() must precede build(), or the
        // ActivityComponent gets a null activity.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponent(application, SingletonComponent.this, activity);
            }
        };
    }
}
