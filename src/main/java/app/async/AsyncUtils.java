package app.async;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function2;

/**
 * Result listener of the clock customisation screens (the digital screen's tab wiring): the listener gets the result
 * the premium screen sets under "requestKey" when the user comes back from it (FragmentActionRunnable /
 * PremiumFragmentReturnTask set {"resultKey": "comingBackFromPremium"} there).
 */
public abstract class AsyncUtils {
    public static void attachCallback(Fragment fragment, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, "requestKey", listener);
    }
}
