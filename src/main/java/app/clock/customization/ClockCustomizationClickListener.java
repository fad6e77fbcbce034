/*
 * Handles a click by running one customization step, chosen by an integer action code fixed at
 * construction, against the digital clock the fragment currently has selected. The steps recolor
 * the date text or the time text, switch between 12- and 24-hour display, or open a font-picker
 * dialog for the date or the time. Every branch first reads fragment.selectedDigitalClock and
 * throws if it is still unset, so clicks must only arrive after the fragment has assigned it.
 * Date-color branches report the tapped tile through setSelectedTopImage and time-color branches
 * through setSelectedBottomImage. Font branches build a dialog, mark the font already in use and
 * give each option its own DigitalFontClickListener. Format branches write the static
 * AppUtils.isTimeFormat24 flag and swap the visibility of caption and divider views in the shared
 * grid binding.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import app.ui.binding.DialogFontBinding;
import app.ui.binding.ImageGridBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.SharedFlags;

import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

/**
 * One class serves many views: each view gets its own instance with a different action code, and
 * onClick switches on that code, so adding a new option means adding a case and constructing an
 * instance with the new code.
 */
public final class ClockCustomizationClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Codes 0, 10, 16 to 22 and every unlisted code recolor the
     * date. Codes 5 to 9 and 11 to 15 recolor the time. 1 and 4 open the date and time font
     * dialogs, and 2 and 3 pick the 12- or 24-hour format. The field is final, so one instance
     * always runs the same branch.
     */
    public final int action;
    /**
     * Shared with every other instance and with the font listeners created here; branches read its
     * selected clock and write its selection fields, so the fragment holds the state that outlives
     * a click.
     */
    public final DigitalClockCustomizationFragment fragment;
    /**
     * Grid of color tiles, captions and dividers that the branches use as selection targets,
     * dialog anchors and visibility toggles.
     */
    public final ImageGridBinding binding;

    /**
     * Stores the three values without checking them; null fragment or binding is only caught at
     * click time by the per-branch checks.
     */
    public ClockCustomizationClickListener(
            DigitalClockCustomizationFragment fragment,
            ImageGridBinding binding,
            int action
    ) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        int i = DigitalClockCustomizationFragment.initialIndex;

        // Each case returns on its own, so no case falls through into the next; a code outside 0
        // to 22 runs the default branch.
        switch (action) {

            case 0: {
                // Every branch repeats these two checks before touching fragment or binding, so a
                // null in either fails before any clock or view is changed.
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // The clock must be set on the fragment before any click; it is read fresh on
                // every click, so changing the selected clock redirects later clicks without
                // rebuilding listeners.
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    // The helper reports the missing clock; the following throw statement
                    // guarantees the branch never continues with a null clock, raising a
                    // NullPointerException if the helper ever returns.
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    // Color.parseColor turns the six-digit hex literal into an opaque ARGB int,
                    // here 0xFFFFC000, which the clock applies to its date text.
                    clock.setMyDateColor(Color.parseColor("#FFC000"));
                    // The tapped tile is passed to setSelectedTopImage, the selection setter every
                    // date-color branch uses; the string given to the check is only a label for
                    // its message.
                    ImageFilterView selected = binding.tileTwenty;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.yellow");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Opens the font picker for the date: builds and shows a dialog, positions it relative
            // to the grid's title view, marks the current date font and wires the six options.
            case 1: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // A new binding and dialog are created on each click, so the views highlighted
                // below belong only to this dialog instance.
                DialogFontBinding dialogFont = DialogFontBinding.inflate(fragment.getLayoutInflater());
                // requireContext throws if the fragment is not attached, so a click after
                // detaching fails here before any dialog exists.
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(dialogFont.getRoot());
                // Back press and a touch outside both close the dialog; nothing here runs on
                // dismissal.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // The attributes are read after show() and written back through setAttributes, so
                // the changed position and dim reach the window already on screen.
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                // place the dialog just below the date option
                View anchor = binding.title;
                if (attributes != null) {
                    // getX and getY return floats in the anchor's parent coordinates; the cast
                    // truncates, so an anchor at x 48.7 and y 320.2 gives x 48 and y 420 after the
                    // 100-pixel offset below.
                    attributes.x = (int) anchor.getX();
                }
                if (attributes != null) {
                    attributes.y = (int) anchor.getY() + 100;
                }
                if (attributes != null) {
                    // Zero dim amount leaves the content behind the dialog undimmed, so the clock
                    // preview stays fully visible while choosing.
                    attributes.dimAmount = 0.0F;
                }
                // With no window the three attribute writes were already skipped, and the dialog
                // keeps its default placement.
                if (window != null) {
                    window.setAttributes(attributes);
                }
                View outerll = dialogFont.outerLayout;
                AppUtilsKt.checkNotNullAppend(outerll, "dialogFont.outerll");
                // 0 is View.VISIBLE and 8 is View.GONE, so only the outer list shows and the size
                // and type sections take no space.
                outerll.setVisibility(0);
                View fontSizeLayout = dialogFont.fontSizeLayout;
                AppUtilsKt.checkNotNullAppend(fontSizeLayout, "dialogFont.fontSizeLayout");
                fontSizeLayout.setVisibility(8);
                View fontTypeLayout = dialogFont.fontTypeLayout;
                AppUtilsKt.checkNotNullAppend(fontTypeLayout, "dialogFont.fontTypeLayout");
                fontTypeLayout.setVisibility(8);
                // This read comes after show(), so a missing clock throws while the dialog is
                // already on screen.
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                }
                // highlight the entry of the font currently used for the date
                String dateFont = clock.getDateFont();
                // The current font name is compared with up to six string resources in a fixed
                // order; the first equal one wins and later resources are never fetched.
                Context context = fragment.getContext();
                Resources resources;
                String fontName;
                // A null context or resources leaves the candidate name null, so that step
                // compares the font against null instead of a resource string.
                if (context != null && (resources = context.getResources()) != null) {
                    fontName = resources.getString(2132017513);
                } else {
                    fontName = null;
                }
                // On a match the entry's text takes the highlight color resource and its check
                // icon becomes visible (0 is View.VISIBLE).
                if (AppUtilsKt.areEqual(dateFont, fontName)) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontText = dialogFont.fontOneText;
                    fontText.setTextColor(color);
                    ImageView fontCheck = dialogFont.fontOneCheck;
                    fontCheck.setVisibility(0);
                    // Saving the text and check views on the fragment lets state outside this
                    // method know which entry of this dialog is marked.
                    fragment.selectedTitleView = fontText;
                    fragment.iconView = fontCheck;
                } else {
                    Context context1 = fragment.getContext();
                    Resources resources1;
                    String fontName1;
                    if (context1 != null && (resources1 = context1.getResources()) != null) {
                        fontName1 = resources1.getString(2132017536);
                    } else {
                        fontName1 = null;
                    }
                    if (AppUtilsKt.areEqual(dateFont, fontName1)) {
                        int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                        TextView fontText = dialogFont.fontTwoText;
                        fontText.setTextColor(color);
                        ImageView fontCheck = dialogFont.fontTwoCheck;
                        fontCheck.setVisibility(0);
                        fragment.selectedTitleView = fontText;
                        fragment.iconView = fontCheck;
                    } else {
                        Context context2 = fragment.getContext();
                        Resources resources2;
                        String fontName2;
                        if (context2 != null && (resources2 = context2.getResources()) != null) {
                            fontName2 = resources2.getString(2132017758);
                        } else {
                            fontName2 = null;
                        }
                        if (AppUtilsKt.areEqual(dateFont, fontName2)) {
                            int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                            TextView fontText = dialogFont.fontThreeText;
                            fontText.setTextColor(color);
                            ImageView fontCheck = dialogFont.fontThreeCheck;
                            fontCheck.setVisibility(0);
                            fragment.selectedTitleView = fontText;
                            fragment.iconView = fontCheck;
                        } else {
                            Context context3 = fragment.getContext();
                            Resources resources3;
                            String fontName3;
                            if (context3 != null && (resources3 = context3.getResources()) != null) {
                                fontName3 = resources3.getString(2132018079);
                            } else {
                                fontName3 = null;
                            }
                            if (AppUtilsKt.areEqual(dateFont, fontName3)) {
                                int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                                TextView fontText = dialogFont.fontFourText;
                                fontText.setTextColor(color);
                                ImageView fontCheck = dialogFont.fontFourCheck;
                                fontCheck.setVisibility(0);
                                fragment.selectedTitleView = fontText;
                                fragment.iconView = fontCheck;
                            } else {
                                Context context4 = fragment.getContext();
                                Resources resources4;
                                String fontName4;
                                if (context4 != null && (resources4 = context4.getResources()) != null) {
                                    fontName4 = resources4.getString(2132018095);
                                } else {
                                    fontName4 = null;
                                }
                                if (AppUtilsKt.areEqual(dateFont, fontName4)) {
                                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                                    TextView fontText = dialogFont.fontFiveText;
                                    fontText.setTextColor(color);
                                    ImageView fontCheck = dialogFont.fontFiveCheck;
                                    fontCheck.setVisibility(0);
                                    fragment.selectedTitleView = fontText;
                                    fragment.iconView = fontCheck;
                                } else {
                                    // Same test as the earlier steps, written with nested null
                                    // checks instead of a combined condition.
                                    String fontName5 = null;
                                    Context context5 = fragment.getContext();
                                    if (context5 != null) {
                                        Resources resources5 = context5.getResources();
                                        if (resources5 != null) {
                                            fontName5 = resources5.getString(2132018222);
                                        }
                                    }
                                    // When none of the six names match, no entry is highlighted
                                    // and selectedTitleView and iconView keep whatever they held
                                    // before this click.
                                    if (AppUtilsKt.areEqual(dateFont, fontName5)) {
                                        int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                                        TextView fontText = dialogFont.fontSixText;
                                        fontText.setTextColor(color);
                                        ImageView fontCheck = dialogFont.fontSixCheck;
                                        fontCheck.setVisibility(0);
                                        fragment.selectedTitleView = fontText;
                                        fragment.iconView = fontCheck;
                                    }
                                }
                            }
                        }
                    }
                }

                // Each option gets its own listener with the fragment, the grid binding, this
                // dialog's binding and a code; the date dialog uses 0 to 5 and the time dialog 6
                // to 11, so one listener class serves both dialogs.
                dialogFont.optionOne.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 0));
                dialogFont.optionTwo.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 1));
                dialogFont.optionThree.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 2));
                dialogFont.optionFour.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 3));
                dialogFont.optionFive.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 4));
                dialogFont.optionSix.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 5));
                return;
            }
            // Switches to 12-hour display, then swaps which captions and dividers show; action 3
            // sets every view to the opposite state.
            case 2: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // The static flag is written before the clock check, so it changes even when the
                // branch then throws for a missing clock.
                AppUtils.isTimeFormat24 = false;
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    // Passing false tells the clock to use the 12-hour format; action 3 passes
                    // true.
                    clock.setTime(false);
                    View hr24 = binding.captionThree;
                    AppUtilsKt.checkNotNullAppend(hr24, "hr24");
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE; hidden views keep their space, so
                    // swapping formats does not shift the surrounding layout.
                    hr24.setVisibility(0);
                    View tv24HrInView = binding.caption6;
                    AppUtilsKt.checkNotNullAppend(tv24HrInView, "tv24HrInView");
                    tv24HrInView.setVisibility(4);
                    View view24Hr = binding.dividerTwo;
                    AppUtilsKt.checkNotNullAppend(view24Hr, "view24Hr");
                    view24Hr.setVisibility(4);
                    View hr12InSideView = binding.captionTwo;
                    AppUtilsKt.checkNotNullAppend(hr12InSideView, "hr12InSideView");
                    hr12InSideView.setVisibility(0);
                    View view12Hr = binding.dividerOne;
                    AppUtilsKt.checkNotNullAppend(view12Hr, "view12Hr");
                    view12Hr.setVisibility(0);
                    View hr12 = binding.captionOne;
                    AppUtilsKt.checkNotNullAppend(hr12, "hr12");
                    hr12.setVisibility(4);
                    return;
                }
            }
            // Mirror of action 2: sets the flag and clock to 24-hour, then inverts each of the six
            // visibilities that action 2 sets.
            case 3: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // As in action 2, the flag is written even if the clock check below throws.
                AppUtils.isTimeFormat24 = true;
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setTime(true);
                    View hr24 = binding.captionThree;
                    AppUtilsKt.checkNotNullAppend(hr24, "hr24");
                    // Views shown by action 2 become invisible here and the reverse, so
                    // alternating the two actions always leaves exactly one set on screen.
                    hr24.setVisibility(4);
                    View tv24HrInView = binding.caption6;
                    AppUtilsKt.checkNotNullAppend(tv24HrInView, "tv24HrInView");
                    tv24HrInView.setVisibility(0);
                    View view24Hr = binding.dividerTwo;
                    AppUtilsKt.checkNotNullAppend(view24Hr, "view24Hr");
                    view24Hr.setVisibility(0);
                    View hr12InSideView = binding.captionTwo;
                    AppUtilsKt.checkNotNullAppend(hr12InSideView, "hr12InSideView");
                    hr12InSideView.setVisibility(4);
                    View view12Hr = binding.dividerOne;
                    AppUtilsKt.checkNotNullAppend(view12Hr, "view12Hr");
                    view12Hr.setVisibility(4);
                    View hr12 = binding.captionOne;
                    AppUtilsKt.checkNotNullAppend(hr12, "hr12");
                    hr12.setVisibility(0);
                    return;
                }
            }
            // Font picker for the time: identical to action 1 except that it anchors on caption5,
            // reads the clock's time font and gives the options codes 6 to 11.
            case 4: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DialogFontBinding dialogFont = DialogFontBinding.inflate(fragment.getLayoutInflater());
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(dialogFont.getRoot());
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                // place the dialog just below the time option
                View anchor = binding.caption5;
                if (attributes != null) {
                    // Same placement rule as the date dialog: anchor x truncated, anchor y
                    // truncated plus 100 pixels, measured from caption5 this time.
                    attributes.x = (int) anchor.getX();
                }
                if (attributes != null) {
                    attributes.y = (int) anchor.getY() + 100;
                }
                if (attributes != null) {
                    attributes.dimAmount = 0.0F;
                }
                if (window != null) {
                    window.setAttributes(attributes);
                }
                // Same section visibility as the date dialog: the outer list shows, the size and
                // type sections are gone.
                View outerll = dialogFont.outerLayout;
                AppUtilsKt.checkNotNullAppend(outerll, "dialogFont.outerll");
                outerll.setVisibility(0);
                View fontSizeLayout = dialogFont.fontSizeLayout;
                AppUtilsKt.checkNotNullAppend(fontSizeLayout, "dialogFont.fontSizeLayout");
                fontSizeLayout.setVisibility(8);
                View fontTypeLayout = dialogFont.fontTypeLayout;
                AppUtilsKt.checkNotNullAppend(fontTypeLayout, "dialogFont.fontTypeLayout");
                fontTypeLayout.setVisibility(8);
                // As in the date dialog, a missing clock throws after the dialog is already
                // showing.
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                }
                // highlight the entry of the font currently used for the time
                String timeFont = clock.getTimeFont();
                // The same six string resources are tried in the same order as for the date, so
                // one entry list covers both date and time fonts.
                Context context = fragment.getContext();
                Resources resources;
                String fontName;
                if (context != null && (resources = context.getResources()) != null) {
                    fontName = resources.getString(2132017513);
                } else {
                    fontName = null;
                }
                // On a match the entry is highlighted and saved on the fragment exactly as in the
                // date dialog.
                if (AppUtilsKt.areEqual(timeFont, fontName)) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontText = dialogFont.fontOneText;
                    fontText.setTextColor(color);
                    ImageView fontCheck = dialogFont.fontOneCheck;
                    fontCheck.setVisibility(0);
                    fragment.selectedTitleView = fontText;
                    fragment.iconView = fontCheck;
                } else {
                    Context context1 = fragment.getContext();
                    Resources resources1;
                    String fontName1;
                    if (context1 != null && (resources1 = context1.getResources()) != null) {
                        fontName1 = resources1.getString(2132017536);
                    } else {
                        fontName1 = null;
                    }
                    if (AppUtilsKt.areEqual(timeFont, fontName1)) {
                        int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                        TextView fontText = dialogFont.fontTwoText;
                        fontText.setTextColor(color);
                        ImageView fontCheck = dialogFont.fontTwoCheck;
                        fontCheck.setVisibility(0);
                        fragment.selectedTitleView = fontText;
                        fragment.iconView = fontCheck;
                    } else {
                        Context context2 = fragment.getContext();
                        Resources resources2;
                        String fontName2;
                        if (context2 != null && (resources2 = context2.getResources()) != null) {
                            fontName2 = resources2.getString(2132017758);
                        } else {
                            fontName2 = null;
                        }
                        if (AppUtilsKt.areEqual(timeFont, fontName2)) {
                            int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                            TextView fontText = dialogFont.fontThreeText;
                            fontText.setTextColor(color);
                            ImageView fontCheck = dialogFont.fontThreeCheck;
                            fontCheck.setVisibility(0);
                            fragment.selectedTitleView = fontText;
                            fragment.iconView = fontCheck;
                        } else {
                            Context context3 = fragment.getContext();
                            Resources resources3;
                            String fontName3;
                            if (context3 != null && (resources3 = context3.getResources()) != null) {
                                fontName3 = resources3.getString(2132018079);
                            } else {
                                fontName3 = null;
                            }
                            if (AppUtilsKt.areEqual(timeFont, fontName3)) {
                                int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                                TextView fontText = dialogFont.fontFourText;
                                fontText.setTextColor(color);
                                ImageView fontCheck = dialogFont.fontFourCheck;
                                fontCheck.setVisibility(0);
                                fragment.selectedTitleView = fontText;
                                fragment.iconView = fontCheck;
                            } else {
                                Context context4 = fragment.getContext();
                                Resources resources4;
                                String fontName4;
                                if (context4 != null && (resources4 = context4.getResources()) != null) {
                                    fontName4 = resources4.getString(2132018095);
                                } else {
                                    fontName4 = null;
                                }
                                if (AppUtilsKt.areEqual(timeFont, fontName4)) {
                                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                                    TextView fontText = dialogFont.fontFiveText;
                                    fontText.setTextColor(color);
                                    ImageView fontCheck = dialogFont.fontFiveCheck;
                                    fontCheck.setVisibility(0);
                                    fragment.selectedTitleView = fontText;
                                    fragment.iconView = fontCheck;
                                } else {
                                    // Final candidate; with no match nothing is marked and the
                                    // fragment's saved views are left unchanged.
                                    String fontName5 = null;
                                    Context context5 = fragment.getContext();
                                    if (context5 != null) {
                                        Resources resources5 = context5.getResources();
                                        if (resources5 != null) {
                                            fontName5 = resources5.getString(2132018222);
                                        }
                                    }
                                    if (AppUtilsKt.areEqual(timeFont, fontName5)) {
                                        int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                                        TextView fontText = dialogFont.fontSixText;
                                        fontText.setTextColor(color);
                                        ImageView fontCheck = dialogFont.fontSixCheck;
                                        fontCheck.setVisibility(0);
                                        fragment.selectedTitleView = fontText;
                                        fragment.iconView = fontCheck;
                                    }
                                }
                            }
                        }
                    }
                }

                // Codes 6 to 11 let the shared listener class tell time-font choices apart from
                // the date-font choices 0 to 5.
                dialogFont.optionOne.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 6));
                dialogFont.optionTwo.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 7));
                dialogFont.optionThree.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 8));
                dialogFont.optionFour.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 9));
                dialogFont.optionFive.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 10));
                dialogFont.optionSix.setOnClickListener(new DigitalFontClickListener(fragment, binding, dialogFont, 11));
                return;
            }
            // First of the ten time-color branches; each calls setClockColor and marks its tile
            // through setSelectedBottomImage.
            case 5: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    // setClockColor recolors the time text, unlike setMyDateColor, which the date
                    // branches use; the same hex value is used for the date by action 0.
                    clock.setClockColor(Color.parseColor("#FFC000"));
                    ImageFilterView selected = binding.tileEighteen;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timeyellow");
                    // The bottom selection setter is used only by time-color branches, keeping the
                    // date and time highlights independent.
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Pairs #2EA464 with tileNine for the time; action 10 uses the same value for the date
            // with iconFirst.
            case 6: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    // Parsed to the opaque int 0xFF2EA464 before being applied to the time text.
                    clock.setClockColor(Color.parseColor("#2EA464"));
                    ImageFilterView selected = binding.tileNine;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timegreen");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Pairs #0085FF with tileEight for the time; action 16 uses the same value for the
            // date with thumbnail.
            case 7: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setClockColor(Color.parseColor("#0085FF"));
                    ImageFilterView selected = binding.tileEight;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timeblue");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Pairs #DE3730 with tileSixteen for the time; action 17 uses the same value for the
            // date with tileSeven.
            case 8: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setClockColor(Color.parseColor("#DE3730"));
                    ImageFilterView selected = binding.tileSixteen;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timered");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Pairs #FFFFFF with tileSeventeen for the time; action 18 uses the same value for the
            // date with tileNineteen.
            case 9: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setClockColor(Color.parseColor("#FFFFFF"));
                    ImageFilterView selected = binding.tileSeventeen;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timewhite");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Date-color branch placed between time codes: #2EA464 goes to setMyDateColor and
            // iconFirst becomes the top selection.
            case 10: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setMyDateColor(Color.parseColor("#2EA464"));
                    ImageFilterView selected = binding.iconFirst;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.green");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Pairs #FF7E35 with tileEleven for the time; action 19 uses the same value for the
            // date with tileTwo.
            case 11: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setClockColor(Color.parseColor("#FF7E35"));
                    ImageFilterView selected = binding.tileEleven;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timeorange");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Pairs #53AFC3 with tileTwelve for the time; action 20 uses the same value for the
            // date with tileThree.
            case 12: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setClockColor(Color.parseColor("#53AFC3"));
                    ImageFilterView selected = binding.tileTwelve;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timeorange1");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Pairs #BA53C3 with tileThirteen for the time; action 21 uses the same value for the
            // date with tileFour.
            case 13: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setClockColor(Color.parseColor("#BA53C3"));
                    ImageFilterView selected = binding.tileThirteen;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timeorange2");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Pairs #C35353 with tileFourteen for the time; action 22 uses the same value for the
            // date with tileFive.
            case 14: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setClockColor(Color.parseColor("#C35353"));
                    ImageFilterView selected = binding.tileFourteen;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timeorange3");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Last time color: #77C353 with tileFifteen; the default branch uses the same value
            // for the date with tileSix.
            case 15: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setClockColor(Color.parseColor("#77C353"));
                    ImageFilterView selected = binding.tileFifteen;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.timeorange4");
                    fragment.setSelectedBottomImage(selected);
                    return;
                }
            }
            // Date color #0085FF with thumbnail as the top selection; codes 16 to 22 and the
            // default are all date colors.
            case 16: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setMyDateColor(Color.parseColor("#0085FF"));
                    ImageFilterView selected = binding.thumbnail;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.blue");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Date color #DE3730 with tileSeven as the top selection.
            case 17: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setMyDateColor(Color.parseColor("#DE3730"));
                    ImageFilterView selected = binding.tileSeven;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.red");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Date color #FFFFFF with tileNineteen as the top selection.
            case 18: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setMyDateColor(Color.parseColor("#FFFFFF"));
                    ImageFilterView selected = binding.tileNineteen;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.white");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Date color #FF7E35 with tileTwo as the top selection.
            case 19: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setMyDateColor(Color.parseColor("#FF7E35"));
                    ImageFilterView selected = binding.tileTwo;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.orange");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Date color #53AFC3 with tileThree as the top selection.
            case 20: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setMyDateColor(Color.parseColor("#53AFC3"));
                    ImageFilterView selected = binding.tileThree;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.orange1");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Date color #BA53C3 with tileFour as the top selection.
            case 21: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setMyDateColor(Color.parseColor("#BA53C3"));
                    ImageFilterView selected = binding.tileFour;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.orange2");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Date color #C35353 with tileFive as the top selection.
            case 22: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    clock.setMyDateColor(Color.parseColor("#C35353"));
                    ImageFilterView selected = binding.tileFive;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.orange3");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
            // Runs for every code not listed above, including negative codes and any code above
            // 22, and applies the tenth date color, so an unexpected code still recolors the date.
            default: {
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                DigitalClockCustomView clock = fragment.selectedDigitalClock;
                if (clock == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                } else {
                    // #77C353 is parsed to the opaque int 0xFF77C353, and tileSix becomes the top
                    // selection.
                    clock.setMyDateColor(Color.parseColor("#77C353"));
                    ImageFilterView selected = binding.tileSix;
                    AppUtilsKt.checkNotNullAppend(selected, "bindingDialogDatetime.orange4");
                    fragment.setSelectedTopImage(selected);
                    return;
                }
            }
        }
    }
}
