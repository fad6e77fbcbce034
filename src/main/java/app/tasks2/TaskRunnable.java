/*
 * Runs one of many small deferred actions, chosen by the integer kind, on the two untyped operands
 * first and second, which each branch casts to the types it expects. The actions include opening
 * an overflow menu, hooks used during activity recreation, starting workers and completing their
 * futures, billing timeouts and watchdogs, scanner preview updates, thread setup wrappers, posting
 * renderer messages, one database insert, future callbacks, WebView teardown, download connection
 * changes, request dispatch and two UI refresh loops. Whoever posts the instance to an executor or
 * Handler decides which thread it runs on. Kind 28 and the default branch post this same instance
 * again at the end of each run, so they repeat for as long as their handler keeps delivering it.
 */
package app.tasks2;

import android.app.Application;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Worker;
import androidx.work.ListenableWorker;
import androidx.work.r_2;

import com.applovin.impl.W_2;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import appctx.AppContext;
import billing.BillingConnection;
import billing.ClockConstants;
import billing.ClockSetting;
import billing.QueryListener;
import app.webbridge.ViewBridge;
import cache.CacheSource;
import kotlin.collections.CollectionsKt;
import compat.RecreationCallbacks;
import compat.ThemeOwner;
import concurrent.AsyncResult;
import concurrent.ResultCallback;
import constraints.ConstraintsTracking;
import download.ActiveTasks;
import download.ConnectStatusListener;
import download.DownloadDispatcher;
import download.DownloadTask;
import download.LostConnectionListener;
import download.QueuedTask;
import download.ServiceLink;
import entries.ValueEntry;
import app.state.BroadcastEvent;
import executor.BackgroundExecutor;
import kotlin.random.Random;
import foreground.ForegroundDispatcher;
import futures.Cancellation;
import futures.SettableFuture;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;
import holders.DateFormatHolder;
import jobs.WorkJob;
import launch.CoroutineLauncher;
import legacybridge.LegacyBridgeImpl;
import menu.MenuCallback;
import menu.MenuState;
import menu.PopupHelper;
import app.work.WallpaperBinding;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import navigation.Request;
import navigation.RequestHandler;
import navigation.RequestTracker;
import purchases.QueryCallback;
import receivers.ResultConsumer;
import render.SurfaceRenderer;
import runnables.SwitchRunnable;
import scanner.PreviewSize;
import scanner.ScannerView;
import app.work.scheduling.DelayedWorkTracker;
import app.messaging.SharedDelegate;
import storage.EntryRecord;
import storage.RecordWriter;
import text.ToStringBuilder;
import threading.ThreadSettings;
import workimpl.Processor;
import workimpl.WorkerWrapper;
import workutils.ForegroundRunnable;
import workutils.ForegroundUpdaterImpl;
import workutils.SequentialExecutor;

/**
 * Holds only the branch selector and two operands. No type is checked at construction, so an
 * operand of the wrong type shows up as a ClassCastException only when run() reaches that kind's
 * branch.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in both run() and toString(). Any value other than 0–28 falls through to
     * the default clock-recolouring branch.
     */
    public int kind;
    /**
     * Usually the object whose state the chosen action reads or changes; its real type depends on
     * kind.
     */
    public final Object first;
    public final Object second;

    /**
     * Operand order here is (kind, first, second); the constructor at the bottom takes the same
     * values in reverse order.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Tells the menu's callback that its mode changed, then tries to show the overflow
                // popup held in second. pendingOpen is cleared whether or not the popup could be
                // shown.
                MenuPresenter presenter = (MenuPresenter) first;
                MenuState strategy = presenter.menu;
                if (strategy != null) {
                    MenuCallback ls = strategy.callback;
                    if (ls != null)
                        ls.onModeChange(strategy);
                }
                View view = (View) presenter.menuView;
                // A null window token means the menu view is not attached to a window, so no popup
                // is tried and overflowPopup keeps its old value.
                if (view != null && view.getWindowToken() != null) {
                    PopupHelper cur = (OverflowPopup) second;
                    // If tryShow fails but the popup has an anchor, it is forced open at offset
                    // 0,0. Either way it becomes the presenter's overflowPopup; with no anchor it
                    // is dropped.
                    if (cur.tryShow())
                        presenter.overflowPopup = (OverflowPopup) second;
                    else if (cur.anchor != null) {
                        cur.show(0, 0, false, false);
                        presenter.overflowPopup = (OverflowPopup) second;
                    }
                }
                // While pendingOpen is set, ViewTask.onForwardingStopped returns false without
                // hiding the menu, so this must be cleared on every path through this branch.
                presenter.pendingOpen = null;
                break;
            }

            case 1:

                ((RecreationCallbacks) second).recreatingActivity = first;
                break;

            case 2:

                ((Application) second).unregisterActivityLifecycleCallbacks((RecreationCallbacks) first);
                break;

            case 3:

                stopActivity();
                break;

            case 4:

                try {
                    // Any Throwable from getForegroundInfo completes the future exceptionally, so
                    // code waiting on it sees the failure instead of waiting forever.
                    ForegroundInfo result = ((Worker) first).getForegroundInfo();
                    ((SettableFuture) second).set(result);
                } catch (Throwable th2) {
                    ((SettableFuture) second).setException(th2);
                }
                break;

            case 5:
                startWork();
                break;

            case 6: {
                // Collects the outcome of a worker that has finished. The finally block calls
                // onWorkFinished on every path, including the early breaks inside the try, because
                // a break still runs finally.
                WorkerWrapper wrapper = (WorkerWrapper) first;
                try {
                    Exception e;
                    try {
                        ListenableWorker.Result result = (ListenableWorker.Result) wrapper.future.get();
                        // A null result only logs; wrapper.result keeps whatever value it had.
                        if (result == null) {
                            r_2.d().b(WorkerWrapper.TAG, wrapper.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                            break;
                        }
                        r_2.d().a(WorkerWrapper.TAG, wrapper.workSpec.workerClassName + " returned a " + result + ".");
                        wrapper.result = result;
                        break;
                    } catch (CancellationException e6) {
                        r_2 logger = r_2.d();
                        if (logger.a <= 4) {
                            Log.i(WorkerWrapper.TAG, ((String) second) + " was cancelled", e6);
                        }
                        break;
                    } catch (InterruptedException | ExecutionException e7) {
                        e = e7;
                    }
                    // Reached only from the InterruptedException / ExecutionException catch,
                    // because every other path breaks out of the try earlier.
                    r_2.d().c(WorkerWrapper.TAG, ((String) second) + " failed because it threw an exception/error", e);
                } finally {
                    wrapper.onWorkFinished();
                }
                break;
            }

            case 7:

                // Logs the spec id, then hands the same WorkSpec to the tracker's scheduler.
                r_2.d().a(DelayedWorkTracker.TAG, "Scheduling work " + ((WorkSpec) second).id);
                ((DelayedWorkTracker) first).scheduler.schedule((WorkSpec) second);
                break;

            case 8:

                cacheDownloadTask();
                break;

            case 9:

                runAndRelease();
                break;

            case 10: {
                // If the worker's own future was already cancelled, the foreground update is
                // skipped completely.
                if (((ForegroundRunnable) first).future.value instanceof Cancellation) {
                    return;
                }
                try {
                    // get() blocks until the foreground-info future completes. If that future
                    // failed, get() throws, and the catch below fails the worker's future with the
                    // same error.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) second).get();
                    if (foregroundInfo == null)
                        throw new IllegalStateException(
                                "Worker was marked important (" + ((ForegroundRunnable) first).workSpec.workerClassName
                                        + ") but did not provide ForegroundInfo");
                    r_2.d().a(ForegroundRunnable.TAG, "Updating notification for " + ((ForegroundRunnable) first).workSpec.workerClassName);
                    SettableFuture target = ((ForegroundRunnable) first).future;
                    ForegroundUpdater updater = ((ForegroundRunnable) first).foregroundUpdater;
                    Context context2 = ((ForegroundRunnable) first).context;
                    UUID id = ((ForegroundRunnable) first).worker.getId();
                    ForegroundUpdaterImpl updaterImpl = (ForegroundUpdaterImpl) updater;
                    SettableFuture updateFuture = new SettableFuture();
                    // The notification update runs as a SwitchRunnable in mode 1 on the updater's
                    // task executor, not on the current thread.
                    SwitchRunnable updateTask = new SwitchRunnable(updaterImpl, updateFuture, id, foregroundInfo, context2, 1);
                    updaterImpl.taskExecutor.execute(updateTask);
                    // setFuture makes the worker's future follow updateFuture's outcome, so it
                    // completes only when the notification update finishes rather than right away.
                    target.setFuture(updateFuture);
                } catch (Throwable th3) {
                    ((ForegroundRunnable) first).future.setException(th3);
                }
                break;
            }
            case 11: {
                W_2 listener = (W_2) first;
                BillingConnection connection = (BillingConnection) second;
                // Timeout path: the shared timeout result is logged through the connection, and
                // then the same result is given to the listener.
                ClockSetting setting = ClockConstants.timeoutResult;
                connection.logResult(24, 9, setting);
                listener.b(setting, zzco.zzl());
                break;
            }
            case 12: {
                Runnable runnable = (Runnable) first;
                Future<?> future2 = (Future<?>) second;
                // Does nothing if the task already finished or was cancelled, so the fallback
                // runnable runs only when this watchdog is the one doing the cancelling.
                // cancel(true) may interrupt the running task.
                if (!future2.isDone() && !future2.isCancelled()) {
                    future2.cancel(true);
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                break;
            }

            case 13: {

                // Same timeout handling as kind 11, but the query callback gets a new empty list,
                // so callers always receive a non-null list.
                QueryListener queryListener = (QueryListener) first;
                BillingConnection connection2 = (BillingConnection) second;
                ClockSetting setting2 = ClockConstants.timeoutResult;
                connection2.logResult(24, 7, setting2);
                ArrayList arrayList = new ArrayList();

                ((QueryCallback) queryListener).onQueryResult(setting2, arrayList);
                break;
            }
            case 14: {

                BillingConnection connection3 = (BillingConnection) second;
                ClockSetting updatedResult = (ClockSetting) first;
                // Forwards the updated result with a null second argument. If no listener is
                // registered, the update is only logged and then lost.
                if (connection3.broadcastManager.listener != null) {
                    connection3.broadcastManager.listener.onUpdated(updatedResult, null);
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            }

            case 15: {
                // Same timeout handling again; here the consumer gets only the timeout result.
                ResultConsumer consumer = (ResultConsumer) first;
                BillingConnection connection5 = (BillingConnection) second;
                ClockSetting setting3 = ClockConstants.timeoutResult;
                connection5.logResult(24, 3, setting3);
                consumer.onResult(setting3);
                break;
            }
            case 16:

                // Applies the new preview size, autofocus and flash settings and then refreshes
                // the view, but only while the preview is active; otherwise the size in second is
                // dropped.
                if (((ScannerView) first).previewActive) {
                    ((ScannerView) first).preview.setPreviewSize((PreviewSize) second);
                    ((ScannerView) first).preview.setAutoFocusEnabled(((ScannerView) first).autoFocusEnabled);
                    ((ScannerView) first).preview.setFlashEnabled(((ScannerView) first).flashEnabled);
                    ((ScannerView) first).refresh();
                }
                break;

            case 17:
                // Lowers the priority of the calling thread before running the task. The change
                // stays on that thread after the task returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) second).run();
                break;

            case 18: {
                ThreadSettings threadSettings = (ThreadSettings) first;
                // With strictMode on, any network access on this thread kills the process. The
                // policy stays in place for later work on the same thread.
                if (threadSettings.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) second).run();
                } catch (Throwable th) {
                    // Anything the task throws goes to the error handler instead of propagating
                    // out of run().
                    threadSettings.errorHandler.onError(th);
                }
                break;
            }

            case 19:
                // Kinds 19–21 all prepare the renderer first and then post one message carrying
                // the surface or cache source. If the renderer still has no handler after
                // preparing, the message is dropped.
                SurfaceRenderer.prepare((SurfaceRenderer) first);
                if (SurfaceRenderer.handlerOf((SurfaceRenderer) first) != null) {
                    SurfaceRenderer.handlerOf((SurfaceRenderer) first).obtainMessage(111, (SurfaceTexture) second).sendToTarget();
                }
                break;

            case 20:
                SurfaceRenderer.prepare((SurfaceRenderer) first);
                if (SurfaceRenderer.handlerOf((SurfaceRenderer) first) != null) {
                    SurfaceRenderer.handlerOf((SurfaceRenderer) first).obtainMessage(110, (SurfaceHolder) second).sendToTarget();
                }
                break;

            case 21:
                SurfaceRenderer.prepare((SurfaceRenderer) first);
                if (SurfaceRenderer.handlerOf((SurfaceRenderer) first) != null) {
                    SurfaceRenderer.handlerOf((SurfaceRenderer) first).obtainMessage(107, (CacheSource) second).sendToTarget();
                }
                break;

            case 22:
                try {
                    // Reuses one compiled insert statement. clearBindings stops values from the
                    // previous record carrying over, and the five binds follow the statement's
                    // column order. Any failure here, including the explicit NullPointerException,
                    // ends in the empty catch, so the record is not written and nothing is
                    // reported.
                    if (((RecordWriter) first).insertStatement == null) {
                        throw new NullPointerException();
                    }
                    ((RecordWriter) first).insertStatement.clearBindings();
                    ((RecordWriter) first).insertStatement.bindString(1, ((EntryRecord) second).label);
                    ((RecordWriter) first).insertStatement.bindString(2, ((EntryRecord) second).text);
                    ((RecordWriter) first).insertStatement.bindLong(3, ((EntryRecord) second).firstTime);
                    ((RecordWriter) first).insertStatement.bindLong(4, ((EntryRecord) second).secondTime);
                    ((RecordWriter) first).insertStatement.bindString(5, ((EntryRecord) second).note);
                    ((RecordWriter) first).insertStatement.executeInsert();
                } catch (Throwable ignored) {
                }
                break;

            case 23: {
                ResultCallback callback = (ResultCallback) first;
                Future future3 = (Future) second;
                Object result3;
                try {
                    // An ExecutionException is unwrapped, so onFailure receives the original
                    // cause. RuntimeException and Error are passed on as they are.
                    result3 = CoroutineLauncher.getDone(future3);
                } catch (ExecutionException e12) {
                    callback.onFailure(e12.getCause());
                    break;
                } catch (RuntimeException | Error e13) {
                    callback.onFailure(e13);
                    break;
                }
                // Called outside the try, so an exception thrown by onSuccess propagates and never
                // reaches onFailure.
                callback.onSuccess(result3);
                break;
            }

            case 24:

                ((WebView) second).destroy();
                break;

            case 25:

                ((WebView) second).destroy();
                break;

            case 26: {

                WallpaperBinding wallpaperBinding = (WallpaperBinding) first;
                BroadcastEvent event = (BroadcastEvent) second;
                // Delivers a service connection change to every listener registered under
                // "event.service.connect.changed".
                if (event == null) {
                    throw new IllegalArgumentException("event must not be null!");
                }
                LinkedList all = (LinkedList) ((HashMap) wallpaperBinding.listenersByEvent).get("event.service.connect.changed");
                // A missing list is checked again while holding the interned event-name string as
                // a lock. If it is still missing, the event is dropped and run() returns.
                if (all == null) {
                    // look again while holding the lock for this event name
                    synchronized ("event.service.connect.changed".intern()) {
                        all = (LinkedList) ((HashMap) wallpaperBinding.listenersByEvent).get("event.service.connect.changed");
                        if (all == null) {
                            return;
                        }
                    }
                }
                // Iterates over an array snapshot, so listeners added or removed while this runs
                // do not disturb the loop; null entries are skipped.
                Object[] objs = all.toArray();
                for (Object obj : objs) {
                    if (obj == null) {
                        continue;
                    }
                    ConnectStatusListener connectStatusListener = (ConnectStatusListener) obj;
                    // The event status is stored on each listener before the branch, so the
                    // status-3 check below sees the new value.
                    if ((connectStatusListener.status = event.status) == 1) {
                        LostConnectionListener fileDownloadListener = (LostConnectionListener) connectStatusListener;
                        SharedDelegate handlers = DownloadDispatcher.INSTANCE.handlerRegistry();
                        synchronized (fileDownloadListener.pendingTasks) {
                            // Pending tasks are copied and the live list is emptied under its
                            // lock. Each task is resubmitted only if a handler is still registered
                            // under its key; otherwise it is discarded.
                            List pending = (List) fileDownloadListener.pendingTasks.clone();
                            fileDownloadListener.pendingTasks.clear();
                            int size = ((SparseArray) handlers.data).size();
                            ArrayList<Integer> handlerIds = new ArrayList<>(size);
                            for (DownloadTask task : (List<DownloadTask>) pending) {
                                int taskKey = ((QueuedTask) task).key;
                                if (((SparseArray) handlers.data).get(taskKey) != null) {
                                    QueuedTask queued = (QueuedTask) task;
                                    queued.reattached = true;
                                    queued.prepare();
                                    ActiveTasks.INSTANCE.submit(queued);
                                    // handlerIds removes duplicates. For example, pending keys 5,
                                    // 5, 7 with a handler only for 5: two tasks are resubmitted, 7
                                    // is discarded, and handler 5 gets message 3 once.
                                    if (!handlerIds.contains(taskKey)) {
                                        handlerIds.add(Integer.valueOf(taskKey));
                                    }
                                    continue;
                                }
                                ((QueuedTask) task).discard();
                            }
                            for (Integer handlerId : handlerIds) {
                                ((Handler) ((SparseArray) handlers.data).get(handlerId.intValue())).sendEmptyMessage(3);
                            }
                        }
                    } else {
                        LostConnectionListener fileDownloadListener2 = (LostConnectionListener) connectStatusListener;
                        if (fileDownloadListener2.status == 3) {
                            SharedDelegate handlers2 = DownloadDispatcher.INSTANCE.handlerRegistry();
                            SharedDelegate activeTasks = ActiveTasks.INSTANCE;
                            if (((ArrayList) activeTasks.data).size() > 0) {
                                synchronized (fileDownloadListener2.pendingTasks) {
                                    // takeAll fills pendingTasks from the active-task holder.
                                    // Every pending task's attempt count is reset to 0.
                                    activeTasks.takeAll(fileDownloadListener2.pendingTasks);
                                    for (DownloadTask task : (ArrayList<DownloadTask>) fileDownloadListener2.pendingTasks) {
                                        QueuedTask queued = (QueuedTask) task;
                                        queued.owner.attempts = 0;
                                        ArrayList activeList = (ArrayList) ActiveTasks.INSTANCE.data;
                                        // A task still in the active list keeps its running flag;
                                        // only tasks no longer there are marked as not running.
                                        if (!activeList.isEmpty() && activeList.contains(queued)) {
                                            continue;
                                        }
                                        queued.running = false;
                                    }
                                    // Every registered handler, not just those tied to the pending
                                    // tasks, gets message 2.
                                    int index = 0;
                                    while (true) {
                                        Object handlerData = handlers2.data;
                                        if (index >= ((SparseArray) handlerData).size()) {
                                            break;
                                        }
                                        int keyAt = ((SparseArray) handlerData).keyAt(index);
                                        ((Handler) ((SparseArray) handlerData).get(keyAt)).sendEmptyMessage(2);
                                        index++;
                                    }
                                }
                                // Rebinding is tried only when active tasks existed. An
                                // IllegalStateException from binding is logged against the
                                // listener and not rethrown.
                                try {
                                    SharedDelegate service = ServiceLink.INSTANCE;
                                    if (!service.isConnected()) {
                                        service.bindService(AppContext.context);
                                    }
                                } catch (IllegalStateException e) {
                                    com.bumptech.glide.c_2.u0(fileDownloadListener2,
                                            "restart service failed, you may need to restart downloading manually when the app comes back to foreground");
                                }
                            }
                        } else {
                            // For any other status nothing changes; the listener only logs if
                            // active tasks remain.
                            SharedDelegate activeTasks2 = ActiveTasks.INSTANCE;
                            if (((ArrayList) activeTasks2.data).size() > 0) {
                                com.bumptech.glide.c_2.u0(fileDownloadListener2,
                                        "file download service has be unbound but the size of active tasks are not empty %d ",
                                        ((ArrayList) activeTasks2.data).size());
                            }
                        }
                    }
                }
                break;
            }

            case 27 : {

                final RequestTracker finalPresenter = (RequestTracker) first;
                final Request request = (Request) second;

                ((RequestHandler) finalPresenter.owner.target).handle(request);
                finalPresenter.pendingCodes.remove(Integer.valueOf(request.code));

                break;
            }


                case 28 : {
                    // Sets the progress bar from the playback position in milliseconds, cast to
                    // int. The task posts itself again after 500 ms whether or not a controller or
                    // playback state exists.
                    MediaController controller = MediaSessionHelper.currentController;
                    if(controller != null) {
                        ProgressBar barLayout = (ProgressBar)first;
                        if(controller.getPlaybackState() != null) {
                            PlaybackState playbackState = controller.getPlaybackState();
                            AppUtilsKt.requireNonNull(playbackState);
                            barLayout.setProgress((int) playbackState.getPosition());
                        }
                    }
                    ((AlwaysOnDisplayActivity)second).mainHandler.postDelayed(this,500L);
                    break;
                }

                default: {
                    // Recolours the quote texts and posts itself again every second.
                    // CollectionsKt.random throws on an empty colors collection.
                    TextClocksView clocksView = (TextClocksView) second;
                    Float textSize = null;
                    TextView quoteTvHorizontal = clocksView.getQuoteTvHorizontal();
                    if (quoteTvHorizontal != null) {
                        // The shader is cleared first because a Paint that has a shader ignores
                        // the text colour set next.
                        Paint paint = quoteTvHorizontal.getPaint();
                        if (paint != null) {
                            paint.setShader(null);
                        }
                    }
                    TextView quoteTvHorizontal1 = clocksView.getQuoteTvHorizontal();
                    if (quoteTvHorizontal1 != null) {
                        quoteTvHorizontal1.setTextColor(((Number) CollectionsKt.random((Collection) ((DateFormatHolder) first).colors, Random.Default)).intValue());
                    }
                    // This is a separate random pick, so the horizontal and vertical quotes can
                    // end up with different colours.
                    int curColor = ((Number) CollectionsKt.random((Collection) ((DateFormatHolder) first).colors, Random.Default)).intValue();
                    TextView quoteTvVertical = clocksView.getQuoteTvVertical();
                    if (quoteTvVertical != null) {
                        Paint paint = quoteTvVertical.getPaint();
                        if (paint != null) {
                            paint.setShader(null);
                        }
                    }
                    TextView quoteTvVertical1 = clocksView.getQuoteTvVertical();
                    if (quoteTvVertical1 != null) {
                        textSize = quoteTvVertical1.getTextSize();
                    }
                    AppUtilsKt.requireNonNull(textSize);
                    float floatValue = textSize;
                    // Set the new gradient
                    LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 1000.0F,
                            floatValue, new int[]{ curColor, curColor }, null, Shader.TileMode.CLAMP);
                    TextView quoteTvVertical2 = clocksView.getQuoteTvVertical();
                    if (quoteTvVertical2 != null) {
                        Paint paint = quoteTvVertical2.getPaint();
                        if (paint != null) {
                            paint.setShader(gradient);
                        }
                    }
                    View quoteTvVertical3 = clocksView.getQuoteTvVertical();
                    if (quoteTvVertical3 != null) {
                        // invalidate makes the view redraw with the new shader.
                        quoteTvVertical3.invalidate();
                    }

                    Log.i("handler","running frag");
                    clocksView.getAutoColorHandler().postDelayed(this, 1000L); // change every second
                    break;
                }
        }
    }
    
    /**
     * Stops the activity in first through the ActivityThread in second by reflection. The newer
     * method that takes a reason is preferred, and the older two-argument form is used only when
     * the newer method was not found.
     */
    private void stopActivity() {
        try {
            Object activity = this.first;
            Object mActivityThread = this.second;
            Method method = ThemeOwner.performStopWithReason;
            String reason = "AppCompat recreation";
            if (method != null) {
                method.invoke(mActivityThread, activity, Boolean.FALSE, reason);
            } else {
                ThemeOwner.performStop.invoke(mActivityThread, activity, Boolean.FALSE);
            }
        } catch (RuntimeException e) {
            // only a plain "Unable to stop" failure is passed on, other runtime errors are swallowed
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable e2) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e2);
        }
    }

    /**
     * Runs only if the worker's future has not been cancelled. get() on second waits for the
     * prerequisite step, and its failure fails the worker's future without the work starting.
     */
    private void startWork() {
        WorkerWrapper wrapper = (WorkerWrapper) this.first;
        if (wrapper.future.value instanceof Cancellation) {
            return;
        }
        try {
            ((AsyncResult) this.second).get();
            r_2.d().a(WorkerWrapper.TAG, "Starting work for " + wrapper.workSpec.workerClassName);
            // The worker's future then follows the future returned by startWork.
            wrapper.future.setFuture(wrapper.worker.startWork());
        } catch (Throwable th) {
            wrapper.future.setException(th);
        }
    }

    /**
     * Looks up the running wrapper for the spec id while holding the processor lock, and reads its
     * spec after releasing the lock.
     */
    private void cacheDownloadTask() {
        boolean isValidTask = false;
        WorkSpec curWorkSpec = null;
        Processor processor = ((ForegroundDispatcher) this.first).workManager.processor;
        String workSpecId = (String) this.second;

        synchronized (processor.lock) {
            WorkerWrapper wrapper = processor.getWorkerWrapper(workSpecId);
            if (wrapper != null) {
                curWorkSpec = wrapper.workSpec;
            }
        }

        if (curWorkSpec == null)
        {
            isValidTask = false;
        } else
            isValidTask = curWorkSpec.hasConstraints();
        // Only specs that exist and have constraints are recorded. Both the spec and its
        // constraint-listening job are stored under the same generational id while the dispatcher
        // lock is held.
        if(curWorkSpec != null && isValidTask) {
            synchronized (((ForegroundDispatcher)this.first).lock) {
                ((ForegroundDispatcher)this.first).workSpecById.put(WorkSpecKt.generationalId(curWorkSpec), curWorkSpec);
                WorkJob task = ConstraintsTracking.listen(((ForegroundDispatcher)this.first).constraintsTracker, curWorkSpec, ((BackgroundExecutor) ((ForegroundDispatcher)this.first).taskExecutor).dispatcher, (ForegroundDispatcher)this.first);
                ((ForegroundDispatcher)this.first).trackedJobs.put(WorkSpecKt.generationalId(curWorkSpec),task);
            }
        }
    }

    /**
     * The finally block moves the sequential queue to its next task under the executor's lock,
     * even when the task throws, so one failure does not stall the queue.
     */
    private void runAndRelease() {
        try {
            ((Runnable) first).run();
        } finally {
            synchronized (((SequentialExecutor) second).lock) {
                SequentialExecutor runnableHolder = (SequentialExecutor) second;
                runnableHolder.scheduleNext();
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 23 gets a custom string: a builder named after this class with the callback
        // appended as one unnamed value, linked after the builder's current tail. Every other kind
        // uses Object.toString.
        switch (kind) {
            case 23:
                ToStringBuilder settings = new ToStringBuilder(TaskRunnable.class.getSimpleName(), 0);
                Object value = (ResultCallback) this.first;
                ValueEntry entry = new ValueEntry();
                ((ValueEntry) settings.holderTail).next = entry;
                settings.holderTail = entry;
                entry.value = value;
                return settings.toString();
            default:
                return super.toString();
        }
    }

    public TaskRunnable(ScannerView scannerView, PreviewSize previewSize) {
        this(16, scannerView, previewSize);
    }

    /**
     * Captures the WebView now, for the kind 24 destroy.
     */
    public TaskRunnable(ViewBridge bridge) {
        this.kind = 24;
        this.first = bridge;
        this.second = bridge.webView;
    }

    public TaskRunnable(LegacyBridgeImpl bridge) {
        this.kind = 25;
        this.first = bridge;
        this.second = bridge.webView;
    }

    /**
     * Same fields as the first constructor, but the arguments come in (second, first, kind) order.
     */
    public TaskRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

}
