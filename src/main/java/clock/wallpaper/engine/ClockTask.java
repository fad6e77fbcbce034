/*
 * A function object the wallpaper engine runs. Only kind 0 does anything, and any other kind
 * returns Unit at once. Drawing reads and writes the engine's shared fields: visible,
 * backgroundLoad, videoPlayer, handler and drawRunnable. Each frame reposts drawRunnable one
 * second later, giving a one-frame-per-second loop that stops on its own once visible is false.
 */
package clock.wallpaper.engine;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.SurfaceHolder;

import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService;

import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * GartaVoEngine's tasks, run through AppUtils.withTryCatch. Kind 0 draws one frame: loads the
 * stored settings first when the engine was made or shown again since the last load
 * (AppUtilsKt.isInitialized, cleared by GartaVoEngine: a clock applied meanwhile is drawn), draws onto the
 * locked surface canvas, then schedules the next frame while the engine is visible.
 */
public final class ClockTask implements Function0<Unit> {
    private final GartaVoEngine engine;
    private final int kind;

    public ClockTask(GartaVoEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            drawFrame();
        }
        return Unit.INSTANCE;
    }

    private void drawFrame() {
        // A hidden engine skips the settings load, the draw and the reschedule. The loop resumes
        // only when something posts drawRunnable again.
        if (!engine.visible) {
            return;
        }
        GartaVoService service = engine.service;
        if (!AppUtilsKt.isInitialized) {
            // The stored background may name another picture than the one decoded before: loaded again.
            engine.backgroundLoad = null;
            GartaVoService.applyPreferences(service, service.getApplicationContext());
        }
        if (engine.videoPlayer != null) {
            if ("live".equals(util.ClockSettings.wallpaperType)) {
                // The video owns the surface; no canvas frames while it plays.
                return;
            }
            // A clock was applied after the video: the clock is drawn instead.
            engine.releaseVideo();
        }
        SurfaceHolder surfaceHolder = engine.getSurfaceHolder();
        Canvas canvas = null;
        try {
            // lockCanvas is null while the surface is not ready: only the settings load runs.
            canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                // Colour 0 with CLEAR mode wipes the canvas to transparent, so nothing from the
                // previous frame remains where engine.drawFrame draws nothing.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                engine.drawFrame(canvas);
            }
        } catch (Exception e) {
            // Drawing errors are logged and swallowed, so the canvas is still posted in finally
            // and the next frame is still scheduled.
            Log.e("exception", "Error in draw function: " + e);
        } finally {
            if (canvas != null) {
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
        // Removing before posting keeps at most one pending drawRunnable, even when this frame ran
        // while another was already queued.
        engine.handler.removeCallbacks(engine.drawRunnable);
        if (engine.visible) {
            engine.handler.postDelayed(engine.drawRunnable, 1000L);
        }
    }
}
