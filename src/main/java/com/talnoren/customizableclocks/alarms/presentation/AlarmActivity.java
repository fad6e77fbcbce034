/*
 * Runs the alarm screen as a full-screen activity that shows over the lock screen, keeps the
 * screen on and draws behind a transparent status bar. onCreate first calls setupViewModel, which
 * performs the superclass onCreate. When the application is a GeneratedComponentManagerHolder,
 * setupViewModel also fetches HiltAlarmViewModel from the owner's ViewModelStore and keeps the
 * AlarmViewModel it wraps. Only after that is the layout inflated and bound by hand. The lazily
 * built component manager is shared by setupViewModel and generatedComponent, and onDestroy clears
 * the creation extras that setup filled in.
 */
package com.talnoren.customizableclocks.alarms.presentation;

import reflect.KClass;
import reflect.Reflection;

import coroutines.Utils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import activity.ComponentActivity;
import activity.EdgeToEdge;

import entrypoint.EntryPoints;

import appcompat.AppCompatActivity;
import appcompat.OnContextAvailableListener;
import appcompat.ViewModelProviderImpl;

import hilt.FactoryAdapter;
import hilt.HiltEntryPoint;
import hilt.HiltViewModelFactory;
import hilt.ViewModelFactories;

import java.util.Map;
import java.util.Objects;

import components.AlarmViewModel;
import components.ComponentManager;
import components.HiltAlarmViewModel;
import components.ViewModelOwnerHolder;

import injection.ViewModelComponentProvider;

import generated.GeneratedComponentManagerHolder;

import intrinsics.Intrinsics;

import bindings.ActivityAlarmBinding;

import builders.ViewModelComponentBuilder;

import creation.CreationExtras;

@SuppressLint("ClickableViewAccessibility")
public final class AlarmActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned only in setupViewModel and only when the application is a
     * GeneratedComponentManagerHolder; otherwise it stays null, which clearViewModel checks for.
     */
    public AlarmViewModel viewModel;
    /**
     * Volatile so that the double-checked lock in getComponentManager publishes a fully built
     * manager to threads that read it without taking the lock.
     */
    public volatile ComponentManager componentManager;
    public ActivityAlarmBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final String tag;

    public AlarmActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener(this, 1));
        tag = "AlarmActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is the only place the superclass onCreate runs, through setupViewModel, and it must
        // come before any view is inflated or set.
        setupViewModel(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558428, null, false);
        FragmentContainerView container = (FragmentContainerView) Utils.findChildViewById(2131362674, root);
        // A layout without the container child cannot be bound, so this fails fast with the
        // resource name in the message.
        if (container == null) {
            String resourceName = root.getResources().getResourceName(2131362674);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root is cast to ConstraintLayout, so the layout's top-level view must be
        // one or this throws ClassCastException.
        binding = new ActivityAlarmBinding(26, (ConstraintLayout) root, container);
        // Edge-to-edge is enabled before setContentView, so the content is laid out against the
        // system bars from the first frame.
        EdgeToEdge.enable(this);
        setContentView(binding.getRoot());
        // Show over the lock screen, dismiss the keyguard and turn the screen on
        getWindow().setFlags(6816768, 6816768);
        // Keep the screen on while the alarm is shown
        getWindow().addFlags(128);
        Log.d(tag, "onCreate: ");
    }

    @Override
    public final void onDestroy() {
        // clearViewModel also makes the superclass onDestroy call.
        clearViewModel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TypedValue statusBarColor = new TypedValue();
        Resources.Theme theme = this.getTheme();
        if (theme != null) {
            theme.resolveAttribute(2130968906, statusBarColor, true);
        }
        Window window = this.getWindow();
        // Throws if the activity has no window, which can only happen if onResume runs after the
        // window is gone.
        Intrinsics.checkNotNullExpressionValue(window, "this.window");
        // Transparent status bar drawn by the window, layout behind it with the navigation bar hidden
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.getDecorView().setSystemUiVisibility(1026);
        window.setStatusBarColor(0);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed into HiltViewModelFactory along with the Hilt keys and
        // component builder; requireNonNull throws NullPointerException if the superclass returns
        // none.
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Looks up the entry point on this activity's component to obtain the view model keys and
        // the component builder.
        ViewModelFactories viewModelFactories = ((ViewModelComponentProvider) EntryPoints.get(HiltEntryPoint.class, this)).getViewModelFactories();
        return (ViewModelProvider.Factory) (new HiltViewModelFactory((Map) viewModelFactories.viewModelKeys, Objects.requireNonNull(superFactory), (ViewModelComponentBuilder) viewModelFactories.viewModelComponentBuilder));
    }

    public final ComponentManager getComponentManager() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a manager.
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void setupViewModel(Bundle savedInstanceState) {
        // The superclass onCreate is called here because the overriding onCreate does not call it
        // directly.
        super.onCreate(savedInstanceState);
        // For any other application type no view model is fetched and viewModel keeps its previous
        // value.
        if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
            ViewModelOwnerHolder ownerHolder = this.getComponentManager().viewModelOwnerHolder;
            ComponentActivity owner = ownerHolder.owner;
            FactoryAdapter delegateFactory = new FactoryAdapter(1, ownerHolder, ownerHolder.factories);
            Intrinsics.checkNotNullParameter(owner, "owner");
            ViewModelStore viewModelStore = owner.getViewModelStore();
            CreationExtras defaultCreationExtras = owner.getDefaultViewModelCreationExtras();
            // The provider combines the owner's store and default creation extras with the adapter
            // built from the holder's factories.
            ViewModelProviderImpl provider = new ViewModelProviderImpl(viewModelStore, delegateFactory, defaultCreationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(HiltAlarmViewModel.class);
            // The canonical name is null for local and anonymous classes, which sends control to
            // the throwing else-branch.
            String canonicalName = Utils.canonicalName(modelClass);
            if (canonicalName != null) {
                // The key is the default-key prefix, a colon, then the canonical class name, so
                // every lookup with this key gets the same stored instance from the owner's store.
                HiltAlarmViewModel hiltViewModel = (HiltAlarmViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey" + ':' + canonicalName, modelClass);
                viewModel = hiltViewModel.viewModel;
                // Extras are filled only when absent, so a value already present is kept;
                // clearViewModel resets them to null on destroy so the next activity supplies its
                // own.
                if (viewModel.creationExtras == null) {
                    viewModel.creationExtras = this.getDefaultViewModelCreationExtras();
                }
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
        }
    }

    public final void clearViewModel() {
        // The superclass onDestroy is called here because the overriding onDestroy does not call
        // it directly.
        super.onDestroy();
        if (viewModel != null) {
            viewModel.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call here or in setupViewModel
        // builds it.
        return this.getComponentManager().generatedComponent();
    }
}
