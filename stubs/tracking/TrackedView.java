// Stand-in for the ad-measurement SDK's tracked ad session view: a weak reference to the view.
package tracking;

import android.view.View;

import java.lang.ref.WeakReference;

public class TrackedView {
    public final WeakReference<View> ref;

    public TrackedView(View view) {
        this.ref = new WeakReference<>(view);
    }
}
