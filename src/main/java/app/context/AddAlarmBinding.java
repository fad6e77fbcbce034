/*
 * A stateless key with one shared INSTANCE, under which MERGE_FOLD looks up the interceptor
 * element.
 */
package app.context;

public final class AddAlarmBinding implements ThemeOwner {
    public static final AddAlarmBinding INSTANCE;

    static {
        AddAlarmBinding addAlarmBinding = new AddAlarmBinding();
        INSTANCE = addAlarmBinding;
    }

    public AddAlarmBinding() {
    }
}
