package app.alarm.model;

/** The single instances the Kotlin callers reach as values (see AlarmModelValues.kt). */
final class AlarmModelDefaults {
    static final NoDays NO_DAYS = NoDays.INSTANCE;
    static final Vibrate VIBRATE = Vibrate.INSTANCE;
    static final EasyLevel EASY_LEVEL = EasyLevel.INSTANCE;
    static final MathMissionType MATH_MISSION = MathMissionType.MATH;

    private AlarmModelDefaults() {
    }
}
