package app.clock.customization;

import android.graphics.Bitmap;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;

import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

import java.io.File;

/**
 * Loads the captured image into a bitmap, passes it to saveFinalImage and points the background
 * settings at the result.
 */
public final class ImageSaveCoroutine2 extends R7.h_2 implements Y7.p_2 {
    public final PictureSelectionPictureClockFragment fragment;

    public ImageSaveCoroutine2(PictureSelectionPictureClockFragment fragment, P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final P7.e_2 f(Object result, P7.e_2 continuation) {
        return new ImageSaveCoroutine2(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageSaveCoroutine2) f((i8.B_2) coroutineScope, (P7.e_2) continuation)).j(L7.y_2.a);
    }

    @Override
    public final Object j(Object result) {
        com.bumptech.glide.c_2.t0(result);
        Bitmap selectedBitmap = null;
        // Set by the camera branch of PictureSelectionResultCallback before the capture starts;
        // without it, this run stops here.
        File imageFile = this.fragment.imageFile;
        if (imageFile == null) {
            AppUtilsKt.throwUninitialized("mImageFile");
            throw null;
        }
        String path = imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(path, "mImageFile.absolutePath");
        try {
            T1.a_2 request = com.bumptech.glide.b_2.f(this.fragment.requireActivity()).f().H(path);
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            selectedBitmap = (Bitmap) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request.j(ClockCatalog.createCrossFade()))
                            .e(F1.p_2.b))
                            .D(this.fragment.getDisplayDimension(true),
                                    this.fragment.getDisplayDimension(false))
                            .get();
        } catch (Exception exception) {
            exception.printStackTrace();
            // On any load failure the bitmap stays null, and saveFinalImage is still called with
            // null.
            selectedBitmap = null;
            String message = exception.getMessage();
            androidx.datastore.preferences.protobuf.j_2.x("Exception: ", message, "ImageSave");
        }
        String saved = PictureSelectionPictureClockFragment.saveFinalImage(this.fragment, selectedBitmap);
        // Exactly one of the two settings holders is written, chosen by useDefaultSettings. Both
        // get the same values, with blur and the custom background turned off.
        if (!AppUtilsKt.useDefaultSettings) {
            ClockSettings.isCustomBackground = false;
            ClockSettings.showBackgroundImage = true;
            ClockSettings.backgroundPath = saved;
            ClockSettings.useBlur = false;
        } else {
            ClockSettingsDefaults.isCustomBackground = false;
            ClockSettingsDefaults.showBackgroundImage = true;
            ClockSettingsDefaults.backgroundPath = saved;
            ClockSettingsDefaults.useBlur = false;
        }
        return L7.y_2.a;
    }
}
