/*
 * Handles a click in the edge clock's date and time panel, with the int given at construction
 * choosing what the click does. Most codes parse a fixed hex color and set it on the preview clock
 * as the time or date color. The tapped swatch from the panel binding is then passed to the
 * fragment's selectTimeColor or selectDateColor. Codes 13 and 14 switch the clock's time mode and
 * swap which labels and dividers are visible. Codes 1 and 15 open a font picker that marks the
 * current date or time font and gives each entry a FontOptionClickListener built from the same
 * fragment, panel binding, dialog binding and dialog. The listener keeps no state of its own
 * beyond its three final fields; each click reads and writes the fragment and the views.
 */
package app.clock.customization;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import app.ui.binding.ClockPreviewBinding;
import app.ui.binding.ControlPanelBinding;
import app.ui.binding.DialogFontBinding;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

/**
 * One class serves many controls: only the option code differs between instances, so the same
 * fragment and binding pair can be wired to every swatch, format toggle and font button.
 */
public final class DateTimeOptionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Codes 0 to 22 have their own cases, and every other value,
     * negative or above 22, falls into the default branch.
     */
    public final int option;
    /**
     * Holds the preview clock binding, the highlight fields and the color selection helpers that
     * the branches write to.
     */
    public final EdgeClockCustomizationFragment fragment;
    /**
     * Panel binding holding the swatches, the format labels and dividers, and the title view the
     * font dialogs are placed against.
     */
    public final ControlPanelBinding binding;

    /**
     * Only stores the three values; nothing is checked or shown here, so any problem with them
     * first appears when a click runs.
     */
    public DateTimeOptionClickListener(EdgeClockCustomizationFragment fragment, ControlPanelBinding binding, int option) {
        this.option = option;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * The clicked view itself is never read; behaviour depends only on option, and each case ends
     * in return, so no case runs into the next.
     */
    @Override
    public final void onClick(View view) {

        switch (option) {
            case 0: {
                // Code 0 sets the date color and passes actionIconB to selectDateColor; the color
                // cases differ only in hex value, setter and swatch.
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                // Each color case gets the preview binding from this helper, passing the fragment,
                // the panel binding and the two label strings as given, before touching clockView.
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                // Color.parseColor turns the six-digit form into an opaque ARGB int, so #FFC000
                // becomes 0xFFFFC000, with the alpha byte set to FF.
                int parseColor = Color.parseColor("#FFC000");
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView actionIconB = binding.actionIconB;
                AppUtilsKt.checkNotNullAppend(actionIconB, "bindingDialogDatetime.yellow");
                // The color is applied to the clock before the swatch is handed on, so the preview
                // already has the new date color when selectDateColor runs.
                fragment.selectDateColor(actionIconB);
                return;
            }
            case 1: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // Code 1 opens the date font picker. A fresh DialogFontBinding is inflated with
                // the fragment's inflater on each click, so highlights set in an earlier dialog do
                // not carry over to these views.
                final DialogFontBinding inflate = DialogFontBinding.inflate(fragment.getLayoutInflater());
                // requireContext throws if the fragment is not attached to a context, so this
                // branch only works while it is attached.
                final Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(inflate.rootView);
                // Back press and a touch outside both dismiss the dialog; the dialog is also
                // handed to each font entry's listener below.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The window attributes are read and changed after show(); the changes reach the
                // window only through the later setAttributes call.
                dialog.show();
                final Window window2 = dialog.getWindow();
                // getWindow can return null, so each use of the window and its attributes is
                // null-guarded; with no window, the dialog keeps its default placement and dim.
                final WindowManager.LayoutParams attributes2 = window2 != null ? window2.getAttributes() : null;
                final View titleText = binding.titleText;
                if (attributes2 != null) {
                    // The offsets come from the title view's position in its parent, each
                    // truncated to int; a title at (24.7, 310.2) gives x = 24 and y = 310 + 100 =
                    // 410.
                    attributes2.x = (int) titleText.getX();
                }
                if (attributes2 != null) {
                    attributes2.y = (int) titleText.getY() + 100;
                }

                if (attributes2 != null) {
                    // A dim amount of 0 leaves the content behind the dialog undimmed.
                    attributes2.dimAmount = 0f;
                }
                if (window2 != null) {
                    // Writing the attributes back is what applies x, y and dimAmount to the window
                    // that is already showing.
                    window2.setAttributes(attributes2);
                }
                LinearLayout outerll = inflate.outerLayout;
                AppUtilsKt.checkNotNullAppend(outerll, "dialogFont.outerll");
                // Only outerLayout is shown; the font type and font size sections are set to GONE,
                // so they are hidden and take no space in the dialog.
                outerll.setVisibility(View.VISIBLE);
                LinearLayout fontType1 = inflate.fontTypeLayout;
                AppUtilsKt.checkNotNullAppend(fontType1, "dialogFont.fontTypeLayout");
                fontType1.setVisibility(View.GONE);
                LinearLayout fontSizeLayout = inflate.fontSizeLayout;
                AppUtilsKt.checkNotNullAppend(fontSizeLayout, "dialogFont.fontSizeLayout");
                fontSizeLayout.setVisibility(View.GONE);
                // Highlight the entry of the font currently used for the date
                int date_textview_fontfamily = fragment.getBinding().clockView.getDate_textview_fontfamily();
                // Each branch compares the clock's date font id with one fixed resource id. On a
                // match, that entry's text gets one shared color and its check mark is shown. At
                // most one branch runs. If the id matches none of the six, nothing is marked and
                // the fragment's highlighted fields keep their earlier values.
                if (date_textview_fontfamily == 2131296343) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextOne = inflate.fontOneText;
                    fontTextOne.setTextColor(color);
                    ImageView fontcheckone = inflate.fontOneCheck;
                    fontcheckone.setVisibility(View.VISIBLE);
                    // Storing the marked text and check views on the fragment keeps them reachable
                    // as the current highlight after this method returns.
                    fragment.highlightedTextView = fontTextOne;
                    fragment.highlightedImageView = fontcheckone;
                } else if (date_textview_fontfamily == 2131296264) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextTwo = inflate.fontTwoText;
                    fontTextTwo.setTextColor(color);
                    ImageView fontCheckTwo = inflate.fontTwoCheck;
                    fontCheckTwo.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextTwo;
                    fragment.highlightedImageView = fontCheckTwo;
                } else if (date_textview_fontfamily == 2131296331) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextThree = inflate.fontThreeText;
                    fontTextThree.setTextColor(color);
                    ImageView fontCheckThree = inflate.fontThreeCheck;
                    fontCheckThree.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextThree;
                    fragment.highlightedImageView = fontCheckThree;
                } else if (date_textview_fontfamily == 2131296265) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextFour = inflate.fontFourText;
                    fontTextFour.setTextColor(color);
                    ImageView fontCheckFour = inflate.fontFourCheck;
                    fontCheckFour.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextFour;
                    fragment.highlightedImageView = fontCheckFour;
                } else if (date_textview_fontfamily == 2131296289) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextFive = inflate.fontFiveText;
                    fontTextFive.setTextColor(color);
                    ImageView fontCheckFive = inflate.fontFiveCheck;
                    fontCheckFive.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextFive;
                    fragment.highlightedImageView = fontCheckFive;
                } else if (date_textview_fontfamily == 2131296372) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextSix = inflate.fontSixText;
                    fontTextSix.setTextColor(color);
                    ImageView fontCheckSix = inflate.fontSixCheck;
                    fontCheckSix.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextSix;
                    fragment.highlightedImageView = fontCheckSix;
                }
                LinearLayout optionOne = inflate.optionOne;
                // The six entries get FontOptionClickListener codes 6 to 11 in entry order, while
                // the time picker gives 0 to 5 to the same entries. The listener is otherwise
                // built from the same four objects, so the code is the only thing that tells the
                // two pickers apart.
                optionOne.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 6));
                LinearLayout optionTwo = inflate.optionTwo;
                optionTwo.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 7));
                LinearLayout optionThree2 = inflate.optionThree;
                optionThree2.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 8));
                View optionFour2 = inflate.optionFour;
                optionFour2.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 9));
                LinearLayout optionFive = inflate.optionFive;
                optionFive.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 10));
                LinearLayout optionSix = inflate.optionSix;
                optionSix.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 11));
                return;
            }
            case 2: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#FFC000");
                // Codes 2 to 8 and 10 to 12 follow the pattern of code 0 but call setTimeColor and
                // then selectTimeColor. Code 2 uses the same #FFC000 as code 0, this time for the
                // time, and passes iconEighteen.
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconEighteen = binding.iconEighteen;
                AppUtilsKt.checkNotNullAppend(iconEighteen, "bindingDialogDatetime.timeyellowemoji");
                fragment.selectTimeColor(iconEighteen);
                return;
            }
            case 3: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#2EA464");
                // Code 9 uses the same #2EA464 for the date; the two branches differ only in
                // setter and swatch.
                clockBinding.clockView.setTimeColor(parseColor);

                ImageFilterView iconNine = binding.iconNine;
                AppUtilsKt.checkNotNullAppend(iconNine, "bindingDialogDatetime.timegreenemoji");
                fragment.selectTimeColor(iconNine);
                return;
            }
            case 4: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#0085FF");
                // #0085FF parses to 0xFF0085FF: zero red, 0x85 green and full blue, with the
                // opaque alpha byte added.
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconEight = binding.iconEight;
                AppUtilsKt.checkNotNullAppend(iconEight, "bindingDialogDatetime.timeblueemoji");
                fragment.selectTimeColor(iconEight);
                return;
            }
            case 5: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#DE3730");
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconSixteen = binding.iconSixteen;
                AppUtilsKt.checkNotNullAppend(iconSixteen, "bindingDialogDatetime.timeredemoji");
                fragment.selectTimeColor(iconSixteen);
                return;
            }
            case 6: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#FFFFFF");
                // #FFFFFF parses to 0xFFFFFFFF, every channel at full value.
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconSeventeen = binding.iconSeventeen;
                AppUtilsKt.checkNotNullAppend(iconSeventeen, "bindingDialogDatetime.timewhiteemoji");
                fragment.selectTimeColor(iconSeventeen);
                return;
            }
            case 7: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#FF7E35");
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconEleven = binding.iconEleven;
                AppUtilsKt.checkNotNullAppend(iconEleven, "bindingDialogDatetime.timeorangeemoji");
                fragment.selectTimeColor(iconEleven);
                return;
            }
            case 8: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#53AFC3");
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconTwelve = binding.iconTwelve;
                AppUtilsKt.checkNotNullAppend(iconTwelve, "bindingDialogDatetime.timeorangeemoji1");
                fragment.selectTimeColor(iconTwelve);
                return;
            }
            case 9: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#2EA464");
                // Code 9 breaks the run of time colors: it sets the date color and passes
                // avatarImage to selectDateColor.
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView avatarImage2 = binding.avatarImage;
                AppUtilsKt.checkNotNullAppend(avatarImage2, "bindingDialogDatetime.green");
                fragment.selectDateColor(avatarImage2);
                return;
            }
            case 10: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#BA53C3");
                // Codes 10 to 12 resume time colors after code 9, each with its own icon from the
                // panel binding: iconThirteen, iconFourteen and iconFifteen.
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconThirteen = binding.iconThirteen;
                AppUtilsKt.checkNotNullAppend(iconThirteen, "bindingDialogDatetime.timeorangeemoji2");
                fragment.selectTimeColor(iconThirteen);
                return;
            }
            case 11: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#C35353");
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconFourteen = binding.iconFourteen;
                AppUtilsKt.checkNotNullAppend(iconFourteen, "bindingDialogDatetime.timeorangeemoji3");
                fragment.selectTimeColor(iconFourteen);
                return;
            }
            case 12: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#77C353");
                clockBinding.clockView.setTimeColor(parseColor);
                ImageFilterView iconFifteen = binding.iconFifteen;
                AppUtilsKt.checkNotNullAppend(iconFifteen, "bindingDialogDatetime.timeorangeemoji4");
                fragment.selectTimeColor(iconFifteen);
                return;
            }
            case 13: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                // Code 13 passes false to setTime and, together with code 14, forms an exact
                // mirror: each of the six views shown here is hidden there, and the reverse.
                ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime").clockView.setTime(false);
                View hr24 = binding.labelThree;
                AppUtilsKt.checkNotNullAppend(hr24, "hr24");
                // INVISIBLE rather than GONE keeps each hidden label and divider in the layout, so
                // switching modes does not move the views around them.
                hr24.setVisibility(View.VISIBLE);
                View hr24inview = binding.hintText;
                AppUtilsKt.checkNotNullAppend(hr24inview, "tv24HrInView");
                hr24inview.setVisibility(View.INVISIBLE);
                View yellowlineintime = binding.actionDividerB;
                AppUtilsKt.checkNotNullAppend(yellowlineintime, "view24Hr");
                yellowlineintime.setVisibility(View.INVISIBLE);
                View hriM = binding.labelTwo;
                AppUtilsKt.checkNotNullAppend(hriM, "hr12InSideView");
                hriM.setVisibility(View.VISIBLE);
                View yellowline12 = binding.actionDividerA;
                AppUtilsKt.checkNotNullAppend(yellowline12, "view12Hr");
                yellowline12.setVisibility(View.VISIBLE);
                View hr12 = binding.labelOne;
                AppUtilsKt.checkNotNullAppend(hr12, "hr12");
                hr12.setVisibility(View.INVISIBLE);
                return;
            }
            case 14: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                // Code 14 passes true to setTime, and its six visibility writes invert those of
                // code 13. After either click, exactly three of the six views are visible:
                // labelThree, labelTwo and actionDividerA, or hintText, actionDividerB and
                // labelOne.
                ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime").clockView.setTime(true);
                View hr24 = binding.labelThree;
                AppUtilsKt.checkNotNullAppend(hr24, "hr24");
                hr24.setVisibility(View.INVISIBLE);
                View tvhourInView = binding.hintText;
                AppUtilsKt.checkNotNullAppend(tvhourInView, "tv24HrInView");
                tvhourInView.setVisibility(View.VISIBLE);
                View yellowlineintime = binding.actionDividerB;
                AppUtilsKt.checkNotNullAppend(yellowlineintime, "view24Hr");
                yellowlineintime.setVisibility(View.VISIBLE);
                View hriM = binding.labelTwo;
                AppUtilsKt.checkNotNullAppend(hriM, "hr12InSideView");
                hriM.setVisibility(View.INVISIBLE);
                View yellowline12 = binding.actionDividerA;
                AppUtilsKt.checkNotNullAppend(yellowline12, "view12Hr");
                yellowline12.setVisibility(View.INVISIBLE);
                View hr12 = binding.labelOne;
                AppUtilsKt.checkNotNullAppend(hr12, "hr12");
                hr12.setVisibility(View.VISIBLE);
                return;
            }
            case 15: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // Code 15 builds the same dialog as code 1, but for the time. The current font is
                // read from getTime_textview_fontfamily, and the entries get codes 0 to 5.
                final DialogFontBinding inflate = DialogFontBinding.inflate(fragment.getLayoutInflater());
                final Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(inflate.rootView);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                final Window window2 = dialog.getWindow();
                final WindowManager.LayoutParams attributes2 = window2 != null ? window2.getAttributes() : null;
                final View titleText = binding.titleText;
                if (attributes2 != null) {
                    attributes2.x = (int) titleText.getX();
                }
                if (attributes2 != null) {
                    // The placement matches the date picker, so both dialogs open at the title's
                    // position moved 100 pixels down, with the background left undimmed.
                    attributes2.y = (int) titleText.getY() + 100;
                }

                if (attributes2 != null) {
                    attributes2.dimAmount = 0f;
                }
                if (window2 != null) {
                    window2.setAttributes(attributes2);
                }
                LinearLayout outerll = inflate.outerLayout;
                AppUtilsKt.checkNotNullAppend(outerll, "dialogFont.outerll");
                outerll.setVisibility(View.VISIBLE);
                LinearLayout fontType1 = inflate.fontTypeLayout;
                AppUtilsKt.checkNotNullAppend(fontType1, "dialogFont.fontTypeLayout");
                fontType1.setVisibility(View.GONE);
                LinearLayout fontSizeLayout = inflate.fontSizeLayout;
                AppUtilsKt.checkNotNullAppend(fontSizeLayout, "dialogFont.fontSizeLayout");
                fontSizeLayout.setVisibility(View.GONE);
                // Highlight the entry of the font currently used for the time
                int time_textview_fontfamily = fragment.getBinding().clockView.getTime_textview_fontfamily();
                // The same six ids and highlight color as the date picker are checked here, so a
                // given font id marks the same entry in either dialog.
                if (time_textview_fontfamily == 2131296343) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextOne = inflate.fontOneText;
                    fontTextOne.setTextColor(color);
                    ImageView fontcheckone = inflate.fontOneCheck;
                    fontcheckone.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextOne;
                    fragment.highlightedImageView = fontcheckone;
                } else if (time_textview_fontfamily == 2131296264) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextTwo = inflate.fontTwoText;
                    fontTextTwo.setTextColor(color);
                    ImageView fontCheckTwo = inflate.fontTwoCheck;
                    fontCheckTwo.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextTwo;
                    fragment.highlightedImageView = fontCheckTwo;
                } else if (time_textview_fontfamily == 2131296331) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextThree = inflate.fontThreeText;
                    fontTextThree.setTextColor(color);
                    ImageView fontCheckThree = inflate.fontThreeCheck;
                    fontCheckThree.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextThree;
                    fragment.highlightedImageView = fontCheckThree;
                } else if (time_textview_fontfamily == 2131296265) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextFour = inflate.fontFourText;
                    fontTextFour.setTextColor(color);
                    ImageView fontCheckFour = inflate.fontFourCheck;
                    fontCheckFour.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextFour;
                    fragment.highlightedImageView = fontCheckFour;
                } else if (time_textview_fontfamily == 2131296289) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextFive = inflate.fontFiveText;
                    fontTextFive.setTextColor(color);
                    ImageView fontCheckFive = inflate.fontFiveCheck;
                    fontCheckFive.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextFive;
                    fragment.highlightedImageView = fontCheckFive;
                } else if (time_textview_fontfamily == 2131296372) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontTextSix = inflate.fontSixText;
                    fontTextSix.setTextColor(color);
                    ImageView fontCheckSix = inflate.fontSixCheck;
                    fontCheckSix.setVisibility(View.VISIBLE);
                    fragment.highlightedTextView = fontTextSix;
                    fragment.highlightedImageView = fontCheckSix;
                }
                LinearLayout optionOne = inflate.optionOne;
                // Codes 0 to 5 match, entry for entry, the 6 to 11 given out by the date picker;
                // the order of the six entries is the same in both.
                optionOne.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 0));
                LinearLayout optionTwo = inflate.optionTwo;
                optionTwo.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 1));
                LinearLayout optionThree2 = inflate.optionThree;
                optionThree2.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 2));
                View optionFour2 = inflate.optionFour;
                optionFour2.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 3));
                LinearLayout optionFive = inflate.optionFive;
                optionFive.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 4));
                LinearLayout optionSix = inflate.optionSix;
                optionSix.setOnClickListener(new FontOptionClickListener(fragment, binding, inflate, dialog, 5));
                return;
            }
            case 16: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#0085FF");
                // Codes 16 to 22 and the default are date colors that reuse the hex values of the
                // time swatches. #0085FF here matches code 4, 17 matches 5, 18 matches 6, 19
                // matches 7, 20 matches 8, 21 matches 10, 22 matches 11 and the default matches
                // 12.
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView blue = binding.backButton;
                AppUtilsKt.checkNotNullAppend(blue, "bindingDialogDatetime.blue");
                // In this code, backButton is used only as a date swatch; it is handed to
                // selectDateColor like the other icons.
                fragment.selectDateColor(blue);
                return;
            }
            case 17: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#DE3730");
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView red = binding.iconSeven;
                AppUtilsKt.checkNotNullAppend(red, "bindingDialogDatetime.red");
                fragment.selectDateColor(red);
                return;
            }
            case 18: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#FFFFFF");
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView white = binding.actionIconA;
                AppUtilsKt.checkNotNullAppend(white, "bindingDialogDatetime.white");
                fragment.selectDateColor(white);
                return;
            }
            case 19: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#FF7E35");
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView orange = binding.iconTwo;
                AppUtilsKt.checkNotNullAppend(orange, "bindingDialogDatetime.orange");
                fragment.selectDateColor(orange);
                return;
            }
            case 20: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#53AFC3");
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView orange1 = binding.iconThree;
                AppUtilsKt.checkNotNullAppend(orange1, "bindingDialogDatetime.orange1");
                fragment.selectDateColor(orange1);
                return;
            }
            case 21: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#BA53C3");
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView orange2 = binding.iconFour;
                AppUtilsKt.checkNotNullAppend(orange2, "bindingDialogDatetime.orange2");
                fragment.selectDateColor(orange2);
                return;
            }
            case 22: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#C35353");
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView orange3 = binding.iconFive;
                AppUtilsKt.checkNotNullAppend(orange3, "bindingDialogDatetime.orange3");
                fragment.selectDateColor(orange3);
                return;
            }
            // The default catches every option without a case, including 23 and above and negative
            // values. Such a code sets the date color to #77C353 and passes iconSix, with no
            // error.
            default: {
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                ClockPreviewBinding clockBinding = ClockBindingHelpers.resolveEdgeBinding(fragment, "this$0", binding, "$bindingDialogDatetime");
                int parseColor = Color.parseColor("#77C353");
                clockBinding.clockView.setDateColor(parseColor);
                ImageFilterView orange4 = binding.iconSix;
                AppUtilsKt.checkNotNullAppend(orange4, "bindingDialogDatetime.orange4");
                fragment.selectDateColor(orange4);
                return;
            }
        }
    }
}
