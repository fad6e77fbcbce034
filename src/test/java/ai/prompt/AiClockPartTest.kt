package ai.prompt

import aiclockserver.AiClockStubServer
import analytics.navigation.AppComponent
import analytics.navigation.ScopedComponent2
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodels.GenerateAIClockViewModel

/** Wallpaper services part, job 22: a prompt goes to the AI clock stand-in server on localhost. */
@RunWith(RobolectricTestRunner::class)
class AiClockPartTest {

    @Test
    fun promptIsPostedAndTheGeneratedClocksAreEmitted() {
        val server = AiClockStubServer.start()
        try {
            // The view model as the app's wiring hands it to GenerateAIClockFragment (MyApplication's AppComponent →
            // ServiceFactory's Retrofit API → the view-model map); the AI url comes from "aiclock.host".
            val context: Context = ApplicationProvider.getApplicationContext()
            val app = (context as GeneratedComponentManagerHolder).generatedComponent() as AppComponent
            val viewModel = ScopedComponent2(app, SavedStateHandle())
                .hiltViewModelMap[GenerateAIClockViewModel::class.java]!!.get() as GenerateAIClockViewModel

            viewModel.getAIClocksWithPrompt("neon cat clock")
            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.aiClocksFlow.replayCache.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            val clocks = viewModel.aiClocksFlow.replayCache.single()
            assertEquals(2, clocks.size)
            assertTrue((clocks[0] as String).startsWith("http://" + server.host() + "/clocks/"))
            assertEquals("\"neon cat clock\"", server.lastPrompt)
        } finally {
            server.stop()
        }
    }
}
