/*
 * Wraps the alarm activity's root view without looking up any children. The constructor is
 * private, so bind is the only way to create an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnoren.customizableclocks.R;

/**
 * Binding of activity_alarm (AlarmActivity): the root, which holds the alarm navigation host (R.id.alarmNavigation).
 */
public final class AlarmLabelBinding {
    public final ConstraintLayout rootView;

    private AlarmLabelBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AlarmLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alarm, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlarmLabelBinding bind(View rootView) {
        // A null view fails here with a message naming rootView. A root that is not a
        // ConstraintLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AlarmLabelBinding((ConstraintLayout) rootView);
    }
}
