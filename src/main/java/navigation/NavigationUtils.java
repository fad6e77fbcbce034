/*
 * A static pass-through to BaseFragment.navigateTo with the same fragment, destination and
 * container; the private constructor prevents instances.
 */
package navigation;

import app.ui.tasks.BaseFragment;

/** The navigation step WallpaperClickListener names under this class: BaseFragment.navigateTo (an empty bundle). */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void navigateTo(BaseFragment fragment, Integer destinationId, int containerId) {
        BaseFragment.navigateTo(fragment, destinationId, containerId);
    }
}
