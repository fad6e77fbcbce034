package app.alarm.model

/*
 * The model singletons as Kotlin values: an import of app.alarm.model.NoDays brings both the class
 * and this value, so Kotlin callers write `alarmDayState = NoDays` as for an object.
 */

val NoDays: NoDays
    get() = AlarmModelDefaults.NO_DAYS

val Vibrate: Vibrate
    get() = AlarmModelDefaults.VIBRATE

val EasyLevel: EasyLevel
    get() = AlarmModelDefaults.EASY_LEVEL

/** The math mission, the quick alarm's mission type. */
val MathMissionType: MathMissionType
    get() = AlarmModelDefaults.MATH_MISSION
