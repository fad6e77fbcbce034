package setup

import app.alarm.OnboardingValueCollector
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment
import kotlinx.coroutines.CoroutineScope

// The alarm onboarding parent's ten collectors, launched in this order from onViewCreated: each copies one flow of
// the shared AlarmViewModel into the fragment's fields through OnboardingValueCollector with its own index (the time
// pages write the wake-up time into snoozeCount / missionCount / repeatEnabled and the bedtime into retryCount /
// progress / requireShake, as the sleep-mode pages do).

/** Collects the mission (AlarmViewModel keeps it in alarmState) into the fragment (OnboardingValueCollector index 0). */
class ObserveAlarmStateCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().alarmState.collect(OnboardingValueCollector(fragment, 0))
    }
}

/** Collects the bedtime AM/PM flag into the fragment (OnboardingValueCollector index 1). */
class ObserveSleepStateCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().requireShake.collect(OnboardingValueCollector(fragment, 1))
    }
}

/** Collects the sound path into the fragment (OnboardingValueCollector index 2). */
class ObserveSilentModeCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().soundPath.collect(OnboardingValueCollector(fragment, 2))
    }
}

/** Collects the image path (logged only) into the fragment (OnboardingValueCollector index 3). */
class ObserveDoNotDisturbCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().imagePath.collect(OnboardingValueCollector(fragment, 3))
    }
}

/** Collects the wake-up hour into the fragment (OnboardingValueCollector index 4). */
class ObserveVibrationCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().snoozeCount.collect(OnboardingValueCollector(fragment, 4))
    }
}

/** Collects the wake-up minute into the fragment (OnboardingValueCollector index 5). */
class ObserveRequireShakeCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().missionCount.collect(OnboardingValueCollector(fragment, 5))
    }
}

/** Collects the wake-up AM/PM flag into the fragment (OnboardingValueCollector index 6). */
class MissionSuspendLambda(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().repeatEnabled.collect(OnboardingValueCollector(fragment, 6))
    }
}

/** Collects the bedtime hour into the fragment (OnboardingValueCollector index 7). */
class ObserveMissionCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().retryCount.collect(OnboardingValueCollector(fragment, 7))
    }
}

/** Collects the bedtime minute into the fragment (OnboardingValueCollector index 8). */
class ObserveMissionTypeCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().progress.collect(OnboardingValueCollector(fragment, 8))
    }
}

/** Collects the sound name into the fragment (OnboardingValueCollector index 9). */
class ObserveSetupEventsCoroutine(private val fragment: AlarmParentOnboardingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().soundName.collect(OnboardingValueCollector(fragment, 9))
    }
}
