package com.talnoren.customizableclocks.alarms.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AlarmState(
    val id: Int = 0,
    val alarmId: Int,
    val missionType: MissionType,
    val alarmType: AlarmType = app.alarm.model.Silent.INSTANCE,
    val difficultyLevel: DifficultyLevel,
    val alarmDayState: AlarmDayState = app.alarm.model.NoDays.INSTANCE,
    val missionCounter: Int?,
    val snoozeLimitCounter: Int = 0,
    val mGlobalSnoozeLimitCounter: Int = 0,
    val snoozeIntervalTimeInMinutes: Int,
    var alarmTime: String,
    var qrResult: String = "",
    var qrResultName: String = "",
    val alarmHour: Int,
    val alarmMinute: Int,
    val isAm: Boolean = true,
    val soundPath: String,
    val soundName: String = "",
    val doVibrate: Boolean,
    val doWakeUpCheck: Boolean = false,
    val wakeUpCheckInMinutes: Int,
    val alarmLabel: String = "",
    val alarmBGImage: String = "",
    var isEnabled: Boolean = true,
    var isChecked: Boolean = false,
    /** Epoch ms of the next scheduled trigger. */
    var nextTriggerTime: Long = 0L,
    var audioIntensity: Int=50,
    /** Epoch ms at which this state was created. */
    val createdAt: Long = System.currentTimeMillis(),

    var requestCodes: List<Int> = emptyList()
) : Parcelable {
    /**
     * Fields must be written in exactly the order createFromParcel reads them. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the rest of the
     * object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(alarmId)
        parcel.writeParcelable(missionType, flags)
        parcel.writeParcelable(alarmType, flags)
        parcel.writeParcelable(difficultyLevel, flags)
        parcel.writeParcelable(alarmDayState, flags)
        // Presence flag, followed by the value when present
        if (missionCounter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(missionCounter)
        }
        parcel.writeInt(snoozeLimitCounter)
        parcel.writeInt(mGlobalSnoozeLimitCounter)
        parcel.writeInt(snoozeIntervalTimeInMinutes)
        parcel.writeString(alarmTime)
        parcel.writeString(qrResult)
        parcel.writeString(qrResultName)
        parcel.writeInt(alarmHour)
        parcel.writeInt(alarmMinute)
        // Booleans travel as ints 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isAm) 1 else 0)
        parcel.writeString(soundPath)
        parcel.writeString(soundName)
        parcel.writeInt(if (doVibrate) 1 else 0)
        parcel.writeInt(if (doWakeUpCheck) 1 else 0)
        parcel.writeInt(wakeUpCheckInMinutes)
        parcel.writeString(alarmLabel)
        parcel.writeString(alarmBGImage)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeLong(nextTriggerTime)
        parcel.writeInt(audioIntensity)
        parcel.writeLong(createdAt)

        // The count goes first so the reader builds a list of exactly that many ints. For example,
        // [3, 7] is written as 2, 3, 7, and an empty list as a single 0.
        parcel.writeInt(requestCodes.size)
        requestCodes.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<AlarmState> {
        /**
         * The non-null assertions throw if any of the four Parcelable fields comes back null. A
         * null string read back becomes empty.
         */
        override fun createFromParcel(parcel: Parcel): AlarmState = AlarmState(
            id = parcel.readInt(),
            alarmId = parcel.readInt(),
            missionType = parcel.readParcelable(MissionType::class.java.classLoader)!!,
            alarmType = parcel.readParcelable(AlarmType::class.java.classLoader)!!,
            difficultyLevel = parcel.readParcelable(DifficultyLevel::class.java.classLoader)!!,
            alarmDayState = parcel.readParcelable(AlarmDayState::class.java.classLoader)!!,
            missionCounter = if (parcel.readInt() == 0) null else parcel.readInt(),
            snoozeLimitCounter = parcel.readInt(),
            mGlobalSnoozeLimitCounter = parcel.readInt(),
            snoozeIntervalTimeInMinutes = parcel.readInt(),
            alarmTime = parcel.readString() ?: "",
            qrResult = parcel.readString() ?: "",
            qrResultName = parcel.readString() ?: "",
            alarmHour = parcel.readInt(),
            alarmMinute = parcel.readInt(),
            isAm = parcel.readInt() != 0,
            soundPath = parcel.readString() ?: "",
            soundName = parcel.readString() ?: "",
            doVibrate = parcel.readInt() != 0,
            doWakeUpCheck = parcel.readInt() != 0,
            wakeUpCheckInMinutes = parcel.readInt(),
            alarmLabel = parcel.readString() ?: "",
            alarmBGImage = parcel.readString() ?: "",
            isEnabled = parcel.readInt() != 0,
            isChecked = parcel.readInt() != 0,
            nextTriggerTime = parcel.readLong(),
            audioIntensity = parcel.readInt(),
            createdAt = parcel.readLong(),
            requestCodes = List(parcel.readInt()) { parcel.readInt() }
        )

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AlarmState?> = arrayOfNulls(size)
    }
}
