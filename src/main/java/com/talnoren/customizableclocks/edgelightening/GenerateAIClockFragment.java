/*
 * A screen with a prompt field and a generate button, plus a list of generated clock images.
 * onCreateView inflates the layout and looks up the required views. If one is missing, it throws
 * with that view's resource name; otherwise it registers a back-press callback for the view's
 * lifetime. onViewCreated sets AppOpenManager.dontShowAd to true, wires the click handler and
 * adapter, and observes the view model's clock flow. The view model comes lazily from producers
 * set up in the constructor.
 */
package com.talnoren.customizableclocks.edgelightening;

import bindings.ColorPickerBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import viewmodels.GenerateAIClockViewModel;

import androidx.lifecycle.FlowLiveDataConversions;

import app.adapters.ClockImagesAdapter;
import app.clock.customization.ClickListenerAdapter;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.ads.AppOpenManager;

import app.util2.AppUtils;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.nativeAds.a_2;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;

import alarm.setalarm.listeners.AlarmFragmentFactory;

public final class GenerateAIClockFragment extends BaseFragment {

    public ColorPickerBinding binding;
    public final ViewModelLazy viewModel$delegate;
    public final X_2 backPressedCallback;
    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        // The view is not attached here (attachToRoot false). The fragment returns its root.
        View view = this.getLayoutInflater().inflate(2131558641, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131362166;
        // The lookups are nested. missingId is updated before each lookup, so the exception below
        // names the first view that was not found.
        Button btnGenerate = (Button) ViewBindings.findChildViewById(view, 2131362166);
        if (btnGenerate != null) {
            missingId = 2131362627;
            EditText etPrompt = (EditText) ViewBindings.findChildViewById(view, 2131362627);
            if (etPrompt != null) {
                missingId = 2131364305;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131364305);
                if (tvTitle != null) {
                    this.binding = new ColorPickerBinding((ConstraintLayout) view, btnGenerate, etPrompt, tvTitle);
                    FragmentActivity activity = this.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher backPressHandler = activity.getOnBackPressedDispatcher();
                        if (backPressHandler != null) {
                            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                            AppUtils.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                            // The callback is tied to the view lifecycle owner, so it is removed
                            // when the view is destroyed and added again for each new view.
                            backPressHandler.addCallback(viewLifecycleOwner, this.backPressedCallback);
                        }
                    }
                    ColorPickerBinding currentBinding = this.binding;
                    AppUtils.requireNonNull(currentBinding);
                    ConstraintLayout root = currentBinding.getRoot();
                    AppUtils.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // This line is reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroyView and onDestroy both reset the flag, so it goes back to false even when only
        // the view is torn down.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The flag is raised only once the view exists. It is paired with the resets in
        // onDestroyView and onDestroy.
        AppOpenManager.dontShowAd = true;
        ColorPickerBinding currentBinding = this.binding;
        AppUtils.requireNonNull(currentBinding);
        currentBinding.primaryView.setOnClickListener(new a_2(this, 14));
        // The clocks generated for a prompt (aiClocksFlow) fill the screen's list; a tap takes one to the picture
        // clock as a catalogue image (ItemClickListener, ClickListenerAdapter mode 2).
        ClockImagesAdapter adapter = new ClockImagesAdapter(requireContext());
        adapter.listener = new ClickListenerAdapter(this, 2);
        currentBinding.aiClocks.setAdapter(adapter);
        // The first getValue builds the view model through the producers passed in the
        // constructor. Later calls reuse it.
        GenerateAIClockViewModel viewModel = (GenerateAIClockViewModel) viewModel$delegate.getValue();
        // Observing through the view lifecycle owner stops delivery after onDestroyView.
        FlowLiveDataConversions.asLiveData(viewModel.getAiClocksFlow()).observe(getViewLifecycleOwner(), clocks -> {
            // Each emission replaces the whole list instead of appending, so earlier results
            // disappear.
            adapter.items = new java.util.ArrayList<>();
            // Each emitted element is converted to a string and stored as that item's address
            // field. Example: two elements give items with ids "1" and "2".
            for (Object address : clocks) {
                // Numbered as the catalogue's items are (the picture clock reads the id as a number).
                BackgroundImageData clock = new BackgroundImageData(String.valueOf(adapter.items.size() + 1), "", "", "", "", "", "",
                        String.valueOf(address), 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, false, null, false, 536870400, null);
                adapter.items.add(clock);
            }
            // A full refresh is needed because the whole backing list was swapped.
            adapter.notifyDataSetChanged();
        });
    }

    public GenerateAIClockFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GenerateAIClockViewModel.class);
        AlarmFragmentFactory storeProducer = new AlarmFragmentFactory(this, 21);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 25);
        AlarmFragmentFactory factoryProducer = new AlarmFragmentFactory(this, 22);
        // ViewModelLazy only stores the class and the three producers. Nothing is created until
        // the first getValue.
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        backPressedCallback = new X_2(this, 18);
    }
}
