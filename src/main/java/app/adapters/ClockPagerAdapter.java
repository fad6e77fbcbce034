package app.adapters;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.collections.MapFactory;
import app.functions.Function0;
import app.onboarding.pager.FragmentPageAdapter;
import app.tuples.KeyValuePair;
import app.util2.AppUtilsKt;

/**
 * Serves four fixed tabs. The map keys 0 to 3 must stay in step with the count of 4 returned by
 * getItemCount.
 */
public final class ClockPagerAdapter extends FragmentPageAdapter {
    public final Map fragments;

    public ClockPagerAdapter(Fragment fragment) {
        AppUtilsKt.checkParameterNotNull(fragment, "fragment");
        super(fragment);
        KeyValuePair[] pairs = new KeyValuePair[]{new KeyValuePair(0, FragmentFactory.alarmTab), new KeyValuePair(1, FragmentFactory.eventTab), new KeyValuePair(2, FragmentFactory.stopWatchTab), new KeyValuePair(3, FragmentFactory.counterTab)};
        this.fragments = MapFactory.mapOf(pairs);
    }

    @Override
    public final Fragment createFragment(int i) {
        // The map stores factories, so each call creates a new fragment instance.
        Function0 factory = (Function0) this.fragments.get(i);

        if (factory != null) {
            Function0 provider = (Function0) factory;
            Object object = provider.invoke();
            if(object != null) {
                return (Fragment) object;
            }
        }
        // A position outside 0 to 3, or a factory that returns null, ends here.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getItemCount() {
        return 4;
    }
}
