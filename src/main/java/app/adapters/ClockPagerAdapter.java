/*
 * Supplies the four pages of a fragment pager. createFragment looks up a fragment factory by page
 * index and invokes it to obtain that page's fragment.
 */
package app.adapters;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.onboarding.pager.FragmentPageAdapter;
import app.util2.AppUtilsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ClockPagerAdapter extends FragmentPageAdapter {
    public final Map fragments;

    public ClockPagerAdapter(Fragment fragment) {
        super(fragment);
        AppUtilsKt.checkParameterNotNull(fragment, "fragment");
        // Keys 0 to 3 are the page positions, and getItemCount must stay equal to the number of
        // entries.
        Pair[] pairs = new Pair[]{new Pair(0, FragmentFactory.alarmFactory), new Pair(1, FragmentFactory.eventFactory), new Pair(2, FragmentFactory.stopWatchFactory), new Pair(3, FragmentFactory.counterFactory)};
        this.fragments = MapsKt.mapOf(pairs);
    }

    @Override
    public final Fragment createFragment(int i) {
        Function0 factory = (Function0) this.fragments.get(i);

        if (factory != null) {
            Function0 provider = factory;
            Object object = provider.invoke();
            if(object != null) {
                return (Fragment) object;
            }
        }
        // Reached for an index with no factory, such as 4, or for a factory that returns null.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getItemCount() {
        return 4;
    }
}
