package app.adapters;

import android.view.View;

import app.clock.ClockPreview;
import app.clock.customization.PictureClockItemClickListener;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

/**
 * Click listener for a row of OfflineClockAdapter. action picks the behaviour, and the position
 * and item are the ones captured at creation.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final OfflineClockAdapter owner;
    public final int position;
    public final ClockPreview item;

    /**
     * Constructor for ClickHandler.
     *
     * @param owner    The adapter that owns the clicked item.
     * @param position The position of the clicked item in the list.
     * @param item     The ClockPreview item associated with the view.
     * @param action   The type of action to perform on the click.
     */
    public ClickHandler(OfflineClockAdapter owner, int position, ClockPreview item, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    /**
     * Called when the view is clicked. Handles the click according to the specified action.
     *
     * @param v The View that was clicked.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                AppUtilsKt.checkParameterNotNull(owner, "this$0");
                AppUtilsKt.checkParameterNotNull(item, "$item");
                // Action 0 hands owner, position and item to BackgroundClickLambda through
                // AppUtils.withTryCatch.
                AppUtils.withTryCatch(null, new BackgroundClickLambda(owner, position, item, 0), 3);
            }
            case 1 -> {
                AppUtilsKt.checkParameterNotNull(owner, "this$0");
                AppUtilsKt.checkParameterNotNull(item, "$item");
                // Notify the owner's callback with the given item
                PictureClockItemClickListener listener = owner.callback;
                // With no callback set, the click does nothing.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
            // Every action other than 0 and 1 behaves the same as 1.
            default -> {
                AppUtilsKt.checkParameterNotNull(owner, "this$0");
                AppUtilsKt.checkParameterNotNull(item, "$item");
                // Notify the owner's callback with the given item
                PictureClockItemClickListener listener = owner.callback;
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        }
    }
}
