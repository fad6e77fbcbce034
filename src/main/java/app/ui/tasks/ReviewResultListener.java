/*
 * Play Core completion callback that receives the result of the review-info request. Only on
 * success does it start the review flow, using that result over the stored activity.
 */
package app.ui.tasks;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Completion listeners of the in-app review, by kind (only the kind used is here). Kind 1 (SettingsFragment's
 * rate option): once the review flow request succeeds, the review flow is launched over the activity.
 */
public final class ReviewResultListener implements OnCompleteListener {
    public final int kind;
    public final ReviewManager manager;
    public final Activity activity;

    public ReviewResultListener(int kind, ReviewManager manager, Activity activity) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // A failed request ends here silently, with no error reported and no retry made.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        }
    }
}
