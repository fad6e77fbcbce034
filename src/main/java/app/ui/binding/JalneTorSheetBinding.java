/*
 * Groups the setup sheet's views into one immutable object, so the code that shows the sheet can
 * wire the tabs, slider and option panels through named fields. This class has no inflate or bind
 * of its own: every view, including the root, must be looked up elsewhere and passed to the
 * constructor, which stores them without checks. The kind field carries a caller-chosen variant
 * number alongside the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the edge-lighting setup sheet (layout el_setup_sheet, 2131558705): one tab per setting, the shared value
 * slider and the panels of the ripple direction (rippleOptionFirst anticlockwise, rippleOptionSecond clockwise) and
 * the position (positionOptionFirst top, positionOptionSecond bottom), the title, close icon and complete button.
 * JalneTorSheetUtils.showJalneTorSheet looks the views up and builds it; the recovered callers named it
 * AlarmFragmentBinding in two packages.
 */
public final class JalneTorSheetBinding {
    public final ConstraintLayout root;
    public final TextView rippleOptionFirst;
    public final TextView positionOptionSecond;
    public final TextView rippleOptionSecond;
    public final View closeIcon;
    public final TextView titleTv;
    public final TextView completeButton;
    public final TextView positionOptionFirst;
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout secondPanel;
    public final ConstraintLayout thirdPanel;
    public final ConstraintLayout fourthPanel;
    public final Slider valueSlider;
    public final TabLayout tabs;
    /**
     * Stored as given; this class never reads it.
     */
    public final int kind;

    /**
     * Parameters follow the field order. rippleOptionFirst, positionOptionSecond,
     * rippleOptionSecond and positionOptionFirst all share the TextView type, so swapping two of
     * them still compiles but binds the wrong option. Callers must therefore match the order
     * exactly.
     */
    public JalneTorSheetBinding(ConstraintLayout root, TextView rippleOptionFirst, TextView positionOptionSecond,
            TextView rippleOptionSecond, View closeIcon, TextView titleTv, TextView completeButton,
            TextView positionOptionFirst, ConstraintLayout firstPanel, ConstraintLayout secondPanel,
            ConstraintLayout thirdPanel, ConstraintLayout fourthPanel, Slider valueSlider, TabLayout tabs, int kind) {
        this.root = root;
        this.rippleOptionFirst = rippleOptionFirst;
        this.positionOptionSecond = positionOptionSecond;
        this.rippleOptionSecond = rippleOptionSecond;
        this.closeIcon = closeIcon;
        this.titleTv = titleTv;
        this.completeButton = completeButton;
        this.positionOptionFirst = positionOptionFirst;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.valueSlider = valueSlider;
        this.tabs = tabs;
        this.kind = kind;
    }

    /**
     * Returns the root passed to the constructor; nothing here depends on kind.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
