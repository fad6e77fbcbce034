/*
 * An AOD clock-style value that Android can pass between screens as a Parcelable, writing its
 * three ints in a fixed order. createFromParcel reads them back in that same order, so adding or
 * reordering a field means changing both methods together.
 */
package models

import android.os.Parcel
import android.os.Parcelable

/**
 * One always-on display clock style of the AOD picker: [category] (the picker's first value), [clockType]
 * (the AOD layout PreviewAOD and AlwaysOnDisplayActivity switch on, stored as clock_type) and the
 * thumbnail [imageResId]. Passed to the preview as the "clockModel" Parcelable.
 */
data class ClockModel(
    val category: Int,
    @JvmField val clockType: Int,
    val imageResId: Int
) : Parcelable {
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(category)
        out.writeInt(clockType)
        out.writeInt(imageResId)
    }

    companion object CREATOR : Parcelable.Creator<ClockModel> {
        override fun createFromParcel(parcel: Parcel): ClockModel =
            ClockModel(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ClockModel?> = arrayOfNulls(size)
    }
}
