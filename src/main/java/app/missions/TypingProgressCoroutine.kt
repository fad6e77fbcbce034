/*
 * Runs the typing mission's time bar from 200 down to 0, one step every 200 ms, so it empties
 * after about 40 seconds. When it reaches zero, one round is taken off currentProgress; at zero
 * rounds the input is locked and the mission completes, otherwise updateWordDisplay and
 * startCollecting run.
 */
package app.missions

import android.widget.EditText
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.talnoren.customizableclocks.alarms.ui.missions.MissionTypingFragment
import kotlinx.coroutines.delay

suspend fun typingProgressCoroutine(fragment: MissionTypingFragment) {
    for (step in 200 downTo 0) {
        (fragment.binding!!.progressBar as LinearProgressIndicator).progress = step
        if (step == 0) {
            // Happens once per run, on the last step, e.g. currentProgress 3 becomes 2 and the
            // else branch runs.
            fragment.currentProgress--
            if (fragment.currentProgress == 0) {
                (fragment.binding!!.inputField as EditText).isEnabled = false
                (fragment.binding!!.inputField as EditText).clearFocus()
                fragment.hideKeyboard()
                fragment.completeMission()
            } else {
                fragment.updateWordDisplay()
                fragment.startCollecting()
            }
        }
        delay(200)
    }
}
