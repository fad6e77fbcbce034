/*
 * Shows a list of twelve preset alarm events. When one is picked, it checks that the app may post
 * notifications and schedule exact alarms, then navigates on with the event's label. onCreateView
 * builds the list and gives the adapter an EventFragmentHolder for this fragment. openEventWithAd
 * passes a FragmentActionRunnable holding the fragment and label to the interstitial ad manager,
 * while openEvent does the permission checks and the navigation. The ClockViewModel is created
 * lazily, and the two activity result launchers are registered at different times: one in the
 * constructor and one in onViewCreated.
 */
package com.talnoren.customizableclocks.ui.fragments.alarms;

import views.ViewFinder;
import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Reflection;

import views.ViewFinder;

import dialogs.AlarmFragmentCallback;




import kotlin.reflect.KClass;

import app.adapters.WallpaperAdapter2;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.ColorDrawable;
import com.talnoren.customizableclocks.R;

import app.ui.binding.EventListBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import alarm.listeners.EventFragmentHolder;
import alarm.listeners.AlarmViewModelFactory;
import alarm.listeners.FragmentActionRunnable;
import alarm.listeners.PermissionRationaleCallback;
import alarm.listeners.PermissionResultCallback;
import alarm.listeners.ViewModelStoreFactory;

import app.ads.InterstitialAdManager;

import app.clock2.ClockViewModel;

import app.gartavo.model.EventModel;

import app.ui.tasks.BaseFragment;

import java.util.ArrayList;

public final class EventFragment extends BaseFragment {
    public static final int defaultValue = 0;
    /**
     * Tag used for both Log.d calls in openEvent.
     */
    public final String logTag = "EventFragment";
    /**
     * Created in onCreateView, where its list and source are set after it is attached to the
     * RecyclerView.
     */
    public WallpaperAdapter2 eventAdapter;
    /**
     * Nothing is built until getValue is first called, which openEvent does on every call; the
     * three producers passed in are only invoked at that point.
     */
    public final ViewModelLazy viewModel;
    public EventListBinding binding;
    /**
     * Assigned in onViewCreated, so it is null until the view exists; it uses the
     * StartActivityForResult contract with PermissionResultCallback variant 0.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Registered at construction with the RequestPermission contract and PermissionResultCallback
     * variant 1, which puts it ahead of the fragment's creation, as the activity result API
     * expects.
     */
    public final ActivityResultLauncher notificationLauncher;

    public EventFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        AlarmViewModelFactory factory = new AlarmViewModelFactory(this, 9);
        ViewModelStoreFactory storeFactory = new ViewModelStoreFactory(this, 4);
        AlarmViewModelFactory extrasFactory = new AlarmViewModelFactory(this, 10);
        this.viewModel = new ViewModelLazy(kClass, factory, extrasFactory, storeFactory);
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(this, 1));
        this.notificationLauncher = launcher;
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it goes through a chain of gates,
     * and each failing gate shows a dialog and returns. Only when every gate passes does it
     * navigate with the label.
     */
    public static final void openEvent(EventFragment fragment, String label) {
        // Initialises the view model
        ClockViewModel viewModel = (ClockViewModel) fragment.viewModel.getValue();
        Context activity = fragment.getActivity();
        if (activity != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Below API 33 the notification permission is treated as granted; from 33 on it counts
            // as granted only when checkSelfPermission returns 0 (PERMISSION_GRANTED).
            boolean hasNotificationPermission = !(sdk >= 33
                    && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0);
            String tag = fragment.logTag;
            if (!hasNotificationPermission) {
                Log.d(tag, "don't have NotificationPermission");
                // One rationale callback is shared by both dialog buttons; AlarmFragmentCallback
                // gets it with the dialog and an index, 0 for the first button and 1 for the
                // second.
                PermissionRationaleCallback callback = new PermissionRationaleCallback(fragment, 1);
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_notification_permission, null, false);
                // Each lookup stores its id before testing, so a missing view leads to an
                // exception naming exactly that id; all four views must exist, although only the
                // first two get listeners.
                int id = 2131362140;
                TextView firstButton = (TextView) ViewFinder.findChildViewById(id, view);
                if (firstButton != null) {
                    id = 2131362152;
                    TextView secondButton = (TextView) ViewFinder.findChildViewById(id, view);
                    if (secondButton != null) {
                        id = 2131362212;
                        if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                            id = 2131362213;
                            if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                LinearLayout layout = (LinearLayout) view;
                                Dialog dialog = new Dialog(activity);
                                dialog.setContentView(layout);
                                // Back presses and outside touches do not close the dialog, so it
                                // stays up until the button listeners act.
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                // getWindow may return null, so each of the three window changes
                                // is guarded on its own.
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                Window window1 = dialog.getWindow();
                                if (window1 != null) {
                                    window1.setLayout(-1, -1);
                                }
                                Window window2 = dialog.getWindow();
                                if (window2 != null) {
                                    window2.clearFlags(2);
                                }
                                // Listeners are attached after show, and the method returns here,
                                // so neither the exact-alarm check nor navigation runs on this
                                // call.
                                dialog.show();
                                firstButton.setOnClickListener(new AlarmFragmentCallback(callback, dialog, 0));
                                secondButton.setOnClickListener(new AlarmFragmentCallback(callback, dialog, 1));
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null; id still holds that
                // view's id.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            Log.d(tag, "hasNotificationPermission");
            Context context = fragment.requireContext();
            // Exact-alarm scheduling is checked only on API 31 and above; a missing AlarmManager
            // is handled the same as a refusal.
            if (sdk >= 31) {
                AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
                if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                    // Logs the dialog impression, then shows the base class's confirm dialog with
                    // PermissionRationaleCallback variant 0 as its action, instead of navigating.
                    fragment.logEvent("alram_permission_dialoge_appear");
                    String title = fragment.getString(R.string.alarm_permisiondenied);
                    String description = fragment.getString(R.string.alarm_permission_desciption);
                    fragment.showConfirmDialog(title, description, new PermissionRationaleCallback(fragment, 0));
                    return;
                }
            }
            // Every gate passed, so the chosen label goes to the destination in a Bundle under
            // "labelEvent", with no NavOptions.
            Bundle bundle = new Bundle();
            bundle.putString("labelEvent", label);
            NavHostFragment.findNavController(fragment).navigate(2131363845, bundle, null);
        }
    }

    /**
     * Asks InterstitialAdManager to show an interstitial with the mm_interstitial ad unit and the
     * "event_fragment" placement name. A FragmentActionRunnable built from the fragment and label
     * is passed as the action. Nothing happens when the fragment has no activity.
     */
    public static final void openEventWithAd(EventFragment fragment, String label) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String adUnit = fragment.getString(R.string.mm_interstitial);
            InterstitialAdManager.INSTANCE.showInterstitialWithFixedInterval(activity, adUnit, "event_fragment",
                    new FragmentActionRunnable(fragment, label, 0));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logScreenView("alarm_tab_event_screen");
        logEvent("alarm_tab_event_screen_onCreate");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching, so the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.wallpapers_layout, group, false);

        int id = R.id.recycleviewWallpapers;
        // The RecyclerView is the one required child; if it is absent, control falls through to
        // the exception at the end.
        View obj = ViewFinder.findChildViewById(id, root);
        if (obj != null) {
            this.binding = new EventListBinding(
                    26,
                    (ConstraintLayout) root,
                    (RecyclerView) obj);

            WallpaperAdapter2 adapter = new WallpaperAdapter2(1);
            this.eventAdapter = adapter;

            RecyclerView recyclerView = this.binding.content;
            recyclerView.setAdapter(adapter);

            // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
            this.binding.content.setHasFixedSize(true);

            Context activity = getActivity();
            // The presets are built only while attached to an activity, so a detached fragment
            // submits nothing; each EventModel pairs a localized title with a drawable id.
            if (activity != null) {
                // Preset events with their icons
                ArrayList<EventModel> events = new ArrayList<>();
                events.add(new EventModel(activity.getString(R.string.custom), 2131234086));
                events.add(new EventModel(activity.getString(R.string.get_up), 2131234068));
                events.add(new EventModel(activity.getString(R.string.breakfast), 2131233110));
                events.add(new EventModel(activity.getString(R.string.lunch), 2131234460));
                events.add(new EventModel(activity.getString(R.string.dinner), 2131233935));
                events.add(new EventModel(activity.getString(R.string.prayer), 2131234842));
                events.add(new EventModel(activity.getString(R.string.healthy_nsleep), 2131234093));
                events.add(new EventModel(activity.getString(R.string.drink_water), 2131235129));
                events.add(new EventModel(activity.getString(R.string.work_time), 2131235142));
                events.add(new EventModel(activity.getString(R.string.leave_work), 2131234451));
                events.add(new EventModel(activity.getString(R.string.exercise), 2131234027));
                events.add(new EventModel(activity.getString(R.string.yoga), 2131235147));
                this.eventAdapter.submitList(events);
            }

            // Assigned whether or not the presets were submitted, and after the list.
            this.eventAdapter.source = new EventFragmentHolder(this);

            View rootView = this.binding.root;
            return rootView;
        }

        // Reached only when the RecyclerView was not found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs on each view creation, so a recreated view replaces the launcher held in
        // permissionLauncher.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new PermissionResultCallback(this, 0));
        this.permissionLauncher = launcher;
    }

}
