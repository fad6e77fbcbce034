/*
 * Marks the sleep alarm kind as a SleepAlarmType subclass with one shared INSTANCE built without a
 * marker.
 */
package app.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util2.AppUtilsKt;
import app.util4.DefaultMarker;

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmType;

/**
 * Sleep-mode alarm kind named by AlarmUtils (createSleepAlarm, scheduleSleepAlarms); written in the style of its
 * neighbours (Silent, EasyLevel): one shared instance, parcel payload one int 1.
 */
public final class SleepType extends SleepAlarmType {
    public static final SleepType INSTANCE = new SleepType(null);
    /**
     * Restoring from a parcel goes through ParcelCreator code 0, while WakeUpType uses code 1.
     * Since both write the same 1, the creator code is what tells the two kinds apart.
     */
    public static final Parcelable.Creator<SleepType> CREATOR = new ParcelCreator(0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtilsKt.checkParameterNotNull(out, "out");
        out.writeInt(1);
    }

    public SleepType(DefaultMarker marker) {
        super(marker);
    }
}
