/*
 * One listener class serves two buttons of the bundled-images picker and picks its action by the
 * kind fixed at construction. Every kind other than 0 takes the done path. That path reads the
 * fragment's last recorded image, writes a set of global values on AppUtilsKt for the picture
 * clock, and then navigates away.
 */
package app.ui.tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment;

import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;

/**
 * Clicks of the bundled-images picker. Kind 0 (back) pops the screen. Kind 1 (done) takes the
 * image the list last recorded in backgroundImageData as the picked background, the way the
 * picture-clock source screen hands one over (a catalogue image by the "background from the
 * app's images" flags, an image the app carries as a saved picture file), then leaves the screen
 * by navOrigin.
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
                // These two are reset on every successful pick, before either branch runs.
                AppUtilsKt.isBackPressed = false;
                AppUtilsKt.lastError = "";
                AppUtilsKt.pendingBackground = picked;
                // A drawable id of 0 marks an image with no bundled resource. Both branches set
                // isWidgetEnabled, isWidgetUpdated and languageTag, to opposite values, so the
                // latest pick decides all three.
                if (picked.getWallpaper_drawable() == 0) {
                    // A catalogue image: the picture clock downloads it by its address.
                    AppUtilsKt.isWidgetUpdated = false;
                    AppUtilsKt.languageTag = "";
                    AppUtilsKt.isWidgetEnabled = true;
                    AppUtilsKt.selectedBackground = picked;
                } else {
                    // An image the app carries has no address: it is kept as a picture file, as the
                    // picture-clock source screen keeps one (ItemClickListener), and the picture clock shows that file.
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), picked.getWallpaper_drawable());
                    // Math.max(1, ...) keeps the bitmap at least 1 by 1, because a drawable with
                    // no intrinsic size reports -1 and a bitmap cannot have zero or negative size.
                    // Example: a plain colour drawable gives -1 by -1 and becomes a 1 by 1 bitmap.
                    Bitmap bitmap = DrawableKt.toBitmap(drawable, Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                    // languageTag gets whatever saveBitmap returns for a file named from the image
                    // id, for example from_app_42.png for id 42.
                    AppUtilsKt.languageTag = ClockCatalog.saveBitmap(fragment.requireContext(), bitmap, "from_app_" + picked.getId() + ".png");
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.isAdShown = true;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                // Runs only after every global is written, so the next screen reads the new pick.
                fragment.navigateOrPopBackStack();
                return;
            }
        }
    }
}
