/*
 * Handles a tap on one of two color swatches in the neon clock customization panel: kind 0 sets
 * the neon color to #53AFC3 and marks orange1 as selected, while any other kind sets #BA53C3 and
 * marks orange2. The fragment and panel binding are captured at construction and reused on every
 * click.
 */
package app.clock.customization;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import app.ui.binding.FilterPanelBinding;

public final class NeonColorClickListener implements View.OnClickListener {
    public final int kind;
    public final NeonClockCustomizationFragment fragment;
    public final FilterPanelBinding bindingDialogDatetime;

    public NeonColorClickListener(NeonClockCustomizationFragment neonClockCustomizationFragment, FilterPanelBinding filterPanelBinding, int i) {
        this.kind = i;
        this.fragment = neonClockCustomizationFragment;
        this.bindingDialogDatetime = filterPanelBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // requireNeon receives each captured object with its variable name, and setColor
                // on its result gets the int from Color.parseColor, which reads a six-digit hex
                // string as a fully opaque color.
                CustomizationHelpers.requireNeon(this.fragment, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime").setColor(Color.parseColor("#53AFC3"));
                NeonClockCustomizationFragment neonClockCustomizationFragment = this.fragment;
                ImageFilterView imageFilterView = this.bindingDialogDatetime.orange1;
                // Both branches pass 0 here; only the highlighted swatch view differs between
                // them.
                neonClockCustomizationFragment.setColorSelection(0, imageFilterView);
                return;
            default:
                CustomizationHelpers.requireNeon(this.fragment, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime").setColor(Color.parseColor("#BA53C3"));
                NeonClockCustomizationFragment neonClockCustomizationFragment2 = this.fragment;
                ImageFilterView imageFilterView2 = this.bindingDialogDatetime.orange2;
                neonClockCustomizationFragment2.setColorSelection(0, imageFilterView2);
                return;
        }
    }
}
