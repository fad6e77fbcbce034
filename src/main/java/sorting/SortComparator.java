/*
 * Compares two LocalApp objects by appName alone; compareValues puts a null name before any
 * non-null one and otherwise uses String's case-sensitive natural order.
 */
package sorting;

import java.util.Comparator;

import app.alarms.onboarding.LocalApp;
import kotlin.comparisons.ComparisonsKt;

/**
 * The shrinker's merged comparator (new SortComparator(kind)), with the one kind the app uses: 10, the app picker's
 * installed apps (InstalledAppsLoader) by name.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // An object that is not a LocalApp throws ClassCastException.
        return ComparisonsKt.compareValues(((LocalApp) first).appName, ((LocalApp) second).appName);
    }
}
