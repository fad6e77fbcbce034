/*
 * Defines the puzzle mission as a MissionType whose single shared PUZZLE instance carries only its
 * name, with no resource id or marker.
 */
package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.MissionType;

/**
 * Mission type the ringing screen and the editor name (PuzzleMissionType.PUZZLE), in the style of ShakeMissionType: one shared
 * constant, parcel payload one int 1.
 */
public final class PuzzleMissionType extends MissionType {
    public static final PuzzleMissionType PUZZLE = new PuzzleMissionType("Puzzle", null, null);
    /**
     * Unparceling goes through the ParcelCreator selected by code 18. The parcel itself holds only
     * the fixed 1 from writeToParcel, not the name.
     */
    public static final Parcelable.Creator<PuzzleMissionType> CREATOR = new ParcelCreator(18);

    public PuzzleMissionType(String name, Integer resId, DefaultMarker marker) {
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
