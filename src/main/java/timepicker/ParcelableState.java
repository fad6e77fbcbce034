/*
 * Carries a time picker's hour, minute, seconds and AM flag through a saved-state Parcel, after
 * the view's own super state. writeToParcel writes the super state and then four ints, and the
 * private Parcel constructor, reached through CREATOR, reads them back.
 */
package timepicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of the time pickers: the hour, minute, seconds and AM flag (the duration picker has
 * no AM flag and leaves it true).
 */
public final class ParcelableState extends View.BaseSavedState {
    public final int hour;
    public final int minute;
    public final int seconds;
    public final boolean isAm;

    public ParcelableState(Parcelable superState, int hour, int minute, int seconds, boolean isAm) {
        super(superState);
        this.hour = hour;
        this.minute = minute;
        this.seconds = seconds;
        this.isAm = isAm;
    }

    /**
     * Reads in exactly writeToParcel's order; swapping any two reads would put the minute into
     * hour and so on.
     */
    private ParcelableState(Parcel in) {
        super(in);
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.seconds = in.readInt();
        // Written as 1 or 0, so nonzero means AM.
        this.isAm = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeInt(seconds);
        out.writeInt(isAm ? 1 : 0);
    }

    /**
     * Android looks up this static CREATOR field by name when it restores the state.
     */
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
