/*
 * Wraps one object of varying type in the delegate field, and each method casts that field to the
 * type it expects, so an instance only works through the methods that match what it wraps.
 * Wrapping an ArrayList, it is a task list. addTask and beginTask insert into it, finishTask
 * removes a task and routes its result to the task's holder, and drainTasksTo empties it, each
 * under the list's own monitor. Wrapping a Bundle, it reads notification parameters, falling back
 * from "gcm.n." keys to "gcm.notification." keys. Wrapping a URLConnection or CountDownLatch, it
 * forwards connection calls or counts down when a Task ends; other methods forward to a
 * WallpaperAdapterHolder, parse settings JSON or gather visible root views.
 */
package app.messaging;

import legacy.LegacySettingsTransform;

import downloader.TaskHolder;
import downloader.ParcelableState;
import downloader.ClockImagesListener;
import downloader.BackgroundAdapter;
import downloader.DownloadManager;
import downloader.DownloadTaskCompanion;
import downloader.WallpaperAdapterHolder;
import downloader.DownloadItem;
import downloader.DownloadTask;

import app.state.BroadcastEvent;
import app.state.SnapshotEvent;

import app.work.WallpaperBinding;
import app.work.Pool;

import timing.TimeChangeListener;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import keys.TaskKey;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements every listed interface at once, but a call whose cast does not match the
 * wrapped object throws ClassCastException, so callers must know which constructor built the
 * instance.
 */
public class SharedDelegate implements inject.ContextHolder, metrics.MetricsSource, SuccessContinuation, OnSuccessListener, OnFailureListener, OnCanceledListener, viewing.ViewSource, WallpaperAdapterHolder {
    // Wrapped object; its type depends on the constructor used.
    public Object delegate;
    // The same object as delegate, under the name the download library's merged callers (TaskRunnable kind 26) read.
    public Object data;

    /**
     * Both fields get the same reference, so code reading either name sees the same wrapped
     * object.
     */
    public SharedDelegate(Object obj) {
        this.delegate = obj;
        this.data = obj;
    }

    /** The task list's add for a task resubmitted after the service came back (the same as addTask). */
    public void submit(DownloadTask downloadTask) {
        addTask(downloadTask);
    }

    /** Moves every task of this list into the given one (drainTasksTo). */
    public void takeAll(ArrayList arrayList) {
        drainTasksTo(arrayList);
    }

    /** Binds the download service through the wrapped proxy (attachContext). */
    public void bindService(Context context) {
        attachContext(context);
    }

    /**
     * Builds the accessibility collection info with i rows, i2 columns, non-hierarchical, and
     * selection mode i3.
     */
    public static SharedDelegate obtainCollectionInfo(int i, int i2, int i3) {
        return new SharedDelegate(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }

    /**
     * Removes the six-character prefix for use in log text, e.g. "gcm.n.title" becomes "title";
     * keys without the prefix come back unchanged.
     */
    public static String stripNotificationPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    @Override // inject.ContextHolder
    public Object provideContext() {
        // The delegate must be a ContextComponent; its module's context is wrapped in an
        // EmptyLabelDialogLambda, and a null context throws NullPointerException instead of
        // returning null.
        Context contextName = ((ContextComponent) ((inject.ContextHolder) this.delegate)).module.context;
        if (contextName != null) {
            return new EmptyLabelDialogLambda(contextName);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public void addTask(DownloadTask downloadTask) {
        // The queued flag is checked before taking the lock, so a task already marked queued
        // returns at once; a new task is flagged before it is added, and later calls for it stop
        // here.
        if (downloadTask.queued) {
            return;
        }
        synchronized ((ArrayList) this.delegate) {
            try {
                if (((ArrayList) this.delegate).contains(downloadTask)) {
                    // A task that is already in the list but not flagged is only reported through
                    // u0 and is not added twice.
                    com.bumptech.glide.c_2.u0(this, "already has %s", downloadTask);
                } else {
                    downloadTask.queued = true;
                    ((ArrayList) this.delegate).add(downloadTask);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // downloader.WallpaperAdapterHolder
    public void attachContext(Context context) {
        ((WallpaperAdapterHolder) this.delegate).attachContext(context);
    }

    public void beginTask(DownloadTask downloadTask) {
        // Zero means the hash is not computed yet, so it is filled lazily from the key's hashCode,
        // or from the task's own when the key is null.
        if (downloadTask.hash == 0) {
            TaskKey taskKey = downloadTask.key;
            downloadTask.hash = taskKey != null ? taskKey.hashCode() : downloadTask.hashCode();
        }
        TaskHolder taskHolder = downloadTask.owner.messenger;
        // Without a messenger the task is not added; the report includes the holder's current task
        // count.
        if (taskHolder.messenger == null) {
            com.bumptech.glide.c_2.u0(taskHolder, "can't begin the task, the holder fo the messenger is nil, %d", Integer.valueOf(taskHolder.tasks.size()));
            return;
        }
        // getClass throws NullPointerException here when the dispatcher is null, before the task
        // reaches the list.
        taskHolder.dispatcher.getClass();
        addTask(downloadTask);
    }

    /**
     * Closes the connection's input stream; an IOException is swallowed, so closing never fails
     * the caller.
     */
    public void closeConnection() {
        try {
            ((URLConnection) this.delegate).getInputStream().close();
        } catch (IOException unused) {
        }
    }

    public Bundle filterAnalyticsExtras() {
        Object obj = this.delegate;
        // Iterates over the original bundle's keys while removing from the copy, so the set being
        // iterated is never changed and the wrapped bundle keeps all its keys.
        Bundle bundle = new Bundle((Bundle) obj);
        for (String str : ((Bundle) obj).keySet()) {
            // Only keys starting with "google.c.a." and the key "from" stay in the copy; every
            // other key is removed.
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public app.parse.ReadingRecord parseSettings(JSONObject jSONObject) throws JSONException {
        // getInt throws JSONException when "settings_version" is missing or not a number.
        int version = jSONObject.getInt("settings_version");
        settings.SettingsTransform transform;
        // Only version 3 gets the TimeChangeListener transform; any other version logs an error
        // and uses LegacySettingsTransform, both built with 14, and the delegate must be a
        // TimeChangeListener.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new LegacySettingsTransform(14);
        } else {
            transform = new TimeChangeListener(14);
        }
        return transform.build((TimeChangeListener) this.delegate, jSONObject);
    }

    public void finishTask(DownloadTask downloadTask, BroadcastEvent event) {
        boolean removed;
        // The event code is read once, before the lock, and decides the dispatch below.
        byte b = event.getCode();
        synchronized ((ArrayList) this.delegate) {
            try {
                removed = ((ArrayList) this.delegate).remove(downloadTask);
                // Only the removal that empties the list triggers a flush, and only when the
                // shared ParcelableState instance reports it is ready.
                if (removed && ((ArrayList) this.delegate).size() == 0) {
                    SharedDelegate sharedDelegate = ParcelableState.instance;
                    if (sharedDelegate.isReady()) {
                        Object obj = DownloadTaskCompanion.sentinel;
                        DownloadManager.lock.getClass();
                        sharedDelegate.flushTasks();
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        // Outside the lock the result goes to the task's holder: codes -1, -2 and -4 reset the
        // dispatcher and complete with the event, -3 completes with a SnapshotEvent without a
        // reset, and any other code does nothing.
        if (removed) {
            TaskHolder taskHolder = downloadTask.owner.messenger;
            if (b != -4) {
                if (b != -3) {
                    if (b != -2) {
                        if (b != -1) {
                            return;
                        }
                        taskHolder.dispatcher.reset();
                        taskHolder.complete(event);
                        return;
                    }
                    taskHolder.dispatcher.reset();
                    taskHolder.complete(event);
                    return;
                }
                // Reads the code again; if it no longer returns -3, the branch throws
                // IllegalStateException naming the event.
                if (event.getCode() != -3) {
                    byte b2 = event.getCode();
                    int i = platform.FormatHelper.mode;
                    Locale locale = Locale.ENGLISH;
                    throw new IllegalStateException("take block completed snapshot, must has already be completed. " + event.name + " " + ((int) b2));
                }
                SnapshotEvent snapshotEvent = new SnapshotEvent(event);
                taskHolder.dispatcher.getClass();
                taskHolder.complete(snapshotEvent);
                return;
            }
            taskHolder.dispatcher.reset();
            taskHolder.complete(event);
            return;
        }
        // A task that was not in the list is only reported at level 6 with its code; the holder is
        // never called.
        com.bumptech.glide.c_2.a0(6, this, null, "remove error, not exist: %s %d", downloadTask, Byte.valueOf(b));
    }

    public boolean getBooleanParam(String str) {
        String param = getParam(str);
        // True for "1" or for "true" in any letter case; a missing value or any other text gives
        // false, since parseBoolean returns false for null.
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    /**
     * Returns null for a missing or empty value; text that does not parse, e.g. "1.5", logs a
     * warning and also gives null, while "12" gives 12.
     */
    public Integer getIntegerParam(String str) {
        String param = getParam(str);
        if (!TextUtils.isEmpty(param)) {
            try {
                return Integer.valueOf(Integer.parseInt(param));
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(str) + "(" + param + ") into an int");
            }
        }
        return null;
    }

    /**
     * Returns null for a missing or empty value, and logs a warning and returns null when the text
     * is not a valid JSON array.
     */
    public JSONArray getJsonArrayParam(String str) {
        String param = getParam(str);
        if (!TextUtils.isEmpty(param)) {
            try {
                return new JSONArray(param);
            } catch (JSONException unused) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(str) + ": " + param + ", falling back to default");
            }
        }
        return null;
    }

    @Override // viewing.ViewSource
    public org.json.JSONObject getLocationOnScreen(View view) {
        boolean noOutputDevice = false;
        org.json.JSONObject state = viewstate.ViewStatusFactory.create(0, 0, 0, 0);
        UiModeManager uiModeManager = launcher.CoroutineLauncher.uiModeManager;
        int currentModeType;
        int outputMode;
        // Only a current mode type of 4 selects the television output mode; a null manager or any
        // other type uses 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            outputMode = output.OutputModes.television;
        } else {
            outputMode = 2;
        }
        // The flag is set when the resolved mode's entry in the ordinal map equals 1.
        if (viewstate.DeviceOutputMap.ORDINAL_MAP[modes.OutputModeResolver.resolve(outputMode)] == 1) {
            noOutputDevice = true;
        }
        // A failure to store the flag is logged, and the object is still returned without it.
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            platform.ContextUtils.logError("Error with setting output device status", e);
        }
        return state;
    }

    /**
     * Lookup order: the literal value of key str2, then a string resource named by str2 +
     * "_loc_key" in package str, formatted with arguments from str2 + "_loc_args"; null means the
     * caller should use its default.
     */
    public String getLocalizedMessage(Resources resources, String str, String str2) {
        String param = getParam(str2);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        String param2 = getParam(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(param2)) {
            return null;
        }
        int identifier = resources.getIdentifier(param2, "string", str);
        // A zero identifier means no such resource exists in the package, so a warning is logged
        // and null returned.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArrayParam = getJsonArrayParam(str2.concat("_loc_args"));
        // Each JSON element becomes a string through optString, so a null element gives an empty
        // string; e.g. args ["3"] format the resource as getString(id, "3").
        String[] strArr = jsonArrayParam == null ? null : new String[jsonArrayParam.length()];
        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
                strArr[i] = jsonArrayParam.optString(i);
            }
        }
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, (Object[]) strArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
            return null;
        }
    }

    public int getResponseCode2() throws IOException {
        URLConnection connection = (URLConnection) this.delegate;
        // A connection that is not HTTP has no status code, so 0 is returned.
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : 0;
    }

    public access.TaskStatus getTaskQueue(int i) {
        return null;
    }

    /**
     * Returns a new list so the caller can iterate it without the lock; tasks whose type is i are
     * kept unless W returns true for their request status or that status is 0 or 10.
     */
    public ArrayList getTasksByType(int i) {
        ArrayList arrayList = new ArrayList();
        synchronized ((ArrayList) this.delegate) {
            try {
                Iterator it = ((ArrayList) this.delegate).iterator();
                while (it.hasNext()) {
                    DownloadTask downloadTask = (DownloadTask) ((DownloadItem) it.next());
                    if (downloadTask.getType() == i && !com.bumptech.glide.c_2.W(downloadTask.request.status)) {
                        byte b = downloadTask.request.status;
                        if (b != 0 && b != 10) {
                            arrayList.add(downloadTask);
                        }
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return arrayList;
    }

    /**
     * The exact key wins; only when it is absent and starts with "gcm.n." is the
     * "gcm.notification." form tried, e.g. "gcm.n.title" becomes "gcm.notification.title", used
     * only if present, and otherwise the result is null.
     */
    public String getParam(String str) {
        Object obj = this.delegate;
        Bundle bundle = (Bundle) obj;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2 = str.startsWith("gcm.n.") ? str.replace("gcm.n.", "gcm.notification.") : str;
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return ((Bundle) obj).getString(str);
    }

    public String getHeaderField2(String str) {
        return ((URLConnection) this.delegate).getHeaderField(str);
    }

    @Override // downloader.WallpaperAdapterHolder
    public byte getTaskState(int i) {
        return ((WallpaperAdapterHolder) this.delegate).getTaskState(i);
    }

    public access.TaskStatus getNotifier(int i) {
        return null;
    }

    @Override // downloader.WallpaperAdapterHolder
    public void flushTasks() {
        ((WallpaperAdapterHolder) this.delegate).flushTasks();
    }

    /**
     * The delegate must be a WallpaperBinding. A non-null settings record drains the reporter,
     * sends its cached reports with the current state, and resolves its completion with null. Both
     * branches return an already finished null Task, so the chain continues either way.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        Task result;
        app.parse.ReadingRecord readingRecord = (app.parse.ReadingRecord) obj;
        if (readingRecord != null) {
            WallpaperBinding wallpaperBinding = (WallpaperBinding) this.delegate;
            reports.ReportSender.drain((reports.ReportSender) wallpaperBinding.reporter);
            reports.ReportSender reportSender = (reports.ReportSender) wallpaperBinding.reporter;
            reportSender.sender.sendCached(null, reportSender.state.current);
            ((reports.ReportSender) wallpaperBinding.reporter).completion.trySetResult(null);
            result = Tasks.forResult(null);
        } else {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            result = Tasks.forResult(null);
        }
        return result;
    }

    /**
     * Items already in the target are skipped, since contains uses equals, but the whole source
     * list is still cleared, so after the call this list is empty.
     */
    public void drainTasksTo(ArrayList arrayList) {
        synchronized ((ArrayList) this.delegate) {
            try {
                Iterator it = ((ArrayList) this.delegate).iterator();
                while (it.hasNext()) {
                    DownloadItem downloadItem = (DownloadItem) it.next();
                    if (!arrayList.contains(downloadItem)) {
                        arrayList.add(downloadItem);
                    }
                }
                ((ArrayList) this.delegate).clear();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public void openConnection() throws IOException {
        ((URLConnection) this.delegate).connect();
    }

    @Override // downloader.WallpaperAdapterHolder
    public boolean checkPermission(String str, String str2, boolean z) {
        return ((WallpaperAdapterHolder) this.delegate).checkPermission(str, str2, z);
    }

    /**
     * Failure, success and cancel each count the wrapped latch down once, so a thread waiting on
     * it is released however the Task ends.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override // viewing.ViewSource
    public void traverseViewHierarchy(View view, org.json.JSONObject jSONObject, viewing.ViewVisitor viewVisitor, boolean z) {
        ArrayList arrayList = new ArrayList();
        registry.ViewRegistry viewRegistry = registry.ViewRegistry.instance;
        if (viewRegistry != null) {
            Collection<tracking.TrackedView> trackedViews = Collections.unmodifiableCollection(viewRegistry.views);
            // The identity map dedupes roots by reference rather than equals; its capacity of
            // twice the view count plus three leaves room for every root.
            IdentityHashMap identityHashMap = new IdentityHashMap((trackedViews.size() * 2) + 3);
            for (tracking.TrackedView trackedView : trackedViews) {
                View view2 = trackedView.ref.get();
                if (view2 != null && view2.isAttachedToWindow() && view2.isShown()) {
                    // Skip views hidden by a fully transparent view up the hierarchy.
                    View current = view2;
                    boolean visible = true;
                    while (true) {
                        if (current == null) {
                            break;
                        }
                        if (current.getAlpha() == 0.0f) {
                            visible = false;
                            break;
                        }
                        ViewParent parent = current.getParent();
                        current = parent instanceof View ? (View) parent : null;
                    }
                    if (visible) {
                        View rootView = view2.getRootView();
                        // put returns null only the first time a root is seen, so each root window
                        // enters the list once.
                        if (rootView != null && identityHashMap.put(rootView, rootView) == null) {
                            // Keep the root views ordered by elevation.
                            float rootZ = rootView.getZ();
                            int size = arrayList.size();
                            // Insertion keeps ascending Z and places ties after the earlier roots,
                            // e.g. Zs [0, 4] plus a root at 2 gives [0, 2, 4], and another root at
                            // 2 goes after the first.
                            while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > rootZ) {
                                size--;
                            }
                            arrayList.add(size, rootView);
                        }
                    }
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            View rootView = (View) it.next();
            viewing.ViewSource viewSource = (viewing.ViewSource) this.delegate;
            ((walker.ViewTreeWalker) viewVisitor).visit(rootView, viewSource, jSONObject);
        }
    }

    /**
     * Forwards the bundle as an "_ae" event with origin "clx" to the wrapped event logger.
     */
    @Override // metrics.MetricsSource
    public void logAppException(Bundle bundle) {
        ((analytics.EventLoggerImpl) (analytics.EventLogger) this.delegate).logEvent("clx", "_ae", bundle);
    }

    @Override // downloader.WallpaperAdapterHolder
    public boolean isConnected() {
        return ((WallpaperAdapterHolder) this.delegate).isConnected();
    }

    @Override // downloader.WallpaperAdapterHolder
    public boolean isReady() {
        return ((WallpaperAdapterHolder) this.delegate).isReady();
    }

    @Override // downloader.WallpaperAdapterHolder
    public boolean isTaskActive(int i) {
        return ((WallpaperAdapterHolder) this.delegate).isTaskActive(i);
    }

    @Override // downloader.WallpaperAdapterHolder
    public boolean isTaskPending(int i) {
        return ((WallpaperAdapterHolder) this.delegate).isTaskPending(i);
    }

    /**
     * Checks the same flag under both key forms; only the exact value "1" counts as set.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Unlike getTasksByType, this counts every item of type i whatever its status.
     */
    public int countTasksByType(int i) {
        int i2 = 0;
        synchronized ((ArrayList) this.delegate) {
            try {
                Iterator it = ((ArrayList) this.delegate).iterator();
                while (it.hasNext()) {
                    if (((DownloadTask) ((DownloadItem) it.next())).getType() == i) {
                        i2++;
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return i2;
    }

    /**
     * Leaves delegate and data null, so the forwarding methods fail until a caller assigns the
     * public fields.
     */
    public SharedDelegate(int i, int i2) {
    }

    // The kind selects which delegate this instance wraps.
    public SharedDelegate(int i) {
        // Kind 2 wraps a ClockImagesListener when the platform info reports support, otherwise a
        // BackgroundAdapter; 3 wraps a Pool of 24 and 4 a SparseArray. Any other kind, including
        // 1, gets the ArrayList that the task-list methods require.
        if (i == 2) {
            this.delegate = platform.PlatformInfo.info.supported ? new ClockImagesListener() : new BackgroundAdapter();
        } else if (i == 3) {
            this.delegate = new Pool(24);
        } else if (i == 4) {
            this.delegate = new SparseArray();
        } else {
            this.delegate = new ArrayList();
        }
        this.data = this.delegate;
    }

    public SharedDelegate() {
        // API level 26 and up gets the modern listener, older levels the legacy one; both receive
        // this instance.
        if (Build.VERSION.SDK_INT >= 26) {
            this.delegate = new access.ModernListener(this);
        } else {
            this.delegate = new access.LegacyListener(this);
        }
        this.data = this.delegate;
    }
}
