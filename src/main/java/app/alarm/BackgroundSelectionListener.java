/*
 * Receives each background the picker's list reports and, while the fragment still has a view,
 * updates the preview and the view model in one pass. The drawable check chooses the source, and a
 * non-zero resource id wins over any stored path.
 */
package app.alarm;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import actions.ActionDispatcher;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The background picker's row taps: the tapped background is shown in the preview and its path
 * becomes the view model's selected image path. A catalog drawable is first saved as a picture
 * file (ActionDispatcher kind 3, as the default selection is), a picture is used by its path.
 */
public final class BackgroundSelectionListener implements Function1<BackgroundImageData, Unit> {
    public final BackgroundPickerFragment fragment;

    public BackgroundSelectionListener(BackgroundPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(BackgroundImageData data) {
        BackgroundPickerFragment fragment = this.fragment;
        // A tap that arrives after the view is gone or the fragment is detached is ignored, so
        // nothing touches a null binding or a missing context.
        if (fragment.binding == null || !fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        ImageFilterView preview = fragment.binding.previewImage;
        String path;
        if (data.getWallpaper_drawable() != 0) {
            Glide.with(preview).load(data.getWallpaper_drawable()).placeholder(ClockCatalog.createCrossFade()).into(preview);
            Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), data.getWallpaper_drawable());
            Bitmap bitmap = drawable != null ? fragment.drawableToBitmap(drawable) : null;
            // A null drawable or a null bitmap skips the save and leaves path null.
            path = bitmap != null ? (String) AppUtils.withTryCatch(new ActionDispatcher(3, bitmap, fragment)) : null;
        } else {
            path = data.getWallpaper_path();
            Glide.with(preview).load(path).placeholder(ClockCatalog.createCrossFade()).into(preview);
        }
        // A missing path becomes the empty string, so setSelectedImagePath is never passed null.
        if (path == null) {
            path = "";
        }
        Log.d(fragment.logTag, "onBackgroundSelected: " + path);
        fragment.getViewModel().setSelectedImagePath(path);
        return Unit.INSTANCE;
    }
}
