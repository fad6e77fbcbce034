package app.di;

import android.app.Activity;

/**
 * Plain stand-in for the fragment component Hilt would generate (no Hilt code generation in this
 * build). The Hilt fragment bases cast their component to this class and read the host activity
 * from activityComponent to inflate their layouts. It implements the per-fragment component
 * interfaces those bases cast through.
 */
public final class HiltWrapper_EntryPointComponent implements
        app.ui.tasks.HiltWrapper_GalleryImagesFragmentComponent,
        app.ui.tasks.HiltWrapper_FromAppImagesFragmentComponent {

    public final ActivityComponent activityComponent;

    public HiltWrapper_EntryPointComponent(Activity activity) {
        this.activityComponent = new ActivityComponent(activity);
    }

    /** The activity-level part: only the activity itself is used. */
    public static final class ActivityComponent {
        public final Activity activity;

        public ActivityComponent(Activity activity) {
            this.activity = activity;
        }
    }
}
