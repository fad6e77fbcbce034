package app.ui.binding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;

/**
 * Holds the views of one customization layout: option rows, a preview frame and thirty-four
 * DigitalClockCustomView previews. All fields are final and set only by the constructor.
 */
public final class ClockCustomizationBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView checkIcon;
    public final FrameLayout previewFrame;
    public final LinearLayout bottomActionsRow;
    public final CheckBox selectionCheckbox;
    public final ConstraintLayout bottomActionsContainer;
    public final RecyclerView clockPreviewRecycler;
    public final TextView titleText;
    public final ImageView designIcon;

    /**
     * Each option row is a LinearLayout container plus the icon or label it holds. The rows
     * differ: brightness has both, typeface only text and layout only an icon.
     */
    public final LinearLayout brightnessOption;
    public final ImageView brightnessIcon;
    public final TextView brightnessText;

    public final LinearLayout typefaceOption;
    public final TextView typefaceText;

    public final LinearLayout layoutOption;
    public final ImageView layoutIcon;

    /**
     * The colours row carries two ImageView swatches, primary and secondary, next to its label.
     */
    public final LinearLayout colorsRowLayout;
    public final TextView colorsLabelText;
    public final ImageView primaryColorIcon;
    public final ImageView secondaryColorIcon;

    public final MaterialCardView cardView;
    /**
     * The previews are separate fields numbered one to thirty-four, not an array. Adding one means
     * a new field, a new constructor parameter and a new assignment, all in matching position.
     */
    public final DigitalClockCustomView clockPreviewOne;
    public final DigitalClockCustomView clockPreviewTwo;
    public final DigitalClockCustomView clockPreviewThree;
    public final DigitalClockCustomView clockPreviewFour;
    public final DigitalClockCustomView clockPreviewFive;
    public final DigitalClockCustomView clockPreviewSix;
    public final DigitalClockCustomView clockPreviewSeven;
    public final DigitalClockCustomView clockPreviewEight;
    public final DigitalClockCustomView clockPreviewNine;
    public final DigitalClockCustomView clockPreviewTen;
    public final DigitalClockCustomView clockPreviewEleven;
    public final DigitalClockCustomView clockPreviewTwelve;
    public final DigitalClockCustomView clockPreviewThirteen;
    public final DigitalClockCustomView clockPreviewFourteen;
    public final DigitalClockCustomView clockPreviewFifteen;
    public final DigitalClockCustomView clockPreviewSixteen;
    public final DigitalClockCustomView clockPreviewSeventeen;
    public final DigitalClockCustomView clockPreviewEighteen;
    public final DigitalClockCustomView clockPreviewNineteen;
    public final DigitalClockCustomView clockPreviewTwenty;
    public final DigitalClockCustomView clockPreviewTwentyOne;
    public final DigitalClockCustomView clockPreviewTwentyTwo;
    public final DigitalClockCustomView clockPreviewTwentyThree;
    public final DigitalClockCustomView clockPreviewTwentyFour;
    public final DigitalClockCustomView clockPreviewTwentyFive;
    public final DigitalClockCustomView clockPreviewTwentySix;
    public final DigitalClockCustomView clockPreviewTwentySeven;
    public final DigitalClockCustomView clockPreviewTwentyEight;
    public final DigitalClockCustomView clockPreviewTwentyNine;
    public final DigitalClockCustomView clockPreviewThirty;
    public final DigitalClockCustomView clockPreviewThirtyOne;
    public final DigitalClockCustomView clockPreviewThirtyTwo;
    public final DigitalClockCustomView clockPreviewThirtyThree;
    public final DigitalClockCustomView clockPreviewThirtyFour;

    /**
     * Takes 55 arguments: 19 controls, the 34 previews as arguments 20 to 53, then checkIcon and
     * cardView as 54 and 55. This is not the field order; previewFrame, for one, is the 11th
     * argument. Runs of one type, such as layoutIcon, primaryColorIcon and secondaryColorIcon or
     * any two previews, still compile when swapped, so callers must follow this order exactly.
     */
    public ClockCustomizationBinding(ConstraintLayout rootLayout,
                                     TextView titleText,
                                     RecyclerView clockPreviewRecycler,
                                     ImageView designIcon,
                                     LinearLayout brightnessOption,
                                     ImageView brightnessIcon,
                                     TextView brightnessText,
                                     LinearLayout typefaceOption,
                                     TextView typefaceText,
                                     LinearLayout layoutOption,
                                     FrameLayout previewFrame,
                                     ImageView layoutIcon,
                                     ImageView primaryColorIcon,
                                     ImageView secondaryColorIcon,
                                     LinearLayout colorsRowLayout,
                                     TextView colorsLabelText,
                                     ConstraintLayout bottomActionsContainer,
                                     LinearLayout bottomActionsRow,
                                     CheckBox selectionCheckbox,
                                     DigitalClockCustomView clockPreviewOne,
                                     DigitalClockCustomView clockPreviewTwo,
                                     DigitalClockCustomView clockPreviewThree,
                                     DigitalClockCustomView clockPreviewFour,
                                     DigitalClockCustomView clockPreviewFive,
                                     DigitalClockCustomView clockPreviewSix,
                                     DigitalClockCustomView clockPreviewSeven,
                                     DigitalClockCustomView clockPreviewEight,
                                     DigitalClockCustomView clockPreviewNine,
                                     DigitalClockCustomView clockPreviewTen,
                                     DigitalClockCustomView clockPreviewEleven,
                                     DigitalClockCustomView clockPreviewTwelve,
                                     DigitalClockCustomView clockPreviewThirteen,
                                     DigitalClockCustomView clockPreviewFourteen,
                                     DigitalClockCustomView clockPreviewFifteen,
                                     DigitalClockCustomView clockPreviewSixteen,
                                     DigitalClockCustomView clockPreviewSeventeen,
                                     DigitalClockCustomView clockPreviewEighteen,
                                     DigitalClockCustomView clockPreviewNineteen,
                                     DigitalClockCustomView clockPreviewTwenty,
                                     DigitalClockCustomView clockPreviewTwentyOne,
                                     DigitalClockCustomView clockPreviewTwentyTwo,
                                     DigitalClockCustomView clockPreviewTwentyThree,
                                     DigitalClockCustomView clockPreviewTwentyFour,
                                     DigitalClockCustomView clockPreviewTwentyFive,
                                     DigitalClockCustomView clockPreviewTwentySix,
                                     DigitalClockCustomView clockPreviewTwentySeven,
                                     DigitalClockCustomView clockPreviewTwentyEight,
                                     DigitalClockCustomView clockPreviewTwentyNine,
                                     DigitalClockCustomView clockPreviewThirty,
                                     DigitalClockCustomView clockPreviewThirtyOne,
                                     DigitalClockCustomView clockPreviewThirtyTwo,
                                     DigitalClockCustomView clockPreviewThirtyThree,
                                     DigitalClockCustomView clockPreviewThirtyFour,
                                     ImageView checkIcon,
                                     MaterialCardView cardView) {
        // Every field is final, so the compiler rejects the constructor if an assignment is left
        // out. It does not catch a field filled from the wrong argument.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.clockPreviewRecycler = clockPreviewRecycler;
        this.designIcon = designIcon;
        this.brightnessOption = brightnessOption;
        this.brightnessIcon = brightnessIcon;
        this.brightnessText = brightnessText;
        this.typefaceOption = typefaceOption;
        this.typefaceText = typefaceText;
        this.layoutOption = layoutOption;
        this.previewFrame = previewFrame;
        this.layoutIcon = layoutIcon;
        this.primaryColorIcon = primaryColorIcon;
        this.secondaryColorIcon = secondaryColorIcon;
        this.colorsRowLayout = colorsRowLayout;
        this.colorsLabelText = colorsLabelText;
        this.bottomActionsContainer = bottomActionsContainer;
        this.bottomActionsRow = bottomActionsRow;
        this.selectionCheckbox = selectionCheckbox;

        // Each preview argument fills the field of the same name, in numeric order.
        this.clockPreviewOne = clockPreviewOne;
        this.clockPreviewTwo = clockPreviewTwo;
        this.clockPreviewThree = clockPreviewThree;
        this.clockPreviewFour = clockPreviewFour;
        this.clockPreviewFive = clockPreviewFive;
        this.clockPreviewSix = clockPreviewSix;
        this.clockPreviewSeven = clockPreviewSeven;
        this.clockPreviewEight = clockPreviewEight;
        this.clockPreviewNine = clockPreviewNine;
        this.clockPreviewTen = clockPreviewTen;
        this.clockPreviewEleven = clockPreviewEleven;
        this.clockPreviewTwelve = clockPreviewTwelve;
        this.clockPreviewThirteen = clockPreviewThirteen;
        this.clockPreviewFourteen = clockPreviewFourteen;
        this.clockPreviewFifteen = clockPreviewFifteen;
        this.clockPreviewSixteen = clockPreviewSixteen;
        this.clockPreviewSeventeen = clockPreviewSeventeen;
        this.clockPreviewEighteen = clockPreviewEighteen;
        this.clockPreviewNineteen = clockPreviewNineteen;
        this.clockPreviewTwenty = clockPreviewTwenty;
        this.clockPreviewTwentyOne = clockPreviewTwentyOne;
        this.clockPreviewTwentyTwo = clockPreviewTwentyTwo;
        this.clockPreviewTwentyThree = clockPreviewTwentyThree;
        this.clockPreviewTwentyFour = clockPreviewTwentyFour;
        this.clockPreviewTwentyFive = clockPreviewTwentyFive;
        this.clockPreviewTwentySix = clockPreviewTwentySix;
        this.clockPreviewTwentySeven = clockPreviewTwentySeven;
        this.clockPreviewTwentyEight = clockPreviewTwentyEight;
        this.clockPreviewTwentyNine = clockPreviewTwentyNine;
        this.clockPreviewThirty = clockPreviewThirty;
        this.clockPreviewThirtyOne = clockPreviewThirtyOne;
        this.clockPreviewThirtyTwo = clockPreviewThirtyTwo;
        this.clockPreviewThirtyThree = clockPreviewThirtyThree;
        this.clockPreviewThirtyFour = clockPreviewThirtyFour;
        // checkIcon and cardView come last in the argument list, although checkIcon is the second
        // field declared and cardView comes before the previews.
        this.checkIcon = checkIcon;
        this.cardView = cardView;
    }
}
