// Stand-in for appcompat's ForwardingListener: a touch on the source view starts forwarding (onForwardingStarted,
// usually showing the popup), lifting or cancelling it ends forwarding (onForwardingStopped).
package app.tasks2;

import android.view.MotionEvent;
import android.view.View;

import menu.ListPopup;

public abstract class TouchForwarder implements View.OnTouchListener {
    public final View source;
    private boolean forwarding;

    public TouchForwarder(View source) {
        this.source = source;
    }

    public abstract ListPopup getPopup();

    public boolean onForwardingStarted() {
        ListPopup popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    public boolean onForwardingStopped() {
        ListPopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Starts on any down and returns false; appcompat waits for a long press or drag, then
        // forwards events to the popup list and consumes them.
        int action = event.getActionMasked();
        if (!forwarding && action == MotionEvent.ACTION_DOWN) {
            forwarding = onForwardingStarted();
        } else if (forwarding && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            forwarding = !onForwardingStopped();
        }
        return false;
    }
}
