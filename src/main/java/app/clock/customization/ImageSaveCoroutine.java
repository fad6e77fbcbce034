package app.clock.customization;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

import app.coroutine.CoroutineLauncher;
import app.glide.ImageTransforms;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;

import java.io.File;

/**
 * ImageSaveCoroutine loads an image file, saves it through the picture clock fragment and records
 * the saved path as the custom background in the active settings.
 */
public final class ImageSaveCoroutine extends R7.h_2 implements Y7.p_2 {
    public final PictureClockSingleCustomizationFragment fragment;
    public final File imageFile;

    public ImageSaveCoroutine(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, File file, P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = pictureClockSingleCustomizationFragment;
        this.imageFile = file;
    }

    @Override
    public final P7.e_2 f(Object obj, P7.e_2 continuation) {
        // Returns a fresh instance with the same fragment and file, bound to the given
        // continuation.
        return new ImageSaveCoroutine(fragment, imageFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once with the unit value, which is also
        // what gets returned.
        ImageSaveCoroutine imageSaveCoroutine = (ImageSaveCoroutine) f((i8.B_2) obj, (P7.e_2) obj2);
        L7.y_2 unit = L7.y_2.a;
        imageSaveCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        com.bumptech.glide.c_2.t0(obj);
        String absolutePath = imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(absolutePath, "mImageFile.absolutePath");
        boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = fragment;
        pictureClockSingleCustomizationFragment.getClass();
        Bitmap bitmap = null;
        try {
            // Loads the file as a bitmap at the fragment's display size. Any failure is only
            // logged and leaves bitmap null.
            T1.a_2 request = Glide.with(pictureClockSingleCustomizationFragment.requireActivity()).f().H(absolutePath);
            ClockCatalog clockCatalog = ClockCatalog.instance;
            bitmap = (Bitmap) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request.j(ClockCatalog.createCrossFade())).e(ImageTransforms.cacheStrategy)).D(pictureClockSingleCustomizationFragment.getDisplaySize(true), pictureClockSingleCustomizationFragment.getDisplaySize(false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            androidx.datastore.preferences.protobuf.j_2.x("Exception: ", e.getMessage(), "ImageSave");
        }
        // With no bitmap, nothing is saved and no setting changes.
        if (bitmap != null) {
            String strSaveFinalImage = PictureClockSingleCustomizationFragment.saveFinalImage(pictureClockSingleCustomizationFragment, bitmap);
            // useDefaultSettings picks which settings object receives the new background. Both
            // branches mark the custom background on and the default and online ones off.
            if (!AppUtilsKt.useDefaultSettings) {
                ClockSettings.useDefaultBackground = false;
                ClockSettings.useCustomBackground = true;
                ClockCatalog clockCatalog2 = ClockCatalog.instance;
                Context contextRequireContext = pictureClockSingleCustomizationFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
                ClockCatalog.saveDrawOptions(contextRequireContext, "backgroundPicChange");
                ClockSettings.customBackgroundPath = strSaveFinalImage;
                // Here the launch follows the write of customBackgroundPath. In the other branch
                // it comes before the settings writes. Both branches pass the saved path to the
                // coroutine as an argument.
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(pictureClockSingleCustomizationFragment), null, 0, new PictureStringDirectCoroutine(pictureClockSingleCustomizationFragment, strSaveFinalImage, null), 3);
                ClockSettings.useOnlineBackground = false;
            } else {
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(pictureClockSingleCustomizationFragment), null, 0, new RemoteBackgroundSaveCoroutine(pictureClockSingleCustomizationFragment, strSaveFinalImage, null), 3);
                ClockSettingsDefaults.useDefaultBackground = false;
                ClockSettingsDefaults.useCustomBackground = true;
                ClockCatalog clockCatalog3 = ClockCatalog.instance;
                Context contextRequireContext2 = pictureClockSingleCustomizationFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
                ClockCatalog.saveDrawOptions(contextRequireContext2, "backgroundPicChange");
                ClockSettingsDefaults.customBackgroundPath = strSaveFinalImage;
                ClockSettingsDefaults.useOnlineBackground = false;
            }
        }
        return L7.y_2.a;
    }
}
