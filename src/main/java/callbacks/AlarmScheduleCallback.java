package callbacks;

/** Marks the alarm onboarding parent as the one that schedules the onboarding's alarms. */
public interface AlarmScheduleCallback {
}
