/*
 * Base for the main wallpaper screen's fragment, with the same component, Context and inflater
 * handling as the live and still bases. Its injectViews inflates a layout with many required
 * children and looks each one up in a fixed order. It then either builds a WallpaperBinding for
 * the WallpaperFragment subclass or throws, naming the first absent child. Both onAttach overloads
 * call ensureViewContext before injectViews, and the injected flag limits the setup to one run per
 * instance.
 */
package app.wallpaper.ui;

import wallpapers.WallpaperEntryPoint;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import app.util2.AppUtilsKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import databinding.IncludedBinding;
import databinding.WallpaperBinding;
import analytics.navigation.EntryPointComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import layouts.IncludedLayoutBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class WallpaperFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Null until first use; volatile so the check outside the lock sees a manager assigned inside
     * it by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Serializes the one-time creation of componentManager; no other code here locks on it.
     */
    public final Object componentLock = new Object();
    /**
     * Guards injectViews. It is set true before the lookups, so a throw during them still counts
     * as done.
     */
    public boolean injected = false;

    // Lazily creates the component manager; double-checked under componentLock.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call, the same manager is reused, and it decides which component object
        // is returned.
        return this.componentManager.generatedComponent();
    }

    /**
     * Created on first need and never reset in this class, so it outlives a detach.
     */
    public ContextWrapper viewContext;
    /**
     * Copied from FragmentGetContextFix when the wrapper is made; decides whether getContext keeps
     * answering once the framework context is null.
     */
    public boolean contextAvailable;

    @Override
    public final Context getContext() {
        // Returns null only when detached with the flag off. For example, after detach with the
        // flag on, super.getContext() is null but the stored wrapper is still returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureViewContext();
        return viewContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes every view inflated through the fragment's inflater
        // resolve its context to the wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureViewContext() {
        // This check makes repeated calls from getContext and both onAttach overloads keep the
        // first wrapper instead of building another.
        if (viewContext == null) {
            viewContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first gives super.getContext() a value before the wrapper is built from
        // it.
        super.onAttach(context);
        ensureViewContext();
        // Inside an activity host, super.onAttach(context) already invoked the Activity overload,
        // so this normally returns at once through the injected flag.
        injectViews();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = viewContext;
        // Fails with the given message when a wrapper from an earlier attach belongs to another
        // activity; on the first attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewContext();
        injectViews();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's getFragmentFactory receives the framework default factory and returns the one
        // used for ViewModels requested without a factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Inflates the layout through the host activity and binds its views to the fragment's binding property. */
    public final void injectViews() {
        if (!injected) {
            injected = true;
            // The component must implement WallpaperEntryPoint and EntryPointComponent; its
            // singletonComponent's activity field supplies the inflater.
            WallpaperEntryPoint injector = (WallpaperEntryPoint) generatedComponent();
            // The binding lands on WallpaperFragment, so only that subclass can use this base
            // without a ClassCastException.
            WallpaperFragment fragment = (WallpaperFragment) this;
            Activity activity = ((EntryPointComponent) injector).singletonComponent.activity;
            AppUtilsKt.checkParameterNotNull(activity, "context");
            // The layout is inflated detached (null parent, attachToRoot false) with the
            // MainActivity's inflater.
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558686, null, false);
            // Each lookup first stores its id in missingId. When a lookup returns null, control
            // falls out of every enclosing if with missingId naming that view.
            int missingId = 2131362044;
            // An included layout's root is found like any other child, then bound with its own
            // binding class.
            View includeView = ViewBindings.findChildViewById(view, 2131362044);
            if (includeView != null) {
                // Bound immediately, before the remaining lookups; if a later lookup fails, this
                // nested binding is discarded along with the rest.
                IncludedBinding includedBinding = IncludedBinding.bind(includeView);
                missingId = 2131362047;
                View includeLayoutView = ViewBindings.findChildViewById(view, 2131362047);
                if (includeLayoutView != null) {
                    IncludedLayoutBinding includedLayoutBinding = IncludedLayoutBinding.bind(includeLayoutView);
                    // Assumes the inflated root is a ConstraintLayout; any other root type throws
                    // ClassCastException here.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    missingId = 2131362543;
                    DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, 2131362543);
                    if (dotsIndicator != null) {
                        missingId = 2131362700;
                        // The Flow helper must be present but is not passed to the binding.
                        if ((Flow) ViewBindings.findChildViewById(view, 2131362700) != null) {
                            missingId = 2131362735;
                            // Four ImageFilterView children are required in a row; the first
                            // missing one ends the chain with its id in missingId.
                            ImageFilterView firstImageFilter = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362735);
                            if (firstImageFilter != null) {
                                missingId = 2131362736;
                                ImageFilterView secondImageFilter = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362736);
                                if (secondImageFilter != null) {
                                    missingId = 2131362737;
                                    ImageFilterView thirdImageFilter = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362737);
                                    if (thirdImageFilter != null) {
                                        missingId = 2131362738;
                                        ImageFilterView fourthImageFilter = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362738);
                                        if (fourthImageFilter != null) {
                                            missingId = 2131362916;
                                            // Required to exist, though the binding keeps no
                                            // reference to this ImageView.
                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362916) != null) {
                                                missingId = 2131362995;
                                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362995);
                                                if (firstImage != null) {
                                                    missingId = 2131362998;
                                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362998);
                                                    if (secondImage != null) {
                                                        missingId = 2131363002;
                                                        // Looked up as a plain View, so any view type
                                                        // carrying this id satisfies it.
                                                        View plainView = ViewBindings.findChildViewById(view, 2131363002);
                                                        if (plainView != null) {
                                                            missingId = 2131363047;
                                                            // A nested ConstraintLayout, separate from the root
                                                            // cast earlier.
                                                            ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363047);
                                                            if (innerLayout != null) {
                                                                missingId = 2131363062;
                                                                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131363062);
                                                                if (thirdImage != null) {
                                                                    missingId = 2131363586;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363586);
                                                                    if (linearLayout != null) {
                                                                        missingId = 2131363755;
                                                                        // The RecyclerView must exist before any of the
                                                                        // TextView lookups that follow are tried.
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363755);
                                                                        if (recyclerView != null) {
                                                                            missingId = 2131364055;
                                                                            // This TextView and the three after it only have to
                                                                            // exist; none of the four reaches the binding
                                                                            // constructor.
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131364055) != null) {
                                                                                missingId = 2131364056;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131364056) != null) {
                                                                                    missingId = 2131364059;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131364059) != null) {
                                                                                        missingId = 2131364060;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131364060) != null) {
                                                                                            missingId = 2131364061;
                                                                                            // From here on, TextViews are kept for the binding,
                                                                                            // except the presence-only check just before
                                                                                            // fourthText.
                                                                                            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131364061);
                                                                                            if (firstText != null) {
                                                                                                missingId = 2131364062;
                                                                                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131364062);
                                                                                                if (secondText != null) {
                                                                                                    missingId = 2131364332;
                                                                                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131364332);
                                                                                                    if (thirdText != null) {
                                                                                                        missingId = 2131364438;
                                                                                                        // Another presence-only TextView check, between the
                                                                                                        // kept thirdText and fourthText.
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131364438) != null) {
                                                                                                            missingId = 2131364453;
                                                                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131364453);
                                                                                                            if (fourthText != null) {
                                                                                                                missingId = 2131364527;
                                                                                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131364527);
                                                                                                                if (fifthText != null) {
                                                                                                                    missingId = 2131364531;
                                                                                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131364531);
                                                                                                                    if (sixthText != null) {
                                                                                                                        missingId = 2131364616;
                                                                                                                        // ViewPager2 is the last required child; the binding
                                                                                                                        // is built only when this final lookup succeeds too.
                                                                                                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131364616);
                                                                                                                        if (viewPager != null) {
                                                                                                                            // Argument order must match WallpaperBinding's
                                                                                                                            // constructor: the root, the two include bindings,
                                                                                                                            // then the kept children in lookup order, leaving
                                                                                                                            // out every presence-only view.
                                                                                                                            fragment.binding = new WallpaperBinding(rootLayout, includedBinding,
                                                                                                                                    includedLayoutBinding, dotsIndicator, firstImageFilter,
                                                                                                                                    secondImageFilter, thirdImageFilter, fourthImageFilter,
                                                                                                                                    firstImage, secondImage, plainView, innerLayout, thirdImage,
                                                                                                                                    linearLayout, recyclerView, firstText, secondText, thirdText,
                                                                                                                                    fourthText, fifthText, sixthText, viewPager);
                                                                                                                            // Success returns before the throw below; every
                                                                                                                            // failed lookup falls through to it instead.
                                                                                                                            return;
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
                }
            }
            // For example, if every lookup up to secondText succeeds and thirdText's returns null,
            // missingId still holds thirdText's id. getResourceName then turns that id into the
            // package:type/entry name shown in the message; an id unknown to the resources would
            // throw Resources.NotFoundException instead.
            String resourceName = view.getResources().getResourceName(missingId);
            // Because injected is already true, a later attach does not retry the lookups after
            // this exception.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
