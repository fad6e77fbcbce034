/*
 * Holds one alarm's settings, along with the scheduling data the code keeps on it (next trigger
 * time, request codes, creation time), and moves it across Parcels by hand. writeToParcel writes
 * every field in one fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order through the primary constructor, so the two lists must change together. The three
 * secondary constructors only rearrange other argument layouts into the primary one, filling the
 * rest from its defaults. Several fields are var, so a state can be edited in place after it is
 * built or unparcelled.
 */
package com.talnoren.customizableclocks.alarms.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep tells code shrinking not to remove or rename the class, so the CREATOR field that Parcel
 * looks up by reflection stays reachable.
 */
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
    var mGlobalSnoozeLimitCounter: Int = 0,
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
     * Writes fields in declaration order, with nothing to mark where one ends and the next begins,
     * so createFromParcel must consume them in the same sequence. Inserting, removing or
     * reordering a write here without the matching read shifts every later value onto the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(alarmId)
        // writeParcelable writes the object's class name before its contents, which lets the
        // reader rebuild the concrete subtype, for example Silent or NoDays, rather than just the
        // declared interface.
        parcel.writeParcelable(missionType, flags)
        parcel.writeParcelable(alarmType, flags)
        parcel.writeParcelable(difficultyLevel, flags)
        parcel.writeParcelable(alarmDayState, flags)
        // Presence flag, followed by the value when present
        if (missionCounter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is only a marker for the reader: missionCounter = 3 writes 1 then 3, while
            // null writes a single 0 and no value.
            parcel.writeInt(missionCounter)
        }
        parcel.writeInt(snoozeLimitCounter)
        parcel.writeInt(mGlobalSnoozeLimitCounter)
        parcel.writeInt(snoozeIntervalTimeInMinutes)
        // None of these String fields can be null here, but the reader still maps a null string to
        // "" for each of them.
        parcel.writeString(alarmTime)
        parcel.writeString(qrResult)
        parcel.writeString(qrResultName)
        parcel.writeInt(alarmHour)
        parcel.writeInt(alarmMinute)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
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
        // Written as a long and read with readLong, since an epoch-millisecond value does not fit
        // in an int.
        parcel.writeLong(nextTriggerTime)
        parcel.writeInt(audioIntensity)
        // Carrying createdAt keeps the original creation time. Without it, the rebuilt state would
        // take the default, which is the current time at unparcelling.
        parcel.writeLong(createdAt)

        // The list is length-prefixed: [101, 102] writes 2, 101, 102, and an empty list writes a
        // single 0. The reader uses that count to know how many ints follow.
        parcel.writeInt(requestCodes.size)
        requestCodes.forEach { parcel.writeInt(it) }
    }

    /**
     * The quick alarm's form (AlarmDialogClickListener kind 0), in the names of its sheet: alarmType
     * is the day state, taskType the ring type, mathMissionType the mission; snoozeInterval and
     * snoozeCount the snooze minutes and limit, calendarRepeat the global snooze limit; alarmTone and
     * alarmToneName the sound, flashingOn the sheet's check box (doVibrate), vibrate the wake-up
     * check, ringDuration its minutes, label the alarm label and soundVolume the audio intensity.
     */
    constructor(
        alarmId: Int,
        alarmType: AlarmDayState,
        taskType: AlarmType,
        difficulty: DifficultyLevel,
        mathMissionType: MissionType,
        mathTaskCount: Int?,
        snoozeInterval: Int,
        snoozeCount: Int,
        calendarRepeat: Int,
        alarmTime: String,
        alarmHour: Int,
        alarmMinute: Int,
        isAM: Boolean,
        alarmTone: String,
        alarmToneName: String,
        flashingOn: Boolean,
        vibrate: Boolean,
        ringDuration: Int,
        label: String,
        soundVolume: Int
    ) : this(
        alarmId = alarmId,
        missionType = mathMissionType,
        alarmType = taskType,
        difficultyLevel = difficulty,
        alarmDayState = alarmType,
        missionCounter = mathTaskCount,
        snoozeLimitCounter = snoozeCount,
        mGlobalSnoozeLimitCounter = calendarRepeat,
        snoozeIntervalTimeInMinutes = snoozeInterval,
        alarmTime = alarmTime,
        alarmHour = alarmHour,
        alarmMinute = alarmMinute,
        isAm = isAM,
        soundPath = alarmTone,
        soundName = alarmToneName,
        doVibrate = flashingOn,
        doWakeUpCheck = vibrate,
        wakeUpCheckInMinutes = ringDuration,
        alarmLabel = label,
        audioIntensity = soundVolume
    )

    /**
     * A mission template (AlarmDialogClickListener kinds 1 and 2; the same values as the Java sheets'
     * templates): alarmType is the mission, mathTaskCount its count, calendarRepeat the snooze
     * interval, alarmTone the sound path, flashingOn doVibrate and ringDuration the wake-up check
     * minutes.
     */
    constructor(
        alarmId: Int,
        alarmType: MissionType,
        difficulty: DifficultyLevel,
        mathTaskCount: Int?,
        calendarRepeat: Int,
        alarmTime: String,
        alarmHour: Int,
        alarmMinute: Int,
        alarmTone: String,
        flashingOn: Boolean,
        ringDuration: Int
    ) : this(
        alarmId = alarmId,
        missionType = alarmType,
        difficultyLevel = difficulty,
        missionCounter = mathTaskCount,
        snoozeIntervalTimeInMinutes = calendarRepeat,
        alarmTime = alarmTime,
        alarmHour = alarmHour,
        alarmMinute = alarmMinute,
        soundPath = alarmTone,
        doVibrate = flashingOn,
        wakeUpCheckInMinutes = ringDuration
    )

    /**
     * The Java callers' form of the defaults constructor: every argument in declaration order, then
     * a mask whose bit n set means argument n takes its default (as Kotlin's own defaults call does),
     * then an unused marker.
     */
    constructor(
        id: Int,
        alarmId: Int,
        missionType: MissionType,
        alarmType: AlarmType?,
        difficultyLevel: DifficultyLevel,
        alarmDayState: AlarmDayState?,
        missionCounter: Int?,
        snoozeLimitCounter: Int,
        mGlobalSnoozeLimitCounter: Int,
        snoozeIntervalTimeInMinutes: Int,
        alarmTime: String,
        qrResult: String?,
        qrResultName: String?,
        alarmHour: Int,
        alarmMinute: Int,
        isAm: Boolean,
        soundPath: String,
        soundName: String?,
        doVibrate: Boolean,
        doWakeUpCheck: Boolean,
        wakeUpCheckInMinutes: Int,
        alarmLabel: String?,
        alarmBGImage: String?,
        isEnabled: Boolean,
        isChecked: Boolean,
        nextTriggerTime: Long,
        audioIntensity: Int,
        createdAt: Long,
        requestCodes: List<Int>?,
        defaultsMask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        id = if (defaultsMask and (1 shl 0) != 0) 0 else id,
        alarmId = alarmId,
        missionType = missionType,
        alarmType = if (defaultsMask and (1 shl 3) != 0 || alarmType == null) app.alarm.model.Silent.INSTANCE else alarmType,
        difficultyLevel = difficultyLevel,
        alarmDayState = if (defaultsMask and (1 shl 5) != 0 || alarmDayState == null) app.alarm.model.NoDays.INSTANCE else alarmDayState,
        missionCounter = missionCounter,
        snoozeLimitCounter = if (defaultsMask and (1 shl 7) != 0) 0 else snoozeLimitCounter,
        mGlobalSnoozeLimitCounter = if (defaultsMask and (1 shl 8) != 0) 0 else mGlobalSnoozeLimitCounter,
        snoozeIntervalTimeInMinutes = snoozeIntervalTimeInMinutes,
        alarmTime = alarmTime,
        qrResult = if (defaultsMask and (1 shl 11) != 0 || qrResult == null) "" else qrResult,
        qrResultName = if (defaultsMask and (1 shl 12) != 0 || qrResultName == null) "" else qrResultName,
        alarmHour = alarmHour,
        alarmMinute = alarmMinute,
        isAm = if (defaultsMask and (1 shl 15) != 0) true else isAm,
        soundPath = soundPath,
        soundName = if (defaultsMask and (1 shl 17) != 0 || soundName == null) "" else soundName,
        doVibrate = doVibrate,
        doWakeUpCheck = if (defaultsMask and (1 shl 19) != 0) false else doWakeUpCheck,
        wakeUpCheckInMinutes = wakeUpCheckInMinutes,
        alarmLabel = if (defaultsMask and (1 shl 21) != 0 || alarmLabel == null) "" else alarmLabel,
        alarmBGImage = if (defaultsMask and (1 shl 22) != 0 || alarmBGImage == null) "" else alarmBGImage,
        isEnabled = if (defaultsMask and (1 shl 23) != 0) true else isEnabled,
        isChecked = if (defaultsMask and (1 shl 24) != 0) false else isChecked,
        nextTriggerTime = if (defaultsMask and (1 shl 25) != 0) 0L else nextTriggerTime,
        audioIntensity = if (defaultsMask and (1 shl 26) != 0) 50 else audioIntensity,
        createdAt = if (defaultsMask and (1 shl 27) != 0) System.currentTimeMillis() else createdAt,
        requestCodes = if (defaultsMask and (1 shl 28) != 0 || requestCodes == null) emptyList() else requestCodes
    )

    /**
     * Returns 0 because none of the written fields contains a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name on AlarmState,
     * which is where the Parcelable machinery looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<AlarmState> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so this list is the read
         * order and must mirror writeToParcel line for line. The !! turns a null Parcelable read
         * into a NullPointerException, and each class loader comes from the declared type so the
         * concrete subclass named in the parcel can be found. The missionCounter read consumes the
         * flag first and reads a value only after a nonzero flag.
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
         * Supplies an empty, null-filled array for the framework to fill when it unparcels arrays
         * of AlarmState.
         */
        override fun newArray(size: Int): Array<AlarmState?> = arrayOfNulls(size)
    }
}
