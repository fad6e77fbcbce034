package app.clock.customization;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and factory producers (first and second argument of ViewModelLazy) of the wallpaper screens'
 * activity-scoped view models. Odd kinds give the host activity's ViewModelStore, even kinds its default
 * ViewModelProvider.Factory: 9/10 CategoriesFragment, 11/12 and 13/14 CategoriesWallpaper, 15/16
 * DownloadedWallpaperFragment, 17/18 FavoriteFragment, 19/20 LiveWallpaperFragment, 21/22 and 23/24
 * StillWallpaperFragment, 25/26 and 27/28 ViewStaticLiveWallpaperFragment.
 */
public final class ViewModelInitializerFactory extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelInitializerFactory(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
