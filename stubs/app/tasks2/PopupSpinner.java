// Stand-in for appcompat's AppCompatSpinner with a dropdown popup: touches are forwarded to the dropdown
// (ViewTask, any kind but 0).
package app.tasks2;

import android.content.Context;
import android.view.View;

public class PopupSpinner extends View {
    public final SpinnerDropdown popup = new SpinnerDropdown();

    public PopupSpinner(Context context) {
        super(context);
        setOnTouchListener(new ViewTask(1, this, this, popup));
    }

    public SpinnerDropdown getInternalPopup() {
        return popup;
    }
}
