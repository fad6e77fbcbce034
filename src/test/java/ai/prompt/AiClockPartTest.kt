/*
 * Robolectric end-to-end test of the AI clock screen, run against an AiClockStubServer that is
 * started for the test and always stopped in finally. The helpers poll the main looper while
 * sleeping in real time, so that network and coroutine work on other threads can finish. They also
 * lay out the result list before reading its adapter, and build a fresh GartaVoService engine to
 * capture the frame it draws. The single test chains two prompts, the pick of one clock, Apply,
 * and two service renders. The second render comes after a simulated new start, and every picture
 * is checked by counting pixels of the expected colour.
 */
package ai.prompt

import com.talnoren.customizableclocks.start.ScreenCheck
import aiclockserver.AiClockStubServer
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClockImagesAdapter
import app.base.ClockSettingsPartTest
import clock.wallpaper.engine.GartaVoEngine
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService
import com.talnoren.customizableclocks.clockwallpaperservice.WallpaperService2WallPartTest
import com.talnoren.customizableclocks.clockwallpaperservice.WallpaperServicePartTest
import com.talnoren.customizableclocks.edgelightening.GenerateAIClockFragment
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Home menu's clock icon -> the AI clock screen -> a typed prompt goes to the stand-in
 * AI server and the clocks it generates fill the screen's list; a second prompt's clocks replace them; a tapped clock
 * opens the picture clock with it, whose apply stores it for the wallpaper, and the service draws it as the background.
 */
@RunWith(RobolectricTestRunner::class)
class AiClockPartTest {

    /**
     * Each round advances the looper clock 100 ms and sleeps 20 ms of real time, for at most 10 s
     * of wall time. A timeout does not fail by itself; the assertions that follow it do.
     */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shownClocks(list: RecyclerView): List<String> {
        // 1 shl 30 is View.MeasureSpec's EXACTLY mode, so the list is measured at exactly 1080 by
        // 1920. It must be measured and laid out before childCount and clicks on its children mean
        // anything.
        list.measure(1080 or (1 shl 30), 1920 or (1 shl 30))
        list.layout(0, 0, 1080, 1920)
        // The list's content is read from the adapter's items rather than from the views: one
        // wallpaper_path URL per generated clock.
        return (list.adapter as ClockImagesAdapter).items.map { it.wallpaper_path }
    }

    /** The frame GartaVoService's own draw loop puts on its surface (a new engine, as the chooser's preview or the wallpaper makes it). */
    private fun drawnByTheService(): android.graphics.Bitmap {
        // A new service and engine are built each time, just as the chooser's preview or the live
        // wallpaper would create them. Nothing here reuses state from an earlier render.
        val engine = Robolectric.buildService(GartaVoService::class.java).create().get().onCreateEngine() as GartaVoEngine
        val surface = WallpaperService2WallPartTest.surfaceOf(engine)
        shadowOf(Looper.getMainLooper()).idle()
        // The engine's background load runs asynchronously, so the frame is only taken once that
        // job reports completion.
        settle { engine.backgroundLoad?.isCompleted == true }
        // One more second of looper time lets the engine's draw loop put at least one frame on the
        // captured surface.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The engine is destroyed so that its loop stops before the next render builds another
        // one.
        engine.onDestroy()
        return surface
    }

    /** The service's frame shows the generated face (a disc on a square picture) as the background, round: scaled in
     * proportion to cover the screen, it reaches the frame's sides at its middle (stretched, it would stop short of them). */
    private fun assertFaceDrawnRound(frame: android.graphics.Bitmap, face: Int) {
        // More than a quarter of the 1080 × 1920 frame (518 400 pixels) must be the face colour.
        assertTrue(WallpaperServicePartTest.pixelsOf(frame, face, 0, 0, 1080, 1920) > 1080 * 1920 / 4)
        // A 20 × 100 strip at the left edge, starting at height 900, must match on all 2000
        // pixels. This holds only if the scaled disc reaches the side at mid-height.
        assertEquals(20 * 100, WallpaperServicePartTest.pixelsOf(frame, face, 0, 900, 20, 100))
        // An 80 × 40 block at the top middle must contain none of the face colour, because the
        // round face leaves the frame's top corners and top edge clear there.
        assertEquals(0, WallpaperServicePartTest.pixelsOf(frame, face, 500, 0, 80, 40))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun clocksGeneratedForTwoPromptsAreShownAndOneIsApplied() {
        // The server records the last prompt it received and serves the generated images under its
        // own host. It is stopped in finally even when an assertion fails.
        val server = AiClockStubServer.start()
        try {
            val activity = AppNav.start()
            val home = AppNav.go(activity, R.id.homeFragment, null) as HomeFragment
            home.homeMenuFragment.binding.clockButton.performClick()
            AppNav.idle()
            val screen = AppNav.current(activity) as GenerateAIClockFragment
            val list = screen.binding.aiClocks

            screen.binding.etPrompt.setText("neon cat clock")
            screen.binding.primaryView.performClick()
            // The list starts empty, so the wait ends on the first adapter update that follows the
            // request.
            settle { list.adapter!!.itemCount > 0 }
            val first = shownClocks(list)
            // The prompt is recorded as a JSON string, so it arrives with its surrounding quotes.
            assertEquals("\"neon cat clock\"", server.lastPrompt)
            assertEquals(2, first.size)
            // The clocks are URLs on the test server's host under /clocks/, not local files.
            assertTrue(first[0].startsWith("http://" + server.host() + "/clocks/"))
            assertEquals(2, list.childCount)
            ScreenCheck.assertReadable(activity.window.decorView)

            screen.binding.etPrompt.setText("golden sun dial")
            screen.binding.primaryView.performClick()
            // The second prompt is detected by the list contents changing from the first result;
            // two equal results would simply time out here.
            settle { shownClocks(list) != first }
            val second = shownClocks(list)
            assertEquals(2, second.size)
            assertNotEquals(first, second)

            // the second clock of the second prompt opens the picture clock with it; its apply downloads and keeps it
            list.getChildAt(1).performClick()
            AppNav.idle()
            val picture = AppNav.current(activity) as PictureClockSingleCustomizationFragment
            // before Apply, the screen shows the generated clock as its background
            val face = ("/clocks/" + second[1].substringAfterLast('/')).hashCode() or 0xFF404040.toInt()
            val preview = picture.binding.backgroundImage
            // The preview is drawn once its ImageView has a drawable. Because the image loads
            // asynchronously, the test waits for it before drawing.
            settle { preview.drawable != null }
            val shown = android.graphics.Bitmap.createBitmap(preview.width, preview.height, android.graphics.Bitmap.Config.ARGB_8888)
            preview.draw(android.graphics.Canvas(shown))
            // The expected colour is the hash of the clock's /clocks/ path ORed with 0xFF404040.
            // That sets the alpha byte to FF and puts at least 0x40 in each colour byte, so the
            // colour is opaque and never black.
            assertTrue(WallpaperServicePartTest.pixelsOf(shown, face, 0, 0, shown.width, shown.height) > shown.width * shown.height / 4)
            picture.binding.picsingleapplydigital.performClick()
            // The stored name is the URL's last segment without its extension: for
            // …/clocks/abc.png it is abc. Apply keeps that file as
            // wallpaperbackground/abc_image.jpg under the app's data directory.
            val name = second[1].substringAfterLast('/').substringBeforeLast('.')
            val kept = java.io.File(activity.applicationInfo.dataDir, "wallpaperbackground/" + name + "_image.jpg")
            val prefs = activity.getSharedPreferences("TalnoRenPref", 0)
            // The download and the preference write complete asynchronously. The wait needs both,
            // because the file can exist before the preference points to it.
            settle { kept.isFile && prefs.getString("backgroundFilePath", null) == name }
            assertEquals(name, prefs.getString("backgroundFilePath", null))
            assertTrue("the generated clock is kept as an image", android.graphics.BitmapFactory.decodeFile(kept.path) != null)

            // the service's draw loop puts it on its surface as the background (the stand-in's face colour), also after the
            // wallpaper change and a new start (a new process: the screens' holder is empty)
            settle { prefs.getString("backgroundpicuri", null) == kept.path }
            // The service's first render is taken once the background URI preference names the
            // kept file.
            assertFaceDrawnRound(drawnByTheService(), face)
            ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity)
            // The static ClockSettings holders are cleared after the new start, so this render can
            // only find the picture through the stored preferences and the kept file.
            app.util2.ClockSettings.backgroundPicUri = null
            app.util2.ClockSettings.backgroundPicAppBitmap = null
            assertFaceDrawnRound(drawnByTheService(), face)
        } finally {
            server.stop()
        }
    }
}
