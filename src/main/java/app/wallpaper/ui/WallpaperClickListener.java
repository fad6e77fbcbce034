/*
 * Turns clicks on the wallpaper screen into navigation on the owning WallpaperFragment, and the
 * action code given at construction picks the target, so one listener class serves every button.
 * Several codes branch on the global autoRefresh flag. When it is set they go straight to a
 * screen. Otherwise they go through one shared destination that receives the intended next screen
 * in a bundle.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment;

public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * Action code read on every click; 0 to 8 each have their own branch, and any other value
     * presses back.
     */
    public final int action;
    public final WallpaperFragment fragment;

    public WallpaperClickListener(WallpaperFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                // Throws if the fragment reference is null, before any navigation; every branch
                // repeats this check.
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                // Opens the system Wi-Fi settings screen through a platform intent action, outside
                // the app's navigation graph.
                owner.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            }
            case 1: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                // With autoRefresh set, goes straight to the destination; otherwise it routes
                // through destination 2131363713 with a bundle naming the caller and
                // categoriesFragment as the screen that comes next.
                if (app.util2.AppUtilsKt.autoRefresh) {
                    navigation.NavigationUtils.navigateTo(owner, null, 2131362224);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("sourceFragment", "wallpaperFragment");
                    bundle.putString("nextNavigation", "categoriesFragment");
                    owner.navigateWithArgs(null, 2131363713, bundle);
                }
                return;
            }
            case 2: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("sourceFragment", "wallpaperFragment");
                bundle.putString("nextNavigation", "wallpaperFragment");
                // Unlike codes 1 and 8, this route ignores autoRefresh and always goes through the
                // shared destination, naming wallpaperFragment itself as the next screen.
                owner.navigateWithArgs(null, 2131363713, bundle);
                return;
            }

            case 3: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                // Passes a fixed category id together with its display name; codes 4 to 6 do the
                // same with other pairs, for example 2 with Abstract.
                owner.navigateToCategory(15, "Games");
                return;
            }

            case 4: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                owner.navigateToCategory(2, "Abstract");
                return;
            }

            case 5: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                owner.navigateToCategory(12, "Nature");
                return;
            }

            case 6: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                owner.navigateToCategory(8, "Fantasy");
                return;
            }

            case 7: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                navigation.NavigationUtils.navigateTo(owner, null, 2131362674);
                return;
            }

            case 8: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                // Same choice as code 1: direct navigation when autoRefresh is set, else the
                // bundle route with downloadedFragment as the next screen; the early return keeps
                // the bundle path from also running.
                if (app.util2.AppUtilsKt.autoRefresh) {
                    navigation.NavigationUtils.navigateTo(owner, null, 2131362550);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("sourceFragment", "wallpaperFragment");
                bundle.putString("nextNavigation", "downloadedFragment");
                owner.navigateWithArgs(null, 2131363713, bundle);
                return;
            }

            default: {
                WallpaperFragment owner = this.fragment;
                int defaultTab = WallpaperFragment.DEFAULT_TAB;
                common.CommonUtils.checkParameterNotNull(owner, "this$0");
                // getActivity is null once the fragment is detached, so the back press is skipped
                // then instead of throwing.
                androidx.fragment.app.FragmentActivity activity = owner.getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
    }
}
