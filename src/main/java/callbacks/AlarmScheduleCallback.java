package callbacks;

import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.listeners.FragmentMissionSelectionListener;

/**
 * The alarm onboarding parent as the listener of its mission page (AlarmParentOnboardingFragment implements it;
 * AlarmOnboardingFragment3 finds it as its parent fragment in onAttach).
 */
public interface AlarmScheduleCallback extends FragmentMissionSelectionListener {
}
