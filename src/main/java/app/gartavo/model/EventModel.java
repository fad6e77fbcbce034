/*
 * Pairs a name with an int icon as an immutable value that is compared and hashed by both fields.
 */
package app.gartavo.model;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EventModel {
    public final String name;
    public final int icon;

    public EventModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventModel)) return false;
        EventModel that = (EventModel) o;
        return AppUtils.areEqual(name, that.name) && icon == that.icon;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null name, or this throws NullPointerException; for example name "a"
        // (hash 97) with icon 5 gives 97 * 31 + 5 = 3012.
        return name.hashCode() * 31 + icon;
    }

    @Override
    public final String toString() {
        return "EventModel(name=" + name + ", icon=" + icon + ")";
    }
}
