/*
 * Binder for the page service that keeps remote callbacks and forwards page queries and commands
 * to a WallpaperBinding controller. Lookups go through the controller's repository, which finds a
 * page entry by integer id, and through its page store. The service is held weakly and used only
 * to start or stop foreground mode. Construction installs this binder as the handler of the shared
 * NavigationHelper, so each new binder replaces the previous handler.
 */
package app.service;

import app.store.PageStore;

import app.compat.ForegroundCompat;

import app.ipc.BinderBase;
import app.ipc.ServiceCallback;

import app.state.BroadcastEvent;
import app.state.NavigationHelper;
import app.state.PageService;
import app.state.ServiceRegistry;
import app.storage.StorageHandle;
import app.work.WallpaperBinding;

import app.repository.PageRepository;
import app.model.PageCallback;
import app.model.PageEntry;
import app.config.ProcessConfig;
import app.component.AppComponent;
import app.settings.ClockSettings;

import android.app.Notification;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public final class CallbackServiceBinder extends BinderBase implements PageService, ServiceBinderHost {
    public final WallpaperBinding controller;
    /**
     * Weak, so the binder does not keep the service alive; the foreground calls do nothing once it
     * is cleared.
     */
    public final WeakReference service;
    /**
     * Holds the ServiceCallback listeners added through registerCallback and reached in
     * notifyCallbacks.
     */
    public final RemoteCallbackList callbacks = new RemoteCallbackList();

    public CallbackServiceBinder(WeakReference weakReference, WallpaperBinding wallpaperBinding) {
        this.service = weakReference;
        this.controller = wallpaperBinding;
        NavigationHelper navigationHelper = ServiceRegistry.navigationHelper;
        navigationHelper.handler = this;
        // The storage handle wraps this binder, so both the handler field and the handle lead back
        // to it.
        navigationHelper.storageHandle = new StorageHandle(this);
    }

    @Override
    public final byte getPageState(int i) {
        PageEntry s = ((PageRepository) this.controller.repository).find(i);
        if (s == null) {
            // A page id with no entry reports state 0 rather than failing.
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
    }

    @Override
    public final IBinder getServiceBinder() {
        return this;
    }

    @Override
    public final void registerCallback(ServiceCallback serviceCallback) {
        this.callbacks.register(serviceCallback);
    }

    @Override
    public final void notifyCallbacks(BroadcastEvent broadcastEvent) {
        // Locking on this keeps two broadcasts from overlapping, since a RemoteCallbackList allows
        // only one open broadcast at a time and each must be closed with finishBroadcast.
        synchronized (this) {
            RemoteCallbackList remoteCallbackList = this.callbacks;
            int beginBroadcast = remoteCallbackList.beginBroadcast();
            for (int i = 0; i < beginBroadcast; i++) {
                try {
                    try {
                        ((ServiceCallback) remoteCallbackList.getBroadcastItem(i)).onEvent(broadcastEvent);
                    } catch (RemoteException e) {
                        // The loop stops at the first RemoteException, so later callbacks miss
                        // this event; the finishBroadcast after the loop still closes the
                        // broadcast.
                        com.bumptech.glide.c_2.a0(6, this, e, "callback error");
                        // a failed callback ends the broadcast
                        break;
                    }
                } catch (Throwable th) {
                    // Any other throwable closes the broadcast before it is rethrown, so the list
                    // is never left mid-broadcast.
                    remoteCallbackList.finishBroadcast();
                    throw th;
                }
            }
            remoteCallbackList.finishBroadcast();
        }
    }

    @Override
    public final void unregisterCallback(ServiceCallback serviceCallback) {
        this.callbacks.unregister(serviceCallback);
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
            // The store is refreshed under its own lock before its entry count is read; zero
            // entries means empty.
            pageStore.refresh();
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
        // The two strings become a page id through generateId with a false flag, and that id is
        // looked up in the repository before hasEntry judges the result.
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
            // Locks the controller, not the store as isEmpty does.
            h = ((PageStore) wallpaperBinding.store).isPinned(i);
        }
        return h;
    }

    @Override
    public final void setForeground(boolean z) {
        WeakReference weakReference = this.service;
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
        // Up to API 33 the service's own startForeground is called; newer releases go through
        // ForegroundCompat.
        if (Build.VERSION.SDK_INT <= 33) {
            ((ForegroundService) this.service.get()).startForeground(i, notification);
        } else {
            ForegroundCompat.startForeground((ForegroundService) this.service.get(), i, notification);
        }
    }
}
