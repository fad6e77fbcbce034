/*
 * Describes an alarm day state as a caller-supplied list of day strings, with equality, hashing
 * and toString all built from that one list. writeToParcel stores the list with writeStringList,
 * and Android uses the static CREATOR to rebuild instances from a parcel.
 */
package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;

import java.util.List;

public final class CustomDays extends AlarmDayState {
    public static final Parcelable.Creator<CustomDays> CREATOR = new ParcelCreator(2);
    public final List<String> days;

    public CustomDays(List<String> days) {
        super((DefaultMarker) null);
        // A null list is rejected here, so equals, hashCode, toString and writeToParcel can use
        // days without their own null checks.
        AppUtilsKt.checkParameterNotNull(days, "days");
        this.days = days;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomDays)) {
            return false;
        }
        CustomDays other = (CustomDays) o;
        // Only the days lists are compared; no other state takes part in equality.
        if (!AppUtilsKt.areEqual(this.days, other.days)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on element order, so ["Mon","Tue"] and ["Tue","Mon"] usually hash
        // differently.
        return this.days.hashCode();
    }

    @Override
    public String toString() {
        return "CustomDays(days=" + this.days + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtilsKt.checkParameterNotNull(out, "out");
        out.writeStringList(this.days);
    }
}
