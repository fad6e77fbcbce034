/*
 * Parcelable state that pairs an enabled flag and a code with a title and a subtitle, reported as
 * type 2.
 */
package app.state;

import android.os.Parcel;

public final class LabeledFlagState extends ParcelableState {
    public final boolean enabled;
    public final int code;
    public final String subtitle;
    public final String title;

    /**
     * Parameters arrive as subtitle, title, id, code, enabled, an order unlike the fields, so call
     * sites must match positions exactly.
     */
    public LabeledFlagState(String subtitle, String title, int id, int code, boolean enabled) {
        super(id, 1);
        this.enabled = enabled;
        this.code = code;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getTitle() {
        return this.title;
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
        return (byte) 2;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.code);
        // writeString accepts null and readString then returns null, so either label may be absent
        // after a round trip.
        parcel.writeString(this.subtitle);
        parcel.writeString(this.title);
    }

    /**
     * Reads in exactly the written order: base fields, flag byte, code, subtitle, title.
     */
    public LabeledFlagState(Parcel parcel) {
        super(1, parcel);
        // Any nonzero byte is read as enabled.
        this.enabled = parcel.readByte() != 0;
        this.code = parcel.readInt();
        this.subtitle = parcel.readString();
        this.title = parcel.readString();
    }
}
