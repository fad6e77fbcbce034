package app.ui.tasks;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment;

import app.util2.AppUtilsKt;

/**
 * Clicks of the bundled-images picker. Kind 0 (back) pops the screen. Kind 1 (done) takes the
 * image the list last recorded in backgroundImageData as the picked background, the way the
 * picture-clock source screen hands over a bundled image without a file (flags for
 * "background from the app's images"), then leaves the screen by navOrigin.
 */
public final class FromAppImagesClickListener implements View.OnClickListener {
    public final FromAppImagesFragment fragment;
    public final int kind;

    public FromAppImagesClickListener(FromAppImagesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FromAppImagesFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.logEvent("from_app_images_back");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            default: {
                BackgroundImageData picked = fragment.backgroundImageData;
                // Nothing picked yet: the screen stays open.
                if (picked == null) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.from_app_images_pick_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.logEvent("from_app_images_done");
                AppUtilsKt.isBackPressed = false;
                AppUtilsKt.isWidgetUpdated = false;
                AppUtilsKt.lastError = "";
                AppUtilsKt.languageTag = "";
                AppUtilsKt.isWidgetEnabled = true;
                AppUtilsKt.selectedBackground = picked;
                AppUtilsKt.pendingBackground = picked;
                fragment.navigateOrPopBackStack();
                return;
            }
        }
    }
}
