/*
 * Forwards to library lookups without keeping any state, so each call repeats the lookup.
 * findNavController and getNavController are interchangeable: both pass the fragment straight
 * through and return the same controller, so callers may use either name.
 */
package app.state;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

/**
 * Library helpers the shrinker merged into one class: the nav controller of a fragment
 * (NavHostFragment.findNavController) and the generational id of a work spec (WorkSpecKt.generationalId).
 */
public final class NavigationHelper {
    /**
     * Only the static methods are meant for use.
     */
    private NavigationHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController getNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static WorkGenerationalId idOf(WorkSpec workSpec) {
        return WorkSpecKt.generationalId(workSpec);
    }
}
