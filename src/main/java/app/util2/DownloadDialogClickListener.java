/*
 * Holds everything a download needs. When the dialog's button is clicked, it closes that dialog
 * and hands the stored image data, both callbacks, the flag, the context and the inflater to
 * WallpaperDownloader.startDownload.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import kotlin.jvm.functions.Function0;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final WallpaperDownloader downloader;
    public final BackgroundImageData data;
    public final Function0 callbackDownloaded;
    public final Function0 callbackCancel;
    public final boolean downloadFlag;
    public final Context context;
    public final LayoutInflater layoutInflater;

    /**
     * Every field is final and set only here, so every click sends the same data and callbacks.
     */
    public DownloadDialogClickListener(Dialog dialog, WallpaperDownloader downloader, BackgroundImageData data, Function0 callbackDownloaded, Function0 callbackCancel, boolean downloadFlag, Context context, LayoutInflater layoutInflater) {
        this.dialog = dialog;
        this.downloader = downloader;
        this.data = data;
        this.callbackDownloaded = callbackDownloaded;
        this.callbackCancel = callbackCancel;
        this.downloadFlag = downloadFlag;
        this.context = context;
        this.layoutInflater = layoutInflater;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        WallpaperDownloader wallpaperDownloader = this.downloader;
        BackgroundImageData imageData = this.data;
        Function0 onDownloaded = this.callbackDownloaded;
        Function0 onCancel = this.callbackCancel;
        Context appContext = this.context;
        LayoutInflater inflater = this.layoutInflater;
        // Dismissed before the download starts, so the dialog is already closed whatever
        // startDownload then shows or throws.
        dialog2.dismiss();
        // Arguments are passed in the order they were captured; downloadFlag is read straight from
        // the field.
        wallpaperDownloader.startDownload(imageData, onDownloaded, onCancel, this.downloadFlag, appContext, inflater);
    }
}
