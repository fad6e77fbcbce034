/*
 * A coroutine body that turns the picked picture into a stored text clock background. It decodes
 * the file with Glide at dimensions from getScreenDimension and writes a mutable ARGB_8888 copy as
 * a JPEG named by a timestamp. It then records the new path in either ClockSettings or
 * ClockSettingsDefaults and launches TextClockApplyJob or TextClockSyncJob. The source path comes
 * from the shared AppUtilsKt.languageTag field and the target settings from the shared
 * AppUtilsKt.useSecondarySettings flag, so both must be set before the task runs.
 */
package app.clock.customization;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util2.AppUtilsKt;
import app.util2.ClockSettings;
import app.util2.ClockCatalog;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the picked picture (wallpaperPath) through Glide at the fragment's image size and saves it as a JPEG under the app
 * data directory. It then points the primary or secondary clock background at the saved file.
 */
public final class TextClockImageSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextClockCustomizationFragment fragment;

    public TextClockImageSaveTask(TextClockCustomizationFragment textClockCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = textClockCustomizationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextClockImageSaveTask(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and passed to create, which discards it,
        // and invokeSuspend then runs at once on the new instance.
        TextClockImageSaveTask textClockImageSaveTask = (TextClockImageSaveTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textClockImageSaveTask.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed resume result before any file work starts.
        ResultKt.throwOnFailure(obj);
        TextClockCustomizationFragment textClockCustomizationFragment = this.fragment;
        // The picture picked for the text screen (wallpaperPath = languageTag): the camera's file
        // (mImageFile, whose path the camera result puts there), a gallery, photo-picker or app image.
        File file = new File(AppUtilsKt.languageTag);
        if (file == null) {
            AppUtilsKt.throwUninitialized("mImageFile");
            throw null;
        }
        String absolutePath = file.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(absolutePath, "mImageFile.absolutePath");
        Bitmap bitmap;
        try {
            // get() blocks until Glide has decoded the image, and Glide throws if get() is called
            // on the main thread. In that case the catch sets bitmap to null and the task returns
            // without saving. Disk caching is off, so each run decodes the file itself.
            bitmap = Glide.with(textClockCustomizationFragment.requireActivity()).asBitmap().load(absolutePath)
                    .apply(ClockCatalog.imageOptions()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(textClockCustomizationFragment.getScreenDimension(true), textClockCustomizationFragment.getScreenDimension(false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ImageSave", "Exception: " + e.getMessage());
            bitmap = null;
        }
        // A failed load ends the task without any effect: no file is written, no settings change
        // and no job is launched.
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap);
        AppUtilsKt.checkNotNullAppend(bitmapCreateBitmap, "createBitmap(bitmap!!)");
        // copy with mutable true gives a bitmap that a Canvas can wrap, and the Canvas is created
        // only when that copy is non-null.
        Bitmap bitmapCopy = bitmapCreateBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas;
        if (bitmapCopy != null) {
            canvas = new Canvas(bitmapCopy);
        } else {
            canvas = null;
        }
        Context context = textClockCustomizationFragment.getContext();
        ApplicationInfo applicationInfo;
        String dataDir;
        // With no context, dataDir stays null, and new File(null, child) resolves the child name
        // on its own as the absolute path /files/wallpaperbackground.
        if (context != null && (applicationInfo = context.getApplicationInfo()) != null) {
            dataDir = applicationInfo.dataDir;
        } else {
            dataDir = null;
        }
        File directory = new File(dataDir, "/files/wallpaperbackground");
        if (!directory.exists()) {
            directory.mkdir();
        }
        // mkdirs also creates any missing parent directories, in case the single-level mkdir above
        // could not create the folder.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Each save gets a new file named by the current time in milliseconds plus .jpg, and this
        // task removes no earlier files.
        String fileName = directory.toString() + "/" + System.currentTimeMillis() + ".jpg";
        File finalFile = new File(fileName);
        String savedPath;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(finalFile);
            if (bitmapCopy != null && canvas != null) {
                canvas.drawBitmap(bitmapCopy, 0.0f, 0.0f, null);
            }
            if (bitmapCopy != null) {
                // Quality 100 is the highest JPEG setting, and any transparency in the bitmap is
                // lost because JPEG stores no alpha channel.
                bitmapCopy.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            if (bitmapCopy != null) {
                // The copy is recycled only after compress has finished writing it and the stream
                // is closed.
                bitmapCopy.recycle();
            }
            savedPath = finalFile.getAbsolutePath();
            AppUtilsKt.checkNotNullAppend(savedPath, "finalFile.absolutePath");
        } catch (IOException e2) {
            Toast.makeText(textClockCustomizationFragment.requireContext(), textClockCustomizationFragment.getResources().getString(2132017704), 0).show();
            savedPath = "";
        }
        // useSecondarySettings decides which settings object is updated. The primary branch stores
        // backgroundPath before launching its apply task; the secondary branch launches its task
        // before storing the path and flags.
        if (!AppUtilsKt.useSecondarySettings) {
            ClockSettings.isBackgroundColorChange = false;
            ClockSettings.isBackgroundPicChange = true;
            Context contextRequireContext = textClockCustomizationFragment.requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
            ClockCatalog.saveDrawOptions(contextRequireContext, "backgroundPicChange");
            ClockSettings.backgroundPicUri = savedPath;
            // The job receives savedPath as an argument, so it does not depend on the value in
            // backgroundPicUri.
            BuildersKt.launch(CoroutineScopes.getLifecycleScope(textClockCustomizationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextClockApplyJob(textClockCustomizationFragment, savedPath, null));
            ClockSettings.isBackgroundPicAppBitmap = false;
        } else {
            // Here the job is started before backgroundPicUri and the flags are written, so it
            // gets the path only through its own argument.
            BuildersKt.launch(CoroutineScopes.getLifecycleScope(textClockCustomizationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextClockSyncJob(textClockCustomizationFragment, savedPath, null));
            ClockSettingsDefaults.backgroundColorChange = false;
            ClockSettingsDefaults.backgroundPicChange = true;
            Context contextRequireContext2 = textClockCustomizationFragment.requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
            ClockCatalog.saveDrawOptions(contextRequireContext2, "backgroundPicChange");
            ClockSettingsDefaults.backgroundPicUri = savedPath;
            ClockSettingsDefaults.backgroundPicAppBitmap = false;
        }
        return Unit.INSTANCE;
    }
}
