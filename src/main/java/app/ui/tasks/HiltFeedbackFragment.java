/*
 * Hilt base for FeedbackFragment: it builds one FragmentComponentManager on demand, wraps the host
 * context through it, and on the first attach runs injectFragment once. Either onAttach overload
 * first creates the context wrapper and then injects. getContext and onGetLayoutInflater hand out
 * that wrapper, so code inside the fragment sees the component-aware context. Injection takes the
 * activity from the generated component, inflates a layout with that activity's inflater, checks
 * that every required child view exists, and stores a FeedbackFragmentBinding on the subclass.
 * Because injectFragment casts this to FeedbackFragment, every concrete instance must be one.
 */
package app.ui.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.FeedbackFragment;

import analytics.navigation.EntryPointComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.binding.FeedbackFragmentBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;

public abstract class HiltFeedbackFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Null until ensureContextWrapper first runs, and never cleared here. onAttach(Activity) reads
     * it to tell a first attach from a repeated one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the superclass context has become null.
     */
    public boolean contextReady;
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees a fully built
     * manager in the double-checked creation below.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before any injection work starts, so repeated attaches skip injection, and a lookup that
     * throws is not retried on a later attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads that both saw null from each building
        // a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call goes through the same single manager, so all callers get the component that
        // manager holds.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final android.content.Context getContext() {
        // Returns null only while there is no host context and the flag was never set. Otherwise
        // it builds the wrapper if needed and returns it in place of the raw host context.
        if (super.getContext() != null || this.contextReady) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to ViewFinder.getFragmentFactory, and its
        // result becomes the factory for ViewModels requested without an explicit one.
        return ViewFinder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(android.content.Context context) {
        // AndroidX Fragment.onAttach(Context) also calls the onAttach(Activity) overload when the
        // host has an activity, so the wrapper and injection may already be done by then. The null
        // check and the injected flag make the next two calls no-ops in that case.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater, so views inflated for this fragment get
        // the component-aware context instead of the plain activity one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep it, so the context captured at
        // the first attach stays in use.
        if (this.contextWrapper == null) {
            android.content.Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, when the wrapper is created, so getContext behaves the same
            // way for the rest of the fragment's life.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The activity comes from the component's singletonComponent field, not from the
            // context passed to onAttach.
            EntryPointComponent hiltWrapper_EntryPointComponent = (EntryPointComponent) ((FeedbackFragmentComponent) generatedComponent());
            FeedbackFragment feedbackFragment = (FeedbackFragment) this;
            android.app.Activity context = hiltWrapper_EntryPointComponent.singletonComponent.activity;
            AppUtils.checkParameterNotNull(context, "context");
            // The activity is cast to MainActivity, so any other host type throws
            // ClassCastException. With a null root and attachToRoot false, the inflated view is
            // not added to any view group here.
            View view = ((MainActivity) context).getLayoutInflater().inflate(2131558637, null, false);

            // Look up each required view; i keeps the id reported when one is missing.
            int i = 2131362261;
            // Worked case: this lookup returns a ChipGroup but the next returns null. By then i
            // already holds the second id, control drops out of every nested if, and the exception
            // names that second view's resource.
            ChipGroup firstChipGroup = (ChipGroup) ViewFinder.findChildViewById(2131362261, view);
            if (firstChipGroup != null) {
                i = 2131362262;
                ChipGroup secondChipGroup = (ChipGroup) ViewFinder.findChildViewById(2131362262, view);
                if (secondChipGroup != null) {
                    i = 2131362511;
                    Chip firstChip = (com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131362511, view);
                    if (firstChip != null) {
                        i = 2131362538;
                        // Some lookups keep their result, while others only test for null. Every
                        // view in the chain must still exist, or the throw below fires.
                        if (((com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131362538, view)) != null) {
                            i = 2131362567;
                            if (((com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131362567, view)) != null) {
                                i = 2131362676;
                                TextView labelText = (android.widget.TextView) ViewFinder.findChildViewById(2131362676, view);
                                if (labelText != null) {
                                    i = 2131362677;
                                    android.widget.EditText feedbackInput = (android.widget.EditText) ViewFinder.findChildViewById(2131362677, view);
                                    if (feedbackInput != null) {
                                        i = 2131362787;
                                        View separatorView = ViewFinder.findChildViewById(2131362787, view);
                                        if (separatorView != null) {
                                            i = 2131362852;
                                            if (((android.widget.ImageView) ViewFinder.findChildViewById(2131362852, view)) != null) {
                                                i = 2131363578;
                                                if (((com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131363578, view)) != null) {
                                                    i = 2131363579;
                                                    Chip emailChip = (com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131363579, view);
                                                    if (emailChip != null) {
                                                        i = 2131363796;
                                                        if (((com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131363796, view)) != null) {
                                                            i = 2131364085;
                                                            if (((android.widget.TextView) ViewFinder.findChildViewById(2131364085, view)) != null) {
                                                                i = 2131364112;
                                                                if (((android.widget.TextView) ViewFinder.findChildViewById(2131364112, view)) != null) {
                                                                    i = 2131364118;
                                                                    if (((android.widget.TextView) ViewFinder.findChildViewById(2131364118, view)) != null) {
                                                                        i = 2131364129;
                                                                        if (((android.widget.TextView) ViewFinder.findChildViewById(2131364129, view)) != null) {
                                                                            i = 2131364130;
                                                                            if (((android.widget.TextView) ViewFinder.findChildViewById(2131364130, view)) != null) {
                                                                                i = 2131364137;
                                                                                if (((android.widget.TextView) ViewFinder.findChildViewById(2131364137, view)) != null) {
                                                                                    i = 2131364138;
                                                                                    if (((android.widget.TextView) ViewFinder.findChildViewById(2131364138, view)) != null) {
                                                                                        i = 2131364305;
                                                                                        TextView bottomText = (TextView) ViewFinder.findChildViewById(2131364305, view);
                                                                                        if (bottomText != null) {
                                                                                            i = 2131364571;
                                                                                            if (((com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131364571, view)) != null) {
                                                                                                i = 2131364572;
                                                                                                if (((com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131364572, view)) != null) {
                                                                                                    i = 2131364573;
                                                                                                    if (((com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131364573, view)) != null) {
                                                                                                        i = 2131364574;
                                                                                                        if (((com.google.android.material.chip.Chip) ViewFinder.findChildViewById(2131364574, view)) != null) {
                                                                                                            // Only the root and six of the looked-up views go
                                                                                                            // into the binding. The root cast requires the
                                                                                                            // inflated layout's top view to be a
                                                                                                            // ConstraintLayout.
                                                                                                            feedbackFragment.binding = new FeedbackFragmentBinding((ConstraintLayout) view, firstChipGroup, secondChipGroup, labelText, feedbackInput, separatorView, bottomText);
                                                                                                            // This return is the only way to avoid the throw;
                                                                                                            // any null lookup falls through to it.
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
            // getResourceName turns the id held in i into its resource name for the message. An id
            // that matches no resource would make it throw Resources.NotFoundException instead.
            String name = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));

        }
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // A repeated attach must come with the same activity.
        final ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper exists only if an earlier attach built it. findActivity unwraps it to the
        // activity it was made from, and checkState throws IllegalStateException if that is a
        // different instance from the one passed in.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Both calls are guarded, so after a repeated attach with the same activity they do
        // nothing.
        ensureContextWrapper();
        injectFragment();
    }
}
