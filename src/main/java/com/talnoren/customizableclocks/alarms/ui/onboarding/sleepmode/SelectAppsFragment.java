/*
 * Onboarding screen that lists apps and filters them through a search field. onCreateView builds
 * the binding only if all six required views are found, and registers a back-press callback tied
 * to the view's lifecycle. onViewCreated sets the primary button's listener, then starts two
 * coroutines from this fragment's lifecycle scope: one populates a shared item list and a package
 * list, and the other observes selections on that same item list. A text watcher is then attached
 * to the input field. AppOpenManager.dontShowAd is true while the screen is shown and is cleared
 * on view or fragment destruction.
 */
package com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;


import kotlin.jvm.internal.Ref;

import app.adapters.ClockSelectionAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenManager;

import app.util2.AppUtilsKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.nativeAds.a_2;
import com.talnoren.customizableclocks.R;

import app.work.CoroutineScopes;

import app.backgroundpicker.BackgroundPickerBinding;

import java.util.ArrayList;

import app.missions.MissionTextWatcher;
import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import app.alarms.onboarding.LocalApp;
import app.alarms.onboarding.SelectAppsObserveLambdaKt;
import app.alarms.onboarding.SelectAppsPopulateLambdaKt;
import app.navigation.UiCallbackAdapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

import app.alarms.AlarmViewModel;


public final class SelectAppsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created once per fragment and registered again in every onCreateView, so it stays attached
     * to the current view's lifecycle rather than to the fragment's.
     */
    public final X_2 backPressedCallback;
    public BackgroundPickerBinding binding;
    public final ViewModelLazy viewModel;
    public ClockSelectionAdapter adapter;

    /**
     * Same lazy view model setup as the other screens: nothing is built until the first getValue
     * call.
     */
    public SelectAppsFragment() {
        D0_2 storeProducer = new D0_2(this, 19);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 9);
        D0_2 factoryProducer = new D0_2(this, 20);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), storeProducer, factoryProducer, extrasProducer);
        this.backPressedCallback = new X_2(this, 11);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.fragment_select_apps, container, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = 2131362151;
        TextView secondaryButton = (TextView)ViewBindings.findChildViewById(root, 2131362151);
        if (secondaryButton != null) {
            missingId = 2131362631;
            EditText inputField = (EditText)ViewBindings.findChildViewById(root, 2131362631);
            if (inputField != null) {
                missingId = 2131363002;
                View lineView = ViewBindings.findChildViewById(root, 2131363002);
                if (lineView != null) {
                    missingId = 2131363785;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, 2131363785);
                    if (recyclerView != null) {
                        missingId = 2131364305;
                        TextView primaryButton = (TextView)ViewBindings.findChildViewById(root, 2131364305);
                        if (primaryButton != null) {
                            missingId = 2131364469;
                            TextView headerText = (TextView)ViewBindings.findChildViewById(root, 2131364469);
                            if (headerText != null) {
                                // Reached only when all six lookups succeed; any null drops
                                // through to the exception below, which names the missing id.
                                this.binding = new BackgroundPickerBinding((ConstraintLayout)root, secondaryButton, inputField, lineView, recyclerView, primaryButton, headerText, 19);
                                // getActivity is null only when the fragment is not attached; in
                                // that case no callback is added and back presses use the default
                                // handling.
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                    AppUtilsKt.checkNotNullAppend(viewLifecycleOwner, "viewLifecycleOwner");
                                    // Binding to the view lifecycle owner removes the callback
                                    // when the view is destroyed, so a recreated view does not
                                    // stack duplicate registrations.
                                    dispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);
                                }
                                ConstraintLayout rootLayout = this.binding.getRoot();
                                AppUtilsKt.checkNotNullAppend(rootLayout, "binding.root");
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // missingId was updated just before each lookup, so it names the first view whose lookup
        // returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unlike the sound screen, no player is started here, so teardown only clears the ad flag.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set on view creation, so app-open ads stay suppressed while the app list is on screen.
        AppOpenManager.dontShowAd = true;
        logEvent("select_apps_screen_on_create");
        ((TextView)this.binding.primaryButton).setOnClickListener(new a_2(this, 12));
        // Ref.ObjectRef boxes let both coroutine lambdas read and replace the same list
        // references. packageParams goes only to populateApps, while itemList is shared by both
        // coroutines.
        final Ref.ObjectRef packageParams = new Ref.ObjectRef();
        packageParams.element = new ArrayList();
        final Ref.ObjectRef itemList = new Ref.ObjectRef();
        itemList.element = new ArrayList();
        // Both coroutines start with CoroutineStart.DEFAULT and neither waits for the other; they
        // interact only through the shared itemList box.
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SelectAppsPopulateLambdaKt.populateApps(this, itemList, packageParams));
        BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SelectAppsObserveLambdaKt.observeSelections(this, itemList));
        ((EditText)this.binding.inputField).addTextChangedListener(new MissionTextWatcher(this, 1));
    }
}
