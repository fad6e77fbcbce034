/*
 * Touch-forwarding handlers for two popup owners: kind 0 drives an overflow button's menu
 * presenter, and any other kind drives a spinner whose dropdown is passed in as extra.
 * onForwardingStarted opens the popup, getPopup returns the list that shows it, and
 * onForwardingStopped closes it or defers closing.
 */
package app.tasks2;

import android.view.View;

import menu.ListPopup;
import menu.PopupHelper;

public final class ViewTask extends TouchForwarder {
    public final int kind;
    public final View view;
    public final Object extra;

    public ViewTask(int kind, View view, View parentView, Object extra) {
        super(parentView);
        this.kind = kind;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (kind) {
            case 0:
                MenuPresenter presenter = ((OverflowButton) view).presenter;
                // While an open is still pending (TaskRunnable kind 0 clears pendingOpen), this
                // returns false and leaves the menu as it is.
                if (presenter.pendingOpen != null)
                    return false;
                presenter.hideOverflowMenu();
                return true;
            default:
                super.onForwardingStopped();
                return true;
        }
    }

    @Override
    public final ListPopup getPopup() {
        switch (kind) {
            case 0:
                PopupHelper cur = ((OverflowButton) view).presenter.overflowPopup;
                // Returns null when no overflow popup has been recorded yet.
                if (cur == null)
                    return null;
                return cur.getPopup();
            default: return (SpinnerDropdown) extra;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (kind) {
            case 0:
                ((OverflowButton) view).presenter.showOverflowMenu();
                return true;
            default:
                PopupSpinner popupSpinner = (PopupSpinner) view;
                // Shows the dropdown only if it is not already showing, using the spinner's
                // current text direction and alignment.
                if (!popupSpinner.getInternalPopup().isShowing()) {
                    int initialTextDirection = popupSpinner.getTextDirection();
                    int initialTextAlignment = popupSpinner.getTextAlignment();
                    popupSpinner.popup.show(initialTextDirection, initialTextAlignment);
                }
                return true;
        }
    }

}
