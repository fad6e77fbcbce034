/*
 * Runs one of many unrelated jobs as a single Runnable that can be posted to views, handlers or
 * executors. The larger jobs are a change tracker that reads flagged table ids inside a
 * transaction and notifies observers, a drag auto-scroller that moves a list once per animation
 * frame, a local socket server that binds, answers one ping and then accepts connections until
 * stopped, a consent refresh chained on two asynchronous tasks, and a waveform view that
 * randomizes bar heights on a timer. run() calls loadInvalidatedTableIds from within the tracker
 * job's transaction while holding the database read lock. The remaining branches are short calls
 * that reset or refresh a view, controller, fragment or presenter.
 */
package app.dispatch;

import invalidation.AlarmScheduleCallback;
import invalidation.InvalidationTrackerHost;

import checks.ConsentChecker;
import checks.ConsentState;

import sql.SqlQuery;

import db.CleanupStatement;
import db.DbConnection;

import builders.InvalidatedIdSet;

import views.ViewTagStore;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView.SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import pager.PagerController;
import menu.CheckableDrawableView;
import menu.PopupHelper;
import util.AppUtils;
import app.util2.ClockCatalog;
import app.work.ClockViewUtils;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.c_2;
import com.bytedance.sdk.component.bHD.ns;
import com.bytedance.sdk.component.bHD.xa;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.talnoren.customizableclocks.alarms.ui.missions.MissionResultFragment;
import com.talnoren.customizableclocks.customviews.NewNeonClockView;
import com.talnoren.customizableclocks.customviews.ProgressView.CircleProgressView;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView;
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView;
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.audiowaves.AudioWaveFormView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;

import proxy.LocalProxySelector;
import proxy.PingCallable;
import proxy.ProxyConfig;
import proxy.ProxyLifecycle;
import proxy.ProxyServer;

import support.ClockConstants;
import support.ClockSetting;
import support.SheetSettleTask;
import support.SheetTouchListener;

import scroll.EdgeScroller;
import scroll.ScrollerState;

import drag.SlideListener;

import events.AlarmFragmentCallback;
import events.EventQueueWorker;

import iteration.EntryIterator;

import java.util.Collections;

import runner.TaskRunnable;

import sockets.SocketUtils;

import playback.PlaybackController;

import consent.ConsentContinuation;

import continuation.ContinuationAction;

import list.ListController;

import presenter.PresenterHolder;

import kotlin.random.Random;

/**
 * One Runnable that serves many small jobs: `type` picks the branch in run(), and `target` must be
 * of the class that branch casts to, or run() fails with ClassCastException. Several branches post
 * this same instance again, so a repeating job keeps its type and target for as long as it runs.
 * Left out: the merged library jobs that read obfuscated members of real library classes (types 2, 3, 8, 11, 17, 18:
 * SearchView, Toolbar, ViewPager, Glide, BottomSheetBehavior, TextInputLayout internals) and the clock views'
 * once-a-second refreshes (types 23 to 27), which now live in the views themselves. The library types' classes are
 * stand-ins in stubs/.
 */
public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object target;

    public TaskDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Collects the ids of rows flagged invalidated in the modification log and, if any were found,
     * runs the host's cleanup statement. A null cleanup statement throws IllegalStateException,
     * which the tracker job in run() catches, logs and treats as no changes;
     * setTransactionSuccessful is then skipped for that transaction.
     */
    public final InvalidatedIdSet loadInvalidatedTableIds() {
        InvalidatedIdSet invalidatedIdSet = new InvalidatedIdSet();
        SqlQuery query = new SqlQuery("SELECT * FROM room_table_modification_log WHERE " + "invalidated = 1;");
        InvalidationTrackerHost prehook = (InvalidationTrackerHost) this.target;
        Cursor cursor = prehook.database.query(query, null);
        try {
            while (cursor.moveToNext()) {
                // Column 0 of each row is taken as the id; an empty result leaves the set empty
                // and skips the cleanup below.
                invalidatedIdSet.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            // On failure the cursor is closed before the error propagates; the normal path closes
            // it right after the loop instead.
            try {
                throw e;
            } finally {
                AppUtils.closeFinally(cursor, e);
            }
        }
        AppUtils.closeFinally(cursor, null);
        InvalidatedIdSet unmodifiable = c_2.j(invalidatedIdSet);
        if (!unmodifiable.ids.isEmpty()) {
            if (prehook.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            CleanupStatement statement = prehook.cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            statement.executeCleanup();
        }
        return unmodifiable;
    }

    @Override
    public final void run() {
        InetAddress inetAddress;
        InputStream inputStream;
        InputStreamReader inputStreamReader;
        BufferedReader bufferedReader;
        OutputStream outputStream;

        Set invalidatedIds;

        switch (this.type) {
            case 0:
                AlarmLabelBinding clock = (AlarmLabelBinding) this.target;
                clock.setRunning(true);
                clock.invalidateSelf();
                return;
            case 1:
                // The pressed drawable is cleared before the state refresh so that refresh already
                // sees it gone.
                CheckableDrawableView checkableDrawableView = (CheckableDrawableView) this.target;
                checkableDrawableView.pressedDrawable = null;
                checkableDrawableView.drawableStateChanged();
                return;
            case 4:
                // Auto-scroll step: repeats once per animation frame while `running` is set, time
                // remains and canScroll() allows it.
                EdgeScroller dragScrollController = (EdgeScroller) this.target;
                if (dragScrollController.running) {
                    // First frame after a start resets the ramp to begin now; an endTime of -1
                    // means no stop has been requested yet.
                    if (dragScrollController.needsStart) {
                        dragScrollController.needsStart = false;
                        ScrollerState dragScrollAlgorithm = dragScrollController.scrollerState;
                        dragScrollAlgorithm.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        dragScrollAlgorithm.startTime = currentAnimationTimeMillis;
                        dragScrollAlgorithm.endTime = -1L;
                        dragScrollAlgorithm.lastTimestamp = currentAnimationTimeMillis;
                        dragScrollAlgorithm.scrollFactor = 0.5f;
                    }
                    ScrollerState dragScrollAlgorithm2 = dragScrollController.scrollerState;
                    // Continues while no end is set (endTime <= 0) or the ramp-down period
                    // durationMs after endTime has not passed. Example: endTime 1000 and
                    // durationMs 500 keep the job going until animation time 1500, provided
                    // canScroll() stays true.
                    if ((dragScrollAlgorithm2.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= dragScrollAlgorithm2.endTime + dragScrollAlgorithm2.durationMs) && dragScrollController.canScroll()) {
                        if (dragScrollController.needsCancel) {
                            dragScrollController.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL; it is sent once so the view
                            // abandons the touch gesture it was handling.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            dragScrollController.view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A lastTimestamp of 0 means the start block above never ran, which is why
                        // the exception below is thrown instead of computing a delta.
                        if (dragScrollAlgorithm2.lastTimestamp != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float interpolate = dragScrollAlgorithm2.interpolate(currentAnimationTimeMillis2);
                            long j = currentAnimationTimeMillis2 - dragScrollAlgorithm2.lastTimestamp;
                            dragScrollAlgorithm2.lastTimestamp = currentAnimationTimeMillis2;
                            // Delta = elapsed ms × (4i − 4i²) × multiplier, with i =
                            // interpolate(now); the middle factor is 0 at i = 0 and i = 1 and
                            // peaks at 1 at i = 0.5. Example: 16 ms, i = 0.5 and multiplier 2 give
                            // 16 × 1 × 2 = 32, cast to int.
                            dragScrollController.listView.scrollListBy((int) (j * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * dragScrollAlgorithm2.multiplier));
                            View view = dragScrollController.view;
                            WeakHashMap weakHashMap = ViewTagStore.tags;
                            // Re-posts this same instance for the next frame; the cycle stops on a
                            // pass that returns without re-posting.
                            view.postOnAnimation(this);
                            return;
                        }
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    // Time or scroll room ran out; clearing `running` ends the cycle and no
                    // further frame is posted.
                    dragScrollController.running = false;
                    return;
                }
                return;
            case 5:
                SlideListener stateSettlingTrackerCompat = (SlideListener) this.target;
                stateSettlingTrackerCompat.setPosition(0);
                return;
            case 6:
                ClockViewUtils.requireNull(this.target);
                SystemClock.uptimeMillis();
                throw null;
            case 7:
                // Change-tracker pass under the database read lock. compareAndSet(true, false)
                // consumes the pending flag, so of two passes racing on one flag only one reads
                // the ids.
                InvalidationTrackerHost prehook = (InvalidationTrackerHost) this.target;
                Lock lock = prehook.database.lock.readLock();
                AppUtils.checkNotNullAppend(lock, "readWriteLock.readLock()");
                lock.lock();
                try {
                    if (prehook.isInitialized() && prehook.pendingInvalidation.compareAndSet(true, false)) {
                        // An open transaction abandons the pass; the pending flag has already been
                        // cleared at this point.
                        if (prehook.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                            return;
                        }
                        DbConnection database = prehook.database.getOpenHelper().getWritableDatabase();
                        // The id read and cleanup share one transaction; if
                        // loadInvalidatedTableIds throws, setTransactionSuccessful is skipped
                        // before endTransaction.
                        database.beginTransaction();
                        try {
                            invalidatedIds = loadInvalidatedTableIds();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedIds = Collections.emptySet();
                } catch (SQLiteException e2) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
                    invalidatedIds = Collections.emptySet();
                } finally {
                    // Runs on every path, including the early returns inside the try, so the read
                    // lock is always released.
                    lock.unlock();
                    prehook.getClass();
                }
                if (!invalidatedIds.isEmpty()) {
                    InvalidationTrackerHost prehook2 = (InvalidationTrackerHost) this.target;
                    // Observers are notified after the read lock is released, under the observers
                    // lock, each receiving the same id set.
                    synchronized (prehook2.observers) {
                        Iterator iterator = prehook2.observers.iterator();
                        while (true) {
                            EntryIterator entryIterator = (EntryIterator) iterator;
                            if (!entryIterator.hasNext()) {
                                return;
                            }
                            ((AlarmScheduleCallback) ((Map.Entry) entryIterator.next()).getValue()).onInvalidated(invalidatedIds);
                        }
                    }
                }
                return;
            case 9:
                PagerController prehook3 = (PagerController) this.target;
                prehook3.pending = false;
                prehook3.refresh();
                return;
            case 10:
                SheetSettleTask settleTask = (SheetSettleTask) this.target;
                SheetTouchListener listener = settleTask.listener;
                listener.setState(0);
                ClockSetting setting = ClockConstants.DEFAULT_SETTING;
                listener.schedule(24, 6, setting);
                settleTask.apply(setting);
                return;
            case 12:
                // Worker loop: each item taken by remove() goes to handle(). An
                // InterruptedException restores the thread's interrupt flag and the loop
                // continues, so this branch has no return path.
                EventQueueWorker worker = (EventQueueWorker) this.target;
                worker.getClass();
                while (true) {
                    try {
                        worker.handle(worker.queue.remove());
                    } catch (InterruptedException e7) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 13:
                ((ProxyLifecycle) this.target).getClass();
                return;
            case 14:
                xa.tcp(new TaskRunnable(this));
                return;
            case 15:
                try {
                    // Binding to port 0 lets the system pick a free port on the host address, with
                    // a backlog of 50; a bind failure stops the server.
                    ProxyServer proxyServer = (ProxyServer) this.target;
                    ((ProxyServer) this.target).getClass();
                    inetAddress = InetAddress.getByName(ProxyServer.host());
                    proxyServer.serverSocket = new ServerSocket(0, 50, inetAddress);
                } catch (IOException e2) {
                    if (ProxyConfig.DEBUG) {
                        Log.e("ProxyServer", "create ServerSocket error!  " + Log.getStackTraceString(e2));
                    }
                    Log.getStackTraceString(e2);
                    ((ProxyServer) this.target).stop();
                    return;
                }
                ((ProxyServer) this.target).port = ((ProxyServer) this.target).serverSocket.getLocalPort();
                if (((ProxyServer) this.target).port == -1) {
                    ((ProxyServer) this.target).stop();
                    return;
                }
                ((ProxyServer) this.target).getClass();
                LocalProxySelector proxySelector = new LocalProxySelector(ProxyServer.host(), ((ProxyServer) this.target).port);
                // Installs, for the whole process, a ProxySelector built from the local host and
                // chosen port.
                ProxySelector.setDefault(proxySelector);
                ((ProxyServer) this.target).getClass();
                PingCallable pingCallable = new PingCallable(ProxyServer.host(), ((ProxyServer) this.target).port);
                // The ping runs on another thread while this one blocks in accept() for the first
                // connection; a first line of exactly "Ping" is answered with "OK" and a newline.
                FutureTask pingTask = new ns<>(pingCallable, 5, 1);
                xa.mo().submit(pingTask);
                Socket socket = null;
                try {
                    socket = ((ProxyServer) this.target).serverSocket.accept();
                    // A 2-second read timeout stops a silent first client from blocking here; the
                    // timeout arrives as an IOException, is logged, and the socket is closed in
                    // finally.
                    socket.setSoTimeout(2000);
                    inputStream = socket.getInputStream();
                    inputStreamReader = new InputStreamReader(inputStream);
                    bufferedReader = new BufferedReader(inputStreamReader);
                    if ("Ping".equals(bufferedReader.readLine())) {
                        outputStream = socket.getOutputStream();
                        outputStream.write("OK\n".getBytes(SocketUtils.charset));
                        outputStream.flush();
                    }
                } catch (IOException e3) {
                    Log.getStackTraceString(e3);
                } finally {
                    SocketUtils.closeQuietly(socket);
                }
                try {
                    // The ping result decides whether to serve: false, or any failure or
                    // interruption while waiting in get(), stops the server.
                    if (!((Boolean) pingTask.get()).booleanValue()) {
                        Log.e("ProxyServer", "Ping error");
                        ((ProxyServer) this.target).stop();
                        return;
                    } else if (ProxyConfig.DEBUG) {
                    }
                } catch (Throwable e4) {
                    Log.getStackTraceString(e4);
                    ((ProxyServer) this.target).stop();
                    return;
                }
                // State goes from 0 to 1 at most once; if it is not 0, this pass returns without
                // serving or stopping.
                if (!((ProxyServer) this.target).state.compareAndSet(0, 1)) {
                    return;
                }
                AtomicInteger atomicInteger = ((ProxyServer) this.target).state;
                int accept = 0;
                try {
                    // Serves while state stays 1, closing each accepted socket at once. Failed
                    // accepts are counted over the whole loop and never reset: the first three
                    // continue, the fourth breaks. Example: failures on attempts 2, 5, 7 and 9
                    // count 1 to 4, and the one on attempt 9 ends the loop.
                    while (((ProxyServer) this.target).state.get() == 1) {
                        Socket clientSocket;
                        try {
                            clientSocket = ((ProxyServer) this.target).serverSocket.accept();
                        } catch (IOException e5) {
                            Log.getStackTraceString(e5);
                            accept++;
                            if (accept <= 3) {
                                continue;
                            }
                            break;
                        }
                        ((ProxyServer) this.target).getClass();
                        SocketUtils.closeQuietly(clientSocket);
                    }
                } catch (Throwable e6) {
                    Log.e("ProxyServer", "proxy server crashed!  " + Log.getStackTraceString(e6));
                }
                if (ProxyConfig.DEBUG) {
                }
                ((ProxyServer) this.target).stop();
                return;
            case 16:
                // Runs the target on the current thread; an Exception is caught and logged rather
                // than propagated, while an Error still escapes.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e8) {
                    c_2.E("Executor", "Background execution failure.", e8);
                    return;
                }
            case 19:
                // Consent refresh: while the stored expiry is still ahead, only a retry is
                // scheduled. Example: now 1000 ms and expiry 2000 ms schedule a retry; at 2000 ms
                // or later the two controller tasks are chained instead.
                ConsentChecker prehook4 = (ConsentChecker) this.target;
                if (prehook4.isEnabled()) {
                    ConsentState state = prehook4.settings.readState();
                    if (new Date(prehook4.clock.currentTimeMillis()).before(state.expiry)) {
                        prehook4.scheduleRetry();
                        return;
                    }
                    Task primaryTask = ((PlaybackController) prehook4.controller).getPrimaryTask();
                    Task secondaryTask = ((PlaybackController) prehook4.controller).getSecondaryTask();
                    // whenAllComplete succeeds once both tasks finish, failed or not, so the
                    // outcome of each reaches the continuation only through the task objects
                    // passed to it.
                    Task whenAllComplete = Tasks.whenAllComplete(primaryTask, secondaryTask);
                    ConsentContinuation continuationAction = new ConsentContinuation(prehook4, primaryTask, secondaryTask, 10);
                    ScheduledExecutorService scheduledExecutorService = prehook4.executor;
                    Task continueWithTask = whenAllComplete.continueWithTask(scheduledExecutorService, continuationAction);
                    // Wrapping the chained task in a second whenAllComplete lets the final
                    // ContinuationAction run even if the chain failed; both steps use the
                    // checker's executor.
                    Tasks.whenAllComplete(continueWithTask).continueWith(scheduledExecutorService, new ContinuationAction(8, prehook4, continueWithTask));
                    return;
                }
                return;
            case 20:
                ((ListController) this.target).presenter.refresh();
                return;
            case 21:
                ((PresenterHolder) this.target).presenter.load();
                return;
            case 22:
                ((MissionResultFragment) this.target).resultObserver.handleOnBackPressed();
                return;
            default:
                // Waveform step: each bar gets a random height in [0, view height × heightRatio),
                // the view redraws, and this instance is re-posted after frameDelayMs /
                // animationSpeed, cast to long. Example: a 100 ms delay at speed 2 gives a 50 ms
                // frame.
                AudioWaveFormView audioWavesView = (AudioWaveFormView) this.target;
                ArrayList arrayList = audioWavesView.barHeights;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.set(i2, Random.Default.nextFloat() * ((float) audioWavesView.getHeight()) * audioWavesView.heightRatio);
                }
                audioWavesView.invalidate();
                audioWavesView.handler.postDelayed(this, (long) (audioWavesView.frameDelayMs / audioWavesView.animationSpeed));
                return;
        }
    }
}
