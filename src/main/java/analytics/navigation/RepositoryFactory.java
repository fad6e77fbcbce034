/*
 * Per-index Provider used by ScopedComponent2, where each get builds a new view model and its
 * repository. The databases and the wallpaper API come from the application component's
 * DoubleCheck providers, so they are shared even though the view models are not. By the code,
 * index 0 yields GenerateAIClockViewModel and 1 AlarmViewModel. Index 2 yields
 * AlarmEditorViewModel, 3 FavoriteViewModel, 4 JalneTorViewModel and 5 ClockViewModel. Any index
 * outside 0 to 5 throws an AssertionError that carries the index.
 */
package analytics.navigation;

import alarm.db.cursor.AlarmDao;
import alarm.db.cursor.AlarmDaoHolder;

import app.alarms.AlarmViewModel;
import app.clock2.AlarmEditorViewModel;
import app.jalnetor.state.JalneTorViewModel;
import app.remote.requests.ClockViewModel;
import app.util2.AppUtilsKt;
import app.work.AlarmRepository;
import app.work.CoroutineScopes;
import app.work.JalneTorRepository;
import app.work.OverlayManager;

import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase;
import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi;

import favorites.FavoriteDao;
import favorites.FavoriteRepository;
import favorites.FavoriteViewModel;

import javax.inject.Provider;

import app.binding.MissionStepBinding;

import viewmodels.GenerateAIClockViewModel;

import R6.JalneTorDao;

/**
 * Builds objects by index: 0 PromptRepository, 1 AlarmViewModel, 2 AlarmEditorViewModel, 3
 * FavoriteViewModel, 4 JalneTorViewModel, 5 ClockViewModel. Go by these indices rather than the
 * field names in ScopedComponent2.
 */
public final class RepositoryFactory implements Provider<Object> {
    public final ScopedComponent2 component;
    public final int index;

    public RepositoryFactory(ScopedComponent2 scopedComponent2, int i) {
        this.component = scopedComponent2;
        this.index = i;
    }

    @Override
    public final Object get() {
        int i = this.index;
        // Index 0 needs only the wallpaper API, which is built on first use from Retrofit over
        // OkHttp.
        if (i == 0) {
            RetrofitServiceWallpaperApi api = (RetrofitServiceWallpaperApi) this.component.component.wallpaperApi.get();
            AppUtilsKt.checkParameterNotNull(api, "api");
            return new GenerateAIClockViewModel(api);
        }
        // The alarm DAO is taken from the shared alarm database and wrapped in a new
        // AlarmRepository.
        if (i == 1) {
            AlarmDatabase alarmDatabase = (AlarmDatabase) this.component.component.alarmDatabase.get();
            AppUtilsKt.checkParameterNotNull(alarmDatabase, "database");
            AlarmDao alarmDao = alarmDatabase.alarmDao();
            CoroutineScopes.checkNotNull(alarmDao);
            AlarmRepository alarmRepository = new AlarmRepository(alarmDao);
            return new AlarmViewModel(alarmRepository);
        }
        // The editor needs two DAOs from the alarm database, both of which go into one
        // JalneTorRepository.
        if (i == 2) {
            AppComponent appComponent = this.component.component;
            AlarmDatabase alarmDatabase2 = (AlarmDatabase) appComponent.alarmDatabase.get();
            AppUtilsKt.checkParameterNotNull(alarmDatabase2, "database");
            AlarmDao dao = alarmDatabase2.alarmDao();
            CoroutineScopes.checkNotNull(dao);
            // The second get returns the cached database, so both DAOs come from the same
            // instance.
            AlarmDatabase alarmDatabase3 = (AlarmDatabase) appComponent.alarmDatabase.get();
            AppUtilsKt.checkParameterNotNull(alarmDatabase3, "database");
            FavoriteDao alarmDaoHolder = alarmDatabase3.favoriteDao();
            CoroutineScopes.checkNotNull(alarmDaoHolder);
            JalneTorRepository jalneTorRepository = new JalneTorRepository(dao, alarmDaoHolder);
            return new AlarmEditorViewModel(jalneTorRepository);
        }
        // Favorites live in the alarm database, not in the edge-lights one.
        if (i == 3) {
            AlarmDatabase alarmDatabase4 = (AlarmDatabase) this.component.component.alarmDatabase.get();
            AppUtilsKt.checkParameterNotNull(alarmDatabase4, "database");
            FavoriteDao favoriteDao = alarmDatabase4.favoriteDao();
            CoroutineScopes.checkNotNull(favoriteDao);
            FavoriteRepository favoriteRepository = new FavoriteRepository(favoriteDao);
            return new FavoriteViewModel(favoriteRepository);
        }
        // Only this index uses the edge-lights database. Its DAO is wrapped in an OverlayManager,
        // which becomes the view model's repository.
        if (i == 4) {
            JalneTorDatabase jalneTorDatabase = (JalneTorDatabase) this.component.component.jalneTorDatabase.get();
            AppUtilsKt.checkParameterNotNull(jalneTorDatabase, "database");
            JalneTorDao jalneTorDao = jalneTorDatabase.getJalneTorDao();
            CoroutineScopes.checkNotNull(jalneTorDao);
            OverlayManager jalneTorRepository2 = new OverlayManager(jalneTorDao);
            return new JalneTorViewModel(jalneTorRepository2);
        }
        // Indices 0 to 4 have already returned, so only 5 passes this check.
        if (i != 5) {
            throw new AssertionError(i);
        }
        RetrofitServiceWallpaperApi remoteDataSource = (RetrofitServiceWallpaperApi) this.component.component.wallpaperApi.get();
        // The API is wrapped in a MissionStepBinding, which ClockViewModel takes as its data
        // source.
        MissionStepBinding wallpaperLocalSource = new MissionStepBinding(remoteDataSource);
        return new ClockViewModel(wallpaperLocalSource);
    }
}
