// Stand-in for appcompat's MenuPopupHelper as app/tasks2/TaskRunnable kind 0 and ViewTask use it: shows its popup
// anchored at `anchor`; tryShow fails while there is no anchor.
package menu;

import android.view.View;

public class PopupHelper {
    public View anchor;
    public final ListPopup popup;

    public PopupHelper(View anchor, ListPopup popup) {
        this.anchor = anchor;
        this.popup = popup;
    }

    public ListPopup getPopup() {
        // Gives the popup passed in, which may be null; MenuPopupHelper.getPopup creates its popup
        // when none exists yet.
        return popup;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public boolean tryShow() {
        if (isShowing()) {
            return true;
        }
        if (anchor == null) {
            return false;
        }
        show(0, 0, false, false);
        return true;
    }

    public void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (anchor == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        popup.show();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
