package favorites;

/**
 * Repository over the favourites DAO of AlarmDatabase, as RepositoryFactory (index 3) builds it for FavoriteViewModel;
 * no caller reads anything from it beyond construction.
 */
public final class FavoriteRepository {
    public final FavoriteDao dao;

    public FavoriteRepository(FavoriteDao dao) {
        this.dao = dao;
    }
}
