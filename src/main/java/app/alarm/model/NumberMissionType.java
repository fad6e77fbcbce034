package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.MissionType;

/**
 * Mission type of the number-count sheet (NumberMissionType.NUMBER, ActionClickListener kind 4), in the style of ShakeMissionType: one shared
 * constant, parcel payload one int 1.
 */
public final class NumberMissionType extends MissionType {
    public static final NumberMissionType NUMBER = new NumberMissionType("Number", null, null);
    public static final Parcelable.Creator<NumberMissionType> CREATOR = new ParcelCreator(17);

    public NumberMissionType(String name, Integer resId, DefaultMarker marker) {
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
