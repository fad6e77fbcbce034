package utils

import alarm.util.AlarmUtils
import android.content.Context
import android.net.Uri

/** AlarmUtils.formatTime as a top-level function. */
fun formatTime(hour: Int, minutes: Int): String = AlarmUtils.formatTime(hour, minutes)

/** AlarmUtils.getAlarmSoundUri as a top-level function. */
fun getAlarmSoundUri(soundRes: Int, context: Context): Uri = AlarmUtils.getAlarmSoundUri(soundRes, context)
