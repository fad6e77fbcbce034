/*
 * Creates or wraps the picker layout and keeps typed references to its children. inflate builds
 * the view tree, attaches it if asked, then hands it to bind. bind finds each child by id and
 * passes them to the constructor, which only stores them, so bind alone decides which id fills
 * which slot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the alarm background picker (layout fragment_background_picker) that
 * BackgroundPickerFragment builds by hand: the preview of the chosen background (previewImage), the
 * catalogue row (backgroundRecycler), the select button, the two arrows and the title. The trailing
 * int of the constructor (the shrinker's merge tag) is not stored. The view ids keep the names the
 * fragment looks them up by.
 */
public final class BackgroundPickerBinding {
    public final ConstraintLayout root;
    public final ImageFilterView previewImage;
    public final LinearLayout selectButton;
    public final RecyclerView backgroundRecycler;
    public final TextView leftArrow;
    public final TextView rightArrow;
    public final TextView titleText;

    public BackgroundPickerBinding(ConstraintLayout root, ImageFilterView previewImage, LinearLayout selectButton,
                                   RecyclerView backgroundRecycler, TextView leftArrow, TextView rightArrow,
                                   TextView titleText, int variant) {
        this.root = root;
        this.previewImage = previewImage;
        this.selectButton = selectButton;
        this.backgroundRecycler = backgroundRecycler;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static BackgroundPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards means bind always gets the
        // layout's own root, not the parent. With attachToParent true, the parent must be
        // non-null, or addView throws.
        View view = inflater.inflate(R.layout.fragment_background_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BackgroundPickerBinding bind(View view) {
        // The root must be a ConstraintLayout, and each found child must match its slot's type, or
        // the cast throws ClassCastException. findChildViewById returns null for an id that no
        // child has, which leaves that slot null. The trailing 15 is passed but dropped by the
        // constructor.
        return new BackgroundPickerBinding((ConstraintLayout) view,
                (ImageFilterView) ViewBindings.findChildViewById(view, R.id.backgroundRecycler),
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.confirmBackgroundButton),
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.dialogSubtitle),
                (TextView) ViewBindings.findChildViewById(view, R.id.left_arrow),
                (TextView) ViewBindings.findChildViewById(view, R.id.right_arrow),
                (TextView) ViewBindings.findChildViewById(view, R.id.titleText), 15);
    }
}
