/*
 * Routes a click by the kind fixed at construction: 0 delegates to the fragment's download
 * handler, and every other value pops the fragment's navigation back stack.
 */
package tasks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment;

/**
 * Clicks of the sleep-mode wallpaper preview (merged by the shrinker): new FragmentClickListener(fragment, kind).
 * 0 = the download text: onDownloadClicked; 1 = the back icon: leaves the preview.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final PreviewWallpaperSleepModeFragment fragment;
    public final int kind;

    public FragmentClickListener(PreviewWallpaperSleepModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.onDownloadClicked();
                return;
            default:
                // findNavController throws IllegalStateException outside a NavHostFragment; with
                // nothing to pop, popBackStack returns false and nothing changes.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
        }
    }
}
