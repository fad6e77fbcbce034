/*
 * Shows a screen of widget preview icons in a two-column grid, with a back button and a text
 * button, and can ask the launcher to pin a widget provider. onCreateView inflates the layout and
 * builds a WidgetsBinding, failing at once if a required view is absent. onViewCreated then
 * registers a broadcast receiver once per fragment instance, wires the click listeners, starts a
 * background settings write and fills a ResourceIconAdapter from a fixed list of drawables.
 * requestPinWidget's callback broadcast uses the package name as its action, which is also the
 * action the receiver filters on. The receiver lives until onDestroy, while the binding lives only
 * from onCreateView to onDestroyView.
 */
package com.talnoren.customizableclocks.ui.fragments.others;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;

import app.adapters.ResourceIconAdapter;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.SwitchLambda;

import kotlin.collections.CollectionsKt;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.broadcastreceivers.WidgetPinnedReceiver;

import app.work.CoroutineScopes;

import settings.BooleanSettingWriter;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import compat.NotificationChannelBuilder;

import app.ui.tasks.WidgetsEntry;
import app.ui.tasks.BaseFragment;
import app.ui.tasks.WidgetsClickListener;

import app.ui.binding.WidgetsBinding;

import coroutine.CoroutineLauncher;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

public final class WidgetsFragment extends BaseFragment {

    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreateView and nulled in onDestroyView, so it refers only to the current view
     * hierarchy; every use in onViewCreated re-reads the field and checks it with requireNonNull.
     */
    @Nullable
    public WidgetsBinding binding;
    public long lastClickTime;
    /**
     * Created on the first onViewCreated and never reset to null, so its null state tells
     * onViewCreated whether registration is still needed; a view recreated from the back stack
     * reuses the instance that is already registered.
     */
    public WidgetPinnedReceiver widgetPinnedReceiver;
    /**
     * Replaced with a new adapter on every onViewCreated; the later steps of that method re-read
     * this field and throw through throwUninitialized if it is null.
     */
    public ResourceIconAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        int missingId;
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the layout's root must be a ConstraintLayout, since it is cast to one
        // when the binding is built.
        final View rootView = inflater.inflate(R.layout.app_wake_alarm_onboarding, container, false);
        // Each required view is looked up in turn: backButton, recyclerView, textView11,
        // textView12, textView14. The first one not found records its id in missingId and breaks
        // out of this block to the throw below. For example, if backButton and recyclerView exist
        // but textView11 does not, missingId becomes R.id.textView11, and textView12 and
        // textView14 are never looked up.
        bindViews:
        {
            final ImageView backButton = (ImageView) ViewFinder.findView(R.id.backButton, rootView);
            if (backButton != null) {
                final RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recyclerView, rootView);
                if (recyclerView != null) {
                    final TextView textView11 = (TextView) ViewFinder.findView(R.id.textView11, rootView);
                    if (textView11 != null) {
                        final TextView textView12 = (TextView) ViewFinder.findView(R.id.textView12, rootView);
                        if (textView12 != null) {
                            final TextView textView14 = (TextView) ViewFinder.findView(R.id.textView14, rootView);
                            if (textView14 != null) {
                                // Reached only when all five lookups succeeded, so every view
                                // handed to the binding is non-null.
                                binding = new WidgetsBinding((ConstraintLayout) rootView,
                                        backButton, recyclerView, textView11, textView12, textView14, 12);
                                // Logged on each onCreateView call, so returning to this fragment
                                // from the back stack logs the event again.
                                logEvent("widget_screen_widget_opened");
                                WidgetsBinding currentBinding = binding;
                                AppUtilsKt.requireNonNull(currentBinding);
                                ConstraintLayout root = currentBinding.getRoot();
                                AppUtilsKt.checkNotNullAppend(root, "binding.root");
                                return root;
                            }

                            missingId = R.id.textView14;
                            break bindViews;
                        }

                        missingId = R.id.textView12;
                        break bindViews;
                    }

                    missingId = R.id.textView11;
                    break bindViews;
                }

                missingId = R.id.recyclerView;
                break bindViews;
            }
            missingId = R.id.backButton;
        }
        // Resources.getResourceName turns the numeric id into its package:type/entry form, so the
        // exception message names the missing view.
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Needs an attached fragment, since requireContext throws otherwise. On API 26 and up, when
     * the launcher supports pinning, it builds a broadcast Intent whose action is the package name
     * and that carries one string extra. It wraps that Intent in a PendingIntent and passes it,
     * together with the provider's ComponentName, to
     * NotificationChannelBuilder.requestPinAppWidget. In every other case it only shows a toast
     * asking the user to add the widget by hand.
     */
    public static final void requestPinWidget(WidgetsFragment fragment, Class widgetClass) {
        // AppWidgetManager.isRequestPinAppWidgetSupported and requestPinAppWidget were added in
        // API 26, so older versions go straight to the toast.
        if (Build.VERSION.SDK_INT >= 26) {
            Object systemService = fragment.requireContext().getSystemService(AppWidgetManager.class);
            AppUtilsKt.checkNotNullAppend(systemService, "requireContext().getSyst\u2026:class.java\n            )");
            AppWidgetManager appWidgetManager = (AppWidgetManager) systemService;
            ComponentName myProvider = new ComponentName(fragment.requireContext(), widgetClass);
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                // Using the package name as the action makes this broadcast match the IntentFilter
                // built in onViewCreated, so the registered WidgetPinnedReceiver can receive it.
                Intent intent = new Intent(fragment.requireContext().getPackageName());
                Bundle bundle = new Bundle();
                bundle.putString("W1", "W1");
                intent.putExtras(bundle);
                // Request code 0 combined with an intent of the same action means repeated calls
                // resolve to the same PendingIntent rather than creating new ones. FLAG_IMMUTABLE
                // stops the receiving side from changing the intent, and apps targeting API 31 and
                // later must give it or FLAG_MUTABLE.
                NotificationChannelBuilder.requestPinAppWidget(appWidgetManager, myProvider,
                        PendingIntent.getBroadcast(fragment.requireContext(), 0,
                                intent, PendingIntent.FLAG_IMMUTABLE));
            } else {
                AppUtils.showToast(fragment, "Can't add widget auto please add manually see below how to add widget manually");
            }
        } else {
            fragment.getClass();
            AppUtils.showToast(fragment, "Can't add widget auto please add manually see below how to add widget manually");
        }
    }

    /**
     * Unregisters from the activity, matching the activity-level registration in onViewCreated;
     * this is skipped when the fragment is already detached or no receiver was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            WidgetPinnedReceiver localWidgetPinnedReceiver = widgetPinnedReceiver;
            if (localWidgetPinnedReceiver != null) {
                activity.unregisterReceiver(localWidgetPinnedReceiver);
            }
        }
    }

    /**
     * Dropping the binding releases references to the destroyed view tree, while the fragment and
     * its receiver can outlive the view while on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // One receiver is created and registered on the first view creation and kept until
        // onDestroy. Its filter action is the package name that requestPinWidget puts on its
        // broadcast.
        boolean registerNeeded = widgetPinnedReceiver == null;
        if (registerNeeded) {
            widgetPinnedReceiver = new WidgetPinnedReceiver();
        }
        String packageName = requireContext().getPackageName();
        // The filter is built on every call but is used only when registration is needed.
        IntentFilter intentFilter = new IntentFilter(packageName);
        FragmentActivity activity = getActivity();
        if (activity != null && registerNeeded) {
            // API 33 introduced registerReceiver overloads that take export flags, so from that
            // level registration goes through NotificationChannelBuilder.registerReceiverCompat;
            // older levels use the plain Activity.registerReceiver.
            if (Build.VERSION.SDK_INT >= 33) {
                WidgetPinnedReceiver localReceiver = widgetPinnedReceiver;
                if (localReceiver == null) {
                    AppUtilsKt.throwUninitialized("widgetPinnedReceiver");
                    throw null;
                }
                NotificationChannelBuilder.registerReceiverCompat(activity, localReceiver, intentFilter);
            } else {
                WidgetPinnedReceiver localReceiver = widgetPinnedReceiver;
                if (localReceiver == null) {
                    AppUtilsKt.throwUninitialized("widgetPinnedReceiver");
                    throw null;
                }
                activity.registerReceiver(localReceiver, intentFilter);
            }
        }
        // textView14 is hidden when AppUtilsKt.autoRefresh is true and shown otherwise; setting
        // visibility in both branches means each new view reflects the flag's value at creation
        // time.
        if (AppUtilsKt.autoRefresh) {
            WidgetsBinding hiddenBinding = binding;
            AppUtilsKt.requireNonNull(hiddenBinding);
            TextView autoButton = hiddenBinding.textView14;
            AppUtilsKt.checkNotNullAppend(autoButton, "binding.textView14");
            ((View) autoButton).setVisibility(View.GONE);
        } else {
            WidgetsBinding shownBinding = binding;
            AppUtilsKt.requireNonNull(shownBinding);
            TextView autoButton = shownBinding.textView14;
            AppUtilsKt.checkNotNullAppend(autoButton, "binding.textView14");
            ((View) autoButton).setVisibility(View.VISIBLE);
        }

        WidgetsBinding bindingForButton = binding;
        AppUtilsKt.requireNonNull(bindingForButton);
        TextView autoButton = bindingForButton.textView14;
        // The same WidgetsClickListener class serves both buttons, and the second argument (0
        // here, 1 for the back button) is what tells the two instances apart.
        View.OnClickListener autoRefreshClick = new WidgetsClickListener(this, 0);
        autoButton.setOnClickListener(autoRefreshClick);
        WidgetsBinding bindingForBack = binding;
        AppUtilsKt.requireNonNull(bindingForBack);
        ImageView backButton = bindingForBack.backButton;
        View.OnClickListener backClick = new WidgetsClickListener(this, 1);
        backButton.setOnClickListener(backClick);

        Context context = requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        // Launched on a scope built from Dispatchers.IO rather than the fragment's lifecycle
        // scope, so writing true to widget_dialog_pref is dispatched off the main thread on every
        // view creation.
        CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0,
                new BooleanSettingWriter(context, "widget_dialog_pref", true, null), 3);

        // Eighteen drawable ids in display order. The adapter's icons receive them in this order,
        // and the same list object is handed to WidgetsEntry, so position i means the same
        // drawable in both.
        ArrayList list = CollectionsKt.arrayListOf(new Integer[]{
                R.drawable.ic_wallpaper_widget_6_8_round,
                R.drawable.ic_wallpaper_widget_7_8_round,
                R.drawable.ic_wallpaper_widget_8_8_round,
                R.drawable.ic_wallpaper_widget_9_8_round,
                R.drawable.ic_wallpaper_widget_10_8_round,
                R.drawable.ic_wallpaper_widget_1_11_round,
                R.drawable.ic_wallpaper_widget_2_9_round,
                R.drawable.ic_wallpaper_widget_3_9_round,
                R.drawable.ic_wallpaper_widget_4_9_round,
                R.drawable.ic_wallpaper_widget_final_9_11_round,
                R.drawable.ic_calendar_checklist_round,
                R.drawable.ic_calendar_mini_round,
                R.drawable.ic_mclock_digital_5,
                R.drawable.ic_mclock_digital_4,
                R.drawable.ic_mclock_digital_3,
                R.drawable.ic_mclock_digital_2,
                R.drawable.ic_mclock_digital,
                R.drawable.ic_mclock_malarm});

        WidgetsBinding bindingForList = binding;
        AppUtilsKt.requireNonNull(bindingForList);
        RecyclerView recyclerView = bindingForList.recyclerView;
        requireContext();
        // This vertical LinearLayoutManager (orientation 1, not reversed) is replaced further down
        // by a GridLayoutManager, which is the one the list ends up using.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerView.setLayoutManager(
                (RecyclerView.LayoutManager) linearLayoutManager);
        // Starts with an empty icons list, so the list shows nothing until the icons are added
        // below.
        ResourceIconAdapter adapter1 = new ResourceIconAdapter();
        adapter1.icons = new ArrayList<Integer>();
        adapter = adapter1;
        WidgetsBinding bindingForAdapter = binding;
        AppUtilsKt.requireNonNull(bindingForAdapter);
        RecyclerView recyclerView1 = bindingForAdapter.recyclerView;
        ResourceIconAdapter adapter2 = adapter;
        if (adapter2 == null) {
            AppUtilsKt.throwUninitialized("adapter");
            throw null;
        }
        recyclerView1.setAdapter((RecyclerView.Adapter) adapter2);
        requireContext();
        // Two spans combined with DefaultSpanSizeLookup, which gives every item a span of 1, put
        // the items two per row, so the eighteen icons fill nine rows.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(requireContext(), 2);
        GridLayoutManager.SpanSizeLookup spanSizeLookup2 = new GridLayoutManager.DefaultSpanSizeLookup();
        gridLayoutManager1.setSpanSizeLookup(spanSizeLookup2);
        WidgetsBinding bindingForGrid = binding;
        AppUtilsKt.requireNonNull(bindingForGrid);
        RecyclerView recyclerView2 = bindingForGrid.recyclerView;
        recyclerView2.setLayoutManager(
                (RecyclerView.LayoutManager) gridLayoutManager1);
        FragmentActivity activity1 = getActivity();
        // Icons are added only while the fragment has an activity; otherwise the adapter keeps its
        // empty list.
        if (activity1 != null) {
            ResourceIconAdapter adapter3 = adapter;
            if (adapter3 == null) {
                AppUtilsKt.throwUninitialized("adapter");
                throw null;
            }
            ArrayList icons = adapter3.icons;
            icons.clear();

            icons.addAll(list);
            // notifyDataSetChanged rebinds every item, which the adapter needs after its list was
            // changed in place.
            adapter3.notifyDataSetChanged();
        }

        AppUtils.withTryCatch(null, new SwitchLambda(this, 28), 3);
        ResourceIconAdapter adapter4 = adapter;
        if (adapter4 == null) {
            AppUtilsKt.throwUninitialized("adapter");
            throw null;
        }
        // The item callback is attached last, after the adapter already holds the icons.
        adapter4.callback = new WidgetsEntry(this, list);
    }
}
