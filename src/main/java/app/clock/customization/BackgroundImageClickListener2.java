/*
 * Closes the given dialog and then passes the stored background image data to the text clock
 * customization fragment's setBgImage. The action switch has two branches that run the same two
 * calls, so any action value gives the same result.
 */
package app.clock.customization;

import android.app.Dialog;
import android.view.View;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import app.ui.tasks.BaseFragment;

public final class BackgroundImageClickListener2 implements View.OnClickListener {
    public final int action;
    public final BackgroundImageData data;
    public final Dialog dialog;
    public final TextClockCustomizationFragment fragment;

    public BackgroundImageClickListener2(TextClockCustomizationFragment textClockCustomizationFragment, Dialog dialog, BackgroundImageData backgroundImageData, int i) {
        this.action = i;
        this.fragment = textClockCustomizationFragment;
        this.dialog = dialog;
        this.data = backgroundImageData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is dismissed before setBgImage runs, so the fragment applies the new image
        // after the picker has closed.
        switch (this.action) {
            case 0:
                BaseFragment.dismissDialog(this.dialog);
                this.fragment.setBgImage(this.data);
                return;
            default:
                BaseFragment.dismissDialog(this.dialog);
                this.fragment.setBgImage(this.data);
                return;
        }
    }
}
