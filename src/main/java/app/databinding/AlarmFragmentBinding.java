/*
 * Inflates the picture-source sheet and finds its four child views by id, throwing at once if any
 * is absent. inflate always inflates with attachToParent false, so the view gets the parent's
 * layout params without being added, and adds it only when asked. bind then resolves back,
 * default, camera and cancel in that order. Each view is exposed under two field names, so the
 * text-screen and neon-screen callers read the same objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of sheet_background_source, the picture-source sheet of the text and neon screens (and of
 * DigitalClockClickListener kind 6, which nothing opens): gallery, camera, app images, and a back icon.
 */
public final class AlarmFragmentBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    // The neon screen's image-source sheet (NeonClickListener code 1) names the rows so: the first
    // option, the camera row, the second option and the close icon.
    public final TextView option1;
    public final TextView cameraOption;
    public final TextView option2;
    public final ImageView closeButton;

    private AlarmFragmentBinding(ConstraintLayout root, ImageView backButton, TextView optionOne, TextView optionTwo, TextView optionThree) {
        this.root = root;
        this.backButton = backButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        // The neon-screen names alias the same views: option1 is optionOne, cameraOption is
        // optionTwo, option2 is optionThree and closeButton is backButton, so a listener set
        // through one name replaces one set through the other.
        this.option1 = optionOne;
        this.cameraOption = optionTwo;
        this.option2 = optionThree;
        this.closeButton = backButton;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AlarmFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlarmFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_background_source, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AlarmFragmentBinding bind(View view) {
        // id always holds the id last looked up, so when a lookup returns null the exception names
        // that view; a layout without sourceCamera fails with sourceCamera's resource name.
        int id = R.id.sourceBack;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.sourceDefault;
            TextView optionOne = ViewBindings.findChildViewById(view, id);
            if (optionOne != null) {
                id = R.id.sourceCamera;
                TextView optionTwo = ViewBindings.findChildViewById(view, id);
                if (optionTwo != null) {
                    id = R.id.sourceCancel;
                    TextView optionThree = ViewBindings.findChildViewById(view, id);
                    if (optionThree != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one, or this throws ClassCastException.
                        return new AlarmFragmentBinding((ConstraintLayout) view, backButton, optionOne, optionTwo, optionThree);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
