package ai.prompt

import aiclockserver.AiClockStubServer
import android.os.Looper
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.edgelightening.GenerateAIClockFragment
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodels.GenerateAIClockViewModel

/** Wallpaper services part, job 22: home menu's clock icon -> the AI clock screen -> a typed prompt goes to the stand-in AI server. */
@RunWith(RobolectricTestRunner::class)
class AiClockPartTest {

    @Test
    fun promptTypedOnTheAiClockScreenIsPostedAndTheGeneratedClocksAreEmitted() {
        val server = AiClockStubServer.start()
        try {
            val activity = AppNav.start()
            val home = AppNav.go(activity, R.id.homeFragment, null) as HomeFragment
            home.homeMenuFragment.binding.clockButton.performClick()
            AppNav.idle()
            val screen = AppNav.current(activity) as GenerateAIClockFragment

            screen.binding.etPrompt.setText("neon cat clock")
            screen.binding.primaryView.performClick()
            // The answer arrives on the view model's flow (the screen has no list that shows it).
            val viewModel = screen.`viewModel$delegate`.value as GenerateAIClockViewModel
            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.aiClocksFlow.replayCache.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val clocks = viewModel.aiClocksFlow.replayCache.single()
            assertEquals(2, clocks.size)
            assertTrue((clocks[0] as String).startsWith("http://" + server.host() + "/clocks/"))
            assertEquals("\"neon cat clock\"", server.lastPrompt)

            // Back leaves the screen for home.
            activity.onBackPressedDispatcher.onBackPressed()
            AppNav.idle()
            assertEquals(R.id.homeFragment, AppNav.nav(activity).currentDestination!!.id)
        } finally {
            server.stop()
        }
    }
}
