/*
 * Holds the shared, empty onCreated callback for snoozes.
 */
package alarmcontrol

/**
 * The onCreated callbacks AlarmUtils.createAlarm takes, by the mode of the caller; SNOOZE (the ringing screen's snooze,
 * AlarmTriggeredClickListener) needs nothing after the snoozed alarm is set, as the screen finishes right away.
 */
object AlarmControlMode {
    @JvmField
    val SNOOZE: () -> Unit = {}
}
