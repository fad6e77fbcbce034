/*
 * View-model-scoped Hilt component that maps each supported view model class to a
 * RepositoryFactory index. It creates the six factories once in the constructor, and they build
 * view models from the application component's shared providers. The assisted map is empty, so
 * every view model here comes from the plain map.
 */
package analytics.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.alarms.AlarmViewModel;
import app.clock2.AlarmEditorViewModel;
import app.jalnetor.state.JalneTorViewModel;
import app.remote.requests.ClockViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import favorites.FavoriteViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import viewmodels.GenerateAIClockViewModel;

public final class ScopedComponent2 implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Field names do not match what the providers build. remoteDataSource makes
     * GenerateAIClockViewModel, alarmLocalDataSource makes AlarmViewModel and alarmRepository
     * makes AlarmEditorViewModel. alarmDaoProvider makes FavoriteViewModel, jalneTorDaoProvider
     * makes JalneTorViewModel and wallpaperRemoteSource makes ClockViewModel.
     */
    public final RepositoryFactory alarmDaoProvider;
    public final RepositoryFactory alarmLocalDataSource;
    public final RepositoryFactory alarmRepository;
    public final AppComponent component;
    public final RepositoryFactory jalneTorDaoProvider;
    public final RepositoryFactory remoteDataSource;
    public final RepositoryFactory wallpaperRemoteSource;

    /**
     * The SavedStateHandle is not stored, so none of the factories receives it.
     */
    public ScopedComponent2(AppComponent appComponent, SavedStateHandle savedStateHandle) {
        this.component = appComponent;
        this.remoteDataSource = new RepositoryFactory(this, 0);
        this.alarmLocalDataSource = new RepositoryFactory(this, 1);
        this.alarmRepository = new RepositoryFactory(this, 2);
        this.alarmDaoProvider = new RepositoryFactory(this, 3);
        this.jalneTorDaoProvider = new RepositoryFactory(this, 4);
        this.wallpaperRemoteSource = new RepositoryFactory(this, 5);
    }

    /** Which provider makes which view model. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The map is sized for its six entries. Every call builds a new map, but the same factory
        // objects go into it.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>(6);
        map.put(GenerateAIClockViewModel.class, (Provider) remoteDataSource);
        map.put(AlarmViewModel.class, (Provider) alarmLocalDataSource);
        map.put(AlarmEditorViewModel.class, (Provider) alarmRepository);
        map.put(FavoriteViewModel.class, (Provider) alarmDaoProvider);
        map.put(JalneTorViewModel.class, (Provider) jalneTorDaoProvider);
        map.put(ClockViewModel.class, (Provider) wallpaperRemoteSource);
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here uses assisted injection, so the assisted map is empty.
        return Collections.emptyMap();
    }
}
