/*
 * Handles the two toggles of the emoji clock customization screen. Index 0 swaps the preview
 * between the battery panel and the time, date, icon and caption views. Any other index switches
 * the battery percentage display, stores the state in SharedFlags.instance and logs an on or off
 * event.
 */
package app.clock.customization;

import android.widget.CompoundButton;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

import app.util2.AppUtilsKt;
import app.util2.SharedFlags;

public final class EmojiClockCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final EmojiClockCustomizationFragment fragment;

    public EmojiClockCheckedListener(EmojiClockCustomizationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action = this.index;
        EmojiClockCustomizationFragment fragment = this.fragment;
        switch (action) {
            case 0:
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                if (isChecked) {
                    // Visibility 8 is View.GONE, so hidden views take no layout space, and 0 is
                    // View.VISIBLE; when checked, the battery panel is the only one of these five
                    // left shown.
                    fragment.getBinding().timeLayout.setVisibility(8);
                    fragment.getBinding().dateView.setVisibility(8);
                    fragment.getBinding().iconView.setVisibility(8);
                    fragment.getBinding().captionView.setVisibility(8);
                    fragment.getBinding().batteryPanel.setVisibility(0);
                } else {
                    fragment.getBinding().timeLayout.setVisibility(0);
                    fragment.getBinding().dateView.setVisibility(0);
                    fragment.getBinding().iconView.setVisibility(0);
                    fragment.getBinding().captionView.setVisibility(0);
                    // batteryRow is made visible only in the unchecked branch; the checked branch
                    // above leaves it as it was.
                    fragment.getBinding().batteryRow.setVisibility(0);
                    fragment.getBinding().batteryPanel.setVisibility(8);
                }
                return;
            default:
                float f2 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                if (isChecked) {
                    fragment.logEvent("emoji_animtd_clck_style_custmze_btry_prcent_on");
                    // The shared flag and the toggle's percent display are set to the same value,
                    // so both agree once this returns.
                    SharedFlags.instance.setFlag(true);
                    fragment.getBinding().batteryToggle.setPercentVisible(true);
                } else {
                    fragment.logEvent("emoji_animtd_clck_style_custmze_btry_prcent_of");
                    SharedFlags.instance.setFlag(false);
                    fragment.getBinding().batteryToggle.setPercentVisible(false);
                }
                return;
        }
    }
}
