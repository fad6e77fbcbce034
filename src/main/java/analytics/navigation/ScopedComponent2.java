package analytics.navigation;

import components.ComponentHolder;

import viewmodel.ViewModelComponent;

/**
 * Its factories build a fresh object on every get(), while databases and the API come from
 * AppComponent.
 */
public final class ScopedComponent2 implements ViewModelComponent, ComponentHolder {
    public final RepositoryFactory alarmDaoProvider;
    public final RepositoryFactory alarmLocalDataSource;
    public final RepositoryFactory alarmRepository;
    public final AppComponent component;
    public final RepositoryFactory jalneTorDaoProvider;
    public final RepositoryFactory remoteDataSource;
    public final RepositoryFactory wallpaperRemoteSource;

    public ScopedComponent2(AppComponent appComponent, SheetTouchListener sheetTouchListener) {
        this.component = appComponent;
        // Indices follow RepositoryFactory's cases, not these field names.
        this.remoteDataSource = new RepositoryFactory(this, 0);
        this.alarmLocalDataSource = new RepositoryFactory(this, 1);
        this.alarmRepository = new RepositoryFactory(this, 2);
        this.alarmDaoProvider = new RepositoryFactory(this, 3);
        this.jalneTorDaoProvider = new RepositoryFactory(this, 4);
        this.wallpaperRemoteSource = new RepositoryFactory(this, 5);
    }
}
