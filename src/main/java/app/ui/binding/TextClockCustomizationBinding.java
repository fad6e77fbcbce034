/*
 * Holds the text-clock customisation layout's views. Each view sits under a one-letter field
 * matching its constructor position and under one or more longer names that point at the same
 * object. bind finds every child with unchecked findViewById calls and passes them in a fixed
 * order. The constructor then assigns each parameter to all of its names and looks up five option
 * panels under root itself. Because aliases share one object, a change made through any name is
 * seen through every other name for that view.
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

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView;

/**
 * The text (quote) clock customisation screen (layout text_clock_customization): the quote clock,
 * the preview background, the sheet frame, the tab rows with their icons and labels, the quote
 * check box and list. TextClockFragmentBase passes the views in the published binding's order (its
 * one-letter fields b..w); each view is also held under the names its callers use.
 */
public final class TextClockCustomizationBinding {
    /** The option panels the quote switch (ClockToggleListener) swaps: quote mode shows only quoteOptions. */
    public final LinearLayout fontOptions;
    /**
     * colorOptions, sizeOptions, styleOptions and quoteOptions are not constructor parameters, and
     * neither is fontOptions. The constructor finds them under root by their R.id.text_*_options
     * ids, and an absent id leaves the field null.
     */
    public final LinearLayout colorOptions;
    public final LinearLayout sizeOptions;
    public final LinearLayout styleOptions;
    public final LinearLayout quoteOptions;
    public final ConstraintLayout root;
    /**
     * rootView, container and a all hold the root parameter; p is also the root when built by
     * bind, which passes the same view twice.
     */
    public final ConstraintLayout rootView;
    /** The screen's root as the premium-return callback colours it (FragmentCallbackLambda). */
    public final ConstraintLayout container;
    public final ConstraintLayout a;
    public final TextView b;
    /**
     * applyButton and textClockLabel share b, which bind fills from R.id.apply_text.
     */
    public final TextView applyButton;
    public final TextView textClockLabel;
    public final ImageView c;
    /**
     * styleIcon, iconOne and primaryIcon share c, which bind fills from R.id.ic_back.
     */
    public final ImageView styleIcon;
    public final ImageView iconOne;
    public final ImageView primaryIcon;
    public final LinearLayout d;
    /**
     * editButton and backgroundOne share d, which bind fills from R.id.ic_back_fl.
     */
    public final LinearLayout editButton;
    public final LinearLayout backgroundOne;
    public final ImageView e;
    public final ImageView fontIcon;
    /**
     * iconTwo and secondaryIcon share e, from R.id.ic_cross; f and its names below come from
     * R.id.ic_name.
     */
    public final ImageView iconTwo;
    public final ImageView secondaryIcon;
    public final TextView f;
    public final TextView textTwo;
    public final TextView secondaryText;
    public final ImageView g;
    public final ImageView colorIcon;
    public final ImageView iconThree;
    public final LinearLayout h;
    /**
     * fontButton and backgroundTwo share h, from R.id.reset_icon_fl; g above is R.id.reset_icon
     * and i below is R.id.resetName.
     */
    public final LinearLayout fontButton;
    public final LinearLayout backgroundTwo;
    public final TextView i;
    public final TextView textThree;
    public final LinearLayout j;
    /**
     * menuButton and backgroundThree share j, from R.id.flow_header; k and frame are
     * R.id.small_ic.
     */
    public final LinearLayout menuButton;
    public final LinearLayout backgroundThree;
    public final FrameLayout k;
    public final FrameLayout frame;
    public final ImageView l;
    public final ImageView backgroundIcon;
    public final ImageView iconFour;
    public final ImageView m;
    public final ImageView backgroundImage;
    public final ImageView textClockImage;
    /** The preview background image as the colour sheet's apply (CustomizationClickListener) names it. */
    public final ImageView previewImage;
    public final LinearLayout n;
    public final LinearLayout backgroundButton;
    public final LinearLayout backgroundFour;
    public final TextView o;
    public final TextView textFour;
    /**
     * textOne and primaryText are the fourth TextView parameter, from R.id.emoji_tip_text, so
     * numbered alias names don't follow parameter order.
     */
    public final TextView textOne;
    public final TextView primaryText;
    /**
     * p is a separate parameter from root, so a direct caller may pass a different
     * ConstraintLayout, but bind passes the root for both.
     */
    public final ConstraintLayout p;
    public final LinearLayout q;
    /**
     * optionsLayout, previewButton and topBar share q, which bind fills from R.id.tab_three_ll.
     */
    public final LinearLayout optionsLayout;
    public final LinearLayout previewButton;
    public final LinearLayout topBar;
    public final CheckBox r;
    /**
     * quoteToggle holds r, the CheckBox from R.id.tab_three_radio_btn.
     */
    public final CheckBox quoteToggle;
    public final RecyclerView s;
    public final RecyclerView quotesRecycler;
    public final TextClocksView t;
    /**
     * Five names, t included, hold the one TextClocksView from R.id.text_clock_view.
     */
    public final TextClocksView clockTextColor;
    public final TextClocksView textClockView;
    public final TextClocksView textClock;
    public final TextClocksView clockView;
    public final ImageView u;
    /**
     * backButton holds u, from R.id.top_bar_icon; bottomBar below holds v, which bind reads from
     * R.id.top_bar.
     */
    public final ImageView backButton;
    public final LinearLayout v;
    public final LinearLayout bottomBar;
    /**
     * w has no longer name; bind fills it from R.id.top_bar_text.
     */
    public final TextView w;

    /**
     * Takes 23 parameters in layout order, not by role, with six ImageViews, five TextViews and
     * six LinearLayouts interleaved. Passing two of one type in swapped order compiles, yet
     * attaches every alias of each to the wrong view.
     */
    public TextClockCustomizationBinding(ConstraintLayout root, TextView firstTextView, ImageView firstImageView, LinearLayout firstLayout, ImageView secondImageView, TextView secondTextView, ImageView thirdImageView, LinearLayout secondLayout, TextView thirdTextView, LinearLayout thirdLayout, FrameLayout frameLayout, ImageView fourthImageView, ImageView fifthImageView, LinearLayout fourthLayout, TextView fourthTextView, ConstraintLayout rootLayout, LinearLayout fifthLayout, CheckBox checkBox, RecyclerView recyclerView, TextClocksView textClocksView, ImageView sixthImageView, LinearLayout sixthLayout, TextView fifthTextView) {
        this.root = root;
        this.rootView = root;
        this.container = root;
        this.a = root;
        this.b = firstTextView;
        this.applyButton = firstTextView;
        this.textClockLabel = firstTextView;
        this.c = firstImageView;
        this.styleIcon = firstImageView;
        this.iconOne = firstImageView;
        this.primaryIcon = firstImageView;
        this.d = firstLayout;
        this.editButton = firstLayout;
        this.backgroundOne = firstLayout;
        this.e = secondImageView;
        this.fontIcon = secondImageView;
        this.iconTwo = secondImageView;
        this.secondaryIcon = secondImageView;
        this.f = secondTextView;
        this.textTwo = secondTextView;
        this.secondaryText = secondTextView;
        this.g = thirdImageView;
        this.colorIcon = thirdImageView;
        this.iconThree = thirdImageView;
        this.h = secondLayout;
        this.fontButton = secondLayout;
        this.backgroundTwo = secondLayout;
        this.i = thirdTextView;
        this.textThree = thirdTextView;
        this.j = thirdLayout;
        this.menuButton = thirdLayout;
        this.backgroundThree = thirdLayout;
        this.k = frameLayout;
        this.frame = frameLayout;
        this.l = fourthImageView;
        this.backgroundIcon = fourthImageView;
        this.iconFour = fourthImageView;
        this.m = fifthImageView;
        this.backgroundImage = fifthImageView;
        this.textClockImage = fifthImageView;
        this.previewImage = fifthImageView;
        this.n = fourthLayout;
        this.backgroundButton = fourthLayout;
        this.backgroundFour = fourthLayout;
        this.o = fourthTextView;
        this.textFour = fourthTextView;
        this.textOne = fourthTextView;
        this.primaryText = fourthTextView;
        this.p = rootLayout;
        this.q = fifthLayout;
        this.optionsLayout = fifthLayout;
        this.previewButton = fifthLayout;
        this.topBar = fifthLayout;
        this.r = checkBox;
        this.quoteToggle = checkBox;
        this.s = recyclerView;
        this.quotesRecycler = recyclerView;
        this.t = textClocksView;
        this.clockTextColor = textClocksView;
        this.textClockView = textClocksView;
        this.textClock = textClocksView;
        this.clockView = textClocksView;
        this.u = sixthImageView;
        this.backButton = sixthImageView;
        this.v = sixthLayout;
        this.bottomBar = sixthLayout;
        this.w = fifthTextView;
        // These run after the aliases and use generic findViewById, so each result takes the
        // field's LinearLayout type. A view of another type under one of these ids throws
        // ClassCastException, and a null root throws NullPointerException.
        this.fontOptions = root.findViewById(R.id.text_font_options);
        this.colorOptions = root.findViewById(R.id.text_color_options);
        this.sizeOptions = root.findViewById(R.id.text_size_options);
        this.styleOptions = root.findViewById(R.id.text_style_options);
        this.quoteOptions = root.findViewById(R.id.text_quote_options);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static TextClockCustomizationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextClockCustomizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; attachToParent true needs a
        // non-null parent for the addView below.
        View view = inflater.inflate(R.layout.text_clock_customization, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Maps ids to positions. For example, R.id.tab_four goes to fifthImageView, so m,
     * backgroundImage, textClockImage and previewImage all name that one view. R.id.tab_five goes
     * to fourthImageView, so it becomes l, backgroundIcon and iconFour.
     */
    public static TextClockCustomizationBinding bind(View view) {
        return new TextClockCustomizationBinding((ConstraintLayout) view,
                (TextView) view.findViewById(R.id.apply_text),
                (ImageView) view.findViewById(R.id.ic_back),
                (LinearLayout) view.findViewById(R.id.ic_back_fl),
                (ImageView) view.findViewById(R.id.ic_cross),
                (TextView) view.findViewById(R.id.ic_name),
                (ImageView) view.findViewById(R.id.reset_icon),
                (LinearLayout) view.findViewById(R.id.reset_icon_fl),
                (TextView) view.findViewById(R.id.resetName),
                (LinearLayout) view.findViewById(R.id.flow_header),
                (FrameLayout) view.findViewById(R.id.small_ic),
                (ImageView) view.findViewById(R.id.tab_five),
                (ImageView) view.findViewById(R.id.tab_four),
                (LinearLayout) view.findViewById(R.id.bottomOptionsLayout),
                (TextView) view.findViewById(R.id.emoji_tip_text),
                (ConstraintLayout) view,
                (LinearLayout) view.findViewById(R.id.tab_three_ll),
                (CheckBox) view.findViewById(R.id.tab_three_radio_btn),
                (RecyclerView) view.findViewById(R.id.quotes_recycler),
                (TextClocksView) view.findViewById(R.id.text_clock_view),
                (ImageView) view.findViewById(R.id.top_bar_icon),
                (LinearLayout) view.findViewById(R.id.top_bar),
                (TextView) view.findViewById(R.id.top_bar_text));
    }
}
