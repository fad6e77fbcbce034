/*
 * Loads an image file as a screen-sized bitmap through Glide, saves it with the fragment's
 * saveBitmapToFile, then stores the saved path as the clock background and launches a follow-up
 * coroutine with it. invoke builds a fresh instance with create and runs invokeSuspend once. The
 * body has no suspension point, so it finishes within that call. The shared
 * AppUtilsKt.useDefaultSettings flag decides which settings holder is written and which follow-up
 * coroutine is launched.
 */
package app.clock.customization;

import android.graphics.Bitmap;

import coroutine.CoroutineLauncher;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackgroundImageSaveTask extends SuspendLambda
        implements Function2 {
    public final EdgeClockCustomizationFragment fragment;
    public final File imageFile;

    public BackgroundImageSaveTask(EdgeClockCustomizationFragment edgeClockCustomizationFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.fragment = edgeClockCustomizationFragment;
        this.imageFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundImageSaveTask(this.fragment, this.imageFile, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BackgroundImageSaveTask task = (BackgroundImageSaveTask) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result, before any loading starts.
        kotlin.ResultKt.throwOnFailure(object);
        String string2 = this.imageFile.getAbsolutePath();
        EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
        Bitmap bitmap;
        try {
            BaseRequestOptions request = Glide.with(edgeClockCustomizationFragment.requireActivity()).asBitmap().load(string2);
            // DiskCacheStrategy.NONE keeps this load out of Glide's disk cache. get() blocks the
            // calling thread until the bitmap is ready, so this task must not run on the main
            // thread.
            bitmap = (Bitmap) ((RequestBuilder) ((RequestBuilder) request.apply(ClockCatalog.createCrossFade())).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .submit(edgeClockCustomizationFragment.getScreenSize(true), edgeClockCustomizationFragment.getScreenSize(false)).get();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            android.util.Log.d("ImageSave", "Exception: " + exception.getMessage());
            // A failed load ends the task without saving or storing a background path.
            return Unit.INSTANCE;
        }
        // From here on the saved file's path is used, not the source file's.
        String savedPath = edgeClockCustomizationFragment.saveBitmapToFile(bitmap);
        // Both branches store the same flag values and path, one into ClockSettings and the other
        // into ClockSettingsDefaults.
        if (!AppUtilsKt.useDefaultSettings) {
            ClockSettings.isCustom = false;
            ClockSettings.isSaved = true;
            com.applovin.impl.R0_2.p(edgeClockCustomizationFragment, "requireContext()", "backgroundPicChange");
            ClockSettings.backgroundPath = savedPath;
            // The follow-up receives savedPath as an argument, so it does not depend on whether
            // the static backgroundPath was written before or after the launch. The two branches
            // differ in that order.
            CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(edgeClockCustomizationFragment), null, 0, new EdgeClockFontApplier(edgeClockCustomizationFragment, savedPath, null), 3);
            ClockSettings.isPending = false;
        } else {
            CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(edgeClockCustomizationFragment), null, 0, new EdgeClockColorCoroutine(edgeClockCustomizationFragment, savedPath, null), 3);
            ClockSettingsDefaults.isCustom = false;
            ClockSettingsDefaults.isSaved = true;
            com.applovin.impl.R0_2.p(edgeClockCustomizationFragment, "requireContext()", "backgroundPicChange");
            ClockSettingsDefaults.backgroundPath = savedPath;
            ClockSettingsDefaults.isPending = false;
        }
        return Unit.INSTANCE;
    }
}
