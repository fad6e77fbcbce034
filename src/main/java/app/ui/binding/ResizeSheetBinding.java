/*
 * Wraps the analog resize sheet layout and its one required slider, built either by inflating the
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind. bind
 * throws a NullPointerException naming the missing id when the slider isn't found, so a binding
 * returned by it always holds a non-null third.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * The analog (and emoji-static) screen's resize sheet (R.layout.analog_resize_sheet), shown by ClockOptionHandler
 * in the screen's bottom frame: the size slider. The handler reads the slider as third (the slot it had in the
 * shrinker-merged binding it was imported as).
 */
public final class ResizeSheetBinding {
    public final ConstraintLayout root;
    public final SeekBar third;

    public ResizeSheetBinding(ConstraintLayout root, SeekBar third) {
        this.root = root;
        this.third = third;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ResizeSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResizeSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params; attaching then
        // happens by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.analog_resize_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResizeSheetBinding bind(View rootView) {
        int id = R.id.analog_resize_seekbar;
        SeekBar third = ViewBindings.findChildViewById(rootView, id);
        if (third == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ResizeSheetBinding((ConstraintLayout) rootView, third);
    }
}
