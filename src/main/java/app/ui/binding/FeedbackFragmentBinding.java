/*
 * Binds the feedback screen, exposing each of its two chip groups under three field names and
 * every other view under one name. bind finds views with plain findViewById, without presence
 * checks, and passes them straight to the constructor, which copies each group reference into its
 * aliases. inflate creates the tree, optionally attaches it, then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the feedback screen (layout fragment_feedback, 2131558637), filled by HiltFeedbackFragment.injectFragment
 * and FeedbackFragment.onCreateView. The two chip groups and the buttons go by several names in their callers: the kind
 * group (FeedbackFragment) = featureChipGroup (FeedbackClickListener) = feedbackStarContainer (FeedbackChipClickListener),
 * the topic group = easeOfUseChipGroup = feedbackQuestionContainer; the send button (click: the e-mail) = feedbackButton,
 * the title (click: back) = submitButton.
 */
public final class FeedbackFragmentBinding {
    public final ConstraintLayout root;
    public final ChipGroup kindChipGroup;
    public final ChipGroup featureChipGroup;
    public final ChipGroup feedbackStarContainer;
    public final ChipGroup topicChipGroup;
    public final ChipGroup easeOfUseChipGroup;
    public final ChipGroup feedbackQuestionContainer;
    public final TextView feedbackButton;
    public final EditText feedbackTextview;
    public final View separatorView;
    public final TextView submitButton;

    /**
     * Parameter order is kind group, topic group, send text, edit text, separator, title. bind
     * relies on this order because findViewById's generic return type is inferred from each
     * parameter type. A swapped argument therefore compiles and only fails at runtime with a
     * ClassCastException.
     */
    public FeedbackFragmentBinding(ConstraintLayout root, ChipGroup kindChipGroup, ChipGroup topicChipGroup, TextView feedbackButton,
            EditText feedbackTextview, View separatorView, TextView submitButton) {
        this.root = root;
        this.kindChipGroup = kindChipGroup;
        // The aliases share one object with kindChipGroup, so a change made through any of the
        // three names shows through the others; the topic aliases below work the same way.
        this.featureChipGroup = kindChipGroup;
        this.feedbackStarContainer = kindChipGroup;
        this.topicChipGroup = topicChipGroup;
        this.easeOfUseChipGroup = topicChipGroup;
        this.feedbackQuestionContainer = topicChipGroup;
        this.feedbackButton = feedbackButton;
        this.feedbackTextview = feedbackTextview;
        this.separatorView = separatorView;
        this.submitButton = submitButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FeedbackFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FeedbackFragmentBinding bind(View view) {
        // No view is checked for null: a missing id leaves that field null rather than throwing.
        // separatorView is the view at iv_header_start and submitButton the one at
        // tv_ai_clock_title.
        return new FeedbackFragmentBinding((ConstraintLayout) view, view.findViewById(R.id.feedback_kind_group),
                view.findViewById(R.id.feedback_topic_group), view.findViewById(R.id.feedback_send),
                view.findViewById(R.id.feedback_text), view.findViewById(R.id.iv_header_start),
                view.findViewById(R.id.tv_ai_clock_title));
    }
}
