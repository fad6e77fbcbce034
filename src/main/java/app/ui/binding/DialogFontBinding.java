/*
 * Binds the font dialog layout and exposes its rows under the naming schemes of the several
 * screens that reuse it. bind finds and requires twenty-one views: three panels and six rows of
 * container, name and check. The private constructor stores them under their primary names and
 * then again under four alias sets, and it looks up the font-type and font-size texts itself
 * without a check. Each alias is the same view object, so a change through any name is seen
 * through every other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of dialog_font, the font dialog of the clock screens: the six font rows (option row, name,
 * check mark) in the outer panel, and the font-type and font-size panels beside it.
 */
public final class DialogFontBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout outerLayout;
    public final LinearLayout fontTypeLayout;
    public final LinearLayout fontSizeLayout;
    /**
     * Rows are numbered one to six here and in every alias set except the font-style names, which
     * visit them in another order.
     */
    public final LinearLayout optionOne;
    public final TextView fontOneText;
    public final ImageView fontOneCheck;
    public final LinearLayout optionTwo;
    public final TextView fontTwoText;
    public final ImageView fontTwoCheck;
    public final LinearLayout optionThree;
    public final TextView fontThreeText;
    public final ImageView fontThreeCheck;
    public final LinearLayout optionFour;
    public final TextView fontFourText;
    public final ImageView fontFourCheck;
    public final LinearLayout optionFive;
    public final TextView fontFiveText;
    public final ImageView fontFiveCheck;
    public final LinearLayout optionSix;
    public final TextView fontSixText;
    public final ImageView fontSixCheck;
    // The neon screen's font popup (NeonColorClickListener2) names the list and its six rows so.
    public final LinearLayout outerll;
    public final LinearLayout fontItem1;
    public final LinearLayout fontItem2;
    public final LinearLayout fontItem3;
    public final LinearLayout fontItem4;
    public final LinearLayout fontItem5;
    public final LinearLayout fontItem6;
    // The root and the six rows under the names the emoji screen's date/time panel (ClockDialogClickListener) uses.
    public final ConstraintLayout root;
    public final LinearLayout optionLayoutA;
    public final LinearLayout optionLayoutB;
    public final LinearLayout optionLayoutC;
    public final LinearLayout optionLayoutD;
    public final LinearLayout optionLayoutE;
    public final LinearLayout optionLayoutF;
    // The rows' texts and checks under the names the emoji screen's font rows (EmojiFontClickListener) use.
    public final TextView firstFontText;
    public final ImageView firstFontCheck;
    public final TextView secondFontText;
    public final ImageView secondFontCheck;
    public final TextView thirdFontText;
    public final ImageView thirdFontCheck;
    public final TextView fourthFontText;
    public final ImageView fourthFontCheck;
    public final TextView fifthFontText;
    public final ImageView fifthFontCheck;
    public final TextView sixthFontText;
    public final ImageView sixthFontCheck;

    // The text screen's popups (QuoteSheetClickListener): the font-type rows; the quote sizes under their
    // names (italicButton 8, underlineButton 9, increaseButton 10, decreaseButton 11, fourth..ninthSizeOption
    // 12..26, first..thirdSizeOption 28, 36, 48, boldButton 76); the font-style rows by the font each applies
    // (fontStyleButton Dotmatri, first..fifthFontStyle LL Pixel, Poiretone, Product Sans, Seven Segment,
    // Digital) and fontStylePreview, the LL Pixel row's name.
    public final TextView firstFontType;
    public final TextView secondFontType;
    public final TextView thirdFontType;
    public final TextView italicButton;
    public final TextView underlineButton;
    public final TextView increaseButton;
    public final TextView decreaseButton;
    /**
     * The size names do not follow size order: fourthSizeOption is the 12 text while
     * firstSizeOption is 28. Going from first through ninth therefore does not walk the sizes from
     * small to large.
     */
    public final TextView firstSizeOption;
    public final TextView secondSizeOption;
    public final TextView thirdSizeOption;
    public final TextView fourthSizeOption;
    public final TextView fifthSizeOption;
    public final TextView sixthSizeOption;
    public final TextView seventhSizeOption;
    public final TextView eighthSizeOption;
    public final TextView ninthSizeOption;
    public final TextView boldButton;
    /**
     * The font-style names reuse the six rows in a shuffled order: optionFour, optionFive,
     * optionThree, optionOne, optionSix and optionTwo for fontStyleButton and first to
     * fifthFontStyle. optionOne is thus also fontItem1, optionLayoutA and thirdFontStyle, and a
     * click listener set through any of these replaces the others.
     */
    public final LinearLayout fontStyleButton;
    public final LinearLayout firstFontStyle;
    public final LinearLayout secondFontStyle;
    public final LinearLayout thirdFontStyle;
    public final LinearLayout fourthFontStyle;
    public final LinearLayout fifthFontStyle;
    /**
     * fontStylePreview is fontFiveText, the name text inside optionFive, which is also
     * firstFontStyle; changing its text changes what that font-style row shows.
     */
    public final TextView fontStylePreview;

    /**
     * Private, so instances come only from bind or inflate. The twenty-one arguments must arrive
     * in bind's order, since most neighbours share a type and a swap would still compile.
     */
    private DialogFontBinding(ConstraintLayout rootView, LinearLayout outerLayout, LinearLayout fontTypeLayout, LinearLayout fontSizeLayout, LinearLayout optionOne, TextView fontOneText, ImageView fontOneCheck, LinearLayout optionTwo, TextView fontTwoText, ImageView fontTwoCheck, LinearLayout optionThree, TextView fontThreeText, ImageView fontThreeCheck, LinearLayout optionFour, TextView fontFourText, ImageView fontFourCheck, LinearLayout optionFive, TextView fontFiveText, ImageView fontFiveCheck, LinearLayout optionSix, TextView fontSixText, ImageView fontSixCheck) {
        this.rootView = rootView;
        this.outerLayout = outerLayout;
        this.fontTypeLayout = fontTypeLayout;
        this.fontSizeLayout = fontSizeLayout;
        this.optionOne = optionOne;
        this.fontOneText = fontOneText;
        this.fontOneCheck = fontOneCheck;
        this.optionTwo = optionTwo;
        this.fontTwoText = fontTwoText;
        this.fontTwoCheck = fontTwoCheck;
        this.optionThree = optionThree;
        this.fontThreeText = fontThreeText;
        this.fontThreeCheck = fontThreeCheck;
        this.optionFour = optionFour;
        this.fontFourText = fontFourText;
        this.fontFourCheck = fontFourCheck;
        this.optionFive = optionFive;
        this.fontFiveText = fontFiveText;
        this.fontFiveCheck = fontFiveCheck;
        this.optionSix = optionSix;
        this.fontSixText = fontSixText;
        this.fontSixCheck = fontSixCheck;
        // The alias assignments read parameters, not fields, so their order here does not matter;
        // each only has to name the right parameter.
        this.outerll = outerLayout;
        this.fontItem1 = optionOne;
        this.fontItem2 = optionTwo;
        this.fontItem3 = optionThree;
        this.fontItem4 = optionFour;
        this.fontItem5 = optionFive;
        this.fontItem6 = optionSix;
        this.root = rootView;
        this.optionLayoutA = optionOne;
        this.optionLayoutB = optionTwo;
        this.optionLayoutC = optionThree;
        this.optionLayoutD = optionFour;
        this.optionLayoutE = optionFive;
        this.optionLayoutF = optionSix;
        this.firstFontText = fontOneText;
        this.firstFontCheck = fontOneCheck;
        this.secondFontText = fontTwoText;
        this.secondFontCheck = fontTwoCheck;
        this.thirdFontText = fontThreeText;
        this.thirdFontCheck = fontThreeCheck;
        this.fourthFontText = fontFourText;
        this.fourthFontCheck = fontFourCheck;
        this.fifthFontText = fontFiveText;
        this.fifthFontCheck = fontFiveCheck;
        this.sixthFontText = fontSixText;
        this.sixthFontCheck = fontSixCheck;
        // These lookups run after all required views are stored and use the generic findViewById.
        // A missing ID gives null, and a view of another type throws ClassCastException during
        // construction.
        this.firstFontType = rootView.findViewById(R.id.font_first_font_type);
        this.secondFontType = rootView.findViewById(R.id.font_second_font_type);
        this.thirdFontType = rootView.findViewById(R.id.font_third_font_type);
        // Here the field name and the ID do not agree. For example, italicButton receives
        // font_size_8, so changing one of these IDs changes a differently named field.
        this.italicButton = rootView.findViewById(R.id.font_size_8);
        this.underlineButton = rootView.findViewById(R.id.font_size_9);
        this.increaseButton = rootView.findViewById(R.id.font_size_10);
        this.decreaseButton = rootView.findViewById(R.id.font_size_11);
        this.fourthSizeOption = rootView.findViewById(R.id.font_size_12);
        this.fifthSizeOption = rootView.findViewById(R.id.font_size_14);
        this.sixthSizeOption = rootView.findViewById(R.id.font_size_16);
        this.seventhSizeOption = rootView.findViewById(R.id.font_size_18);
        this.eighthSizeOption = rootView.findViewById(R.id.font_size_24);
        this.ninthSizeOption = rootView.findViewById(R.id.font_size_26);
        this.firstSizeOption = rootView.findViewById(R.id.font_size_28);
        this.secondSizeOption = rootView.findViewById(R.id.font_size_36);
        this.thirdSizeOption = rootView.findViewById(R.id.font_size_48);
        this.boldButton = rootView.findViewById(R.id.font_size_76);
        // Assigned from the stored rows, so these names point at views that bind already checked,
        // and they are never null.
        this.fontStyleButton = optionFour;
        this.firstFontStyle = optionFive;
        this.secondFontStyle = optionThree;
        this.thirdFontStyle = optionOne;
        this.fourthFontStyle = optionSix;
        this.fifthFontStyle = optionTwo;
        this.fontStylePreview = fontFiveText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout params until it is added
     * somewhere.
     */
    public static DialogFontBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFontBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added only when asked; attachToParent true with a
        // null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.dialog_font, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogFontBinding bind(View view) {
        // Each required view is looked up in turn, and the first missing one throws at once,
        // naming its resource ID. For example, if font_font_four_check is absent, the message
        // names it and the later rows are never searched.
        int id = 0;
        // The first three checks cover the panels: the outer list, the font-type panel and the
        // font-size panel. None of the font-type or size texts stored later are required.
        id = R.id.font_outer_layout;
        LinearLayout outerLayout = ViewBindings.findChildViewById(view, id);
        if (outerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_type_layout;
        LinearLayout fontTypeLayout = ViewBindings.findChildViewById(view, id);
        if (fontTypeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_size_layout;
        LinearLayout fontSizeLayout = ViewBindings.findChildViewById(view, id);
        if (fontSizeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // From here the six rows are checked as container, name text and check image, row after
        // row. This order decides which ID is reported when several are missing.
        id = R.id.font_option_one;
        LinearLayout optionOne = ViewBindings.findChildViewById(view, id);
        if (optionOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_one_text;
        TextView fontOneText = ViewBindings.findChildViewById(view, id);
        if (fontOneText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_one_check;
        ImageView fontOneCheck = ViewBindings.findChildViewById(view, id);
        if (fontOneCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_option_two;
        LinearLayout optionTwo = ViewBindings.findChildViewById(view, id);
        if (optionTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_two_text;
        TextView fontTwoText = ViewBindings.findChildViewById(view, id);
        if (fontTwoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_two_check;
        ImageView fontTwoCheck = ViewBindings.findChildViewById(view, id);
        if (fontTwoCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_option_three;
        LinearLayout optionThree = ViewBindings.findChildViewById(view, id);
        if (optionThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_three_text;
        TextView fontThreeText = ViewBindings.findChildViewById(view, id);
        if (fontThreeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_three_check;
        ImageView fontThreeCheck = ViewBindings.findChildViewById(view, id);
        if (fontThreeCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_option_four;
        LinearLayout optionFour = ViewBindings.findChildViewById(view, id);
        if (optionFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_four_text;
        TextView fontFourText = ViewBindings.findChildViewById(view, id);
        if (fontFourText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_four_check;
        ImageView fontFourCheck = ViewBindings.findChildViewById(view, id);
        if (fontFourCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_option_five;
        LinearLayout optionFive = ViewBindings.findChildViewById(view, id);
        if (optionFive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_five_text;
        TextView fontFiveText = ViewBindings.findChildViewById(view, id);
        if (fontFiveText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_five_check;
        ImageView fontFiveCheck = ViewBindings.findChildViewById(view, id);
        if (fontFiveCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_option_six;
        LinearLayout optionSix = ViewBindings.findChildViewById(view, id);
        if (optionSix == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_six_text;
        TextView fontSixText = ViewBindings.findChildViewById(view, id);
        if (fontSixText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.font_font_six_check;
        ImageView fontSixCheck = ViewBindings.findChildViewById(view, id);
        if (fontSixCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only when all twenty-one views are found. The root is cast without a check, so a
        // root that is not a ConstraintLayout throws ClassCastException here.
        return new DialogFontBinding((ConstraintLayout) view, outerLayout, fontTypeLayout, fontSizeLayout, optionOne, fontOneText, fontOneCheck, optionTwo, fontTwoText, fontTwoCheck, optionThree, fontThreeText, fontThreeCheck, optionFour, fontFourText, fontFourCheck, optionFive, fontFiveText, fontFiveCheck, optionSix, fontSixText, fontSixCheck);
    }
}
