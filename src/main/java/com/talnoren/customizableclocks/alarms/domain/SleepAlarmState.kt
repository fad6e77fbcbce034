/*
 * Holds the full settings of one sleep alarm and its optional wake-up alarm, and converts them to
 * and from an Android Parcel so instances can be passed in Bundles and Intents. writeToParcel
 * writes every constructor field in declaration order, and CREATOR reads them back in exactly that
 * order. The two sequences therefore form one fixed layout, and any field added or moved must
 * change both sides in the same position. Booleans are stored as 1/0 ints.
 */
package com.talnoren.customizableclocks.alarms.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.alarm.model.NoDays

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so the CREATOR
 * lookup and field names stay intact.
 */
@Keep
data class SleepAlarmState(
    val id: Int = 0,
    val alarmId: Int,
    val alarmDayState: AlarmDayState = NoDays.INSTANCE,
    val sleepAlarmType: SleepAlarmType,
    val snoozeLimitCounter: Int = 0,
    val mGlobalSnoozeLimitCounter: Int = 0,
    val snoozeIntervalTimeInMinutes: Int,
    var sleepAlarmTime: String,
    val sleepAlarmHour: Int,
    val sleepAlarmMinute: Int,
    val sleepIsAm: Boolean = true,
    val isWakeUpAlarmEnabled: Boolean,
    var wakeUpAlarmTime: String,
    val wakeUpAlarmHour: Int,
    val wakeUpAlarmMinute: Int,
    val wakeUpIsAm: Boolean = true,
    val soundPath: String,
    val soundName: String = "",
    val doVibrate: Boolean,
    val isDNDEnabled: Boolean,
    val isSilentMode: Boolean,
    val enabledAppsList: List<String> = emptyList(),
    val alarmBGImage: String = "",
    var isEnabled: Boolean = true,
    var nextTriggerTime: Long = 0L,
    var audioIntensity: Int = 50,
    val createdAt: Long = System.currentTimeMillis(),
    var requestCodes: List<Int> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read at the same position in createFromParcel; a mismatch
     * shifts all later fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(alarmId)
        // Nested Parcelables are written together with their class name, which readParcelable uses
        // to recreate the right concrete type.
        out.writeParcelable(alarmDayState, flags)
        out.writeParcelable(sleepAlarmType, flags)
        out.writeInt(snoozeLimitCounter)
        out.writeInt(mGlobalSnoozeLimitCounter)
        out.writeInt(snoozeIntervalTimeInMinutes)
        out.writeString(sleepAlarmTime)
        out.writeInt(sleepAlarmHour)
        out.writeInt(sleepAlarmMinute)
        // Booleans are written as 1 for true and 0 for false, and createFromParcel compares each
        // one with 1.
        out.writeInt(if (sleepIsAm) 1 else 0)
        out.writeInt(if (isWakeUpAlarmEnabled) 1 else 0)
        out.writeString(wakeUpAlarmTime)
        out.writeInt(wakeUpAlarmHour)
        out.writeInt(wakeUpAlarmMinute)
        out.writeInt(if (wakeUpIsAm) 1 else 0)
        out.writeString(soundPath)
        out.writeString(soundName)
        out.writeInt(if (doVibrate) 1 else 0)
        out.writeInt(if (isDNDEnabled) 1 else 0)
        out.writeInt(if (isSilentMode) 1 else 0)
        out.writeStringList(enabledAppsList)
        out.writeString(alarmBGImage)
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeLong(nextTriggerTime)
        out.writeInt(audioIntensity)
        // createdAt is written explicitly so a restored copy keeps the original timestamp instead
        // of getting a new System.currentTimeMillis() default.
        out.writeLong(createdAt)
        // Request codes are written as a size followed by each value
        out.writeInt(requestCodes.size)
        // For example, [101, 102] is written as 2, 101, 102, and an empty list is written as a
        // single 0.
        requestCodes.forEach { out.writeInt(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SleepAlarmState> =
            object : Parcelable.Creator<SleepAlarmState> {
                // The parcel must be non-null: the first `!!` throws otherwise, and the smart cast
                // lets the later reads use p0 directly.
                override fun createFromParcel(p0: Parcel?): SleepAlarmState {
                    return SleepAlarmState(
                        id = p0?.readInt()!!,
                        alarmId = p0.readInt(),
                        alarmDayState = p0.readParcelable(AlarmDayState::class.java.classLoader)!!,
                        sleepAlarmType = p0.readParcelable(SleepAlarmType::class.java.classLoader)!!,
                        snoozeLimitCounter = p0.readInt(),
                        mGlobalSnoozeLimitCounter = p0.readInt(),
                        snoozeIntervalTimeInMinutes = p0.readInt(),
                        sleepAlarmTime = p0.readString()!!,
                        sleepAlarmHour = p0.readInt(),
                        sleepAlarmMinute = p0.readInt(),
                        sleepIsAm = p0.readInt() == 1,
                        isWakeUpAlarmEnabled = p0.readInt() == 1,
                        wakeUpAlarmTime = p0.readString()!!,
                        wakeUpAlarmHour = p0.readInt(),
                        wakeUpAlarmMinute = p0.readInt(),
                        wakeUpIsAm = p0.readInt() == 1,
                        soundPath = p0.readString()!!,
                        soundName = p0.readString().orEmpty(),
                        doVibrate = p0.readInt() == 1,
                        isDNDEnabled = p0.readInt() == 1,
                        isSilentMode = p0.readInt() == 1,
                        enabledAppsList = p0.createStringArrayList() ?: emptyList(),
                        alarmBGImage = p0.readString() ?: "",
                        isEnabled = p0.readInt() == 1,
                        nextTriggerTime = p0.readLong(),
                        audioIntensity = p0.readInt(),
                        createdAt = p0.readLong(),
                        requestCodes = MutableList(p0.readInt()) { p0.readInt() }
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(p0: Int): Array<SleepAlarmState?> {
                    return arrayOfNulls(p0)
                }

            }
    }
}
