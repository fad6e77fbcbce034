/*
 * Answers the host activity's default CreationExtras for every kind, pairing with the store and
 * factory producers of the same view-model lazy. kind does not affect the result.
 */
package alarm.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The extras producers (third argument of ViewModelLazy) of the activity-scoped view models, one kind per call site
 * (4 EventFragment, 5 PreviewAOD, 8 EmojiListFragment, 10 EmojiStaticListFragment, 11 EmojiTypeFragment, 12 and 13
 * MutualListFragment, 19 CategoriesFragment, 20 and 21 CategoriesWallpaper, 22 DownloadedWallpaperFragment,
 * 23 FavoriteFragment, 24 LiveWallpaperFragment, 25 and 26 StillWallpaperFragment, 27 and 28
 * ViewStaticLiveWallpaperFragment). Every kind answers the host activity's default CreationExtras, so the view model
 * is shared by the screens of that activity.
 */
public final class ViewModelStoreFactory extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelStoreFactory(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final CreationExtras invoke() {
        switch (this.kind) {
            default:
                // Like the other producers, this needs an attached fragment because of
                // requireActivity().
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
