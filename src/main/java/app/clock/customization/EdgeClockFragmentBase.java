/*
 * Supplies Hilt dependency injection and view binding for the edge clock customization screen. A
 * FragmentComponentManager is created lazily under a lock, and the fragment's context and layout
 * inflater are replaced by wrappers built from it. Either onAttach overload first makes sure the
 * wrapper exists, then inflates the edge clock bottom sheet once. It looks up each required child
 * view in a fixed order and stores a ClockPreviewBinding on the concrete
 * EdgeClockCustomizationFragment, failing with the name of the first missing view. The remaining
 * methods forward to that concrete screen, so this base only works when the running instance is
 * that subclass.
 */
package app.clock.customization;

import views.ViewFinder;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.content.ContextWrapper;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.binding.ClockPreviewBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import analytics.navigation.EntryPointComponent;
import clocks.ClockPreviewMarker;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

public abstract class EdgeClockFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built on first need by initComponentContext and kept afterwards; getContext hands out this
     * wrapper instead of the host's context.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread, not a half-constructed one.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager; final so every thread locks on the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. While it is true, getContext keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean contextInjected;
    /**
     * Set before the layout is inflated. Both onAttach overloads and any repeated attach call
     * inflateAndBindViews, but inflation and binding run at most once per instance, even when a
     * lookup fails and throws.
     */
    public boolean viewsInjected = false;

    /**
     * Double-checked locking: the common path reads the volatile field without locking, and only
     * early callers synchronize. There, the second null test stops two racing threads from
     * building two managers. Every later call returns the component of that same manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null only while the fragment has no host context and the flag is false. Otherwise
     * the wrapper is created if needed and returned, so code resolving dependencies through
     * getContext reaches the component wrapper rather than the plain host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Wraps the default factory so view models can be produced through the component, with the
     * default factory passed as the fallback.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The context wrapper is set up before the views are bound; inflateAndBindViews obtains the
     * component itself through generatedComponent.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inflateAndBindViews();
    }

    /**
     * Clones the framework inflater into a wrapper context, so views inflated through this
     * fragment's inflater see the component context rather than the bare activity.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    /**
     * The body runs only once. The wrapper is built from the host context present at that moment,
     * and the flag is read from that same context, so later calls leave both unchanged.
     */
    public final void initComponentContext() {
        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The activity comes from the entry point and is cast to MainActivity, which throws
     * ClassCastException for any other host. The sheet is inflated with a null parent and
     * attachToRoot false, so the root's own layout parameters from the XML are not applied here.
     */
    public final void inflateAndBindViews() {
        if (!viewsInjected) {
            viewsInjected = true;
            // This cast throws ClassCastException unless the running instance is
            // EdgeClockCustomizationFragment, which owns the binding field written below.
            EdgeClockCustomizationFragment typedThis = (EdgeClockCustomizationFragment) this;
            EntryPointComponent entryPoint = (EntryPointComponent) ((ClockPreviewMarker) generatedComponent());
            Activity activity = entryPoint.singletonComponent.activity;
            // Dereferencing the context makes a null one fail here with NullPointerException
            // before anything is inflated.
            entryPoint.context.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            MainActivity mainActivity = (MainActivity) activity;
            LayoutInflater inflater = mainActivity.getLayoutInflater();
            View root = inflater.inflate(R.layout.bottom_sheet_edge_clock_customization, null, false);
            // id always holds the ID of the lookup in progress. It is assigned before each
            // findChildView call, so when a lookup returns null and the nesting falls through, the
            // error below names exactly the first missing view.
            int id;
            id = R.id.coordinator;
            // Some views, such as this coordinator and the later view, ySeekBar and zSeekBar2
            // entries, are only checked for presence and never handed to the binding. Removing
            // them from the layout still fails the bind.
            if (((CoordinatorLayout) ViewFinder.findChildView(R.id.coordinator, root)) != null) {
                id = R.id.imageView26;
                ImageView imageView26 = (ImageView) ViewFinder.findChildView(R.id.imageView26, root);
                if (imageView26 != null) {
                    id = R.id.imageView27;
                    TextView imageView27 = (TextView) ViewFinder.findChildView(R.id.imageView27, root);
                    if (imageView27 != null) {
                        id = R.id.imageView28;
                        TextView imageView28 = (TextView) ViewFinder.findChildView(R.id.imageView28, root);
                        if (imageView28 != null) {
                            id = R.id.leftRecyclerView;
                            RecyclerView leftRecyclerView = (RecyclerView) ViewFinder.findChildView(R.id.leftRecyclerView, root);
                            if (leftRecyclerView != null) {
                                id = R.id.lottie_view;
                                ImageView lottieView = (ImageView) ViewFinder.findChildView(R.id.lottie_view, root);
                                if (lottieView != null) {
                                    id = R.id.lottie_view1;
                                    ImageView lottieView1 = (ImageView) ViewFinder.findChildView(R.id.lottie_view1, root);
                                    if (lottieView1 != null) {
                                        id = R.id.upButton;
                                        LinearLayout upButton = (LinearLayout) ViewFinder.findChildView(R.id.upButton, root);
                                        if (upButton != null) {
                                            id = R.id.upButtonIcon;
                                            ImageView upButtonIcon = (ImageView) ViewFinder.findChildView(R.id.upButtonIcon, root);
                                            if (upButtonIcon != null) {
                                                id = R.id.upButtonText;
                                                TextView upButtonText = (TextView) ViewFinder.findChildView(R.id.upButtonText, root);
                                                if (upButtonText != null) {
                                                    id = R.id.upClockView;
                                                    EdgeClockView upClockView = (EdgeClockView) ViewFinder.findChildView(R.id.upClockView, root);
                                                    if (upClockView != null) {
                                                        id = R.id.upLeft;
                                                        LinearLayout upLeft = (LinearLayout) ViewFinder.findChildView(R.id.upLeft, root);
                                                        if (upLeft != null) {
                                                            id = R.id.upMiddle;
                                                            LinearLayout upMiddle = (LinearLayout) ViewFinder.findChildView(R.id.upMiddle, root);
                                                            if (upMiddle != null) {
                                                                id = R.id.upRight;
                                                                LinearLayout upRight = (LinearLayout) ViewFinder.findChildView(R.id.upRight, root);
                                                                if (upRight != null) {
                                                                    id = R.id.upSeekBar;
                                                                    LinearLayout upSeekBar = (LinearLayout) ViewFinder.findChildView(R.id.upSeekBar, root);
                                                                    if (upSeekBar != null) {
                                                                        id = R.id.upSeekBar2;
                                                                        TextView upSeekBar2 = (TextView) ViewFinder.findChildView(R.id.upSeekBar2, root);
                                                                        if (upSeekBar2 != null) {
                                                                            id = R.id.upSelectorShape;
                                                                            ImageView upSelectorShape = (ImageView) ViewFinder.findChildView(R.id.upSelectorShape, root);
                                                                            if (upSelectorShape != null) {
                                                                                id = R.id.upShader;
                                                                                LinearLayout upShader = (LinearLayout) ViewFinder.findChildView(R.id.upShader, root);
                                                                                if (upShader != null) {
                                                                                    id = R.id.visibilityToggle;
                                                                                    CheckBox visibilityToggle = (CheckBox) ViewFinder.findChildView(R.id.visibilityToggle, root);
                                                                                    if (visibilityToggle != null) {
                                                                                        id = R.id.view;
                                                                                        if (((ImageView) ViewFinder.findChildView(R.id.view, root)) != null) {
                                                                                            id = R.id.view2;
                                                                                            FrameLayout view2 = (FrameLayout) ViewFinder.findChildView(R.id.view2, root);
                                                                                            if (view2 != null) {
                                                                                                id = R.id.view3;
                                                                                                ImageView view3 = (ImageView) ViewFinder.findChildView(R.id.view3, root);
                                                                                                if (view3 != null) {
                                                                                                    // The root itself must be a ConstraintLayout, or
                                                                                                    // this cast throws ClassCastException. It fills two
                                                                                                    // slots of the binding: the root and a later
                                                                                                    // position.
                                                                                                    androidx.constraintlayout.widget.ConstraintLayout root2 = (ConstraintLayout) root;
                                                                                                    id = R.id.xSeekBar;
                                                                                                    TextView xSeekBar = (TextView) ViewFinder.findChildView(R.id.xSeekBar, root);
                                                                                                    if (xSeekBar != null) {
                                                                                                        id = R.id.ySeekBar;
                                                                                                        if (((TextView) ViewFinder.findChildView(R.id.ySeekBar, root)) != null) {
                                                                                                            id = R.id.zSeekBar;
                                                                                                            ImageView zSeekBar = (ImageView) ViewFinder.findChildView(R.id.zSeekBar, root);
                                                                                                            if (zSeekBar != null) {
                                                                                                                // This card is looked up by a literal resource ID
                                                                                                                // rather than an R constant. Like every other
                                                                                                                // lookup, the ID is recorded in id first so a miss
                                                                                                                // can still be reported by name.
                                                                                                                id = 2131364269;
                                                                                                                MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildView(2131364269, root);
                                                                                                                if (cardView != null) {
                                                                                                                    id = R.id.zSeekBar2;
                                                                                                                    if (((TextView) ViewFinder.findChildView(R.id.zSeekBar2, root)) != null) {
                                                                                                                        // Reached only when every lookup found its view, so
                                                                                                                        // the binding is set exactly when all required views
                                                                                                                        // exist; the return skips the error path.
                                                                                                                        typedThis.binding = new ClockPreviewBinding(root2, imageView26, imageView27, imageView28,
                                                                                                                                leftRecyclerView, lottieView, lottieView1, upButton, upButtonIcon, upButtonText,
                                                                                                                                upClockView, upLeft, upMiddle, upRight, upSeekBar, upSeekBar2, upSelectorShape,
                                                                                                                                upShader, visibilityToggle, view2, view3, root2, xSeekBar, zSeekBar,
                                                                                                                                cardView);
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
            // Reached when any lookup returned null. getResourceName turns the recorded ID into
            // its full resource name for the message, and would itself throw
            // Resources.NotFoundException for an ID the resources do not contain.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * If a wrapper already exists, the activity it wraps must be the one now attaching, or
     * checkState throws IllegalStateException. A retained instance reattached to a new activity
     * therefore fails here rather than keeping a stale context. The same init and bind steps as
     * the Context overload follow, and their guards make a second pass a no-op.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inflateAndBindViews();
    }

    // ---- The edge screen's steps under the names its setup actions (EdgeClockSetupAction) call them ----

    private com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment screen() {
        return (com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment) this;
    }

    /**
     * Each forwarder here has no logic of its own and delegates to one method of the concrete
     * screen.
     */
    public final void resetIconHighlight() {
        screen().resetSelectedTab();
    }

    public final void showMoreDialog() {
        screen().showMoreSheet();
    }

    public final void handleBackNavigation() {
        screen().handleBackPress();
    }

    // ---- ... and the names the edge sheets' buttons (EdgeClockSheetClickListener) call them ----

    /** The camera permission request's code; onRequestPermissionsResult answers it (REQUEST_CAMERA_PERMISSION, 2). */
    public final int cameraRequestCode = 2;

    public final void launchCamera() {
        screen().openCamera();
    }

    /** Closing the colour picker or the date-format panel goes back to the date/time sheet they were opened from. */
    public final void showClockStyleDialog() {
        screen().showDateTimeSheet();
    }

    /** Closing the background panels goes back to the picture source sheet (camera or gallery). */
    public final void showOptionsDialog() {
        screen().showImageSourceSheet();
    }

    /**
     * Static, so it can be called without an attached fragment; the answer comes entirely from the
     * concrete screen's isNetworkAvailable for the given context.
     */
    public static boolean hasInternetConnection(Context context) {
        return com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment.isNetworkAvailable(context);
    }
}
