/*
 * Defines the Medium difficulty as a field-less DifficultyLevel shared through INSTANCE. The
 * mission generator picks its middle branch when a level equals it.
 */
package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;

public final class MediumLevel extends DifficultyLevel {
    public static final MediumLevel INSTANCE = new MediumLevel(null);
    public static final Parcelable.Creator<MediumLevel> CREATOR = new ParcelCreator(11);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtilsKt.checkParameterNotNull(out, "out");
        // The class has no per-instance data, so this single int is the whole parcel payload.
        out.writeInt(1);
    }

    public MediumLevel(DefaultMarker marker) {
        super(marker);
    }
}
