/*
 * Coroutine body that loads an image file as a bitmap sized to the emoji clock fragment's screen,
 * saves it through the fragment and records the saved path as the custom background. The load
 * blocks on Glide's future; if it fails, the body ends with no settings changed. After saving,
 * ClockScreenFlagsKt.useSecondService selects ClockSettings or ClockSettingsDefaults and the
 * matching apply job, which is launched with the path on the fragment's lifecycle scope.
 */
package app.clock.customization;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import android.util.Log;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

import coroutine.CoroutineLauncher;
import app.util2.ClockScreenFlagsKt;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;

import java.io.File;

public final class EmojiImageSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EmojiClockCustomizationFragment fragment;
    public final File imageFile;

    public EmojiImageSaveCoroutine(EmojiClockCustomizationFragment emojiClockCustomizationFragment, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = emojiClockCustomizationFragment;
        this.imageFile = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmojiImageSaveCoroutine(this.fragment, this.imageFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance bound to the given continuation runs the body once; Unit is returned
        // whatever invokeSuspend gives back.
        EmojiImageSaveCoroutine emojiImageSaveCoroutine = (EmojiImageSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        emojiImageSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String absolutePath = this.imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(absolutePath, "mImageFile.absolutePath");
        float f = EmojiClockCustomizationFragment.previewScaleX;
        EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
        emojiClockCustomizationFragment.getClass();
        Bitmap bitmap = null;
        try {
            // get() blocks until the decode finishes. Glide throws if it is called on the main
            // thread, and the catch turns that into a null bitmap, so this body needs a background
            // dispatcher to do anything.
            com.bumptech.glide.RequestBuilder<Bitmap> request = Glide.with(emojiClockCustomizationFragment.requireActivity()).asBitmap().load(absolutePath);
            ClockCatalog clockCatalog = ClockCatalog.instance;
            // Width and height come from getScreenSize with true and false; the placeholder from
            // ClockCatalog.createCrossFade is set on the same request.
            bitmap = request.placeholder(ClockCatalog.createCrossFade()).submit(emojiClockCustomizationFragment.getScreenSize(true), emojiClockCustomizationFragment.getScreenSize(false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ImageSave", "Exception: " + e.getMessage());
        }
        // Any load failure, or a null result, stops here before saveBitmapToFile, so no file is
        // written and the settings keep their old values.
        if (bitmap == null) {
            return kotlin.Unit.INSTANCE;
        }
        String strSaveBitmapToFile = emojiClockCustomizationFragment.saveBitmapToFile(bitmap);
        // useSecondService picks which settings object receives the saved path. Both branches
        // mark the custom background on and the default and online ones off.
        if (!ClockScreenFlagsKt.useSecondService) {
            ClockSettings.isBackgroundColorChange = false;
            ClockSettings.isBackgroundPicChange = true;
            ClockCatalog clockCatalog2 = ClockCatalog.instance;
            ClockCatalog.saveDrawOptions(emojiClockCustomizationFragment.requireContext(), "backgroundPicChange");
            ClockSettings.backgroundPicUri = strSaveBitmapToFile;
            // The job takes the saved path as an argument; in this branch it is launched after
            // backgroundPicUri is written, in the other branch before any setting changes.
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(emojiClockCustomizationFragment), null, 0, new ApplyOfflineBackgroundJob(emojiClockCustomizationFragment, strSaveBitmapToFile, null), 3);
            ClockSettings.isBackgroundPicAppBitmap = false;
        } else {
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(emojiClockCustomizationFragment), null, 0, new ApplyOfflineBackgroundServiceJob(emojiClockCustomizationFragment, strSaveBitmapToFile, null), 3);
            ClockSettingsDefaults.backgroundColorChange = false;
            ClockSettingsDefaults.backgroundPicChange = true;
            ClockCatalog clockCatalog3 = ClockCatalog.instance;
            ClockCatalog.saveDrawOptions(emojiClockCustomizationFragment.requireContext(), "backgroundPicChange");
            ClockSettingsDefaults.backgroundPicUri = strSaveBitmapToFile;
            ClockSettingsDefaults.backgroundPicAppBitmap = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
