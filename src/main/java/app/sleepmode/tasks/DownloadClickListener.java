/*
 * Click listener that hides the download card of a download sheet.
 */
package app.sleepmode.tasks;

import android.view.View;

import app.ui.binding.DeleteSheetBinding;

/**
 * The download button of the wallpaper download sheet (DeleteSheetBinding's download card):
 * new DownloadClickListener(sheet, kind), kind 0 from the sleep-mode preview, 1 from the static/live wallpaper
 * preview. The download is already running when the sheet shows; the button hides the card and the sheet goes on
 * showing nothing but its frame until the download listener closes it.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final DeleteSheetBinding binding;
    public final int kind;

    public DownloadClickListener(DeleteSheetBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // GONE takes the card out of the layout, not just out of view, so the sheet shrinks to its
        // frame; the running download is not touched here.
        binding.cdShowDownload.setVisibility(View.GONE);
    }
}
