/*
 * Coroutine body that reloads the HomeMenuFragment's chosen image through Glide at the fragment's
 * screen size. It copies the result into a mutable ARGB_8888 bitmap and writes it as a JPEG named
 * by timestamp under the app data directory's files/wallpaperbackground folder. On success the
 * saved path goes into one of two groups of static background settings, chosen by
 * AppUtilsKt.useSecondaryImageState. A failed load or write returns early and leaves every setting
 * unchanged.
 */
package app.ui.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlinx.coroutines.CoroutineScope;
import app.util2.BackgroundPathsKt;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMenuFragment fragment;

    public ImageSaver(HomeMenuFragment homeMenuFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeMenuFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageSaver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageSaver saver = (ImageSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it to completion on the calling thread, working
        // on a fresh copy bound to the given continuation.
        saver.invokeSuspend(unit);
        return unit;
    }

    // Reloads the selected image at screen size and stores it as a JPEG in the app's data folder.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeMenuFragment fragment = this.fragment;
        File imageFile = fragment.mImageFile;
        // A null mImageFile ends the job with an exception before any load. The throw null makes
        // that certain even if the helper returns.
        if (imageFile == null) {
            AppUtilsKt.throwUninitialized("mImageFile");
            throw null;
        }
        String absolutePath = imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullExpressionValue(absolutePath, "mImageFile.absolutePath");
        Bitmap bitmap;
        try {
            // submit(...).get() waits on the calling thread until Glide has decoded the bitmap,
            // and the disk cache is bypassed for this request.
            RequestBuilder<Bitmap> request = Glide.with(fragment.requireActivity()).asBitmap().load(absolutePath);
            bitmap = request.apply(ClockCatalog.imageOptions()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(fragment.getScreenSize(true), fragment.getScreenSize(false)).get();
        } catch (Exception e) {
            // Any load failure, including an interrupted or failed get(), is logged and ends the
            // job with nothing saved.
            e.printStackTrace();
            Log.d("ImageSave", "Exception: " + e.getMessage());
            bitmap = null;
            return Unit.INSTANCE;
        }
        // A failed load has returned above, so bitmap is non-null past this point, as
        // createBitmap needs.
        AppUtilsKt.checkNotNull(bitmap);
        Bitmap copiedBitmap = Bitmap.createBitmap(bitmap);
        AppUtilsKt.checkNotNullExpressionValue(copiedBitmap, "createBitmap(bitmap!!)");
        // copy can return null, so the canvas and every later use of mutableBitmap are guarded.
        // With a null copy the stream is still opened and closed, which leaves a zero-byte file
        // whose path is stored.
        Bitmap mutableBitmap = copiedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas;
        if (mutableBitmap != null) {
            canvas = new Canvas(mutableBitmap);
        } else {
            canvas = null;
        }
        Context context = fragment.getContext();
        ApplicationInfo applicationInfo;
        String dataDir;
        if (context != null && (applicationInfo = context.getApplicationInfo()) != null) {
            dataDir = applicationInfo.dataDir;
        } else {
            dataDir = null;
        }
        File folder = new File(dataDir, "/files/wallpaperbackground");
        Log.d("ImageSave", "saveFinalImage: " + folder);
        // mkdir creates only the last folder and fails when its parent is missing; mkdirs then
        // creates the whole chain.
        if (!folder.exists()) {
            folder.mkdir();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The yyMMddHHmmss stamp has one-second resolution. Two saves within the same second use
        // the same name, and the later one replaces the earlier file.
        String path = folder.toString() + "/" + "/Img"
                + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg";
        File finalFile = new File(path);
        Log.d("ImageSave", "saveFinalImage: " + finalFile);
        String savedPath;
        try {
            FileOutputStream stream = new FileOutputStream(finalFile);
            if (mutableBitmap != null && canvas != null) {
                canvas.drawBitmap(mutableBitmap, 0.0F, 0.0F, null);
            }
            if (mutableBitmap != null) {
                mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            }
            stream.flush();
            stream.close();
            if (mutableBitmap != null) {
                mutableBitmap.recycle();
            }
            savedPath = finalFile.getAbsolutePath();
            AppUtilsKt.checkNotNullExpressionValue(savedPath, "finalFile.absolutePath");
        } catch (IOException e) {
            // A FileNotFoundException from opening the stream also lands here. The user sees a
            // toast and no setting is changed.
            Toast.makeText(fragment.requireContext(), fragment.getResources().getString(2132017704), 0).show();
            savedPath = "";
            return Unit.INSTANCE;
        }
        // Only one of the two groups is updated. Either way, the group marks an image as set,
        // stores the path and turns the live background off.
        if (!AppUtilsKt.useSecondaryImageState) {
            BackgroundPathsKt.useDefaultImage = false;
            BackgroundPathsKt.isImageSelectedOrSaved = true;
            BackgroundPathsKt.imageSaveOrSelectPath = savedPath;
            ClockSettings.isLiveBackground = false;
        } else {
            ClockSettingsDefaults.defaultUseImage = false;
            ClockSettingsDefaults.defaultImageSet = true;
            ClockSettingsDefaults.defaultImageSaveOrSelectPath = savedPath;
            ClockSettingsDefaults.isLiveBackground = false;
        }
        return Unit.INSTANCE;
    }
}
