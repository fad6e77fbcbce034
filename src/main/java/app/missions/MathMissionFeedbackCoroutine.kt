/*
 * Shows wrong-answer feedback on the math screen. The answer field takes disabled colours, the
 * device vibrates for 500 ms and the countdown job is restarted. After 500 ms the field is cleared
 * and gets its normal colours back. The restarted countdown runs on the fragment's lifecycle
 * scope, apart from this function's own suspension.
 */
package app.missions

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import android.os.VibrationEffect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMathFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun mathMissionFeedback(fragment: MissionMathFragment) {
    val activity = fragment.activity ?: return
    val binding = fragment.binding!!
    val colorResId = ColorStateList.valueOf(
        ContextCompat.getColor(
            activity,
            R.color.disabled_text_color
        )
    )
    val answerInput = binding.answerInput
    answerInput.backgroundTintList = colorResId
    answerInput.setTextColor(ContextCompat.getColor(activity, R.color.disabled_bg_color))
    val vibrator = activity
        .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect needs API 26; older versions use the millisecond overload with the same 500
    // ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val vibe = VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(vibe)
    } else {
        vibrator.vibrate(500L)
    }

    // Cancelling first keeps one countdown running; two loops would each decrement
    // remainingMissions at zero.
    fragment.missionJob?.cancel()
    fragment.missionJob = fragment.lifecycleScope.launch {
        mathMissionProgress(fragment)
    }
    // Matches the 500 ms vibration, so the field returns to normal as it stops.
    delay(500)
    val currentInput = fragment.binding!!.answerInput
    currentInput.setText("")
    currentInput.backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            activity, R.color.secondary_highlight_color
        )
    )
    currentInput.setTextColor(ContextCompat.getColor(activity, R.color.secondary_text_color))
}

/** The wrong-answer feedback the math keypad's submit launches on the screen's lifecycle scope (the last argument is
 * the completion the compiled lambda took, not used). */
class MathMissionFeedbackCoroutine(
    private val fragment: MissionMathFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mathMissionFeedback(fragment)
}
