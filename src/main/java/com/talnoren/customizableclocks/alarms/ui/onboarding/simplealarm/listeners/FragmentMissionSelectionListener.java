package com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.listeners;

/**
 * Marks the host (parent fragment or activity) of the alarm onboarding's mission page; AlarmOnboardingFragment3
 * looks it up in onAttach.
 */
public interface FragmentMissionSelectionListener {
}
