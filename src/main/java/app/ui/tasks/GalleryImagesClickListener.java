/*
 * One listener type serves all three gallery buttons: the kind fixed at construction picks the
 * branch, and every branch acts on the fragment captured with it. The apply branch passes its
 * result only through AppUtilsKt's process-wide fields, so whichever screen shows next has to read
 * the picked path from there. forAOD is the only value sent as a navigation argument.
 */
package app.ui.tasks;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

import app.adapters.BackgroundImagesAdapter;
import app.util2.AppUtilsKt;

/**
 * Clicks of the gallery picker. Kind 0 (back) pops the screen. Kind 1 (apply) takes the path the
 * grid marks as selected (the adapter's tag), hands it over the way a picked picture is handed
 * over elsewhere (languageTag holds the path, widget-updated and picked-picture flags set) and opens the picture clock
 * (2131363692) in the screen's AOD mode when the picture-clock flow opened the grid (fromSelection), else goes back to
 * the clock screen whose picture sheet opened it. Kind 2 opens the system photo picker.
 */
public final class GalleryImagesClickListener implements View.OnClickListener {
    public final GalleryImagesFragment fragment;
    public final int kind;

    public GalleryImagesClickListener(GalleryImagesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GalleryImagesFragment fragment = this.fragment;
        // Only 0 and 1 are matched, so any other kind, not just 2, falls to the photo-picker
        // branch.
        switch (this.kind) {
            case 0:
                fragment.logEvent("gallery_screen_back");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            case 1: {
                BackgroundImagesAdapter adapter = fragment.galleryImagesAdapter;
                // A fragment that has no adapter yet is treated exactly like an empty selection.
                String path = adapter != null ? adapter.tag : null;
                // Nothing is logged or written on this path, so a rejected apply leaves the shared
                // fields as they were.
                if (path == null || path.length() == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.from_app_images_pick_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.logEvent("gallery_screen_apply");
                // All six shared fields are written before navigating, so the next screen finds
                // them set when it starts.
                AppUtilsKt.languageTag = path;
                AppUtilsKt.isBackPressed = false;
                AppUtilsKt.isWidgetUpdated = true;
                AppUtilsKt.lastError = "";
                AppUtilsKt.isWidgetEnabled = false;
                AppUtilsKt.isAdShown = true;
                // Opened by a clock screen's picture sheet (no fromSelection): back to that screen, which shows the file.
                if (!fragment.fromSelection) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("forAOD", fragment.forAOD);
                NavHostFragment.findNavController(fragment).navigate(2131363692, bundle, null);
                return;
            }
            default:
                fragment.logEvent("gallery_screen_open_gallery");
                fragment.selectBackgroundImage();
        }
    }
}
