/*
 * Holds one inflated layout's root and up to seven child views under a single shape. The static
 * builders inflate without a parent and leave unused slots null, so callers may read only the
 * slots their kind fills.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding the shrinker merged for several layouts of the same shape (root plus seven views):
 * new b_2(root, v1, ..., v7, kind). The slots keep the shrinker's names: b is the root, c to i the seven views in
 * constructor order, a the kind (which layout: 9/10 the alarm-setup screens, 11 the wallpaper categories list,
 * 13 the sleep-mode wallpaper preview). Slots are typed View, callers cast to the view their layout holds; e() gives
 * the root.
 */
public final class b_2 {
    /**
     * Set once at construction. Nothing here branches on it, so callers must check it before
     * casting slots.
     */
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public b_2(ConstraintLayout b, View c, View d, View e, View f, View g, View h, View i, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /**
     * Kind 1: the colour-picker sheet the clock customisation screens show in their bottom frame
     * (layout sheet_color_picker): c = close icon, d = title, e = done icon, f = the CustomAmbil picker.
     */
    public static b_2 f(LayoutInflater inflater) {
        // Inflating with a null parent drops the root element's layout_ attributes from the XML.
        View root = inflater.inflate(com.talnoren.customizableclocks.R.layout.sheet_color_picker, null, false);
        // findViewById results are stored as they are, so a missing id leaves a null slot instead
        // of throwing. The root cast throws if the layout's root is not a ConstraintLayout.
        return new b_2((ConstraintLayout) root,
                root.findViewById(com.talnoren.customizableclocks.R.id.colorPickerClose),
                root.findViewById(com.talnoren.customizableclocks.R.id.colorPickerTitle),
                root.findViewById(com.talnoren.customizableclocks.R.id.colorPickerDone),
                root.findViewById(com.talnoren.customizableclocks.R.id.colorPickerWheel),
                null, null, null, 1);
    }

    /**
     * Kind 2: the digital screen's "more" sheet (layout sheet_digital_more): f = the battery switch.
     */
    public static b_2 g(LayoutInflater inflater) {
        View root = inflater.inflate(com.talnoren.customizableclocks.R.layout.sheet_digital_more, null, false);
        // Only slot f is filled; c, d, e, g, h and i stay null for kind 2.
        return new b_2((ConstraintLayout) root, null, null, null,
                root.findViewById(com.talnoren.customizableclocks.R.id.moreBatterySwitch),
                null, null, null, 2);
    }

    /**
     * Method e() and field e are separate members, as are method f() and field f. The constructor
     * accepts only a ConstraintLayout for b, so this cast cannot fail.
     */
    public ConstraintLayout e() {
        return (ConstraintLayout) this.b;
    }
}
