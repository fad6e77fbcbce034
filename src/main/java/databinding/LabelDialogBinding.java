/*
 * Gives the label dialog's input and buttons typed fields. inflate builds the card, and bind looks
 * up its four children in constructor order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the alarm-label dialog (layout label_dialog, 2131558454): the label input, its OK and cancel texts and a close icon.
 */
public final class LabelDialogBinding {
    public final MaterialCardView root;
    public final TextView cancelButton;
    public final ImageView closeImage;
    public final TextView okButton;
    public final EditText input;

    /**
     * Arguments are positional: cancel, close, ok, input. cancelButton and okButton are both
     * TextViews, so swapping them still compiles.
     */
    public LabelDialogBinding(MaterialCardView root, TextView cancelButton, ImageView closeImage, TextView okButton, EditText input) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.closeImage = closeImage;
        this.okButton = okButton;
        this.input = input;
    }

    public MaterialCardView getRoot() {
        return this.root;
    }

    public static LabelDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LabelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.label_dialog, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LabelDialogBinding bind(View view) {
        // Lookups are unchecked, so an absent id leaves its field null, and the root must be a
        // MaterialCardView. The cancel text comes from btn_add_text_cancel, the ok text from
        // btn_add_text_add, and closeImage from iv_add_text_clear.
        return new LabelDialogBinding((MaterialCardView) view,
                (TextView) view.findViewById(R.id.btn_add_text_cancel),
                (ImageView) view.findViewById(R.id.iv_add_text_clear),
                (TextView) view.findViewById(R.id.btn_add_text_add),
                (EditText) view.findViewById(R.id.labelDialog_input));
    }
}
