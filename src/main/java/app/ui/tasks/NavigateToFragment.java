/*
 * Coroutine body that performs the navigation BaseFragment.navigateToFragment requests, keeping
 * the fragment, both target ids and the arguments. It does nothing when the current destination
 * already is containerId. With a null destinationId it navigates to containerId, choosing one of
 * two fade animation sets by target; otherwise it navigates to destinationId. If the fragment has
 * no navigation host it falls back to the main activity's container, and other failures are
 * logged.
 */
package app.ui.tasks;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateToFragment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bundle args;
    public final Integer destinationId;
    public final int containerId;

    public final BaseFragment fragment;


    /**
     * Creates a fresh copy bound to the given continuation and runs its body at once. The body
     * never suspends, so Unit is returned directly.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        final CoroutineScope coroutineScopeTemp = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        NavigateToFragment baseFragment = (NavigateToFragment) create(coroutineScopeTemp, continuation);
        baseFragment.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;

    }

    public NavigateToFragment(BaseFragment baseFragment, int containerId, Integer destinationId, Bundle bundle, Continuation continuation) {
        super(2, continuation);

        this.fragment = baseFragment;
        this.containerId = containerId;
        this.destinationId = destinationId;
        this.args = bundle;
    }


    /**
     * Copies the fragment, ids and bundle into a new instance, so each run has its own
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToFragment(
                fragment,
                containerId,
                destinationId,
                args,
                continuation
        );

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        unit = Unit.INSTANCE;


        // If the coroutine was resumed with a failure, that failure is rethrown before any
        // navigation.
        kotlin.ResultKt.throwOnFailure(obj);
        // Both option sets keep every flag false and popUpTo at -1, so they differ only in their
        // enter, exit, pop-enter and pop-exit animations.
        final NavOptions defaultNavOptions = new NavOptions(false, false, -1, false, false, R.anim.fragment_fade_enter, R.anim.fragment_fade_exit, R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
        final NavOptions slideNavOptions = new NavOptions(false, false, -1, false, false, R.anim.fragment_fade_enter_new, R.anim.fragment_fade_exit_new, R.anim.fragment_fade_enter_new, R.anim.fragment_fade_exit_new);
        try {
            final NavController findNavController = NavHostFragment.findNavController(fragment);
            Integer num0 = destinationId;
            NavDestination currentDestination = findNavController.getCurrentDestination();

            // The current destination is compared with containerId even when destinationId is
            // given. For example, asking for premiumFragment while premiumFragment is showing does
            // nothing, which avoids stacking a second copy.
            if (currentDestination != null && currentDestination.getId() == containerId) {
                return unit;
            } else if (num0 == null) {
                try {

                    if (fragment.isAdded()) {
                        Log.i("navTag", "2");
                    }
                    // These four destinations get the _new animation set, and every other
                    // container id gets the default fade.
                    if (containerId == R.id.premiumFragment || containerId == R.id.secondFlowPremiumFragment
                            || containerId == R.id.clockSelectionFragment || containerId == R.id.baseFeedbackFragment) {
                        findNavController.navigate(containerId, args, slideNavOptions);
                    } else {
                        findNavController.navigate(containerId, args, defaultNavOptions);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    String str = "navTag";
                    Log.e(str, "navigateToFragment 1: " + unit + " ");
                }

            } else {
                try {

                    if (fragment.isAdded()) {
                        Log.i("navTag", "1");
                    }


                    // A non-null destinationId takes precedence over containerId and always uses
                    // the default animations.
                    findNavController.navigate(num0, args, defaultNavOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                    String str = "navTag";
                    Log.e(str, "navigateToFragment 1: " + unit + " ");
                }
            }
            return unit;
        } catch (IllegalStateException e) {
            // The fragment has no navigation host; navigate through the main activity instead.
            Log.i("navTag", "navigateToFragment: 2", e);
            FragmentActivity activity = fragment.getActivity();
            // Only a MainActivity host is used for the fallback, and it navigates to containerId
            // even when destinationId was given.
            if (activity != null && activity instanceof MainActivity) {
                Navigation.findNavController(activity, R.id.fragmentContainerView).navigate(containerId, args, defaultNavOptions);
            }
            return unit;
        } catch (Exception e2) {
            Log.i("navTag", "navigateToFragment 3: ", e2);
            return unit;
        }
    }
}
