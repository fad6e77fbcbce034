/*
 * Parcelable error state that carries an error code and the causing Throwable on top of the base
 * ParcelableState fields, reported as type -1.
 */
package app.state;

import android.os.Parcel;

public class ErrorState extends ParcelableState {
    public final int code;
    public final Throwable cause;

    public ErrorState(int id, int code, Throwable cause) {
        super(id, 1);
        this.code = code;
        this.cause = cause;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public final int getErrorCode() {
        return this.code;
    }

    @Override
    public byte getType() {
        return (byte) -1;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.code);
        // Write order must match the reading constructor: base fields, then code, then cause.
        parcel.writeSerializable(this.cause);
    }

    public ErrorState(Parcel parcel) {
        super(1, parcel);
        this.code = parcel.readInt();
        // The Throwable is restored through Java serialization, so its class must be loadable when
        // the parcel is read.
        this.cause = (Throwable) parcel.readSerializable();
    }
}
