/*
 * Builds the snooze settings screen: onCreateView inflates the layout and binds its views, then
 * onViewCreated fills a list of snooze intervals, connects click and switch listeners and starts
 * three coroutines in the fragment's scope. The shared AlarmViewModel is reached lazily through
 * viewModel$delegate. binding is set in onCreateView and every later step reads it, so
 * onCreateView must run before onViewCreated. The static AppOpenManager.dontShowAd flag is raised
 * when the view is created and cleared again when the view or the fragment is destroyed.
 */
package com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments;

import views.ViewFinder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;

import app.adapters.OptionAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import bindings.AlarmFragmentBinding;

import app.work.CoroutineScopes;

import coroutine.CoroutineLauncher;

import alarm.setalarm.listeners.AlarmFragmentFactory;
import alarm.setalarm.listeners.SnoozeClickListener;
import alarmsetup.SnoozeFragment2;
import alarmsetup.SnoozeFragment3;
import alarmsetup.SnoozeFragment4;
import alarm.setalarm.listeners.SnoozeIntervalHandler;

import app.util2.AppUtilsKt;

import app.alarms.AlarmViewModel;

import widgets.CheckedChangeListener;

public final class SnoozeFragment extends BaseFragment {

    /**
     * Resolves the AlarmViewModel only on the first getValue call. The store, factory and extras
     * producers built in the constructor decide which owner and factory supply it.
     */
    public final ViewModelLazy viewModel$delegate;

    public boolean isVisible;
    public final String tag = "FragmentSnooze";
    /**
     * Snooze interval labels shown in the list. onViewCreated clears and refills this list each
     * time, so a recreated view does not append a second copy.
     */
    public final ArrayList<String> intervals = new ArrayList<>();
    /**
     * Reset to 0 in onViewCreated before the coroutines start, so each new view begins from the
     * first interval.
     */
    public int selectedPosition;
    public OptionAdapter intervalAdapter;
    public AlarmFragmentBinding binding;
    public static final int defaultIndex = 0;

    /**
     * Only wires up the lazy view model delegate, passing this fragment to each producer. No view
     * model is created until getViewModel or the delegate is first read.
     */
    public SnoozeFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
        AlarmFragmentFactory storeProducer = new AlarmFragmentFactory(this, 3);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 16);
        AlarmFragmentFactory factoryProducer = new AlarmFragmentFactory(this, 4);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Reads the lazy delegate and casts the result. The first call creates or fetches the view
     * model, and later calls return the same instance.
     */
    public final AlarmViewModel getViewModel() {
        return (AlarmViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView
            (
                    @NonNull LayoutInflater inflater,
                    @Nullable ViewGroup container,
                    @Nullable Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater rather than the inflater parameter.
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(2131558678, container, false);
        // i always holds the id of the view being looked up. If any lookup returns null, the
        // exception after the nested checks names that first missing view.
        int i = 2131362151;
        TextView textView = (TextView) ViewFinder.findView(2131362151, inflate);
        if (textView != null) {
            i = 2131362591;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(2131362591, inflate);
            if (constraintLayout != null) {
                i = 2131363002;
                View divider = ViewFinder.findView(2131363002, inflate);
                if (divider != null) {
                    i = 2131363060;
                    ImageView imageView = (ImageView) ViewFinder.findView(2131363060, inflate);
                    if (imageView != null) {
                        i = 2131363183;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(2131363183, inflate);
                        if (constraintLayout2 != null) {
                            i = 2131363791;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131363791, inflate);
                            if (recyclerView != null) {
                                i = 2131364001;
                                MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findView(2131364001, inflate);
                                if (materialSwitch != null) {
                                    i = 2131364105;
                                    TextView textView2 = (TextView) ViewFinder.findView(2131364105, inflate);
                                    if (textView2 != null) {
                                        i = 2131364305;
                                        TextView textView3 = (TextView) ViewFinder.findView(2131364305, inflate);
                                        if (textView3 != null) {
                                            i = 2131364422;
                                            TextView textView4 = (TextView) ViewFinder.findView(2131364422, inflate);
                                            if (textView4 != null) {
                                                i = 2131364486;
                                                TextView textView5 = (TextView) ViewFinder.findView(2131364486, inflate);
                                                if (textView5 != null) {
                                                    i = 2131364488;
                                                    TextView textView6 = (TextView) ViewFinder.findView(2131364488, inflate);
                                                    if (textView6 != null) {
                                                        i = 2131364577;
                                                        View view = ViewFinder.findView(2131364577, inflate);
                                                        if (view != null) {
                                                            // Every view must be present to reach this point.
                                                            // The inflated root is cast to ConstraintLayout and
                                                            // becomes binding.getRoot().
                                                            AlarmFragmentBinding alarmFragmentBinding =
                                                                    new AlarmFragmentBinding((ConstraintLayout) inflate, textView, constraintLayout,
                                                                            divider, imageView, constraintLayout2, recyclerView, materialSwitch,
                                                                            textView2, textView3, textView4, textView5, textView6,
                                                                            view, 4);
                                                            this.binding = alarmFragmentBinding;
                                                            // getActivity can be null when the fragment is
                                                            // detached. In that case no back callback is
                                                            // registered, but the view is still returned.
                                                            FragmentActivity activity = getActivity();
                                                            if (activity != null) {
                                                                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                AppUtilsKt.checkNotNullAppend(viewLifecycleOwner, "viewLifecycleOwner");
                                                                // Tying the callback to the view lifecycle removes
                                                                // it when the view is destroyed. Each recreated view
                                                                // therefore registers it once, and callbacks do not
                                                                // pile up on the activity's dispatcher.
                                                                onBackPressedDispatcher.addCallback
                                                                        (
                                                                                viewLifecycleOwner,
                                                                                this.backPressedCallback
                                                                        );
                                                            }
                                                            AlarmFragmentBinding alarmFragmentBinding1 = this.binding;
                                                            AppUtilsKt.requireNonNull(alarmFragmentBinding1);
                                                            ConstraintLayout root = alarmFragmentBinding1.getRoot();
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
                }
            }
        }
        // Reached only when one of the lookups above returned null. The resource name of id i
        // makes the error point to the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared ad flag again here as well as in onDestroyView, so the flag is reset
        // on either teardown path.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Raises the static flag for as long as this screen's view exists. onDestroyView and
        // onDestroy set it back to false.
        AppOpenManager.dontShowAd = true;
        logEvent("snooze_alarm_screen_on_create");
        Bundle arguments = getArguments();
        // The argument is optional. Any non-empty string shows the onboarding text (0 is
        // View.VISIBLE). A missing or empty value leaves the visibility as it is in the layout.
        String string = arguments != null ? arguments.getString("isSnoozeOnboarding") : null;
        if (string != null && string.length() > 0) {
            AlarmFragmentBinding alarmFragmentBinding = this.binding;
            AppUtilsKt.requireNonNull(alarmFragmentBinding);
            ((TextView) alarmFragmentBinding.onboardingText).setVisibility(0);
        }
        AlarmFragmentBinding alarmFragmentBinding2 = this.binding;
        AppUtilsKt.requireNonNull(alarmFragmentBinding2);
        ((TextView) alarmFragmentBinding2.onboardingText).setOnClickListener(new SnoozeClickListener(this, 0));
        AlarmFragmentBinding alarmFragmentBinding3 = this.binding;
        AppUtilsKt.requireNonNull(alarmFragmentBinding3);
        ((TextView) alarmFragmentBinding3.doneButton).setOnClickListener(new SnoozeClickListener(this, 1));
        ArrayList<String> arrayList = this.intervals;
        // Builds 7 labels: "1 minutes" at index 0, then i*5 for i = 1..6 at index i. The result is
        // 1, 5, 10, 15, 20, 25 and 30 minutes.
        arrayList.clear();
        arrayList.add("1 minutes");
        for (int i = 1; i < 7; i++) {
            arrayList.add(i, "" + (i * 5) + " minutes");
        }
        ArrayList list = this.intervals;
        // The adapter shows the intervals list and receives a handler built with this fragment. It
        // is stored in a field so the null check below can guard its use.
        SnoozeIntervalHandler addIndent = new SnoozeIntervalHandler(this, 0);
        this.intervalAdapter = new OptionAdapter(list, addIndent);
        AlarmFragmentBinding alarmFragmentBinding4 = this.binding;
        AppUtilsKt.requireNonNull(alarmFragmentBinding4);
        RecyclerView recyclerView = (RecyclerView) alarmFragmentBinding4.intervalList;
        OptionAdapter intervalAdapter = this.intervalAdapter;
        // throwUninitialized is expected to raise an error. The throw null that follows ends this
        // branch even if the helper returns.
        if (intervalAdapter == null) {
            AppUtilsKt.throwUninitialized("intervalAdapter");
            throw null;
        }
        recyclerView.setAdapter(intervalAdapter);
        AlarmFragmentBinding alarmFragmentBinding5 = this.binding;
        AppUtilsKt.requireNonNull(alarmFragmentBinding5);
        ((ConstraintLayout) alarmFragmentBinding5.headerView).setOnClickListener(new SnoozeClickListener(this, 2));
        // A mutable int holder starting at 0. Only the first coroutine receives it, so that
        // coroutine can update a counter that outlives a single step.
        Ref.IntRef intCounterHolder = new Ref.IntRef();
        this.selectedPosition = 0;
        // Starts three coroutines in this fragment's scope, in this order, each given this
        // fragment. They run independently of one another after launch.
        CoroutineLauncher.launch$default
                (
                        CoroutineScopes.scopeOf(this),
                        null,
                        0,
                        new SnoozeFragment2(this, intCounterHolder, null),
                        3
                );
        CoroutineLauncher.launch$default(CoroutineScopes.scopeOf(this), null, 0, new SnoozeFragment3(this, null), 3);
        CoroutineLauncher.launch$default(CoroutineScopes.scopeOf(this), null, 0, new SnoozeFragment4(this, null), 3);
        // The switch listener is attached last, after the interval list and the coroutines have
        // been set up.
        AlarmFragmentBinding alarmFragmentBinding6 = this.binding;
        AppUtilsKt.requireNonNull(alarmFragmentBinding6);
        ((MaterialSwitch) alarmFragmentBinding6.snoozeButton).setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
    }

    /**
     * Field initializers run before the constructor body, so the callback already exists when
     * onCreateView registers it with the back dispatcher.
     */
    public final X_2 backPressedCallback = new X_2(this, 14);
}
