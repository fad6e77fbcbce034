/*
 * Passes every value of the view model's soundName flow to a single OnboardingValueCollector made
 * with index 9 for the fragment; the view model is fetched once per invoke, so each launch
 * collects from the instance current at that moment.
 */
package setup

import app.alarm.OnboardingValueCollector
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment
import kotlinx.coroutines.CoroutineScope

// The alarm onboarding parent's ten collectors, launched in this order from onViewCreated: each copies one flow of
// the shared AlarmViewModel into the fragment's fields through OnboardingValueCollector with its own index (the time
// pages write the wake-up time into snoozeCount / missionCount / repeatEnabled and the bedtime into retryCount /
// progress / requireShake, as the sleep-mode pages do).

/** Collects the sound name into the fragment (OnboardingValueCollector index 9). */
class ObserveSetupEventsCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns only after soundName completes, and cancelling the launching scope ends
        // the collection early.
        fragment.getViewModel().soundName.collect(OnboardingValueCollector(fragment, 9))
    }
}
