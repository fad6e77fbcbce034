/*
 * Defines the mission type MEMORY, built with the name "Memory" and an integer resId value handed
 * to MissionType. The class adds no fields, so parceling writes only the constant 1.
 */
package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.MissionType;

public final class MemoryMissionType extends MissionType {
    public static final MemoryMissionType MEMORY = new MemoryMissionType("Memory", 2131234338, null);
    public static final Parcelable.Creator<MemoryMissionType> CREATOR = new ParcelCreator(13);

    public MemoryMissionType(String name, Integer resId, DefaultMarker marker) {
        // All three arguments go straight to MissionType; this subclass keeps nothing beyond what
        // the superclass stores.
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
