/*
 * Creates and wraps the typing mission screen. inflate turns the layout into a view tree and
 * optionally adds it to a parent. bind then looks up the seven child views by id and stores them,
 * with the root, in final fields. The one-argument inflate passes no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the typing mission screen (layout mission_typing): the word to type, the typed text
 * coloured right/wrong per character (typedText), the input field, the "n/m" progress text, the
 * time bar, and the close and action buttons.
 */
public final class MissionTypingBinding {
    public final ConstraintLayout root;
    public final TextView wordText;
    public final TextView typedText;
    public final EditText inputField;
    public final TextView progressText;
    public final LinearProgressIndicator progressBar;
    public final ImageView closeButton;
    public final MaterialButton actionButton;

    public MissionTypingBinding(ConstraintLayout root, TextView wordText, TextView typedText, EditText inputField, TextView progressText,
                                LinearProgressIndicator progressBar, ImageView closeButton, MaterialButton actionButton) {
        this.root = root;
        this.wordText = wordText;
        this.typedText = typedText;
        this.inputField = inputField;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static MissionTypingBinding inflate(LayoutInflater inflater) {
        // A null parent works here only because attach is false; the three-argument form calls
        // parent.addView when attach is true.
        return inflate(inflater, null, false);
    }

    public static MissionTypingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand. That way the returned
        // view is the inflated layout itself rather than the parent, which bind needs for its
        // cast.
        View view = inflater.inflate(R.layout.mission_typing, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MissionTypingBinding bind(View view) {
        // Uses plain findViewById with no null checks, so a missing id leaves that field null and
        // only fails when the field is used. A root that is not a ConstraintLayout throws
        // ClassCastException.
        return new MissionTypingBinding((ConstraintLayout) view,
                (TextView) view.findViewById(R.id.typingWordText),
                (TextView) view.findViewById(R.id.typingTypedText),
                (EditText) view.findViewById(R.id.typingInputField),
                (TextView) view.findViewById(R.id.typingProgressText),
                (LinearProgressIndicator) view.findViewById(R.id.typingProgressBar),
                (ImageView) view.findViewById(R.id.typingCloseButton),
                (MaterialButton) view.findViewById(R.id.typingActionButton));
    }
}
