/*
 * Closes both dialogs of the analog screen's download prompt from one button. The fragment, prompt
 * dialog, download dialog and variant are captured when the listener is built. Each click hands
 * the two dialogs to BaseFragment.dismissDialog and leaves the fragment's background and settings
 * untouched.
 */
package app.clock.customization;

import android.app.Dialog;
import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import app.ui.tasks.BaseFragment;

/**
 * Cancel button of the analog screen's "background not downloaded" prompt (DownloadProgressCallback: variant 0 from a
 * failed download, 1 from a retry): closes the prompt and the download dialog behind it, leaving the background as it
 * was. Its confirm button (DialogConfirmClickListener) applies the background instead.
 */
public final class ClickCoroutine implements View.OnClickListener {
    public final int variant;
    public final AnalogCustomizationFragment fragment;
    public final Dialog dialog;
    public final Dialog downloadDialog;

    public ClickCoroutine(AnalogCustomizationFragment fragment, Dialog dialog, Dialog downloadDialog, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.dialog = dialog;
        this.downloadDialog = downloadDialog;
    }

    @Override
    public final void onClick(View view) {
        // The prompt is dismissed first, then the download dialog behind it. Both calls run on
        // every click, including repeated ones.
        BaseFragment.dismissDialog(dialog);
        BaseFragment.dismissDialog(downloadDialog);
    }
}
