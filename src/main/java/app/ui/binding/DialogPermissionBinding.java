/*
 * Wraps the permission prompt's root and its four child views, which bind finds after inflate
 * loads the layout. The constructor stores each view once and then copies the reference into every
 * alias field. All names of the accept button, for instance, point at one MaterialButton, and a
 * listener set through any of them is the one the others see.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.talnoren.customizableclocks.R;

/**
 * The two-button prompt (layout dialog_permission): a title, a message, an accept and a dismiss
 * button. Its callers name the same views differently, so each view is also held under those
 * names: accept = confirmButton / positiveButton / primaryButton / allowButton / actionButton /
 * btnAllow, dismiss = cancelButton / negativeButton / secondaryButton / closeButton / btnDeny.
 */
public final class DialogPermissionBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView title;
    public final TextView messageText;
    public final TextView message;
    public final MaterialButton confirmButton;
    public final MaterialButton positiveButton;
    public final MaterialButton primaryButton;
    public final MaterialButton allowButton;
    public final MaterialButton actionButton;
    public final MaterialButton btnAllow;
    public final MaterialButton cancelButton;
    public final MaterialButton negativeButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton closeButton;
    public final MaterialButton btnDeny;
    /** The neon download dialogs (NeonDownloadCallback) name the root, the accept and the dismiss button a, d and e. */
    public final ConstraintLayout a;
    public final MaterialButton d;
    public final MaterialButton e;

    /**
     * Only five views are passed; the other fifteen fields are filled by copying these references,
     * so the alias sets cannot drift apart.
     */
    public DialogPermissionBinding(ConstraintLayout root, TextView titleText, TextView messageText,
                                   MaterialButton confirmButton, MaterialButton cancelButton) {
        this.root = root;
        this.rootView = root;
        this.titleText = titleText;
        this.title = titleText;
        this.messageText = messageText;
        this.message = messageText;
        this.confirmButton = confirmButton;
        this.positiveButton = confirmButton;
        this.primaryButton = confirmButton;
        this.allowButton = confirmButton;
        this.actionButton = confirmButton;
        this.btnAllow = confirmButton;
        this.cancelButton = cancelButton;
        this.negativeButton = cancelButton;
        this.secondaryButton = cancelButton;
        this.closeButton = cancelButton;
        this.btnDeny = cancelButton;
        this.a = root;
        this.d = confirmButton;
        this.e = cancelButton;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root is detached and the caller
     * adds it wherever it is shown.
     */
    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout's own root, which
        // bind needs; attaching is then done by hand through addView. Passing parent still lets
        // the inflater build the root's layout params from it.
        View view = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogPermissionBinding bind(View view) {
        // The root is cast to ConstraintLayout, so bind throws ClassCastException for any other
        // root type. The four children are looked up by their dialog_permission ids and stored as
        // found.
        return new DialogPermissionBinding((ConstraintLayout) view,
                (TextView) view.findViewById(R.id.dialog_permission_title),
                (TextView) view.findViewById(R.id.dialog_permission_message),
                (MaterialButton) view.findViewById(R.id.dialog_permission_confirm),
                (MaterialButton) view.findViewById(R.id.dialog_permission_cancel));
    }

    /** The accept button under the text screen's short name. */
    public MaterialButton getPositive() {
        return positiveButton;
    }

    /** The dismiss button under the text screen's short name. */
    public MaterialButton getNegative() {
        return negativeButton;
    }
}
