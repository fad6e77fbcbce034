/*
 * Gives Java callers a static entry that passes all three arguments unchanged to
 * BaseFragment.navigateTo. The private constructor keeps the class from being instantiated.
 */
package app.ui.tasks;

/**
 * Static form of BaseFragment's navigation (the settings rows): a null destinationId makes
 * containerId the target; the destination gets an empty bundle.
 */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    public static void navigate(BaseFragment fragment, Integer destinationId, int containerId) {
        BaseFragment.navigateTo(fragment, destinationId, containerId);
    }
}
