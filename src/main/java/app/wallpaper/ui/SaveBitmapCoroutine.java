/*
 * Coroutine body that writes a wallpaper bitmap to a file as JPEG and records the result.
 * invokeSuspend copies the bitmap into a mutable ARGB_8888 bitmap and compresses it at quality 100
 * into the target file, then recycles the copy. Next it launches SaveDownloadTask in the view
 * model's scope with a DownloadRecord for the file and marks the wallpaper data as downloaded. It
 * returns Boolean.TRUE on that path and Boolean.FALSE on an IOException. Unlike the sibling
 * classes, invoke returns this result instead of Unit.
 */
package app.wallpaper.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.lifecycle.ViewModelKt;

import app.downloads.DownloadRecord;
import app.downloads.SaveDownloadTask;
import app.downloads.WallpaperViewModel;
import app.files.FileNames;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final File file;
    public final StillWallpaperFragment fragment;
    public final BackgroundImageData data;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        BackgroundImageData backgroundImageData = this.data;
        return new SaveBitmapCoroutine(this.bitmap, backgroundImageData, stillWallpaperFragment, this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBitmapCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File target = this.file;
        ResultKt.throwOnFailure(result);
        Bitmap source = this.bitmap;
        // A null bitmap fails here, before any file is opened.
        AppUtilsKt.requireNonNull(source);
        Bitmap createBitmap = Bitmap.createBitmap(source);
        AppUtilsKt.checkNotNullAppend(createBitmap, "createBitmap(bitmap!!)");
        // Bitmap.copy returns null if the copy cannot be made. Each later use of copy is guarded,
        // so in that case no canvas is made and no image data is written.
        Bitmap copy = createBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = null;
        if (copy != null) {
            canvas = new Canvas(copy);
        }
        try {
            // Opening the stream creates or truncates the target file; failure to open throws
            // IOException into the catch below.
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            if (!(copy == null || canvas == null)) {
                canvas.drawBitmap(copy, 0.0f, 0.0f, null);
            }
            if (copy != null) {
                // Quality 100 is the highest JPEG quality setting; the encoded bytes go straight
                // into the open stream.
                copy.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            if (copy != null) {
                // Recycling after the stream is closed frees the copy's pixel memory; the copy
                // must not be touched after this.
                copy.recycle();
            }
            WallpaperViewModel viewModel = (WallpaperViewModel) this.fragment.wallpaperViewModel.getValue();
            String path = target.getPath();
            AppUtilsKt.checkNotNullAppend(path, "file.path");
            // The record's third value is the file's name followed by the current epoch
            // milliseconds. Example: if nameOf gives "x" and the clock reads 12345, the value is
            // "x12345".
            StringBuilder sb = new StringBuilder();
            sb.append(FileNames.nameOf(target));
            sb.append(System.currentTimeMillis());
            DownloadRecord record = new DownloadRecord(path, FileNames.nameOf(target), sb.toString());
            // Saving the record runs in the view model's scope and is not awaited, so TRUE is
            // returned while the save may still be in progress.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDownloadTask(viewModel, record, null));
            this.data.setDownloaded(true);
            return Boolean.TRUE;
        } catch (IOException exception) {
            return Boolean.FALSE;
        }
    }

    public SaveBitmapCoroutine(Bitmap bitmap, BackgroundImageData backgroundImageData, StillWallpaperFragment stillWallpaperFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.file = file;
        this.fragment = stillWallpaperFragment;
        this.data = backgroundImageData;
    }
}
