package ai.prompt

import aiclockserver.AiClockStubServer
import android.os.Looper
import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import viewmodels.GenerateAIClockViewModel

/** Wallpaper services part, job 22: a prompt goes to the AI clock stand-in server on localhost. */
@RunWith(RobolectricTestRunner::class)
class AiClockPartTest {

    @Test
    fun promptIsPostedAndTheGeneratedClocksAreEmitted() {
        val server = AiClockStubServer.start()
        try {
            // The API as ServiceFactory builds it (Gson converters); the AI url comes from "aiclock.host".
            val api = Retrofit.Builder()
                .baseUrl("https://wallpapers.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitServiceWallpaperApi::class.java)
            val viewModel = GenerateAIClockViewModel(api)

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
