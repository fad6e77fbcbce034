/*
 * Wraps the DND page's view tree in typed fields that bind fills. inflate builds the tree from
 * fragment_dnd, adds it to a parent if asked, and then binds it. bind searches for every required
 * child and either returns a complete binding or throws, so a binding that bind returns holds no
 * null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.talnoren.customizableclocks.R;

/**
 * Views of the sleep-mode DND page (R.layout.fragment_dnd, DNDFragment): back, header and Done (shown when
 * editing), the row that opens the policy check, the notification-policy access switch, the DND switch and the
 * allowed-apps row (its count, DndStateCollector; a tap opens the app picker), and the compiled page's
 * ringer/silent switch (DndSwitchListener kind 1, attached by nothing in DNDFragment.kt).
 */
public final class AlarmFragmentBinding {
    public final ConstraintLayout root;
    public final TextView tvBack;
    public final ImageView imgHeader;
    public final TextView btDone;
    public final ConstraintLayout layout;
    public final MaterialSwitch policySwitch;
    public final MaterialSwitch dndSwitch;
    public final TextView allowedAppsText;
    public final MaterialSwitch ringerSwitch;

    /**
     * This constructor is public, so a caller can build a binding without going through bind's
     * null checks.
     */
    public AlarmFragmentBinding(ConstraintLayout root, TextView tvBack, ImageView imgHeader, TextView btDone, ConstraintLayout layout, MaterialSwitch policySwitch, MaterialSwitch dndSwitch, TextView allowedAppsText, MaterialSwitch ringerSwitch) {
        this.root = root;
        this.tvBack = tvBack;
        this.imgHeader = imgHeader;
        this.btDone = btDone;
        this.layout = layout;
        this.policySwitch = policySwitch;
        this.dndSwitch = dndSwitch;
        this.allowedAppsText = allowedAppsText;
        this.ringerSwitch = ringerSwitch;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AlarmFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlarmFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams while attachToRoot stays false; the parent.addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.fragment_dnd, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlarmFragmentBinding bind(View rootView) {
        // id is set before each lookup so that, after a break, it names the view that was absent.
        int id;
        // In this labeled block, each failed lookup breaks out past the return to the throw below,
        // and the views found before it are dropped. For example, if dnd_layout is absent, tvBack,
        // imgHeader and btDone pass, id holds R.id.dnd_layout, and the exception names it.
        missingId: {
            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) break missingId;
            id = R.id.imgHeader;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) break missingId;
            id = R.id.btDone;
            TextView btDone = ViewBindings.findChildViewById(rootView, id);
            if (btDone == null) break missingId;
            id = R.id.dnd_layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) break missingId;
            id = R.id.policySwitch;
            MaterialSwitch policySwitch = ViewBindings.findChildViewById(rootView, id);
            if (policySwitch == null) break missingId;
            id = R.id.dndSwitch;
            MaterialSwitch dndSwitch = ViewBindings.findChildViewById(rootView, id);
            if (dndSwitch == null) break missingId;
            id = R.id.allowedAppsText;
            TextView allowedAppsText = ViewBindings.findChildViewById(rootView, id);
            if (allowedAppsText == null) break missingId;
            id = R.id.ringerSwitch;
            MaterialSwitch ringerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ringerSwitch == null) break missingId;
            // The cast requires the page's root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new AlarmFragmentBinding((ConstraintLayout) rootView, tvBack, imgHeader, btDone, layout, policySwitch, dndSwitch, allowedAppsText, ringerSwitch);
        }
        // getResourceName turns the numeric id into its full package:id/name form for the message.
        // The local missingId shares only its name with the label, which Java allows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
