/*
 * Handles two clicks on CategoriesWallpaper by kind: kind 0 opens the system Wi-Fi settings
 * screen, and any other kind goes up one level with the fragment's NavController.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoriesWallpaper fragment;

    public NavigationClickListener(CategoriesWallpaper fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                int defaultValue = CategoriesWallpaper.DEFAULT_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Uses the Settings.ACTION_WIFI_SETTINGS action string; if no activity handles it,
                // startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            default:
                int defaultValue2 = CategoriesWallpaper.DEFAULT_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host.
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
        }
    }
}
