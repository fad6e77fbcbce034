package favorites;

import androidx.lifecycle.ViewModel;

/**
 * Hilt view model of the favourites (RepositoryFactory index 3, a key of the activity's view-model map); no caller
 * reads anything from it beyond construction.
 */
public final class FavoriteViewModel extends ViewModel {
    public final FavoriteRepository repository;

    public FavoriteViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }
}
