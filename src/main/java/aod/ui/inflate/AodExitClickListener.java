/*
 * Runs one of two kinds of action on the always-on activity: media skip commands for codes 0 and
 * 1, and closing the activity's task for every other code. Skips go through
 * MediaSessionHelper.controlMedia with a freshly built ImageView, since this listener holds no
 * layout binding. Closing may set MyApplication.shouldMoveToBack, a static flag shared with other
 * code, and then calls finishAndRemoveTask.
 */
package aod.ui.inflate;

import android.view.View;
import android.widget.ImageView;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

public final class AodExitClickListener implements View.OnClickListener {

    public final int action; // 0 next, 1 previous, otherwise close the screen
    public final AlwaysOnDisplayActivity activity;

    public AodExitClickListener(AlwaysOnDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlwaysOnDisplayActivity activity = this.activity;

        switch (action) {
            case 0: {
                // A new ImageView is built on each click and never added to a layout, so any
                // change controlMedia makes to it is not visible on screen.
                ImageView icon = new ImageView(activity);
                String url = activity.mediaPackage;
                AppUtilsKt.requireNonNull(url);
                MediaSessionHelper.controlMedia(activity, "next", icon, url);
                return;
            }
            case 1: {
                ImageView icon = new ImageView(activity);
                String url = activity.mediaPackage;
                AppUtilsKt.requireNonNull(url);
                MediaSessionHelper.controlMedia(activity, "previous", icon, url);
                return;
            }
            case 2: {
                // Code 2 sets the flag unconditionally, unlike codes 3 and above, which set it
                // only when MyApplication.isActivityPaused is false.
                MyApplication.shouldMoveToBack = true;
                activity.finishAndRemoveTask();
                return;
            }
            case 3: {
                // When the activity is already paused the flag is left as it was, so an earlier
                // true value stays; the task is removed either way.
                if (!MyApplication.isActivityPaused) {
                    MyApplication.shouldMoveToBack = true;
                }
                activity.finishAndRemoveTask();
                return;
            }
            case 4: {
                if (!MyApplication.isActivityPaused)
                    MyApplication.shouldMoveToBack = true;
                activity.finishAndRemoveTask();
                return;
            }
            case 5: {
                if (!MyApplication.isActivityPaused)
                    MyApplication.shouldMoveToBack = true;
                activity.finishAndRemoveTask();
                return;
            }
            // Codes 3, 4 and 5 and any other value, negatives included, all take this same path.
            default: {
                if (!MyApplication.isActivityPaused)
                    MyApplication.shouldMoveToBack = true;
                activity.finishAndRemoveTask();
                return;
            }
        }
    }
}
