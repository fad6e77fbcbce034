/*
 * Loads the photo file recorded in the fragment's imageFile as a bitmap sized to the display,
 * saves it through saveFinalImage, and records the saved path as the clock background.
 * AppUtilsKt.useDefaultSettings decides whether ClockSettings or ClockSettingsDefaults is written.
 * In both cases picture mode is turned on and color mode and blur are turned off. The body has no
 * suspension points, so it finishes in a single invokeSuspend step.
 */
package app.clock.customization;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;

import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageSaveCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PictureSelectionPictureClockFragment fragment;

    public ImageSaveCoroutine2(PictureSelectionPictureClockFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * The coroutine machinery calls this to get a fresh instance bound to the same fragment; the
     * result argument is not used.
     */
    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new ImageSaveCoroutine2(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageSaveCoroutine2) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        Bitmap selectedBitmap = null;
        File imageFile = this.fragment.imageFile;
        // imageFile is assigned when the camera capture is prepared. If it was never set, the
        // helper is called, and throw null raises NullPointerException if that helper returns.
        if (imageFile == null) {
            AppUtilsKt.throwUninitialized("mImageFile");
            throw null;
        }
        String path = imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(path, "mImageFile.absolutePath");
        try {
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            // submit(width, height) followed by get() blocks this thread until Glide decodes the
            // file. DiskCacheStrategy.NONE means no disk-cache copy is read or written, so the
            // file's current contents are decoded.
            selectedBitmap = Glide.with(this.fragment.requireActivity()).asBitmap().load(path)
                            .placeholder(ClockCatalog.createCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .submit(this.fragment.getDisplayDimension(true),
                                    this.fragment.getDisplayDimension(false))
                            .get();
        } catch (Exception exception) {
            exception.printStackTrace();
            // On any load failure the bitmap stays null, and the run stops without saving or
            // changing the background settings.
            selectedBitmap = null;
            String message = exception.getMessage();
            Log.d("ImageSave", "Exception: " + message);
            return Unit.INSTANCE;
        }
        // Reached only with a decoded bitmap. The returned string becomes the background picture
        // path in whichever settings set is active.
        String saved = PictureSelectionPictureClockFragment.saveFinalImage(this.fragment, selectedBitmap);
        if (!AppUtilsKt.useDefaultSettings) {
            ClockSettings.isBackgroundColorChange = false;
            ClockSettings.isBackgroundPicChange = true;
            ClockSettings.backgroundPicUri = saved;
            ClockSettings.isBackgroundBlurred = false;
        } else {
            ClockSettingsDefaults.backgroundColorChange = false;
            ClockSettingsDefaults.backgroundPicChange = true;
            ClockSettingsDefaults.backgroundPicUri = saved;
            ClockSettingsDefaults.isBackgroundBlurred = false;
        }
        return Unit.INSTANCE;
    }
}
