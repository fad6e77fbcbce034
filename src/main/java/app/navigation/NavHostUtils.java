package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The nav controller of the host a fragment is shown in (androidx FragmentKt.findNavController). */
public final class NavHostUtils {
    private NavHostUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
