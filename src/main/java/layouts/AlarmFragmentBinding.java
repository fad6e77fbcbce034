/*
 * Holds the alarm page's views as final fields, each set once in the constructor from the views
 * AlarmFragment passes in. Several fields are aliases filled from the same argument, so a view
 * reached under either name is the same object, and a change made through one name shows through
 * the other. getRoot and getRootView hand back the same root, typed as ConstraintLayout or as
 * plain View. Nothing here inflates or looks views up; the binding only stores references.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ClockEditorBinding;

/**
 * Binding of the alarm list page (layout alarm_fragment, 2131558611) that AlarmFragment builds by
 * hand: the delete-selected text, the add and delete buttons, a frame, the empty-list image, the edit bar,
 * the repeat / sound / vibrate rows, the sleep-mode card (its own ClockEditorBinding),
 * the alarm list and the empty-list title and message (emptyTitleView / emptyMessageView name the same
 * views; clockEditorBinding is the sleep-mode card). The trailing int of the constructor (the
 * shrinker's merge tag) is not stored.
 */
public final class AlarmFragmentBinding {
    public final ConstraintLayout root;
    public final TextView DeleteAlarm;
    public final ImageView btnAddNewAlarm;
    public final FrameLayout adFrame;
    public final ImageView emptyImageView;
    public final LinearLayout editBar;
    public final LinearLayout repeatLayout;
    public final LinearLayout soundLayout;
    public final LinearLayout vibrateLayout;
    public final ClockEditorBinding layoutSleepMode;
    public final RecyclerView recyclerView;
    public final ImageView tvDeleteAlarm;
    public final TextView emptyTitle;
    public final TextView emptyText;
    public final TextView emptyTitleView;
    public final TextView emptyMessageView;
    public final ClockEditorBinding clockEditorBinding;
    /** The delete button (tvDeleteAlarm) as the selection listener styles it. */
    public final ImageView actionButton;
    /** The floating add-alarm actions (editBar): the add button shows and hides them. */
    public final LinearLayout layoutFloatingActions;

    /**
     * Arguments are positional and several share a type (four LinearLayouts, the ImageViews, the
     * TextViews), so swapping two compiles but binds the wrong views. Nothing is checked for null;
     * every value is stored as passed.
     */
    public AlarmFragmentBinding(ConstraintLayout root, TextView deleteAlarm, ImageView btnAddNewAlarm, FrameLayout adFrame,
                                ImageView emptyImageView, LinearLayout editBar, LinearLayout repeatLayout, LinearLayout soundLayout,
                                LinearLayout vibrateLayout, ClockEditorBinding layoutSleepMode,
                                RecyclerView recyclerView, ImageView tvDeleteAlarm, TextView emptyTitle, TextView emptyText,
                                int variant) {
        this.root = root;
        this.DeleteAlarm = deleteAlarm;
        this.btnAddNewAlarm = btnAddNewAlarm;
        this.adFrame = adFrame;
        this.emptyImageView = emptyImageView;
        this.editBar = editBar;
        this.repeatLayout = repeatLayout;
        this.soundLayout = soundLayout;
        this.vibrateLayout = vibrateLayout;
        this.layoutSleepMode = layoutSleepMode;
        this.recyclerView = recyclerView;
        this.tvDeleteAlarm = tvDeleteAlarm;
        this.emptyTitle = emptyTitle;
        this.emptyText = emptyText;
        this.emptyTitleView = emptyTitle;
        this.emptyMessageView = emptyText;
        // The last three aliases copy references, not views. They are right only if the sleep
        // card, the delete icon and the edit bar arrive in their exact constructor positions; a
        // misplaced argument shows up under both names.
        this.clockEditorBinding = layoutSleepMode;
        this.actionButton = tvDeleteAlarm;
        this.layoutFloatingActions = editBar;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Same object as getRoot, for callers that only need the View type.
     */
    public View getRootView() {
        return this.root;
    }
}
