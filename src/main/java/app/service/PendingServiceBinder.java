/*
 * Binder host with no remote side: it hands out no binder and ignores callback registration. It
 * forwards the same page queries and commands to a WallpaperBinding controller and drives
 * foreground mode on a weakly held service. Its own job is runPending, which attaches itself to
 * the registered pending task queue, runs the work queued there, and then announces completion
 * through TaskDispatcher.
 */
package app.service;

import app.event.TaskEvent;

import app.task.PendingTask;
import app.task.PendingTaskQueue;
import app.task.TaskDispatcher;
import app.task.TaskRegistry;

import app.compat.ForegroundCompat;

import app.ipc.BinderBase;
import app.ipc.ServiceCallback;

import app.work.WallpaperBinding;

import app.repository.PageRepository;
import app.model.PageCallback;
import app.model.PageEntry;
import app.config.ProcessConfig;
import app.component.AppComponent;
import app.settings.ClockSettings;
import app.store.PageStore;

import android.app.Notification;
import android.os.Build;
import android.os.IBinder;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PendingServiceBinder extends BinderBase implements ServiceBinderHost {
    public final WallpaperBinding controller;
    public final WeakReference service;

    public PendingServiceBinder(WeakReference weakReference, WallpaperBinding wallpaperBinding) {
        this.service = weakReference;
        this.controller = wallpaperBinding;
    }

    @Override
    public final byte getPageState(int i) {
        PageEntry s = ((PageRepository) this.controller.repository).find(i);
        if (s == null) {
            return (byte) 0;
        }
        return s.getState();
    }

    @Override
    public final boolean isPageCached(int i) {
        return this.controller.isCached(i);
    }

    @Override
    public final boolean isPageLoaded(int i) {
        return this.controller.isLoaded(i);
    }

    @Override
    public final void runPending() {
        PendingTaskQueue pendingTaskQueue;
        // The registered task must be a PendingTaskQueue at this point, because the queue is used
        // directly after the type check.
        PendingTask pendingTask = (PendingTask) TaskRegistry.instance.task;
        if (pendingTask instanceof PendingTaskQueue) {
            pendingTaskQueue = (PendingTaskQueue) pendingTask;
        } else {
            pendingTaskQueue = null;
        }
        pendingTaskQueue.host = this;
        ArrayList arrayList = pendingTaskQueue.pending;
        // The list is copied and emptied before any runnable starts, so work queued by a runnable
        // during this pass stays in pending for a later call, rather than running now or
        // disturbing the iteration.
        List list = (List) arrayList.clone();
        arrayList.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        // A TaskEvent built with 1 is dispatched only after every snapshot runnable has returned.
        TaskDispatcher.instance.dispatch(new TaskEvent(1));
    }

    @Override
    public final IBinder getServiceBinder() {
        // Returns null, so a caller using this host gets no binder to hand out.
        return null;
    }

    /**
     * Registration and unregistration both do nothing here, so no remote callbacks are kept.
     */
    @Override
    public final void registerCallback(ServiceCallback serviceCallback) {
    }

    @Override
    public final void clearAll() {
        ((PageRepository) this.controller.repository).clear();
    }

    @Override
    public final boolean isEmpty() {
        PageStore pageStore = (PageStore) this.controller.store;
        boolean z;
        synchronized (pageStore) {
            pageStore.refresh();
            // Refreshes the store under its lock, then reports empty when the entry map holds no
            // items.
            z = !(((SparseArray) pageStore.entries).size() > 0);
        }
        return z;
    }

    @Override
    public final boolean hasPage(String str, String str2) {
        WallpaperBinding wallpaperBinding = this.controller;
        wallpaperBinding.getClass();
        int i = ProcessConfig.flags;
        AppComponent.instance.settings().getClass();
        // The page id comes from generateId over the two strings with a false flag, then is looked
        // up in the repository.
        return wallpaperBinding.hasEntry(((PageRepository) wallpaperBinding.repository).find(ClockSettings.generateId(str, str2, false)));
    }

    @Override
    public final void release() {
        this.controller.release();
    }

    @Override
    public final void openPage(String str, String str2, boolean z, int i, int i2, int i3, boolean z2, PageCallback pageCallback, boolean z3) {
        this.controller.open(str, str2, z, i, i2, i3, z2, pageCallback, z3);
    }

    @Override
    public final long getPageLength(int i) {
        return this.controller.getLength(i);
    }

    @Override
    public final long getPageSize(int i) {
        PageEntry s = ((PageRepository) this.controller.repository).find(i);
        if (s == null) {
            return 0L;
        }
        return s.size;
    }

    @Override
    public final boolean isPinned(int i) {
        boolean h;
        WallpaperBinding wallpaperBinding = this.controller;
        synchronized (wallpaperBinding) {
            // Locks the controller while asking the store, a different lock from the one isEmpty
            // takes.
            h = ((PageStore) wallpaperBinding.store).isPinned(i);
        }
        return h;
    }

    @Override
    public final void unregisterCallback(ServiceCallback serviceCallback) {
    }

    @Override
    public final void setForeground(boolean z) {
        WeakReference weakReference = this.service;
        // A null or cleared service reference makes both foreground calls do nothing.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        ((ForegroundService) this.service.get()).stopForeground(z);
    }

    @Override
    public final void showForeground(Notification notification, int i) {
        WeakReference weakReference = this.service;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        // API 33 and below call startForeground on the service directly; later versions route
        // through ForegroundCompat.
        if (Build.VERSION.SDK_INT <= 33) {
            ((ForegroundService) this.service.get()).startForeground(i, notification);
        } else {
            ForegroundCompat.startForeground((ForegroundService) this.service.get(), i, notification);
        }
    }
}
