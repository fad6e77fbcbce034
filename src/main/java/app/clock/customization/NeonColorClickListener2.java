/*
 * Dispatches a click to one of thirty branches chosen by caseId, which is set once in the
 * constructor and never changes. Most branches parse a constant hex color and pass it to the
 * clock, number or border setter on the object returned by NeonColorTargets.require for this
 * fragment and binding. They then tell the fragment which swatch is selected by calling
 * setColorSelection with group 0, 1 or 2. Cases 23 and 24 instead open a font popup placed under
 * titleText. Each of its six items gets a DatetimeFontClickListener that shares the same fragment,
 * binding and dialog.
 */
package app.clock.customization;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.binding.DialogFontBinding;
import app.ui.binding.FilterPanelBinding;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

public final class NeonColorClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default clock color #FF7E35.
     */
    public final int caseId;
    /**
     * Receives the color selection and supplies the layout inflater and context for the font
     * popup. It must be attached to a context when cases 23 or 24 run, because requireContext
     * throws otherwise.
     */
    public final NeonClockCustomizationFragment fragment;
    /**
     * Provides each swatch view passed to setColorSelection, and the titleText view whose position
     * places the font popup.
     */
    public final FilterPanelBinding binding;

    /**
     * The int comes last in the argument list but is stored as caseId, and its range is not
     * checked here.
     */
    public NeonColorClickListener2(NeonClockCustomizationFragment neonClockCustomizationFragment, FilterPanelBinding filterPanelBinding, int i) {
        this.caseId = i;
        this.fragment = neonClockCustomizationFragment;
        this.binding = filterPanelBinding;
    }

    /**
     * The clicked view argument is ignored, so the listener does the same thing whichever view it
     * is attached to; only caseId decides.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in return, so none falls through. The group passed to setColorSelection
        // always matches the setter in the same case: 0 for setClockColor, 1 for setNumberColor, 2
        // for setBorderColor.
        switch (this.caseId) {
            case 0: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Every color case repeats this lookup: require gets the fragment and binding with
                // the labels "this$0" and "$bindingDialogDatetime", and the parsed #RRGGBB literal
                // goes to its setter. Here the clock gets #C35353.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setClockColor(Color.parseColor("#C35353"));
                ImageFilterView orange3 = binding.orange3;
                // The swatch is marked only after the color has been handed to the setter, so for
                // case 0 orange3 becomes the selected view in group 0.
                fragment.setColorSelection(0, orange3);
                return;
            }
            case 1: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Clock colors are spread over cases 0, 1, 18 and 25 to 28 plus the default, not
                // one contiguous range; case 1 pairs #77C353 with orange4.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setClockColor(Color.parseColor("#77C353"));
                ImageFilterView orange4 = binding.orange4;
                fragment.setColorSelection(0, orange4);
                return;
            }
            case 2: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Cases 2 to 11 form one contiguous block, all number colors in group 1, starting
                // with #FFC000 and numyellow.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#FFC000"));
                ImageFilterView numyellow = binding.numyellow;
                fragment.setColorSelection(1, numyellow);
                return;
            }
            case 3: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#2EA464"));
                ImageFilterView numgreen = binding.numgreen;
                fragment.setColorSelection(1, numgreen);
                return;
            }
            case 4: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#0085FF"));
                ImageFilterView numblue = binding.numblue;
                fragment.setColorSelection(1, numblue);
                return;
            }
            case 5: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Number swatches follow the same pattern with different literals; changing a
                // color means editing only the string in that one case.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#DE3730"));
                ImageFilterView numred = binding.numred;
                fragment.setColorSelection(1, numred);
                return;
            }
            case 6: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#FFFFFF"));
                ImageFilterView numwhite = binding.numwhite;
                fragment.setColorSelection(1, numwhite);
                return;
            }
            case 7: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#FF7E35"));
                ImageFilterView numorange = binding.numorange;
                fragment.setColorSelection(1, numorange);
                return;
            }
            case 8: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // The pairing between a hex value and its swatch is fixed by the view field used,
                // not by the field's name; here numorange1 takes #53AFC3.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#53AFC3"));
                ImageFilterView numorange1 = binding.numorange1;
                fragment.setColorSelection(1, numorange1);
                return;
            }
            case 9: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#BA53C3"));
                ImageFilterView numorange2 = binding.numorange2;
                fragment.setColorSelection(1, numorange2);
                return;
            }
            case 10: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // #C35353 and #77C353 appear in all three groups (cases 0, 10, 21 and 1, 11, 22).
                // Only the setter and the group index tell these cases apart.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#C35353"));
                ImageFilterView numorange3 = binding.numorange3;
                fragment.setColorSelection(1, numorange3);
                return;
            }
            case 11: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setNumberColor(Color.parseColor("#77C353"));
                ImageFilterView numorange4 = binding.numorange4;
                fragment.setColorSelection(1, numorange4);
                return;
            }
            case 12: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Border colors start at case 12 in group 2. Case 18 breaks the run to set a clock
                // color, so the border cases continue at 19.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#FFC000"));
                ImageFilterView borderyellow1 = binding.borderyellow1;
                fragment.setColorSelection(2, borderyellow1);
                return;
            }
            case 13: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Example: a listener built with caseId 13 parses #2EA464, passes it to
                // setBorderColor and then calls setColorSelection(2, bordergreen1). The same hex
                // value goes to numbers in case 3 and to the clock in case 25.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#2EA464"));
                ImageFilterView bordergreen1 = binding.bordergreen1;
                fragment.setColorSelection(2, bordergreen1);
                return;
            }
            case 14: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#0085FF"));
                ImageFilterView borderblue1 = binding.borderblue1;
                fragment.setColorSelection(2, borderblue1);
                return;
            }
            case 15: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#DE3730"));
                ImageFilterView borderred1 = binding.borderred1;
                fragment.setColorSelection(2, borderred1);
                return;
            }
            case 16: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#FFFFFF"));
                ImageFilterView borderwhite1 = binding.borderwhite1;
                fragment.setColorSelection(2, borderwhite1);
                return;
            }
            case 17: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#FF7E35"));
                ImageFilterView borderorange1 = binding.borderorange1;
                fragment.setColorSelection(2, borderorange1);
                return;
            }
            case 18: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Although it sits among the border cases, case 18 sets the clock color #FFC000
                // and selects yellow in group 0.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setClockColor(Color.parseColor("#FFC000"));
                ImageFilterView yellow = binding.yellow;
                fragment.setColorSelection(0, yellow);
                return;
            }
            case 19: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Border cases resume here with #53AFC3 and borderorange2; cases 20 to 22 follow
                // the same shape with borderorange3 to borderorange5.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#53AFC3"));
                ImageFilterView borderorange2 = binding.borderorange2;
                fragment.setColorSelection(2, borderorange2);
                return;
            }
            case 20: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#BA53C3"));
                ImageFilterView borderorange3 = binding.borderorange3;
                fragment.setColorSelection(2, borderorange3);
                return;
            }
            case 21: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#C35353"));
                ImageFilterView borderorange4 = binding.borderorange4;
                fragment.setColorSelection(2, borderorange4);
                return;
            }
            case 22: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setBorderColor(Color.parseColor("#77C353"));
                ImageFilterView borderorange5 = binding.borderorange5;
                fragment.setColorSelection(2, borderorange5);
                return;
            }
            case 23: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Each click builds a new popup from the fragment's inflater. The only references
                // to it kept after this method returns are in the listeners attached below, which
                // take the dialog as an argument.
                final DialogFontBinding inflate = DialogFontBinding.inflate(fragment.getLayoutInflater());
                final Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(inflate.getRoot());
                // Together with the next line, this lets both the back action and a tap outside
                // the window close the popup.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The popup is shown before its window attributes are edited, so the position and
                // dim set below are applied to a window that is already visible.
                dialog.show();
                Window window = dialog.getWindow();
                // getWindow can return null, so every attribute write below is guarded; with no
                // window, the popup keeps its default placement and dim.
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                // The popup is placed just below the title view, without dimming the screen.
                View size = binding.titleText;
                if (attributes != null) {
                    // getX returns a float, and the cast truncates it to whole pixels.
                    attributes.x = (int) size.getX();
                }
                if (attributes != null) {
                    // Example: if titleText reports a getY of 40.7, the cast gives 40 and y
                    // becomes 140; subtracting 0 leaves the value unchanged.
                    attributes.y = (((int) size.getY()) + 100) - 0;
                }
                if (attributes != null) {
                    attributes.dimAmount = 0.0f;
                }
                if (window != null) {
                    // setAttributes is the call that passes the edited parameters to the shown
                    // window.
                    window.setAttributes(attributes);
                }
                LinearLayout outerll = inflate.outerll;
                // 0 and 8 are View.VISIBLE and View.GONE: the outer container stays shown, while
                // the font type and font size sections are removed from the layout.
                outerll.setVisibility(0);
                LinearLayout fontTypeLayout = inflate.fontTypeLayout;
                fontTypeLayout.setVisibility(8);
                LinearLayout fontSizeLayout = inflate.fontSizeLayout;
                fontSizeLayout.setVisibility(8);
                // Case 23 wires font items one to six to DatetimeFontClickListener ids 0 to 5,
                // each given the same fragment, binding and this dialog.
                inflate.fontItem1.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 0));
                inflate.fontItem2.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 1));
                inflate.fontItem3.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 2));
                inflate.fontItem4.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 3));
                inflate.fontItem5.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 4));
                inflate.fontItem6.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 5));
                return;
            }
            case 24: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Up to the listener ids, case 24 builds and positions exactly the same popup as
                // case 23.
                final DialogFontBinding inflate = DialogFontBinding.inflate(fragment.getLayoutInflater());
                final Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(inflate.getRoot());
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                // The popup is placed just below the title view, without dimming the screen.
                View size = binding.titleText;
                if (attributes != null) {
                    attributes.x = (int) size.getX();
                }
                if (attributes != null) {
                    attributes.y = (((int) size.getY()) + 100) - 0;
                }
                if (attributes != null) {
                    attributes.dimAmount = 0.0f;
                }
                if (window != null) {
                    window.setAttributes(attributes);
                }
                LinearLayout outerll = inflate.outerll;
                outerll.setVisibility(0);
                LinearLayout fontTypeLayout = inflate.fontTypeLayout;
                fontTypeLayout.setVisibility(8);
                LinearLayout fontSizeLayout = inflate.fontSizeLayout;
                fontSizeLayout.setVisibility(8);
                // Case 24 offsets the ids by six, to 6 through 11, so the same six items trigger a
                // different set of DatetimeFontClickListener branches than in case 23.
                inflate.fontItem1.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 6));
                inflate.fontItem2.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 7));
                inflate.fontItem3.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 8));
                inflate.fontItem4.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 9));
                inflate.fontItem5.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 10));
                inflate.fontItem6.setOnClickListener(new DatetimeFontClickListener(fragment, binding, dialog, 11));
                return;
            }
            case 25: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // Cases 25 to 28 return to clock colors in group 0: #2EA464 with green here, then
                // #0085FF, #DE3730 and #FFFFFF with blue, red and white.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setClockColor(Color.parseColor("#2EA464"));
                ImageFilterView green = binding.green;
                fragment.setColorSelection(0, green);
                return;
            }
            case 26: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setClockColor(Color.parseColor("#0085FF"));
                ImageFilterView blue = binding.blue;
                fragment.setColorSelection(0, blue);
                return;
            }
            case 27: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setClockColor(Color.parseColor("#DE3730"));
                ImageFilterView red = binding.red;
                fragment.setColorSelection(0, red);
                return;
            }
            case 28: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setClockColor(Color.parseColor("#FFFFFF"));
                ImageFilterView white = binding.white;
                fragment.setColorSelection(0, white);
                return;
            }
            default: {
                final NeonClockCustomizationFragment fragment = this.fragment;
                final FilterPanelBinding binding = this.binding;
                int defaultIndex = NeonClockCustomizationFragment.DEFAULT_INDEX;
                // The default branch catches every caseId not listed, such as 29 or -1. An
                // unexpected id therefore sets the clock to #FF7E35 and selects orange instead of
                // failing.
                NeonColorTargets.require(fragment, "this$0", binding, "$bindingDialogDatetime").setClockColor(Color.parseColor("#FF7E35"));
                ImageFilterView orange = binding.orange;
                fragment.setColorSelection(0, orange);
                return;
            }
        }
    }
}
