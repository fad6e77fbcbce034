/*
 * Writes a bitmap to a file as a JPEG at quality 100. If a canvas is also given, the bitmap is
 * first drawn onto it at the origin. The bitmap is then recycled, and the result is Unit, or null
 * when no bitmap was given. Both caseIndex values run identical code. Any exception, checked or
 * not, is rethrown unchanged through rethrow.
 */
package app.alarm;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BitmapSaveAction extends Lambda implements Function0 {
    public final Bitmap bitmap;
    public final Canvas canvas;
    /**
     * Accepted and stored, but both of its values lead to the same save logic.
     */
    public final int caseIndex;
    public final File file;

    public BitmapSaveAction(File file2, Bitmap bitmap2, Canvas canvas2, int i) {
        super(0);
        this.caseIndex = i;
        this.file = file2;
        this.bitmap = bitmap2;
        this.canvas = canvas2;
    }

    public final Unit saveBitmapToFile() {
        try {
            Unit unit = Unit.INSTANCE;
            Canvas canvas = this.canvas;
            Bitmap bitmap = this.bitmap;
            File file = this.file;
            switch (this.caseIndex) {
                case 0: {
                    // The stream is opened before the null checks, so even a null bitmap creates
                    // the file, or truncates an existing one, to zero bytes.
                    FileOutputStream stream = new FileOutputStream(file);
                    if (bitmap != null && canvas != null) {
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                    }
                    if (bitmap != null) {
                        // JPEG has no alpha channel, so transparent pixels are not kept in the
                        // file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    }
                    stream.flush();
                    stream.close();
                    if (bitmap != null) {
                        // After recycle the bitmap cannot be drawn or read again. A caller must
                        // not reuse the instance it passed in.
                        bitmap.recycle();
                    } else {
                        // A null result tells the caller that no bitmap was written, even though
                        // the file was opened.
                        unit = null;
                    }
                    return unit;
                }
                default: {
                    FileOutputStream stream = new FileOutputStream(file);
                    if (bitmap != null && canvas != null) {
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                    }
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    }
                    stream.flush();
                    stream.close();
                    if (bitmap != null) {
                        bitmap.recycle();
                    } else {
                        unit = null;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Lets exceptions from opening or writing the file, such as IOException, escape
            // invoke(), which declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return saveBitmapToFile();
            default:
                return saveBitmapToFile();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without being wrapped.
        throw (T) thrown;
    }
}
