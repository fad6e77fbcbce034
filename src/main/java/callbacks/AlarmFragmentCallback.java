package callbacks;

/** Marks the alarm onboarding parent as the host its pages report to (AlarmParentOnboardingFragment implements it). */
public interface AlarmFragmentCallback {
}
