// Stand-in for appcompat's ActionMenuPresenter.OverflowPopup: the popup helper of the overflow menu, anchored at the
// overflow button.
package app.tasks2;

import android.view.View;

import menu.ListPopup;
import menu.PopupHelper;

public class OverflowPopup extends PopupHelper {
    public OverflowPopup(View anchor, ListPopup popup) {
        super(anchor, popup);
    }
}
