/*
 * Defines the mission type OFF with the name "OFF" and a null resId, whereas MATH, MEMORY and
 * SHAKE pass an integer. Parceling writes only the constant 1.
 */
package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.MissionType;

public final class OffMissionType extends MissionType {
    public static final OffMissionType OFF = new OffMissionType("OFF", null, null);
    public static final Parcelable.Creator<OffMissionType> CREATOR = new ParcelCreator(14);

    public OffMissionType(String name, Integer resId, DefaultMarker marker) {
        // All arguments go straight to MissionType. A null resId is accepted, because the
        // parameter is a boxed Integer.
        super(name, resId, marker);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtilsKt.checkParameterNotNull(out, "out");
        out.writeInt(1);
    }
}
