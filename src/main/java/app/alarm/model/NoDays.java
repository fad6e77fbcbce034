/*
 * Defines an AlarmDayState with no data, shared as INSTANCE. It is the field-less counterpart to
 * CustomDays' list of days.
 */
package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;

public final class NoDays extends AlarmDayState {
    public static final NoDays INSTANCE = new NoDays(null);
    public static final Parcelable.Creator<NoDays> CREATOR = new ParcelCreator(4);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtilsKt.checkParameterNotNull(out, "out");
        // Only the constant 1 is written, because the class has no fields to store.
        out.writeInt(1);
    }

    public NoDays(DefaultMarker marker) {
        super(marker);
    }
}
