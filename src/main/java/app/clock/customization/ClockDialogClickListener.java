/*
 * Handles taps on the emoji clock's control panel, with one integer action fixed at construction
 * deciding what a tap does. Colour actions parse a hex string, apply it to the preview clock's
 * date or time text, and pass the matching swatch to the fragment's selectDateColorView or
 * selectTimeColorView. Two actions switch between 12- and 24-hour display by flipping toggle
 * views, saving the choice in SharedFlags and updating the preview. Two others open a font dialog
 * placed under a title text, mark the font now in use, and give each of its six rows an
 * EmojiFontClickListener that shares the same fragment, binding and dialog views.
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

import app.ui.binding.ControlPanelBinding;
import app.ui.binding.DialogFontBinding;
import app.ui.binding.EmojiCustomizationBinding;
import androidx.core.content.ContextCompat;
import app.util2.SharedFlags;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

public final class ClockDialogClickListener implements View.OnClickListener {
    // Selects which of the date/time dialog handlers runs on click
    public final int action;
    /**
     * Control panel views read at click time: the colour swatches, the 12/24-hour toggle views,
     * and titleText and timeTitleText, which anchor the two font dialogs.
     */
    public final ControlPanelBinding bindingDialogDatetime;
    /**
     * Fragment that owns the preview. Its getBinding().digitalClock takes colour, font and format
     * changes, and its selectedFontText and selectedFontCheck fields are set to the font row that
     * is marked when a font dialog opens.
     */
    public final EmojiClockCustomizationFragment fragment;

    /**
     * Stores the fragment, the control panel binding and the action code. The second constructor
     * stores the same three values in the same fields, so callers may use either parameter order.
     */
    public ClockDialogClickListener(EmojiClockCustomizationFragment emojiClockCustomizationFragment, ControlPanelBinding controlPanelBinding, int i) {
        this.action = i;
        this.fragment = emojiClockCustomizationFragment;
        this.bindingDialogDatetime = controlPanelBinding;
    }

    /**
     * Same result as the constructor above; only the order of the first two parameters differs.
     */
    public ClockDialogClickListener(ControlPanelBinding controlPanelBinding, EmojiClockCustomizationFragment emojiClockCustomizationFragment, int i) {
        this.action = i;
        this.bindingDialogDatetime = controlPanelBinding;
        this.fragment = emojiClockCustomizationFragment;
    }

    /**
     * Both held references are read fresh on each tap and nothing is kept between calls, so
     * repeated taps on one listener repeat the same effect.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action map: 0, 8, 16 to 22 and default set date colours; 2 to 7 and 9 to 12 set time
        // colours; 1 and 15 open the date and time font dialogs; 13 selects 12-hour and 14 selects
        // 24-hour format. Any value below 0 or above 22 falls to the default branch and sets the
        // date colour to #C35353.
        switch (this.action) {
            case 0:
                EmojiClockCustomizationFragment fragment0 = this.fragment;
                float f0 = EmojiClockCustomizationFragment.previewScaleX;
                // checkAndGetBinding receives the fragment and the control panel binding along
                // with their labels, and it returns the EmojiCustomizationBinding whose
                // digitalClock is recoloured below.
                EmojiCustomizationBinding emojiCustomizationBinding0 = ListenerChecks.checkAndGetBinding(fragment0, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                // Color.parseColor turns a #RRGGBB string into an ARGB int with full alpha; for
                // example, #77C353 becomes 0xFF77C353. A malformed string throws
                // IllegalArgumentException, so each literal here must stay a valid colour string.
                emojiCustomizationBinding0.digitalClock.setDateColor(Color.parseColor("#77C353"));
                ImageFilterView imageFilterView0 = this.bindingDialogDatetime.orange4;
                // The colour goes to the preview first, and then the swatch that stands for it
                // goes to selectDateColorView. Each colour case pairs one hex string with one
                // specific swatch view, so changing a colour means changing the swatch it is
                // paired with as well.
                fragment0.selectDateColorView(imageFilterView0);
                return;
            case 1:
                EmojiClockCustomizationFragment fragment = this.fragment;
                float f = EmojiClockCustomizationFragment.previewScaleX;
                // A new DialogFontBinding and Dialog are built on every tap. The row marks set
                // below apply only to this dialog's own views, and the fragment's selectedFontText
                // and selectedFontCheck end up pointing into the newest dialog.
                DialogFontBinding inflate = DialogFontBinding.inflate(fragment.getLayoutInflater());
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setContentView(inflate.root);
                // The dialog can be closed with the back button or by touching outside it, and no
                // listener is attached here for closing.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The dialog is shown before its window parameters are edited. The edited
                // LayoutParams only take effect once they are passed back through setAttributes
                // below.
                dialog.show();
                Window window = dialog.getWindow();
                // getWindow() may return null, so the parameters are read only when a window
                // exists. Each edit below checks for null again, and when there is no window the
                // dialog keeps its default placement.
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                // The font dialog is placed just below the tapped view
                View anchorView = this.bindingDialogDatetime.titleText;
                if (attributes != null) {
                    // View.getX is the anchor's position within its parent, including translation,
                    // not its position on the screen. For example, a title at x=40, y=20 gives the
                    // dialog x=40 and y=120.
                    attributes.x = (int) anchorView.getX();
                }
                if (attributes != null) {
                    attributes.y = ((int) anchorView.getY()) + 100;
                }
                if (attributes != null) {
                    // A dimAmount of 0 removes the darkening behind the dialog, so the preview
                    // clock stays fully visible while a font is being picked.
                    attributes.dimAmount = 0.0f;
                }
                if (window != null) {
                    window.setAttributes(attributes);
                }
                LinearLayout linearLayout = inflate.fontSizeLayout;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so fontSizeLayout and
                // fontTypeLayout take no space and only outerll of these three is shown.
                linearLayout.setVisibility(8);
                LinearLayout linearLayout2 = inflate.fontTypeLayout;
                linearLayout2.setVisibility(8);
                LinearLayout linearLayout3 = inflate.outerll;
                linearLayout3.setVisibility(0);
                // The date text's current font id is compared with six fixed ids, one for each
                // row. An id that matches none of them leaves every row unmarked and leaves the
                // fragment's selectedFontText and selectedFontCheck as they were.
                int date_textview_fontfamily = fragment.getBinding().digitalClock.getDate_textview_fontfamily();
                if (date_textview_fontfamily == 2131296343) {
                    // To mark a row, its text takes the ContextCompat colour, its check icon
                    // becomes visible, and both views are recorded on the fragment as the marked
                    // row.
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView textView = inflate.fontOneText;
                    textView.setTextColor(color);
                    ImageView imageView = inflate.fontOneCheck;
                    imageView.setVisibility(0);
                    fragment.selectedFontText = textView;
                    fragment.selectedFontCheck = imageView;
                } else if (date_textview_fontfamily == 2131296264) {
                    // Every branch looks up the same colour id; only the row's text and check
                    // views differ from branch to branch.
                    int color2 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView textView2 = inflate.fontTwoText;
                    textView2.setTextColor(color2);
                    ImageView imageView2 = inflate.fontTwoCheck;
                    imageView2.setVisibility(0);
                    fragment.selectedFontText = textView2;
                    fragment.selectedFontCheck = imageView2;
                } else if (date_textview_fontfamily == 2131296331) {
                    int color3 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView textView3 = inflate.fontThreeText;
                    textView3.setTextColor(color3);
                    ImageView imageView3 = inflate.fontThreeCheck;
                    imageView3.setVisibility(0);
                    fragment.selectedFontText = textView3;
                    fragment.selectedFontCheck = imageView3;
                } else if (date_textview_fontfamily == 2131296265) {
                    int color4 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView textView4 = inflate.fontFourText;
                    textView4.setTextColor(color4);
                    ImageView imageView4 = inflate.fontFourCheck;
                    imageView4.setVisibility(0);
                    fragment.selectedFontText = textView4;
                    fragment.selectedFontCheck = imageView4;
                } else if (date_textview_fontfamily == 2131296289) {
                    int color5 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView textView5 = inflate.fontFiveText;
                    textView5.setTextColor(color5);
                    ImageView imageView5 = inflate.fontFiveCheck;
                    imageView5.setVisibility(0);
                    fragment.selectedFontText = textView5;
                    fragment.selectedFontCheck = imageView5;
                } else if (date_textview_fontfamily == 2131296372) {
                    int color6 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView textView6 = inflate.fontSixText;
                    textView6.setTextColor(color6);
                    ImageView imageView6 = inflate.fontSixCheck;
                    imageView6.setVisibility(0);
                    fragment.selectedFontText = textView6;
                    fragment.selectedFontCheck = imageView6;
                }
                // The date dialog's rows A to F get EmojiFontClickListener actions 6 to 11, while
                // the time dialog gives the same rows 0 to 5. The other constructor arguments are
                // the same kind in both dialogs, so the action number alone separates a date row
                // from a time row.
                inflate.optionLayoutA.setOnClickListener(new EmojiFontClickListener(fragment, this.bindingDialogDatetime, inflate, 6));
                inflate.optionLayoutB.setOnClickListener(new EmojiFontClickListener(fragment, this.bindingDialogDatetime, inflate, 7));
                inflate.optionLayoutC.setOnClickListener(new EmojiFontClickListener(fragment, this.bindingDialogDatetime, inflate, 8));
                inflate.optionLayoutD.setOnClickListener(new EmojiFontClickListener(fragment, this.bindingDialogDatetime, inflate, 9));
                inflate.optionLayoutE.setOnClickListener(new EmojiFontClickListener(fragment, this.bindingDialogDatetime, inflate, 10));
                inflate.optionLayoutF.setOnClickListener(new EmojiFontClickListener(fragment, this.bindingDialogDatetime, inflate, 11));
                return;
            case 2:
                EmojiClockCustomizationFragment fragment2 = this.fragment;
                float f2 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding2 = ListenerChecks.checkAndGetBinding(fragment2, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                // Time swatches follow the date pattern: setTimeColor on the preview, then
                // selectTimeColorView with the swatch. Date and time choices go through separate
                // fragment methods, so a time tap does not touch the marked date swatch.
                emojiCustomizationBinding2.digitalClock.setTimeColor(Color.parseColor("#FFC000"));
                ImageFilterView imageFilterView2 = this.bindingDialogDatetime.timeyellowemoji;
                fragment2.selectTimeColorView(imageFilterView2);
                return;
            case 3:
                EmojiClockCustomizationFragment fragment3 = this.fragment;
                float f3 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding3 = ListenerChecks.checkAndGetBinding(fragment3, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                // Case 3 pairs #2EA464 with timegreenemoji. The same hex value appears in case 16
                // for the date green swatch, so the two palettes share their colours.
                emojiCustomizationBinding3.digitalClock.setTimeColor(Color.parseColor("#2EA464"));
                ImageFilterView imageFilterView3 = this.bindingDialogDatetime.timegreenemoji;
                fragment3.selectTimeColorView(imageFilterView3);
                return;
            case 4:
                EmojiClockCustomizationFragment fragment4 = this.fragment;
                float f4 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding4 = ListenerChecks.checkAndGetBinding(fragment4, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding4.digitalClock.setTimeColor(Color.parseColor("#0085FF"));
                ImageFilterView imageFilterView4 = this.bindingDialogDatetime.timeblueemoji;
                fragment4.selectTimeColorView(imageFilterView4);
                return;
            case 5:
                EmojiClockCustomizationFragment fragment5 = this.fragment;
                float f5 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding5 = ListenerChecks.checkAndGetBinding(fragment5, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding5.digitalClock.setTimeColor(Color.parseColor("#DE3730"));
                ImageFilterView imageFilterView5 = this.bindingDialogDatetime.timeredemoji;
                fragment5.selectTimeColorView(imageFilterView5);
                return;
            case 6:
                EmojiClockCustomizationFragment fragment6 = this.fragment;
                float f6 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding6 = ListenerChecks.checkAndGetBinding(fragment6, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding6.digitalClock.setTimeColor(Color.parseColor("#FFFFFF"));
                ImageFilterView imageFilterView6 = this.bindingDialogDatetime.timewhiteemoji;
                fragment6.selectTimeColorView(imageFilterView6);
                return;
            case 7:
                EmojiClockCustomizationFragment fragment7 = this.fragment;
                float f7 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding7 = ListenerChecks.checkAndGetBinding(fragment7, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding7.digitalClock.setTimeColor(Color.parseColor("#FF7E35"));
                ImageFilterView imageFilterView7 = this.bindingDialogDatetime.timeorangeemoji;
                fragment7.selectTimeColorView(imageFilterView7);
                return;
            case 8:
                EmojiClockCustomizationFragment fragment8 = this.fragment;
                float f8 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding8 = ListenerChecks.checkAndGetBinding(fragment8, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding8.digitalClock.setDateColor(Color.parseColor("#FFC000"));
                ImageFilterView imageFilterView8 = this.bindingDialogDatetime.yellow;
                fragment8.selectDateColorView(imageFilterView8);
                return;
            case 9:
                EmojiClockCustomizationFragment fragment9 = this.fragment;
                float f9 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding9 = ListenerChecks.checkAndGetBinding(fragment9, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding9.digitalClock.setTimeColor(Color.parseColor("#53AFC3"));
                ImageFilterView imageFilterView9 = this.bindingDialogDatetime.timeorangeemoji1;
                fragment9.selectTimeColorView(imageFilterView9);
                return;
            case 10:
                EmojiClockCustomizationFragment fragment10 = this.fragment;
                float f10 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding10 = ListenerChecks.checkAndGetBinding(fragment10, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding10.digitalClock.setTimeColor(Color.parseColor("#BA53C3"));
                ImageFilterView imageFilterView10 = this.bindingDialogDatetime.timeorangeemoji2;
                fragment10.selectTimeColorView(imageFilterView10);
                return;
            case 11:
                EmojiClockCustomizationFragment fragment11 = this.fragment;
                float f11 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding11 = ListenerChecks.checkAndGetBinding(fragment11, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding11.digitalClock.setTimeColor(Color.parseColor("#C35353"));
                ImageFilterView imageFilterView11 = this.bindingDialogDatetime.timeorangeemoji3;
                fragment11.selectTimeColorView(imageFilterView11);
                return;
            case 12:
                EmojiClockCustomizationFragment fragment12 = this.fragment;
                float f12 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding12 = ListenerChecks.checkAndGetBinding(fragment12, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding12.digitalClock.setTimeColor(Color.parseColor("#77C353"));
                ImageFilterView imageFilterView12 = this.bindingDialogDatetime.timeorangeemoji4;
                fragment12.selectTimeColorView(imageFilterView12);
                return;
            case 13:
                ControlPanelBinding controlPanelBinding = this.bindingDialogDatetime;
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
                float f13 = EmojiClockCustomizationFragment.previewScaleX;
                // For the 12-hour layout, hr24, hr12InSideView and view12Hr are shown, and
                // tv24HrInView, view24Hr and hr12 are hidden. Visibility 4 is View.INVISIBLE,
                // which hides a view but keeps its layout space, so the toggle row keeps the same
                // size when switching.
                View view1 = controlPanelBinding.hr24;
                view1.setVisibility(0);
                View view2 = controlPanelBinding.tv24HrInView;
                view2.setVisibility(4);
                View view3 = controlPanelBinding.view24Hr;
                view3.setVisibility(4);
                View view4 = controlPanelBinding.hr12InSideView;
                view4.setVisibility(0);
                View view5 = controlPanelBinding.view12Hr;
                view5.setVisibility(0);
                View view6 = controlPanelBinding.hr12;
                view6.setVisibility(4);
                // The 12-hour choice is written to SharedFlags and then applied to the preview
                // with setTime(false). Both steps are needed so that the saved flag and the
                // preview show the same format.
                SharedFlags.INSTANCE.setTimeFormat24(false);
                emojiClockCustomizationFragment.getBinding().digitalClock.setTime(false);
                return;
            case 14:
                ControlPanelBinding controlPanelBinding2 = this.bindingDialogDatetime;
                EmojiClockCustomizationFragment emojiClockCustomizationFragment2 = this.fragment;
                float f14 = EmojiClockCustomizationFragment.previewScaleX;
                // Exact inverse of the 12-hour case: every view shown there is hidden here and
                // every view hidden there is shown, so the two actions toggle one set of six views
                // between two states.
                View view7 = controlPanelBinding2.hr24;
                view7.setVisibility(4);
                View view8 = controlPanelBinding2.tv24HrInView;
                view8.setVisibility(0);
                View view9 = controlPanelBinding2.view24Hr;
                view9.setVisibility(0);
                View view10 = controlPanelBinding2.hr12InSideView;
                view10.setVisibility(4);
                View view11 = controlPanelBinding2.view12Hr;
                view11.setVisibility(4);
                View view12 = controlPanelBinding2.hr12;
                view12.setVisibility(0);
                // The 24-hour choice is saved as true in SharedFlags and passed to the preview
                // with setTime(true), matching the 12-hour case, which uses false in both places.
                SharedFlags.INSTANCE.setTimeFormat24(true);
                emojiClockCustomizationFragment2.getBinding().digitalClock.setTime(true);
                return;
            case 15:
                EmojiClockCustomizationFragment fragment15 = this.fragment;
                float f15 = EmojiClockCustomizationFragment.previewScaleX;
                // Builds the same kind of dialog as action 1, but anchors it at timeTitleText and
                // marks the row that matches the time text's current font rather than the date
                // text's.
                DialogFontBinding inflate15 = DialogFontBinding.inflate(fragment15.getLayoutInflater());
                Dialog dialog15 = new Dialog(fragment15.requireContext());
                dialog15.setContentView(inflate15.root);
                dialog15.setCancelable(true);
                dialog15.setCanceledOnTouchOutside(true);
                dialog15.show();
                Window window15 = dialog15.getWindow();
                WindowManager.LayoutParams attributes15 = window15 != null ? window15.getAttributes() : null;
                // The font dialog is placed just below the tapped view
                View anchorView15 = this.bindingDialogDatetime.timeTitleText;
                if (attributes15 != null) {
                    attributes15.x = (int) anchorView15.getX();
                }
                if (attributes15 != null) {
                    attributes15.y = ((int) anchorView15.getY()) + 100;
                }
                if (attributes15 != null) {
                    attributes15.dimAmount = 0.0f;
                }
                if (window15 != null) {
                    window15.setAttributes(attributes15);
                }
                // The visibility calls run in a different order from action 1, but they end in the
                // same state: outerll is shown and the size and type sections are gone.
                LinearLayout linearLayout4 = inflate15.outerll;
                linearLayout4.setVisibility(0);
                LinearLayout linearLayout5 = inflate15.fontSizeLayout;
                linearLayout5.setVisibility(8);
                LinearLayout linearLayout6 = inflate15.fontTypeLayout;
                linearLayout6.setVisibility(8);
                // The same six font ids and the same highlight colour as the date dialog are used,
                // so one font id always marks the same row in either dialog.
                int time_textview_fontfamily = fragment15.getBinding().digitalClock.getTime_textview_fontfamily();
                if (time_textview_fontfamily == 2131296343) {
                    int color7 = ContextCompat.getColor(fragment15.requireContext(), 2131100592);
                    TextView textView7 = inflate15.fontOneText;
                    textView7.setTextColor(color7);
                    ImageView imageView7 = inflate15.fontOneCheck;
                    imageView7.setVisibility(0);
                    fragment15.selectedFontText = textView7;
                    fragment15.selectedFontCheck = imageView7;
                } else if (time_textview_fontfamily == 2131296264) {
                    int color8 = ContextCompat.getColor(fragment15.requireContext(), 2131100592);
                    TextView textView8 = inflate15.fontTwoText;
                    textView8.setTextColor(color8);
                    ImageView imageView8 = inflate15.fontTwoCheck;
                    imageView8.setVisibility(0);
                    fragment15.selectedFontText = textView8;
                    fragment15.selectedFontCheck = imageView8;
                } else if (time_textview_fontfamily == 2131296331) {
                    int color9 = ContextCompat.getColor(fragment15.requireContext(), 2131100592);
                    TextView textView9 = inflate15.fontThreeText;
                    textView9.setTextColor(color9);
                    ImageView imageView9 = inflate15.fontThreeCheck;
                    imageView9.setVisibility(0);
                    fragment15.selectedFontText = textView9;
                    fragment15.selectedFontCheck = imageView9;
                } else if (time_textview_fontfamily == 2131296265) {
                    int color10 = ContextCompat.getColor(fragment15.requireContext(), 2131100592);
                    TextView textView10 = inflate15.fontFourText;
                    textView10.setTextColor(color10);
                    ImageView imageView10 = inflate15.fontFourCheck;
                    imageView10.setVisibility(0);
                    fragment15.selectedFontText = textView10;
                    fragment15.selectedFontCheck = imageView10;
                } else if (time_textview_fontfamily == 2131296289) {
                    int color11 = ContextCompat.getColor(fragment15.requireContext(), 2131100592);
                    TextView textView11 = inflate15.fontFiveText;
                    textView11.setTextColor(color11);
                    ImageView imageView11 = inflate15.fontFiveCheck;
                    imageView11.setVisibility(0);
                    fragment15.selectedFontText = textView11;
                    fragment15.selectedFontCheck = imageView11;
                } else if (time_textview_fontfamily == 2131296372) {
                    int color12 = ContextCompat.getColor(fragment15.requireContext(), 2131100592);
                    TextView textView12 = inflate15.fontSixText;
                    textView12.setTextColor(color12);
                    ImageView imageView12 = inflate15.fontSixCheck;
                    imageView12.setVisibility(0);
                    fragment15.selectedFontText = textView12;
                    fragment15.selectedFontCheck = imageView12;
                }
                // The time dialog's rows A to F get actions 0 to 5, in order, and the date
                // dialog's rows use 6 to 11.
                inflate15.optionLayoutA.setOnClickListener(new EmojiFontClickListener(fragment15, this.bindingDialogDatetime, inflate15, 0));
                inflate15.optionLayoutB.setOnClickListener(new EmojiFontClickListener(fragment15, this.bindingDialogDatetime, inflate15, 1));
                inflate15.optionLayoutC.setOnClickListener(new EmojiFontClickListener(fragment15, this.bindingDialogDatetime, inflate15, 2));
                inflate15.optionLayoutD.setOnClickListener(new EmojiFontClickListener(fragment15, this.bindingDialogDatetime, inflate15, 3));
                inflate15.optionLayoutE.setOnClickListener(new EmojiFontClickListener(fragment15, this.bindingDialogDatetime, inflate15, 4));
                inflate15.optionLayoutF.setOnClickListener(new EmojiFontClickListener(fragment15, this.bindingDialogDatetime, inflate15, 5));
                return;
            case 16:
                EmojiClockCustomizationFragment fragment16 = this.fragment;
                float f16 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding16 = ListenerChecks.checkAndGetBinding(fragment16, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                // Date green: #2EA464 is applied to the date text and the green swatch becomes the
                // selected date swatch.
                emojiCustomizationBinding16.digitalClock.setDateColor(Color.parseColor("#2EA464"));
                ImageFilterView imageFilterView16 = this.bindingDialogDatetime.green;
                fragment16.selectDateColorView(imageFilterView16);
                return;
            case 17:
                EmojiClockCustomizationFragment fragment17 = this.fragment;
                float f17 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding17 = ListenerChecks.checkAndGetBinding(fragment17, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding17.digitalClock.setDateColor(Color.parseColor("#0085FF"));
                ImageFilterView imageFilterView17 = this.bindingDialogDatetime.blue;
                fragment17.selectDateColorView(imageFilterView17);
                return;
            case 18:
                EmojiClockCustomizationFragment fragment18 = this.fragment;
                float f18 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding18 = ListenerChecks.checkAndGetBinding(fragment18, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding18.digitalClock.setDateColor(Color.parseColor("#DE3730"));
                ImageFilterView imageFilterView18 = this.bindingDialogDatetime.red;
                fragment18.selectDateColorView(imageFilterView18);
                return;
            case 19:
                EmojiClockCustomizationFragment fragment19 = this.fragment;
                float f19 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding19 = ListenerChecks.checkAndGetBinding(fragment19, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding19.digitalClock.setDateColor(Color.parseColor("#FFFFFF"));
                ImageFilterView imageFilterView19 = this.bindingDialogDatetime.white;
                fragment19.selectDateColorView(imageFilterView19);
                return;
            case 20:
                EmojiClockCustomizationFragment fragment20 = this.fragment;
                float f20 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding20 = ListenerChecks.checkAndGetBinding(fragment20, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding20.digitalClock.setDateColor(Color.parseColor("#FF7E35"));
                ImageFilterView imageFilterView20 = this.bindingDialogDatetime.orange;
                fragment20.selectDateColorView(imageFilterView20);
                return;
            case 21:
                EmojiClockCustomizationFragment fragment21 = this.fragment;
                float f21 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding21 = ListenerChecks.checkAndGetBinding(fragment21, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding21.digitalClock.setDateColor(Color.parseColor("#53AFC3"));
                ImageFilterView imageFilterView21 = this.bindingDialogDatetime.orange1;
                fragment21.selectDateColorView(imageFilterView21);
                return;
            case 22:
                EmojiClockCustomizationFragment fragment22 = this.fragment;
                float f22 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding22 = ListenerChecks.checkAndGetBinding(fragment22, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding22.digitalClock.setDateColor(Color.parseColor("#BA53C3"));
                ImageFilterView imageFilterView22 = this.bindingDialogDatetime.orange2;
                fragment22.selectDateColorView(imageFilterView22);
                return;
            default:
                // Reached only by action 23 or any other value that no case matches. It sets date
                // colour #C35353 with the orange3 swatch, so an unexpected action code still
                // changes the date colour.
                EmojiClockCustomizationFragment fragment23 = this.fragment;
                float f23 = EmojiClockCustomizationFragment.previewScaleX;
                EmojiCustomizationBinding emojiCustomizationBinding23 = ListenerChecks.checkAndGetBinding(fragment23, "this$0", this.bindingDialogDatetime, "$bindingDialogDatetime");
                emojiCustomizationBinding23.digitalClock.setDateColor(Color.parseColor("#C35353"));
                ImageFilterView imageFilterView23 = this.bindingDialogDatetime.orange3;
                fragment23.selectDateColorView(imageFilterView23);
                return;
        }
    }
}
