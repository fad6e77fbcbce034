/*
 * Runs as a suspendable task that loads the image file into a Bitmap through Glide at a size
 * chosen by the digital clock fragment, then stores it and records it as the clock background.
 * runTask hands the bitmap to the fragment's saveFinalImage and writes the returned path and
 * background flags into either ClockSettings or ClockSettingsDefaults, depending on
 * AppUtilsKt.useDefaultSettings. In both branches it saves draw options under
 * "backgroundPicChange" and launches a follow-up coroutine on the fragment's lifecycle scope
 * carrying that path. A failed load ends the task early with nothing saved.
 */
package app.clock.customization;

import android.content.Context;
import android.graphics.Bitmap;

import app.cache.CacheStrategy;
import app.continuation.TaskContinuation;
import app.functions.Callback2;
import coroutine.CoroutineLauncher;
import app.request.RequestOptionsBase;
import app.result.Done;
import app.scope.TaskScope;
import app.task.SuspendTask;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import java.io.File;

/**
 * The arity 2 passed to SuspendTask matches invoke, which takes a scope and a continuation.
 */
public final class BackgroundImageSaver extends SuspendTask implements Callback2 {
    public final DigitalClockCustomizationFragment fragment;
    /**
     * Source image; only its absolute path is used, as the load request's input.
     */
    public final File imageFile;

    public BackgroundImageSaver(DigitalClockCustomizationFragment fragment, File file, TaskContinuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.imageFile = file;
    }

    /**
     * Builds a fresh instance bound to the new continuation; obj is not used, so the fragment and
     * the file carry over unchanged.
     */
    @Override
    public final TaskContinuation create(final Object obj, TaskContinuation continuation) {
        return new BackgroundImageSaver(fragment, imageFile, continuation);
    }

    /**
     * Entry point: makes a fresh copy for the given continuation and runs it with Done.INSTANCE as
     * the resumed value, which passes runTask's failure check.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BackgroundImageSaver) create((TaskScope) obj, (TaskContinuation) continuation)).runTask(Done.INSTANCE);
    }

    @Override
    public final Object runTask(final Object obj) {
        // Rethrows when the task was resumed with a failure result instead of a value.
        kotlin.ResultKt.throwOnFailure(obj);

        final String str = this.imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(str, "mImageFile.absolutePath");

        Bitmap bitmap = null;

        final DigitalClockCustomizationFragment clockFragment = fragment;
        final String s = str;
        try {
            final RequestOptionsBase imgBitmap = com.bumptech.glide.b_2
                    .f(clockFragment.requireActivity())
                    .f()
                    .H(s);
            final com.bumptech.glide.m_2 btmp = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) imgBitmap.apply(ClockCatalog.createCrossFade())).e(CacheStrategy.SAVE_STRATEGY);
            // Target size comes from the fragment, with getImageSize(true) passed first and
            // getImageSize(false) second.
            final Bitmap actualBmp = (Bitmap) btmp.D(clockFragment.getImageSize(true), clockFragment.getImageSize(false)).get();

            bitmap = actualBmp;
        } catch (Exception e) {
            // Any load failure is printed, logged under the tag ImageSave, and ends the task with
            // Done; no setting is touched, so the previous background stays.
            e.printStackTrace();
            android.util.Log.d("ImageSave", "Exception: " + e.getMessage());
            return Done.INSTANCE;
        }

        final DigitalClockCustomizationFragment t = clockFragment;
        final Bitmap b = bitmap;
        // saveFinalImage turns the bitmap into the path string that every later step records and
        // passes on.
        final String finalImage = t.saveFinalImage(b);
        // The flag picks which store receives the new background: the ClockSettings fields when
        // false, the ClockSettingsDefaults fields when true.
        if (!AppUtilsKt.useDefaultSettings) {
            // The color flag is cleared and the image flag set together, so the two background
            // sources are never both on.
            ClockSettings.colorBackground = false;
            ClockSettings.imageBackground = true;

            final Context applicationContext = clockFragment.requireContext();
            AppUtilsKt.checkNotNullAppend(applicationContext, "requireContext()");

            ClockCatalog.saveDrawOptions(applicationContext, "backgroundPicChange");
            ClockSettings.backgroundImagePath = finalImage;

            // The apply coroutine is launched after backgroundImagePath is written and before
            // defaultBackground is cleared; it also receives finalImage directly.
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(clockFragment), null, 0, new DigitalClockApplyCoroutine(clockFragment, finalImage, null), 3);

            ClockSettings.defaultBackground = false;
        } else {
            // In this branch the save coroutine is launched first and the ClockSettingsDefaults
            // fields are written afterwards, with finalImage passed to it directly.
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(clockFragment), null, 0, new DigitalClockSaveCoroutine(clockFragment, finalImage, null), 3);

            ClockSettingsDefaults.colorBackground = false;
            ClockSettingsDefaults.imageBackground = true;

            final Context applicationContext = clockFragment.requireContext();
            AppUtilsKt.checkNotNullAppend(applicationContext, "requireContext()");

            ClockCatalog.saveDrawOptions(applicationContext, "backgroundPicChange");
            ClockSettingsDefaults.backgroundImagePath = finalImage;
            ClockSettingsDefaults.defaultBackground = false;
        }

        return Done.INSTANCE;
    }
}
