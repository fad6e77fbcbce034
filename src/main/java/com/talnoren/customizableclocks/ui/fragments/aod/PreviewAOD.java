/*
 * Shows a preview of one always-on clock layout, chosen by the clock type carried in the
 * ClockModel fragment argument. onViewCreated turns that type into one ViewStub to inflate, whose
 * inflate listener fills the layout. It also registers a local receiver for relayed media
 * notifications and, for some types, a battery-changed receiver. Applying the style stores the
 * type on an IO coroutine and may call the always-on service start. It then either navigates up or
 * checks notification-listener access, showing a shared permission dialog when access is missing.
 * The binding exists only between onCreateView and onDestroyView, and runnables posted to the two
 * handlers are removed during teardown.
 */
package com.talnoren.customizableclocks.ui.fragments.aod;

import views.ViewFinder;
import app.ui.binding.DashboardBinding;

import app.ui.binding.DialogPermissionBinding;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

import app.adapters.MultiItemAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import android.graphics.drawable.ColorDrawable;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import app.work.ClockViewUtils;
import app.work.CoroutineScopes;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import alarm.listeners.AlarmViewModelFactory;
import alarm.listeners.ViewModelStoreFactory;

import kotlinx.coroutines.Dispatchers;

import aod.listeners.PlaybackTask;
import aod.listeners.PickerClickListener;
import aod.listeners.DismissNavListener;
import aod.listeners.NoOpDismissListener;
import aod.listeners.PreviewNavClickListener;
import aod.listeners.PreviewInflateListener;
import aod.listeners.PermissionRequestAction;
import aod.listeners.MediaAndBatteryReceiver;
import aod.listeners.ClockTickRunnable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.ui.tasks.BaseFragment;

import app.util2.MediaSessionHelper;
import app.util2.ClockCatalog;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import app.clock2.ClockViewModel;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import aod.ui.inflate.AodInflateListener2;
import aod.ui.inflate.AodTaggedValue;

import models.ClockModel;

import app.writers.BooleanSettingWriter;
import app.writers.IntSettingWriter;
import compat.NotificationChannelBuilder;

import coroutine.CoroutineLauncher;

import app.alarms.onboarding.PermissionResultCallback2;

public final class PreviewAOD extends BaseFragment {
    /**
     * Holds the views only between onCreateView and onDestroyView, where it is set back to null;
     * every use passes it to requireNonNull first, so touch it only while the view exists.
     */
    public DashboardBinding binding;

    /**
     * Stays null unless registerBatteryReceiver ran, which only clock types 3 and 6 do; onDestroy
     * unregisters it only when it is non-null.
     */
    public MediaAndBatteryReceiver batteryReceiver;

    /**
     * Set only for clock types 10 to 19, from the default time zone; it stays null for every other
     * type.
     */
    public Calendar calendar;
    /**
     * Read from the ClockModel argument; it selects the stub in onViewCreated, is written to the
     * "clock_type" setting in applyStyle, and makes type 3 navigate up directly after applying.
     */
    public int clockType;

    public String lastLabel;
    public long lastUpdateTime;

    /** Package of the media session the preview's media panel shows and controls (set from the relayed media notification). */
    public String mediaPackage;

    /** Shows a relayed media notification (title, text, package) on the clock layout in use; set by the inflate listeners. */
    public kotlin.jvm.functions.Function3 musicInfoHandler;

    /**
     * Created in onViewCreated with a fresh MultiItemAdapter(2) and given at most the first four
     * entries of MyApplication.activities.
     */
    public MultiItemAdapter notificationAdapter;
    /**
     * When set, onResume checks the overlay permission on API 27 and above; the flag is cleared in
     * onResume only on the path where the permission is missing.
     */
    public boolean permissionPending;

    public Function2 pendingLambda;

    /**
     * Registered in onAttach only on API 27 and newer, so on API 26 and older it stays null.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * Runs on mainHandler; onDestroyView removes it before nulling the binding so it cannot run
     * against a cleared view.
     */
    public ClockTickRunnable pendingStyleUpdate;

    /**
     * Posted on handler, not mainHandler; removeCallbacks only clears the queue of the handler
     * that posted it, so onDestroy must use handler.
     */
    public PlaybackTask pendingProgressUpdate;

    public final Handler mainHandler;

    /**
     * ViewModelLazy takes the store, factory and creation-extras producers in that order; the
     * ClockViewModel is only looked up when getViewModel first reads the value.
     */
    public final ViewModelLazy viewModelLazy;

    public final String TAG = "PreviewAOD";

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created with the fragment so the same instance registered with LocalBroadcastManager for
     * "ACTION_MEDIA_NOTIFICATION" can be unregistered in onDestroy.
     */
    public final MediaAndBatteryReceiver notificationReceiver = new MediaAndBatteryReceiver(this, 0);
    public static final int DEFAULT_MODE = 0;

    /**
     * Creates no ViewModel here; the lazy defers lookup, so the fragment can be built before it
     * has a host or store.
     */
    public PreviewAOD() {
        AlarmViewModelFactory alarmviewmodelfactory = new AlarmViewModelFactory(this, 11);
        ViewModelStoreFactory viewmodelstorefactory = new ViewModelStoreFactory(this, 5);
        AlarmViewModelFactory alarmviewmodelfactory2 = new AlarmViewModelFactory(this, 12);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ClockViewModel.class), alarmviewmodelfactory, alarmviewmodelfactory2, viewmodelstorefactory);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each call overwrites pendingProgressUpdate with a new PlaybackTask and posts it; onDestroy
     * removes the task held in the field at that time.
     */
    public static final void postProgressUpdate(PreviewAOD this_, ProgressBar progressBar) {
        this_.pendingProgressUpdate = new PlaybackTask(0, this_, progressBar);
        this_.handler.post(this_.pendingProgressUpdate);
    }

    /**
     * Does nothing while detached; otherwise shows the dialog with the first flag true and a
     * PermissionRequestAction in mode 1.
     */
    public final void showPermissionDialog() {
        if (getActivity() != null) {
            String title = getString(2132018047);
            AppUtilsKt.checkNotNullAppend(title, "getString(R.string.permission_required)");
            String message = getString(2132017308);
            AppUtilsKt.checkNotNullAppend(message, "getString(R.string.app_o\u2026lways_on_display_feature)");
            showDialog(true, title, message, new PermissionRequestAction(this, 1));
        }
    }

    /**
     * The listener is installed before inflate() because ViewStub calls OnInflateListener during
     * inflate(); the int is forwarded to AodInflateListener2, and callers pass 1 for clock type 3
     * and 0 for type 7.
     */
    public final void inflateStub(int layoutResId) {
        DashboardBinding dashboardbinding = binding;
        AppUtilsKt.requireNonNull(dashboardbinding);
        ((ViewStub) dashboardbinding.image2).setOnInflateListener(new AodInflateListener2(layoutResId, 1, this));
        DashboardBinding dashboardbinding2 = binding;
        AppUtilsKt.requireNonNull(dashboardbinding2);
        ((ViewStub) dashboardbinding2.image2).inflate();
    }

    /**
     * Builds the dialog from a fresh DialogPermissionBinding; the flag is passed on unchanged to
     * both button listeners, and the action runs from the primary button's listener.
     */
    public final void showDialog(final boolean z10, String str, String str2, PermissionRequestAction permissionRequestAction) {
        DialogPermissionBinding dialogpermissionbinding = DialogPermissionBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireContext());
        Window window = ClockViewUtils.setupDialog(dialog, dialogpermissionbinding.root, true, true);
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn, not the
            // default window background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height from content.
            window2.setLayout(-1, -2);
        }
        dialogpermissionbinding.title.setText(str);
        dialogpermissionbinding.message.setText(str2);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Listeners are attached after show(); this still works because both run on the main
        // thread before any click can be handled.
        dialogpermissionbinding.primaryButton.setOnClickListener(new PickerClickListener(dialog, permissionRequestAction, this, z10));
        dialogpermissionbinding.secondaryButton.setOnClickListener(new DismissNavListener(dialog, z10, this));
        dialog.setOnDismissListener(new NoOpDismissListener());
    }

    @Override
    public final void onAttach(Context context) {
        AppUtilsKt.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // API level 27 and above only; onResume returns early for 26 and below, matching the
        // missing launcher.
        if (Build.VERSION.SDK_INT > 26) {
            // Registration happens in onAttach because the Activity Result API requires it before
            // the fragment is created.
            ActivityResultLauncher activityResultLauncherRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback2(this, 3));
            AppUtilsKt.checkNotNullAppend(activityResultLauncherRegisterForActivityResult, "registerForActivityResul\u2026          }\n            }");
            this.permissionLauncher = activityResultLauncherRegisterForActivityResult;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View inflate = inflater.inflate(2131558664, container, false);
        // i10 always holds the id of the view being looked up, so if a lookup returns null the
        // message after the nested checks names that first missing view.
        int i10 = 2131361982;
        ViewStub viewStub = (ViewStub) ViewFinder.findChildView(i10, inflate);
        if (viewStub != null) {
            i10 = 2131362513;
            ViewStub viewStub2 = (ViewStub) ViewFinder.findChildView(i10, inflate);
            if (viewStub2 != null) {
                i10 = 2131362514;
                ViewStub viewStub3 = (ViewStub) ViewFinder.findChildView(i10, inflate);
                if (viewStub3 != null) {
                    i10 = 2131362690;
                    ViewStub viewStub4 = (ViewStub) ViewFinder.findChildView(i10, inflate);
                    if (viewStub4 != null) {
                        i10 = 2131363652;
                        ViewStub viewStub5 = (ViewStub) ViewFinder.findChildView(i10, inflate);
                        if (viewStub5 != null) {
                            i10 = 2131363661;
                            ViewStub viewStub6 = (ViewStub) ViewFinder.findChildView(i10, inflate);
                            if (viewStub6 != null) {
                                i10 = 2131363739;
                                ViewStub viewStub7 = (ViewStub) ViewFinder.findChildView(i10, inflate);
                                if (viewStub7 != null) {
                                    i10 = 2131364079;
                                    TextView textView = (TextView) ViewFinder.findChildView(i10, inflate);
                                    if (textView != null) {
                                        i10 = 2131364300;
                                        View viewP = ViewFinder.findChildView(i10, inflate);
                                        if (viewP != null) {
                                            i10 = 2131364301;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(i10, inflate);
                                            if (constraintLayout != null) {
                                                // Reached only when all ten child lookups succeed;
                                                // the views are passed in the order of the
                                                // DashboardBinding constructor.
                                                this.binding = new DashboardBinding((ConstraintLayout) inflate, viewStub, viewStub2, viewStub3, viewStub4, viewStub5, viewStub6, viewStub7, textView, viewP, constraintLayout);
                                                ConstraintLayout root = this.binding.getRoot();
                                                AppUtilsKt.checkNotNullAppend(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception text.
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10));
        throw new NullPointerException(strConcat);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlaybackTask playbackTask = this.pendingProgressUpdate;
        if (playbackTask != null) {
            handler.removeCallbacks(playbackTask);
        }
        // getActivity can be null during destruction, so both receivers are unregistered only
        // while the host is still known.
        Context activity = getActivity();
        if (activity != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that was
            // never registered, hence the null check; LocalBroadcastManager silently ignores
            // unknown receivers.
            if (this.batteryReceiver != null) {
                activity.unregisterReceiver(this.batteryReceiver);
            }
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(this.notificationReceiver);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing the runnable before clearing binding keeps a queued update from reading a null
        // binding.
        ClockTickRunnable clockTickRunnable = this.pendingStyleUpdate;
        if (clockTickRunnable != null) {
            this.mainHandler.removeCallbacks(clockTickRunnable);
        }
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        setLightStatusBars(false);
        // Example: on API 30 with overlay permission granted, applyStyle(true) runs and no
        // navigation follows; without it, the dialog is shown and the flag cleared so the next
        // resume does not show it again.
        if (this.permissionPending) {
            if (Build.VERSION.SDK_INT <= 26) {
                return;
            }
            if (Settings.canDrawOverlays(requireContext())) {
                applyStyle(true);
                return;
            }
            AppUtilsKt.checkNotNullAppend(requireContext(), "requireContext()");
            showPermissionDialog();
            this.permissionPending = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before the argument is read so both adapter checks below find it
        // set.
        this.notificationAdapter = new MultiItemAdapter(2);
        Bundle arguments = getArguments();
        // id_ is null when the arguments, the "clockModel" parcelable or its clockType is absent;
        // it goes through requireNonNull before the unboxing below.
        ClockModel clockmodel = arguments != null ? (ClockModel) arguments.getParcelable("clockModel") : null;
        Integer id_ = clockmodel != null ? clockmodel.clockType : null;
        AppUtilsKt.requireNonNull(id_);
        int _int = id_.intValue();
        this.clockType = _int;
        ArrayList arrayList = MyApplication.activities;
        List subList = arrayList;
        // An empty list leaves the adapter without items; only the item source changes, not the
        // selection callback set below.
        if (!arrayList.isEmpty()) {
            // Example: six entries give subList(0, 4), indices 0 to 3; three entries are passed
            // whole. subList is a view of the shared list, not a copy.
            if (arrayList.size() > 4) {
                subList = arrayList.subList(0, 4);
            }
            MultiItemAdapter multiItemAdapter = this.notificationAdapter;
            if (multiItemAdapter == null) {
                AppUtilsKt.throwUninitialized("notificationAdapter");
                throw null;
            }
            multiItemAdapter.setItems(subList);
        }
        MultiItemAdapter multiItemAdapter2 = this.notificationAdapter;
        if (multiItemAdapter2 == null) {
            AppUtilsKt.throwUninitialized("notificationAdapter");
            throw null;
        }
        multiItemAdapter2.selected = new AodTaggedValue(this, 1);
        Context contextRequireContext = requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
        // Media receiver and media state are set up only when the notification listener is enabled
        // for this app.
        if (AppUtils.isNotificationListenerEnabled(contextRequireContext)) {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.notificationReceiver, new IntentFilter("ACTION_MEDIA_NOTIFICATION"));
            boolean z10 = MediaSessionHelper.isActive;
            Context contextRequireContext2 = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
            String strGetActivePackageName = MediaSessionHelper.getActivePackageName(contextRequireContext2);
            Context contextRequireContext3 = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext3, "requireContext()");
            // Fire-and-forget write of "isMediaPlaying" as false on the IO dispatcher; the view
            // setup below continues before the write finishes.
            CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(contextRequireContext3, "isMediaPlaying", false, null), 3);
            if (strGetActivePackageName != null) {
                Context contextRequireContext4 = requireContext();
                AppUtilsKt.checkNotNullAppend(contextRequireContext4, "requireContext()");
                MediaSessionHelper.controlMedia(contextRequireContext4, "", new ImageView(requireContext()), strGetActivePackageName);
            }
        }
        DashboardBinding dashboardbinding0 = this.binding;
        AppUtilsKt.requireNonNull(dashboardbinding0);
        dashboardbinding0.progressBar.setOnClickListener(new PreviewNavClickListener(this, 0));
        // Inflate the preview stub that belongs to the selected clock type.
        switch (this.clockType) {
            // Example: clock type 9 inflates the image3 stub with PreviewInflateListener mode 0; a
            // type outside 0 to 19 matches no case and inflates nothing.
            case 0:
            case 4:
            case 5:
            case 9:
                DashboardBinding dashboardbinding = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding);
                ((ViewStub) dashboardbinding.image3).setOnInflateListener(new PreviewInflateListener(this, 0));
                DashboardBinding dashboardbinding2 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding2);
                ((ViewStub) dashboardbinding2.image3).inflate();
                break;
            case 1:
                DashboardBinding dashboardbinding3 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding3);
                ((ViewStub) dashboardbinding3.panel).setOnInflateListener(new PreviewInflateListener(this, 2));
                DashboardBinding dashboardbinding4 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding4);
                ((ViewStub) dashboardbinding4.panel).inflate();
                break;
            case 2:
                DashboardBinding dashboardbinding5 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding5);
                ((ViewStub) dashboardbinding5.clock).setOnInflateListener(new PreviewInflateListener(this, 3));
                DashboardBinding dashboardbinding6 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding6);
                ((ViewStub) dashboardbinding6.clock).inflate();
                break;
            case 3:
                inflateStub(1);
                // Types 3 and 6 register the battery receiver only after their stub is inflated.
                registerBatteryReceiver();
                break;
            case 6:
                DashboardBinding dashboardbinding7 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding7);
                ((ViewStub) dashboardbinding7.image1).setOnInflateListener(new PreviewInflateListener(this, 1));
                DashboardBinding dashboardbinding8 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding8);
                ((ViewStub) dashboardbinding8.image1).inflate();
                registerBatteryReceiver();
                break;
            case 7:
                inflateStub(0);
                break;
            case 8:
                DashboardBinding dashboardbinding9 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding9);
                ((ViewStub) dashboardbinding9.subtitle).setOnInflateListener(new PreviewInflateListener(this, 4));
                DashboardBinding dashboardbinding10 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding10);
                ((ViewStub) dashboardbinding10.subtitle).inflate();
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                // Calendar is built for the default time zone; the null check falls back to
                // Calendar.getInstance().
                String id2 = TimeZone.getDefault().getID();
                this.calendar = id2 != null ? Calendar.getInstance(TimeZone.getTimeZone(id2)) : Calendar.getInstance();
                DashboardBinding dashboardbinding11 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding11);
                ((ViewStub) dashboardbinding11.caption).setOnInflateListener(new PreviewInflateListener(this, 5));
                DashboardBinding dashboardbinding12 = this.binding;
                AppUtilsKt.requireNonNull(dashboardbinding12);
                ((ViewStub) dashboardbinding12.caption).inflate();
                break;
        }
    }

    /**
     * The flag is true when called from onResume after overlay permission; then no navigation or
     * access check follows. With false, type 3 navigates up and others go to
     * requestNotificationAccess.
     */
    public final void applyStyle(boolean z10) {
        logEvent("aod_style_apply");
        AppUtils.showToast(this, "Applied");
        Context contextRequireContext = requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
        int i10 = this.clockType;
        // The type is written on an IO coroutine, so the apply toast and the steps below do not
        // wait for it.
        CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new IntSettingWriter(contextRequireContext, "clock_type", i10, null), 3);
        Context contextRequireContext2 = requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
        // start_after_lock is read from TalnoRenPref, while the service flag is written
        // to the separate LiveClockAPPdb file.
        if (!contextRequireContext2.getSharedPreferences("TalnoRenPref", 0).getBoolean("start_after_lock", false)) {
            ClockCatalog clockCatalog = ClockCatalog.instance;
            Context contextRequireContext3 = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext3, "requireContext()");
            ClockCatalog.startAlwaysOnService(contextRequireContext3);
            Context contextRequireContext4 = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext4, "requireContext()");
            // Reached only when "start_after_lock" is false or missing, since the default passed
            // is false.
            SharedPreferences sharedPreferences = contextRequireContext4.getSharedPreferences("LiveClockAPPdb", 0);
            AppUtilsKt.checkNotNullAppend(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putBoolean("alwaysonservice", true);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editorEdit.apply();
        }
        if (!z10) {
            if (this.clockType == 3) {
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                requestNotificationAccess();
            }
        }
    }

    /**
     * No-op while detached; with access enabled it navigates up and registers the media receiver,
     * otherwise it shows the dialog with the first flag false and a PermissionRequestAction in
     * mode 0.
     */
    public final void requestNotificationAccess() {
        if (getActivity() != null) {
            Context contextRequireContext = requireContext();
            AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
            if (AppUtils.isNotificationListenerEnabled(contextRequireContext)) {
                NavHostFragment.findNavController(this).navigateUp();
                LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.notificationReceiver, new IntentFilter("ACTION_MEDIA_NOTIFICATION"));
                return;
            }
            String string = getString(2132017347);
            AppUtilsKt.checkNotNullAppend(string, "getString(R.string.bind_notification_permission)");
            String string2 = getString(2132017348);
            AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.bind_permission)");
            showDialog(false, string, string2, new PermissionRequestAction(this, 0));
        }
    }

    public final ClockViewModel getViewModel() {
        // The first call resolves the ClockViewModel through the lazy's producers; later calls
        // return the same instance.
        return (ClockViewModel) this.viewModelLazy.getValue();
    }

    public final void registerBatteryReceiver() {
        // A new receiver replaces the field on each call; BATTERY_CHANGED is a sticky broadcast,
        // so the current battery state is delivered right after registration.
        this.batteryReceiver = new MediaAndBatteryReceiver(this, 1);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        FragmentActivity activity = getActivity();
        if (activity != null && this.batteryReceiver != null) {
            // On API 33 and above registration goes through
            // NotificationChannelBuilder.registerReceiverCompat; older versions use the plain
            // activity registration.
            if (Build.VERSION.SDK_INT >= 33) {
                NotificationChannelBuilder.registerReceiverCompat(activity, this.batteryReceiver, intentFilter);
            } else {
                activity.registerReceiver(this.batteryReceiver, intentFilter);
            }
        }
    }
}
