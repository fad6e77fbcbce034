/*
 * Runnable that, for kind 0, copies the current media playback position into a ProgressBar. It
 * then re-posts itself on PreviewAOD.mainHandler after 500 ms, forming a polling loop. Every other
 * kind returns at once.
 */
package aod.listeners;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.widget.ProgressBar;

import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;



public final class PlaybackTask implements Runnable {
    public final int kind;
    /**
     * For kind 0 this must be a PreviewAOD, because its mainHandler is used to schedule the next
     * run.
     */
    public Object target;
    /**
     * For kind 0 this must be the ProgressBar that receives the position.
     */
    public final Object payload;

    public PlaybackTask(int id, Object task, Object queue) {
        this.kind = id;
        this.target = task;
        this.payload = queue;
    }

   @Override
   public final void run() {
       int kind = this.kind;
       Object payload = this.payload;
       switch (kind) {
           case 0: {
               // With no controller or no playback state the bar is left unchanged, but the task
               // still reschedules itself, so polling carries on across gaps in playback.
               MediaController controller = MediaSessionHelper.currentController;
               if (controller != null) {
                   ProgressBar bar = (ProgressBar) payload;
                   if (controller.getPlaybackState() != null) {
                       PlaybackState playbackState = controller.getPlaybackState();
                       AppUtilsKt.requireNonNull(playbackState);
                       // getPosition returns a long in milliseconds, and it is narrowed to int
                       // before it becomes the bar's progress.
                       bar.setProgress((int) playbackState.getPosition());
                   }
               }
               ((PreviewAOD) this.target).mainHandler.postDelayed(this, 500L);
               return;
           }
           // The published build's other kinds were kotlinx.coroutines' dispatcher tasks R8 had merged in, built by
           // no app code.
           default:
               return;
       }
   }
}
