/*
 * Holds the views of the edge clock customisation layout, so the screen code reads fields instead
 * of repeating lookups. bind finds twenty-three children of the inflated root by ID and passes
 * them to the constructor. The constructor stores each one under its one-letter field and again
 * under one to four descriptive names. It then looks up a second set of optional views (sections,
 * preview image and overlay, action buttons, colour panels) in the root itself. inflate builds the
 * layout first and then goes through bind, and every field is final and set once from that one
 * inflation.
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
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView;

/**
 * The edge clock customisation screen (layout bottom_sheet_edge_clock_customization): the preview
 * background, the edge clock, the sheet frame, five tabs (container, icon, text), the background
 * list, the apply text, the preview check box and the custom-background card.
 * EdgeClockFragmentBase passes the views in the published binding's order; the one-letter fields
 * (b..y) are that order, and each view is also held under the names its callers use:
 * time tab = l/b/c (firstTab, textTab), position tab = n/u/w (secondTab, clockTab), background tab
 * = o/q/p (thirdTab, themeTab), date tab = m/i/d-less (fifthTab), more tab = h/g/j.
 */
public final class ClockPreviewBinding {
    /**
     * root, rootView, a and constraintLayout all hold the one root object passed to the
     * constructor, and getRoot returns it. A change made through any of the four (visibility,
     * padding, listeners) is seen through the others.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ConstraintLayout a;
    /** The root layout, which holds myview and mainCL, under the name the position toggle (SegmentToggleClickListener) uses. */
    public final ConstraintLayout constraintLayout;
    // published order
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final RecyclerView e;
    public final ImageView f;
    public final ImageView g;
    public final LinearLayout h;
    public final ImageView i;
    public final TextView j;
    /**
     * k is also edgeClock, edgeClockView, clockView and clockPreview; all five refer to one
     * EdgeClockView instance.
     */
    public final EdgeClockView k;
    public final LinearLayout l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final LinearLayout o;
    public final TextView p;
    public final ImageView q;
    public final LinearLayout r;
    public final CheckBox s;
    public final FrameLayout t;
    public final ImageView u;
    public final TextView w;
    public final ImageView x;
    public final MaterialCardView y;
    // the edge clock preview
    public final EdgeClockView edgeClock;
    public final EdgeClockView edgeClockView;
    public final EdgeClockView clockView;
    public final EdgeClockView clockPreview;
    // the preview background
    public final ImageView backgroundImage;
    public final ImageView backgroundimage;
    /** The background preview under the edge screen's own name (BackgroundImageNavigator). */
    public final ImageView edgebackgroundimage;
    public final ImageView previewImage;
    // the frame the option sheets are put in
    public final FrameLayout frame;
    public final FrameLayout bottomSheetFrame;
    // tabs
    public final LinearLayout firstTab;
    public final LinearLayout timeHighlight;
    public final ImageView timeIcon;
    public final ImageView textTab;
    public final TextView timeText;
    public final LinearLayout secondTab;
    public final LinearLayout positionHighlight;
    public final ImageView positionIcon;
    public final ImageView clockTab;
    public final TextView positionText;
    public final LinearLayout thirdTab;
    public final LinearLayout backgroundHighlight;
    public final ImageView backgroundIcon;
    public final ImageView themeTab;
    public final TextView backgroundText;
    public final LinearLayout fifthTab;
    public final LinearLayout dateHighlight;
    public final ImageView dateIcon;
    public final LinearLayout moreTab;
    public final LinearLayout moreHighlight;
    public final ImageView moreTabIcon;
    public final ImageView moreIcon;
    public final TextView moreTabText;
    public final TextView moreText;
    // the background list, the apply text, the custom-background card and its tick
    public final RecyclerView backgroundRecycler;
    public final TextView edgeapply;
    public final MaterialCardView customBackgroundCard;
    public final MaterialCardView optionCard;
    public final MaterialCardView cardView;
    public final ImageView customBackgroundTick;
    public final ImageView checkIcon;
    // the preview check box
    public final CheckBox previewSwitch;
    public final CheckBox toggleOption;
    public final CheckBox enableSwitch;
    // the row of the preview panel
    public final LinearLayout sectionA;
    public final LinearLayout sectionB;
    public final LinearLayout sectionC;
    public final LinearLayout sectionD;
    public final View previewOverlay;
    public final View firstActionButton;
    public final View secondActionButton;
    public final View thirdActionButton;
    // the edge colour panels
    public final View colorsLayout;
    public final View borderColorLayout;
    public final View gradientLayout;
    public final View rainbowLayout;
    public final View colorSeekLayout;
    public final View speedLayout;

    /**
     * The argument order must match bind's lookup order exactly. Several neighbouring parameters
     * share a type, so a swapped pair would still compile and wire the wrong views.
     */
    public ClockPreviewBinding(ConstraintLayout root, ImageView imageView26, TextView imageView27, TextView imageView28,
                               RecyclerView leftRecyclerView, ImageView lottieView, ImageView lottieView1, LinearLayout upButton,
                               ImageView upButtonIcon, TextView upButtonText, EdgeClockView upClockView, LinearLayout upLeft,
                               LinearLayout upMiddle, LinearLayout upRight, LinearLayout upSeekBar, TextView upSeekBar2,
                               ImageView upSelectorShape, LinearLayout upShader, CheckBox visibilityToggle, FrameLayout view2,
                               ImageView view3, ConstraintLayout root2, TextView xSeekBar, ImageView zSeekBar,
                               MaterialCardView cardView) {
        this.root = root;
        this.rootView = root;
        this.a = root;
        this.constraintLayout = root;
        this.b = imageView26;
        this.c = imageView27;
        this.d = imageView28;
        this.e = leftRecyclerView;
        this.f = lottieView;
        this.g = lottieView1;
        this.h = upButton;
        this.i = upButtonIcon;
        this.j = upButtonText;
        this.k = upClockView;
        this.l = upLeft;
        this.m = upMiddle;
        this.n = upRight;
        this.o = upSeekBar;
        this.p = upSeekBar2;
        this.q = upSelectorShape;
        this.r = upShader;
        this.s = visibilityToggle;
        this.t = view2;
        this.u = view3;
        this.w = xSeekBar;
        this.x = zSeekBar;
        this.y = cardView;
        this.edgeClock = upClockView;
        this.edgeClockView = upClockView;
        this.clockView = upClockView;
        this.clockPreview = upClockView;
        this.backgroundImage = lottieView;
        this.edgebackgroundimage = lottieView;
        this.backgroundimage = lottieView;
        this.frame = view2;
        this.bottomSheetFrame = view2;
        this.firstTab = upLeft;
        this.timeHighlight = upLeft;
        this.timeIcon = imageView26;
        this.textTab = imageView26;
        this.timeText = imageView27;
        this.secondTab = upRight;
        this.positionHighlight = upRight;
        this.positionIcon = view3;
        this.clockTab = view3;
        this.positionText = xSeekBar;
        this.thirdTab = upSeekBar;
        this.backgroundHighlight = upSeekBar;
        this.backgroundIcon = upSelectorShape;
        this.themeTab = upSelectorShape;
        this.backgroundText = upSeekBar2;
        this.fifthTab = upMiddle;
        this.dateHighlight = upMiddle;
        this.dateIcon = upButtonIcon;
        this.moreTab = upButton;
        this.moreHighlight = upButton;
        this.moreTabIcon = lottieView1;
        this.moreIcon = lottieView1;
        this.moreTabText = upButtonText;
        this.moreText = upButtonText;
        this.backgroundRecycler = leftRecyclerView;
        this.edgeapply = imageView28;
        this.customBackgroundCard = cardView;
        this.optionCard = cardView;
        this.cardView = cardView;
        this.customBackgroundTick = zSeekBar;
        this.checkIcon = zSeekBar;
        this.previewSwitch = visibilityToggle;
        this.toggleOption = visibilityToggle;
        this.enableSwitch = visibilityToggle;
        this.sectionA = upShader;
        // These lookups have no null check, so a layout without edge_section_b and the others
        // leaves those fields null instead of failing, and callers must check before use. A view
        // of another class under one of the cast IDs throws ClassCastException here.
        this.sectionB = (LinearLayout) root.findViewById(R.id.edge_section_b);
        this.sectionC = (LinearLayout) root.findViewById(R.id.edge_section_c);
        this.sectionD = (LinearLayout) root.findViewById(R.id.edge_section_d);
        this.previewImage = (ImageView) root.findViewById(R.id.edge_preview_image);
        this.previewOverlay = root.findViewById(R.id.edge_preview_overlay);
        this.firstActionButton = root.findViewById(R.id.edge_first_action);
        this.secondActionButton = root.findViewById(R.id.edge_second_action);
        this.thirdActionButton = root.findViewById(R.id.edge_third_action);
        this.colorsLayout = root.findViewById(R.id.edge_colors_layout);
        this.borderColorLayout = root.findViewById(R.id.edge_border_color_layout);
        this.gradientLayout = root.findViewById(R.id.edge_gradient_layout);
        this.rainbowLayout = root.findViewById(R.id.edge_rainbow_layout);
        this.colorSeekLayout = root.findViewById(R.id.edge_color_seek_layout);
        this.speedLayout = root.findViewById(R.id.edge_speed_layout);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    public static ClockPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClockPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the view afterwards, so parent only supplies
        // layout params unless attachToParent is set. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.bottom_sheet_edge_clock_customization, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A child ID that is not found leaves that field null rather than throwing, while a found view
     * of the wrong class throws ClassCastException. The view passed in must itself be a
     * ConstraintLayout.
     */
    public static ClockPreviewBinding bind(View view) {
        return new ClockPreviewBinding((ConstraintLayout) view,
                (ImageView) view.findViewById(R.id.imageView26),
                (TextView) view.findViewById(R.id.imageView27),
                (TextView) view.findViewById(R.id.imageView28),
                (RecyclerView) view.findViewById(R.id.leftRecyclerView),
                (ImageView) view.findViewById(R.id.lottie_view),
                (ImageView) view.findViewById(R.id.lottie_view1),
                (LinearLayout) view.findViewById(R.id.upButton),
                (ImageView) view.findViewById(R.id.upButtonIcon),
                (TextView) view.findViewById(R.id.upButtonText),
                (EdgeClockView) view.findViewById(R.id.upClockView),
                (LinearLayout) view.findViewById(R.id.upLeft),
                (LinearLayout) view.findViewById(R.id.upMiddle),
                (LinearLayout) view.findViewById(R.id.upRight),
                (LinearLayout) view.findViewById(R.id.upSeekBar),
                (TextView) view.findViewById(R.id.upSeekBar2),
                (ImageView) view.findViewById(R.id.upSelectorShape),
                (LinearLayout) view.findViewById(R.id.upShader),
                (CheckBox) view.findViewById(R.id.visibilityToggle),
                (FrameLayout) view.findViewById(R.id.view2),
                (ImageView) view.findViewById(R.id.view3),
                (ConstraintLayout) view,
                (TextView) view.findViewById(R.id.xSeekBar),
                (ImageView) view.findViewById(R.id.zSeekBar),
                (MaterialCardView) view.findViewById(R.id.tip_ctv));
    }
}
