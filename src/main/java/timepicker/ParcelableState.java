/*
 * Saves two ints beside the parent view state: writeToParcel writes the superclass state, then
 * hour, then minute, and the private Parcel constructor, which CREATOR calls on restore, reads
 * them back in the same order.
 */
package timepicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Saved state of the time pickers: the hour and minute (seconds and AM/PM are not kept). */
public final class ParcelableState extends View.BaseSavedState {
    public final int hour;
    public final int minute;

    public ParcelableState(Parcelable superState, int hour, int minute) {
        super(superState);
        this.hour = hour;
        this.minute = minute;
    }

    private ParcelableState(Parcel in) {
        super(in);
        // Reads must follow the write order exactly; swapping these two lines would restore the
        // minute as the hour.
        this.hour = in.readInt();
        this.minute = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(hour);
        out.writeInt(minute);
    }

    public static final Parcelable.Creator<ParcelableState> CREATOR = new Parcelable.Creator<ParcelableState>() {
        @Override
        public ParcelableState createFromParcel(Parcel in) {
            return new ParcelableState(in);
        }

        @Override
        public ParcelableState[] newArray(int size) {
            return new ParcelableState[size];
        }
    };
}
