/*
 * Holds one MainActivity reference in a final field that the constructor sets once.
 */
package analytics.navigation;

import com.talnoren.customizableclocks.ui.activities.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
