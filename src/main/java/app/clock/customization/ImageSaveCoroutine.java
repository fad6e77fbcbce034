/*
 * Coroutine body that loads an image file into a bitmap sized to the picture clock fragment's
 * display, stores it through PictureClockSingleCustomizationFragment.saveFinalImage and makes the
 * stored path the picture background. AppUtilsKt.useDefaultSettings decides whether ClockSettings
 * or ClockSettingsDefaults is written. It also decides whether PictureStringDirectCoroutine or
 * PictureStringAltCoroutine is launched on the fragment's lifecycle scope. A failed load leaves
 * all settings untouched.
 */
package app.clock.customization;

import android.content.Context;
import android.graphics.Bitmap;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

import coroutine.CoroutineLauncher;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;

import java.io.File;

public final class ImageSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PictureClockSingleCustomizationFragment fragment;
    /**
     * File whose absolute path is handed to Glide; this body only reads it.
     */
    public final File imageFile;

    public ImageSaveCoroutine(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = pictureClockSingleCustomizationFragment;
        this.imageFile = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ImageSaveCoroutine(fragment, imageFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy tied to the continuation and runs its body straight away; the body has no
        // suspension point, so Unit is returned after it completes.
        ImageSaveCoroutine imageSaveCoroutine = (ImageSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        imageSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the result before the file is read.
        kotlin.ResultKt.throwOnFailure(obj);
        String absolutePath = imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(absolutePath, "mImageFile.absolutePath");
        boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = fragment;
        pictureClockSingleCustomizationFragment.getClass();
        Bitmap bitmap = null;
        try {
            com.bumptech.glide.RequestBuilder<Bitmap> request = Glide.with(pictureClockSingleCustomizationFragment.requireActivity()).asBitmap().load(absolutePath);
            ClockCatalog clockCatalog = ClockCatalog.instance;
            // DiskCacheStrategy.NONE keeps this load out of Glide's disk cache. Glide refuses the
            // blocking get() on the main thread; that exception, like any decode failure, is
            // caught and leaves bitmap null.
            bitmap = request.placeholder(ClockCatalog.createCrossFade()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).submit(pictureClockSingleCustomizationFragment.getDisplaySize(true), pictureClockSingleCustomizationFragment.getDisplaySize(false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ImageSave", "Exception: " + e.getMessage());
        }
        // Only a decoded bitmap is saved; without one nothing is written and Unit is returned.
        if (bitmap != null) {
            String strSaveFinalImage = PictureClockSingleCustomizationFragment.saveFinalImage(pictureClockSingleCustomizationFragment, bitmap);
            // The branch keys on useDefaultSettings, the same flag BackgroundImageUpdater checks,
            // so both paths write the same settings holder for a given flag value.
            if (!AppUtilsKt.useDefaultSettings) {
                ClockSettings.isBackgroundPicAppBitmap = false;
                ClockSettings.isBackgroundPicChange = true;
                ClockCatalog clockCatalog2 = ClockCatalog.instance;
                Context contextRequireContext = pictureClockSingleCustomizationFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
                // saveDrawOptions gets its key while backgroundPicUri still holds the previous
                // path, since the new path is stored on the next line.
                ClockCatalog.saveDrawOptions(contextRequireContext, "backgroundPicChange");
                ClockSettings.backgroundPicUri = strSaveFinalImage;
                // Here the launch follows the write of backgroundPicUri. In the other branch
                // it comes before the settings writes. Both branches pass the saved path to the
                // coroutine as an argument.
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(pictureClockSingleCustomizationFragment), null, 0, new PictureStringDirectCoroutine(pictureClockSingleCustomizationFragment, strSaveFinalImage, null), 3);
                ClockSettings.isBackgroundColorChange = false;
            } else {
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(pictureClockSingleCustomizationFragment), null, 0, new PictureStringAltCoroutine(pictureClockSingleCustomizationFragment, strSaveFinalImage, null), 3);
                ClockSettingsDefaults.backgroundPicAppBitmap = false;
                ClockSettingsDefaults.backgroundPicChange = true;
                ClockCatalog clockCatalog3 = ClockCatalog.instance;
                Context contextRequireContext2 = pictureClockSingleCustomizationFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
                ClockCatalog.saveDrawOptions(contextRequireContext2, "backgroundPicChange");
                ClockSettingsDefaults.backgroundPicUri = strSaveFinalImage;
                ClockSettingsDefaults.backgroundColorChange = false;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
