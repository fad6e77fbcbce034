/*
 * Click handler for a dialog button: it closes the dialog and then asks the emoji clock fragment
 * to download the chosen background image.
 */
package app.clock.customization;

import android.app.Dialog;
import android.view.View;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

public final class DialogApplyClickListener implements View.OnClickListener {
	/**
	 * Both branches of onClick run the same checks, dismissal and download, so variant does not
	 * change the outcome.
	 */
	public final int variant;
	public final EmojiClockCustomizationFragment fragment;
	public final Dialog dialog;
	public final BackgroundImageData data;

	@Override
	public final void onClick(View view) {
		if (this.variant != 0) {
			EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
			// Each captured value is checked before use, and the check is labelled with the
			// capture name it came from.
			AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
			Dialog dialog2 = this.dialog;
			AppUtilsKt.checkParameterNotNull(dialog2, "$dialog2");
			BackgroundImageData data = this.data;
			AppUtilsKt.checkParameterNotNull(data, "$data");
			// The dialog is dismissed first, so it is already closed when downloadBackgroundImage
			// is called.
			BaseFragment.dismissDialog(dialog2);
			emojiClockCustomizationFragment.downloadBackgroundImage(data);
		} else {
			EmojiClockCustomizationFragment emojiClockCustomizationFragment2 = this.fragment;
			AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment2, "this$0");
			Dialog dialog3 = this.dialog;
			AppUtilsKt.checkParameterNotNull(dialog3, "$dialog2");
			BackgroundImageData data = this.data;
			AppUtilsKt.checkParameterNotNull(data, "$data");
			BaseFragment.dismissDialog(dialog3);
			emojiClockCustomizationFragment2.downloadBackgroundImage(data);
		}

	}

	/**
	 * All four values are kept exactly as given and are read again on every click.
	 */
	public DialogApplyClickListener(final EmojiClockCustomizationFragment fragment, final Dialog dialog,
	                                final BackgroundImageData data, final int variant) {
		this.variant = variant;
		this.fragment = fragment;
		this.dialog = dialog;
		this.data = data;
	}
}
