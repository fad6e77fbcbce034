/*
 * Holds the views of the picture_clock_single layout for the picture clock screen. inflate builds
 * the tree without attaching it, adds it to a parent if asked, and passes it to bind. bind looks
 * up twenty-eight ids and hands them by position to the constructor. The constructor stores many
 * views under two or three fields, so several fields point at one object and a change made through
 * one name shows through all of them. bind does not stop on an id absent from the tree; that view
 * arrives as null and every field aliasing it is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;

/**
 * The picture clock customisation screen (layout picture_clock_single): the analog and digital
 * preview clocks, the preview background, the sheet frame, the tab icons and labels, the clock
 * and background lists, the preview check box and the apply/back controls. The constructor takes
 * the views in the order InjectedClockFragment passes them; each view is also held under the names
 * the screen's callers use.
 */
public final class PictureClockSingleBinding {
    /**
     * root and rootView always hold the same ConstraintLayout, which is the view passed to bind.
     * getRoot returns root.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    /**
     * previewClock, clockView, dateFormatView and analogClock all hold the single
     * CustomAnalogClock found at pcs_analog_clock.
     */
    public final CustomAnalogClock previewClock;
    public final CustomAnalogClock clockView;
    public final TextView picsingleapplydigital;
    /**
     * backgroundImage and previewView are the same ImageView, pcs_background_image.
     */
    public final ImageView backgroundImage;
    public final ImageView previewView;
    public final TextView clockLabel;
    public final FrameLayout frame;
    public final ImageView picsinglebackcustomizedigital;
    /**
     * The three icon views are shared. clockIcon and iconClock are colorIconOne, and
     * backgroundIcon and iconPicture are colorIconTwo. dateTimeIcon, iconPalette and colorIcon are
     * all colorIconThree.
     */
    public final ImageView clockIcon;
    public final ImageView iconClock;
    public final ImageView backgroundIcon;
    public final ImageView iconPicture;
    public final ImageView dateTimeIcon;
    public final ImageView iconPalette;
    public final ImageView colorIcon;
    public final ConstraintLayout layoutClockSelection;
    /**
     * cameraButton and optionOne both hold pcs_camera_button.
     */
    public final LinearLayout cameraButton;
    public final LinearLayout optionOne;
    /**
     * The tab fields repeat the option layouts. colorTab is optionFive (pcs_color_button), moreTab
     * is optionFour (pcs_customize_button), textTab is optionThree (pcs_clock_button) and
     * backgroundTab is optionTwo (pcs_picture_button).
     */
    public final LinearLayout colorTab;
    public final LinearLayout moreTab;
    public final LinearLayout textTab;
    public final LinearLayout backgroundTab;
    public final TextView backgroundLabel;
    /**
     * dateTimeLabel and colorLabel both point at pcs_date_time_label, so a text set through one
     * name replaces the other's.
     */
    public final TextView dateTimeLabel;
    public final TextView colorLabel;
    public final RecyclerView clockRecycler;
    public final ImageView moreIcon;
    public final ImageView iconTools;
    /**
     * pictureButton, clockButton, customizeButton and colorButton are the same layouts as
     * optionTwo to optionFive, paired in that order.
     */
    public final LinearLayout pictureButton;
    public final LinearLayout optionTwo;
    public final ImageView textIcon;
    public final LinearLayout clockButton;
    public final LinearLayout optionThree;
    public final LinearLayout customizeButton;
    public final LinearLayout optionFour;
    public final LinearLayout colorButton;
    public final LinearLayout optionFive;
    public final DigitalClockCustomView digitalClock;
    public final LinearLayout resetButton;
    public final CheckBox picsinglepreviewcheck;
    public final RecyclerView backgroundRecycler;
    /**
     * backgroundRecycler and picsinglebackagrounsrcv are one RecyclerView, so an adapter set on
     * either is the adapter of both.
     */
    public final RecyclerView picsinglebackagrounsrcv;
    public final ImageView backButton;
    /** The same view (id 0x7f0a0971, tab_two_sw: the colour-selected check mark on the other clock screens) as the background list's click handler hides it. */
    public final ImageView checkIcon;
    public final MaterialCardView cardView;
    /**
     * moreLabel, textLabel and previewButton all reference the TextView found at pcs_more_label.
     */
    public final TextView moreLabel;
    public final TextView textLabel;
    public final TextView previewButton;
    /**
     * Typed only as View, so the aod_digital_view2 lookup is passed in without a cast and accepts
     * any view class.
     */
    public final View picsingleflow;
    public final CustomAnalogClock dateFormatView;
    public final CustomAnalogClock analogClock;

    /**
     * Many parameters share a type, so bind's argument order alone decides which view lands in
     * which field. For example, swapping the arguments for linearLayout3 and linearLayout4 would
     * exchange clockButton and customizeButton without any compile error.
     */
    public PictureClockSingleBinding(ConstraintLayout rootLayout, CustomAnalogClock analogClock, TextView textView, ImageView imageView, TextView textView2, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView3, ConstraintLayout rootLayout2, TextView textView4, RecyclerView recyclerView, ImageView imageView6, LinearLayout linearLayout2, ImageView imageView7, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, DigitalClockCustomView digitalClock, LinearLayout linearLayout6, CheckBox checkBox, RecyclerView recyclerView2, ImageView imageView8, MaterialCardView cardView, TextView textView5, View childView) {
        this.root = rootLayout;
        this.rootView = rootLayout;
        this.previewClock = analogClock;
        this.clockView = analogClock;
        this.picsingleapplydigital = textView;
        this.backgroundImage = imageView;
        this.previewView = imageView;
        this.clockLabel = textView2;
        this.frame = frameLayout;
        this.picsinglebackcustomizedigital = imageView2;
        this.clockIcon = imageView3;
        this.iconClock = imageView3;
        this.backgroundIcon = imageView4;
        this.iconPicture = imageView4;
        this.dateTimeIcon = imageView5;
        this.iconPalette = imageView5;
        this.colorIcon = imageView5;
        this.layoutClockSelection = constraintLayout;
        this.cameraButton = linearLayout;
        this.optionOne = linearLayout;
        this.colorTab = linearLayout5;
        this.moreTab = linearLayout4;
        this.textTab = linearLayout3;
        this.backgroundTab = linearLayout2;
        this.backgroundLabel = textView3;
        this.dateTimeLabel = textView4;
        this.colorLabel = textView4;
        this.clockRecycler = recyclerView;
        this.moreIcon = imageView6;
        this.iconTools = imageView6;
        this.pictureButton = linearLayout2;
        this.optionTwo = linearLayout2;
        this.textIcon = imageView7;
        this.clockButton = linearLayout3;
        this.optionThree = linearLayout3;
        this.customizeButton = linearLayout4;
        this.optionFour = linearLayout4;
        this.colorButton = linearLayout5;
        this.optionFive = linearLayout5;
        this.digitalClock = digitalClock;
        this.resetButton = linearLayout6;
        this.picsinglepreviewcheck = checkBox;
        this.backgroundRecycler = recyclerView2;
        this.picsinglebackagrounsrcv = recyclerView2;
        this.backButton = imageView8;
        this.checkIcon = imageView8;
        this.cardView = cardView;
        this.moreLabel = textView5;
        this.textLabel = textView5;
        this.previewButton = textView5;
        this.picsingleflow = childView;
        this.dateFormatView = analogClock;
        this.analogClock = analogClock;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent and false, so the root is inflated without layout params from any
     * parent.
     */
    public static PictureClockSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PictureClockSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so bind always receives the layout root rather than the
        // parent. A true attachToParent requires a non-null parent.
        View view = inflater.inflate(R.layout.picture_clock_single, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PictureClockSingleBinding bind(View view) {
        // The root is cast to ConstraintLayout and passed in both root positions. Each lookup is
        // cast to its parameter type, so a view of another class under that id throws
        // ClassCastException, while an id missing from the tree passes null through to the fields.
        return new PictureClockSingleBinding((ConstraintLayout) view,
                (CustomAnalogClock) view.findViewById(R.id.pcs_analog_clock),
                (TextView) view.findViewById(R.id.ic_name),
                (ImageView) view.findViewById(R.id.pcs_background_image),
                (TextView) view.findViewById(R.id.resetName),
                (FrameLayout) view.findViewById(R.id.small_ic),
                (ImageView) view.findViewById(R.id.pcs_back_customize),
                (ImageView) view.findViewById(R.id.colorIconOne),
                (ImageView) view.findViewById(R.id.colorIconTwo),
                (ImageView) view.findViewById(R.id.colorIconThree),
                (ConstraintLayout) view.findViewById(R.id.pcs_clock_selection),
                (LinearLayout) view.findViewById(R.id.pcs_camera_button),
                (TextView) view.findViewById(R.id.emoji_tip_text),
                (ConstraintLayout) view,
                (TextView) view.findViewById(R.id.pcs_date_time_label),
                (RecyclerView) view.findViewById(R.id.pcs_clock_recycler),
                (ImageView) view.findViewById(R.id.pcs_more_icon),
                (LinearLayout) view.findViewById(R.id.pcs_picture_button),
                (ImageView) view.findViewById(R.id.pcs_text_icon),
                (LinearLayout) view.findViewById(R.id.pcs_clock_button),
                (LinearLayout) view.findViewById(R.id.pcs_customize_button),
                (LinearLayout) view.findViewById(R.id.pcs_color_button),
                (DigitalClockCustomView) view.findViewById(R.id.pcs_digital_clock),
                (LinearLayout) view.findViewById(R.id.pcs_reset_button),
                (CheckBox) view.findViewById(R.id.pcs_preview_check),
                (RecyclerView) view.findViewById(R.id.pcs_background_recycler),
                (ImageView) view.findViewById(R.id.tab_two_sw),
                (MaterialCardView) view.findViewById(R.id.tip_ctv),
                (TextView) view.findViewById(R.id.pcs_more_label),
                view.findViewById(R.id.aod_digital_view2));
    }
}
