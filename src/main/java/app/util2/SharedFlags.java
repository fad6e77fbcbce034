package app.util2;

import app.common.SettingsCompanion;

public abstract class SharedFlags {
    public static int counter;
    public static final SettingsCompanion settings = new SettingsCompanion(21, 0);
    /** The same settings companion, under the names the emoji screens' listeners read it by. */
    public static final SettingsCompanion INSTANCE = settings;
    public static final SettingsCompanion instance = settings;
    /** The emoji clock values the settings of type 21 keep (see SettingsCompanion). */
    public static int outerBoxCorner;
    public static boolean is24Hour;
    public static boolean showBatteryPercentage;

    public static boolean isEnabled;
    /**
     * Starts true, while the other flag and the counter start at false and 0.
     */
    public static boolean isReady = true;
    public static boolean resetSecond;

    /** The shared settings under the name the clock listeners read (state.mode). */
    public static final SettingsCompanion state = settings;

    /**
     * Runs [action] when the system back is pressed while [fragment]'s view is shown (the callback is
     * tied to the fragment's view lifecycle).
     */
    public static void addBackPressCallback(androidx.fragment.app.Fragment fragment, final kotlin.jvm.functions.Function0<?> action) {
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        });
    }

    // BootReceiver's names (its type-21 restore through settings.SettingsHelper).
    public static final settings.SettingsHelper settingsHelper = new settings.SettingsHelper(21);
    public static boolean isSmoothSeconds;
    public static boolean isShowBatteryAnalog;
    public static boolean is24Digital;
    public static int emojiOuterBoxRadius;
}
