package app.sound;

/**
 * Marks the host (parent fragment or activity) of the alarm onboarding's sound page that is told when a sound row
 * is picked; AlarmOnboardingFragment2 looks it up in onAttach and the row click hands the choice to it.
 */
public interface SoundSelectionListener {
}
