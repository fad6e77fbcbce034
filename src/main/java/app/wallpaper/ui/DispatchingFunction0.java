package app.wallpaper.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.DownloadedWallpaperFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.FavoriteFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One no-argument function class serves the wallpaper screens' call sites. The id selects the
 * behavior and fixes the runtime type that target must have: 0 CategoriesFragment and 2
 * DownloadedWallpaperFragment go back home (back press), 3 FavoriteFragment pops itself (back
 * press), 1 CategoriesWallpaper and 5 ViewStaticLiveWallpaperFragment start following the
 * connection on resume (they return the launched job). A mismatched pair fails with a
 * ClassCastException on invoke.
 */
public final class DispatchingFunction0 extends Lambda implements Function0 {
    public final int id;

    public final Object target;

    public DispatchingFunction0(Object target, int id) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (id) {
            case 0: {
                CategoriesFragment categoriesFragment = (CategoriesFragment) obj;
                // Navigates only while the fragment has an activity, skipping the call after detach.
                if (categoriesFragment.getActivity() != null) {
                    BaseFragment.navigateTo(categoriesFragment, null, 2131364624);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                CategoriesWallpaper categoriesWallpaper = (CategoriesWallpaper) obj;
                return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(categoriesWallpaper), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryWallpaperCoroutine(categoriesWallpaper, null));
            }

            case 2: {
                DownloadedWallpaperFragment downloadedWallpaperFragment = (DownloadedWallpaperFragment) obj;
                if (downloadedWallpaperFragment.getActivity() != null) {
                    BaseFragment.navigateTo(downloadedWallpaperFragment, null, 2131364624);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                FavoriteFragment favoriteFragment = (FavoriteFragment) obj;
                // Pops the fragment's back stack directly, with no activity check.
                NavHostFragment.findNavController(favoriteFragment).popBackStack();
                return Unit.INSTANCE;
            }

            default: {
                ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = (ViewStaticLiveWallpaperFragment) obj;
                return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewStaticLiveWallpaperFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewStaticWallpaperCoroutine(viewStaticLiveWallpaperFragment, null));
            }
        }
    }
}
