package aod.listeners;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.widget.ProgressBar;

import app.dispatch.TaskDispatcher;
import app.dispatch.TaskItem;
import app.mainthread.MainThreadExecutor;
import app.queue.TaskQueue;
import app.util.ContextUtils;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

import com.bumptech.glide.CoroutineUtils;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A single Runnable type whose kind picks the job. Kind 0 polls media progress, 1 and 2 pass a
 * work item to a dispatcher, 3 drains a TaskQueue, and any other value resumes a continuation with
 * a failure.
 */
public final class PlaybackTask implements Runnable {
    public final int kind;
    public Object target;
    public final Object payload;

    public PlaybackTask(int id, Object task, Object queue) {
        this.kind = id;
        this.target = task;
        this.payload = queue;
    }

    /**
     * Kind 3 constructor: target is the first Runnable to run, and payload is the queue it keeps
     * draining.
     */
    public PlaybackTask(TaskQueue taskQueue, Runnable runnable) {
        this.kind = 3;
        this.payload = taskQueue;
        this.target = runnable;
    }

   @Override
   public final void run() {
       int kind = this.kind;
       Object payload = this.payload;
       switch (kind) {
           case 0: {
               MediaController controller = MediaSessionHelper.currentController;
               if (controller != null) {
                   ProgressBar bar = (ProgressBar) payload;
                   // Nothing is updated without a session or a playback state. The position, in
                   // milliseconds, is narrowed to int.
                   if (controller.getPlaybackState() != null) {
                       PlaybackState playbackState = controller.getPlaybackState();
                       AppUtilsKt.requireNonNull(playbackState);
                       bar.setProgress((int) playbackState.getPosition());
                   }
               }
               ((PreviewAOD) this.target).mainHandler.postDelayed(this, 500L);
               return;
           }
           case 1:
               ((TaskDispatcher) payload).dispatch((TaskItem) this.target);
               return;
           case 2:
               ((TaskDispatcher) this.target).dispatch((MainThreadExecutor) payload);
               return;
           case 3: {
               // Runs queued tasks, handing back to the dispatcher after 16 in a row
               int cc = 0;
               TaskQueue queue;
               TaskItem taskItem;
               while (true) {
                   // A failing task is reported and does not stop the queue.
                   try {
                       ((Runnable) this.target).run();
                   } catch (Throwable throwable) {
                       ContextUtils.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                   }
                   queue = (TaskQueue) payload;
                   AtomicIntegerFieldUpdater updater = TaskQueue.updater;
                   Runnable next = queue.poll();
                   // An empty queue is the only exit that does not reschedule this runnable.
                   if (next == null) {
                       return;
                   }
                   this.target = next;
                   // After 16 tasks in a row, every further task first asks onShutDown whether to
                   // yield. If canRun accepts, this runnable is rescheduled with the next task
                   // already in target.
                   if (++cc < 16) {
                       continue;
                   }
                   taskItem = queue.onShutDown;
                   if (taskItem.canRun(queue)) {
                       break;
                   }
               }
               taskItem.reschedule(queue, this);
               return;
           }
           default:
               // target resumes with payload as a failure, so the waiting coroutine throws that
               // exception.
               AppUtilsKt.intercepted((Continuation) this.target).resumeWith(CoroutineUtils.failure((Exception) payload));
               return;
       }
   }
}
