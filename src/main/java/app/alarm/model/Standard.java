/*
 * Defines an AlarmType with no data, shared as INSTANCE. It sits alongside Silent and Vibrate as
 * another field-less alarm type.
 */
package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.AlarmType;

public final class Standard extends AlarmType {
    public static final Standard INSTANCE = new Standard(null);
    public static final Parcelable.Creator<Standard> CREATOR = new ParcelCreator(6);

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

    public Standard(DefaultMarker marker) {
        super(marker);
    }
}
