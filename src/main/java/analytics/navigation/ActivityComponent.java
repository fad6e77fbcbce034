/*
 * Acts as the Hilt activity-level component for one Activity. SingletonComponent's activity
 * builder creates it with the application component, the retained component and the activity. It
 * gives Hilt two things. One is a view-model factory whose key map lists six view-model classes
 * and whose builder makes a ScopedComponent2 from the application component and a
 * SavedStateHandle. The other is a fragment builder that pairs a Fragment with this component in
 * an EntryPointComponent. Fragments reach the same key map through that back-reference, so the map
 * and builder defined here serve both activities and their fragments.
 */
package analytics.navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.alarms.AlarmViewModel;
import app.clock2.AlarmEditorViewModel;
import app.jalnetor.state.JalneTorViewModel;
import app.remote.requests.ClockViewModel;
import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity_GeneratedInjector;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import favorites.FavoriteViewModel;

import java.util.HashMap;
import java.util.Map;

import viewmodels.GenerateAIClockViewModel;

public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, AlarmActivity_GeneratedInjector {
    public final Activity activity;
    public final AppComponent application;
    public final ActivityComponent self = this;
    public final SingletonComponent singletonComponent;

    /**
     * All three references are stored as given; singletonComponent is the retained component whose
     * builder created this one.
     */
    public ActivityComponent(AppComponent appComponent, SingletonComponent singletonComponent, Activity activity) {
        this.application = appComponent;
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    /** AlarmActivity has no injected members. */
    @Override
    public void injectAlarmActivity(AlarmActivity alarmActivity) {
    }

    /**
     * The view models Hilt builds (keys of the view-model map; the published build kept them as the
     * shrunk names "f7.b", "u6.m", ...): the six RepositoryFactory makes.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
        CoroutineScopes.checkNonNegative(6, "expectedSize");
        // A new map and a new ViewModelComponentBuilder are made on every call, so each caller
        // gets its own factory object. Only the keys carry information, since every value is
        // Boolean.TRUE.
        Map<Class<?>, Boolean> keys = new HashMap<>(6);
        keys.put(GenerateAIClockViewModel.class, Boolean.TRUE);
        keys.put(AlarmViewModel.class, Boolean.TRUE);
        keys.put(AlarmEditorViewModel.class, Boolean.TRUE);
        keys.put(FavoriteViewModel.class, Boolean.TRUE);
        keys.put(JalneTorViewModel.class, Boolean.TRUE);
        keys.put(ClockViewModel.class, Boolean.TRUE);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
            // Holds the handle Hilt passes in until build(); if savedStateHandle() was never
            // called, build() hands null to ScopedComponent2.
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // The view-model component is built from the application component and the saved
                // state only; neither the activity nor this component is passed in.
                return new ScopedComponent2(application, savedStateHandle);
            }
        });
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to createViewModelFactory, so every call yields a new factory with the same
        // six keys.
        return createViewModelFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder; fragment() must be called before build(), otherwise the
        // EntryPointComponent receives a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // ActivityComponent.this is passed so that the fragment component can call back
                // into this activity component for its view-model factory.
                return new EntryPointComponent(ActivityComponent.this, fragment);
            }
        };
    }
}
