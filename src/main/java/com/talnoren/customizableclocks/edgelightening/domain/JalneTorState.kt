/*
 * Holds one configuration made of a ripple mode, a position mode, seven float tuning values and
 * three colour strings, and lets it travel between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must visit the fields in the same order: two ints,
 * two enum names, seven floats, then three strings. Reordering either side shifts every later
 * value into the wrong property.
 */
package com.talnoren.customizableclocks.edgelightening.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ripple.PositionMode
import ripple.RippleMode

@Keep
data class JalneTorState(
    val id: Int = 0,
    val elPositionId: Int,
    var rippleMode: RippleMode = RippleMode.ANTICLOCKWISE,
    var positionMode: PositionMode = PositionMode.BOTH,
    var speed: Float,
    var thickness: Float,
    var spread: Float,
    var length: Float,
    var mass: Float,
    var particleSize: Float,
    var particleGlow: Float,
    var color1: String,
    var color2: String,
    var color3: String
) : Parcelable {
    /**
     * The default-argument constructor as the Java callers spell it (Kotlin's synthetic one): bit 0
     * of mask defaults id, bit 2 rippleMode, bit 3 positionMode; marker is unused.
     */
    constructor(
        id: Int,
        elPositionId: Int,
        rippleMode: RippleMode?,
        positionMode: PositionMode?,
        speed: Float,
        thickness: Float,
        spread: Float,
        length: Float,
        mass: Float,
        particleSize: Float,
        particleGlow: Float,
        color1: String,
        color2: String,
        color3: String,
        mask: Int,
        marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else id,
        elPositionId,
        if (mask and 4 != 0 || rippleMode == null) RippleMode.ANTICLOCKWISE else rippleMode,
        if (mask and 8 != 0 || positionMode == null) PositionMode.BOTH else positionMode,
        speed, thickness, spread, length, mass, particleSize, particleGlow, color1, color2, color3
    )
    /**
     * Returns 0 because no field is a file descriptor, which is the only special content
     * describeContents reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(elPositionId)
        // Enums travel by name, so the reader's valueOf must find a constant with that exact name;
        // a renamed constant makes valueOf throw IllegalArgumentException.
        out.writeString(rippleMode.name)
        out.writeString(positionMode.name)
        // The seven floats follow in declaration order, from speed to particleGlow, matching the
        // reads in createFromParcel.
        out.writeFloat(speed)
        out.writeFloat(thickness)
        out.writeFloat(spread)
        out.writeFloat(length)
        out.writeFloat(mass)
        out.writeFloat(particleSize)
        out.writeFloat(particleGlow)
        // The colour strings are written as they are; the reader maps a null back to an empty
        // string.
        out.writeString(color1)
        out.writeString(color2)
        out.writeString(color3)
    }

    /**
     * Named CREATOR so the platform finds it as the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<JalneTorState> {
        override fun createFromParcel(parcel: Parcel): JalneTorState {
            // A null string falls back to the default mode name or to an empty colour, so null
            // never reaches the non-null properties. For example, a null ripple name yields
            // ANTICLOCKWISE.
            return JalneTorState(
                id = parcel.readInt(),
                elPositionId = parcel.readInt(),
                rippleMode = RippleMode.valueOf(parcel.readString() ?: RippleMode.ANTICLOCKWISE.name),
                positionMode = PositionMode.valueOf(parcel.readString() ?: PositionMode.BOTH.name),
                speed = parcel.readFloat(),
                thickness = parcel.readFloat(),
                spread = parcel.readFloat(),
                length = parcel.readFloat(),
                mass = parcel.readFloat(),
                particleSize = parcel.readFloat(),
                particleGlow = parcel.readFloat(),
                color1 = parcel.readString() ?: "",
                color2 = parcel.readString() ?: "",
                color3 = parcel.readString() ?: ""
            )
        }

        /**
         * arrayOfNulls returns size empty slots for the platform to fill.
         */
        override fun newArray(size: Int): Array<JalneTorState?> {
            return arrayOfNulls(size)
        }
    }
}
