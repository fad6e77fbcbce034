// Stand-in for appcompat's ActionMenuPresenter as app/tasks2/TaskRunnable kind 0 and ViewTask kind 0 use it:
// showOverflowMenu posts the opening of the overflow popup (TaskRunnable kind 0, kept in pendingOpen until it ran);
// hideOverflowMenu cancels a pending open or dismisses the popup.
package app.tasks2;

import android.view.View;

import menu.ListPopup;
import menu.MenuState;

public class MenuPresenter {
    public MenuState menu;
    /** The menu view (a View) the open is posted on. */
    public Object menuView;
    public OverflowButton overflowButton;
    /** The list the overflow popup shows. */
    public ListPopup overflowList;
    public OverflowPopup overflowPopup;
    /** The posted open (TaskRunnable kind 0) until it has run. */
    public Runnable pendingOpen;

    public boolean isOverflowMenuShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }

    public boolean showOverflowMenu() {
        // Checks only nulls and a pending or shown popup; appcompat also requires a reserved
        // overflow and at least one non-action item in the menu.
        if (isOverflowMenuShowing() || pendingOpen != null || menu == null || menuView == null
                || overflowButton == null || overflowList == null) {
            return false;
        }
        OverflowPopup popup = new OverflowPopup(overflowButton, overflowList);
        pendingOpen = new TaskRunnable(0, this, popup);
        ((View) menuView).post(pendingOpen);
        return true;
    }

    public boolean hideOverflowMenu() {
        if (pendingOpen != null && menuView != null) {
            ((View) menuView).removeCallbacks(pendingOpen);
            pendingOpen = null;
            return true;
        }
        if (overflowPopup != null) {
            overflowPopup.dismiss();
            return true;
        }
        return false;
    }
}
