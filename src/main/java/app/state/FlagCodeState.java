/*
 * Parcelable state holding an enabled flag and an integer code on top of the base ParcelableState
 * fields, reported as type -3.
 */
package app.state;

import android.os.Parcel;

public class FlagCodeState extends ParcelableState {
    public final boolean enabled;
    public final int code;

    public FlagCodeState(int id, boolean enabled, int code) {
        super(id, 1);
        this.enabled = enabled;
        this.code = code;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final byte getType() {
        return (byte) -3;
    }

    /**
     * Reset does nothing here; both fields are final.
     */
    @Override
    public final void onReset() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The boolean is stored as a single byte, 1 or 0; the reading constructor treats any
        // nonzero byte as true.
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.code);
    }

    /**
     * Reads in write order: base fields, then the flag byte, then code.
     */
    public FlagCodeState(Parcel parcel) {
        super(1, parcel);
        boolean enabled = false;
        if (parcel.readByte() != 0) {
            enabled = true;
        }
        this.enabled = enabled;
        this.code = parcel.readInt();
    }
}
