package callbacks;

import app.sound.SoundSelectionListener;

/**
 * The alarm onboarding parent as the listener of its sound page (AlarmParentOnboardingFragment implements it;
 * AlarmOnboardingFragment2 finds it as its parent fragment in onAttach).
 */
public interface AlarmFragmentCallback extends SoundSelectionListener {
}
