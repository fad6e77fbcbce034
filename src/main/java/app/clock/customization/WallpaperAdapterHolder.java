/*
 * Wraps one toggle change as a Function0 so that it can run later. The checked state and the
 * fragment are fixed at construction and read only when invoke runs.
 */
package app.clock.customization;

import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import app.ui.binding.AnalogCustomizationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The analog screen's preview toggle, run through AppUtils.withTryCatch with the toggle's new state.
 * Unchecking it leaves the preview: the tab bar, apply, back, header and options controls come back
 * and the toggle itself is hidden (the reverse of AnalogCustomizationAction 6, which enters it).
 * Checking it changes nothing more; entering the preview is action 6's job.
 */
public final class WallpaperAdapterHolder extends Lambda implements Function0 {
    public final boolean isChecked;
    public final AnalogCustomizationFragment fragment;
    public final int kind;

    public WallpaperAdapterHolder(boolean isChecked, AnalogCustomizationFragment fragment, int kind) {
        super(0);
        this.isChecked = isChecked;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // isChecked is the state captured when this object was built, not the toggle's state at
        // invoke time, so each change needs a new instance.
        if (!isChecked) {
            AnalogCustomizationBinding binding = fragment.getBinding();
            binding.tabsLayout.setVisibility(View.VISIBLE);
            binding.applyanaliog.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.VISIBLE);
            binding.headerView.setVisibility(View.VISIBLE);
            binding.optionsButton.setVisibility(View.VISIBLE);
            binding.previewToggle.setVisibility(View.GONE);
        }
        // Unit is returned on both branches, so with the toggle checked invoke does nothing but
        // still satisfies Function0.
        return Unit.INSTANCE;
    }
}
