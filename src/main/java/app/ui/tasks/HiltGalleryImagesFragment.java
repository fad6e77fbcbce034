/*
 * Hilt base for GalleryImagesFragment: one lazily created FragmentComponentManager, a context
 * wrapper built on first attach, and a single injection pass. Both onAttach overloads call
 * ensureContextWrapper and then injectFragment, and each of those is guarded so it runs its work
 * once. Injection takes the activity from the generated component and inflates a layout with
 * MainActivity's inflater. It then looks up fourteen child views in a fixed order and, only if all
 * exist, sets a FragmentBinding with the root and eight of them on the subclass. getContext and
 * onGetLayoutInflater expose the same wrapper to the rest of the fragment.
 */
package app.ui.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

import analytics.navigation.EntryPointComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.binding.FragmentBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;

public abstract class HiltGalleryImagesFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Null until the first ensureContextWrapper call and kept afterwards; onAttach(Activity) uses
     * it to detect a repeated attach with another activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix at wrapper creation. While true, getContext returns the
     * wrapper even after the superclass context becomes null.
     */
    public boolean contextReady;

    /**
     * Volatile so that the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inflation and lookups, so injection is attempted at most once per instance.
     */
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final android.content.Context getContext() {
        // Null is returned only when there is no host context and the flag is false. In every
        // other case the wrapper is built if missing and returned.
        if (super.getContext() != null || this.contextReady) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass goes through ViewFinder.getFragmentFactory,
        // whose result serves ViewModel requests that name no factory.
        return ViewFinder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(android.content.Context context) {
        // The superclass call can already reach the onAttach(Activity) overload; the guards in the
        // next two methods keep a second pass from doing anything.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper around the inflater makes views inflated for this fragment use the
        // component-aware context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call creates the wrapper, and the flag is read at that moment only.
        if (this.contextWrapper == null) {
            android.content.Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the fragment's component type and then to
            // EntryPointComponent; the activity comes from its singletonComponent field.
            EntryPointComponent hiltWrapper_EntryPointComponent = (EntryPointComponent) ((GalleryImagesFragmentComponent) generatedComponent());
            GalleryImagesFragment fragment = (GalleryImagesFragment) this;

            android.app.Activity context = hiltWrapper_EntryPointComponent.singletonComponent.activity;

            AppUtils.checkParameterNotNull(context, "context");
            // The cast requires the host to be a MainActivity. The inflated view gets no parent,
            // because the root is null and attachToRoot is false.
            View view = ((MainActivity) context).getLayoutInflater().inflate(2131558640, null, false);


            // Look up each required view; viewId keeps the id reported when one is missing.
            int viewId = 2131361981;
            // Before each lookup, viewId takes that lookup's id. Worked case: the first TextView
            // is found but the LinearLayout lookup returns null. viewId then holds the second id,
            // every nested if is skipped, and the exception names that resource.
            TextView adm = (android.widget.TextView) ViewFinder.findChildViewById(2131361981, view);
            if (adm != null) {
                viewId = 2131361989;
                LinearLayout admCon = (android.widget.LinearLayout) ViewFinder.findChildViewById(2131361989, view);
                if (admCon != null) {
                    viewId = 2131362022;
                    TextView txtTitleHeader = (TextView) ViewFinder.findChildViewById(2131362022, view);
                    if (txtTitleHeader != null) {
                        viewId = 2131362038;
                        ImageView btnBack = (android.widget.ImageView) ViewFinder.findChildViewById(2131362038, view);
                        if (btnBack != null) {
                            viewId = 2131362178;
                            // Views whose result is only tested for null, here and further down,
                            // must exist even though the binding never receives them.
                            if (((android.widget.TextView) ViewFinder.findChildViewById(2131362178, view)) != null) {
                                viewId = 2131362179;
                                if (((androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(2131362179, view)) != null) {
                                    viewId = 2131362696;
                                    if (((androidx.constraintlayout.helper.widget.Flow) ViewFinder.findChildViewById(2131362696, view)) != null) {
                                        viewId = 2131362750;

                                        // Two different RecyclerView ids are looked up, one here
                                        // and one further down, and each goes to its own binding
                                        // argument.
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362750, view);
                                        if (recyclerView != null) {
                                            viewId = 2131362787;
                                            if (((android.widget.ImageView) ViewFinder.findChildViewById(2131362787, view)) != null) {
                                                viewId = 2131362788;
                                                if (((android.widget.ImageView) ViewFinder.findChildViewById(2131362788, view)) != null) {
                                                    viewId = 2131362929;
                                                    ImageView ivPicker = (android.widget.ImageView) ViewFinder.findChildViewById(2131362929, view);
                                                    if (ivPicker != null) {
                                                        viewId = 2131363589;
                                                        LinearLayout loadMore = (android.widget.LinearLayout) ViewFinder.findChildViewById(2131363589, view);
                                                        if (loadMore != null) {
                                                            viewId = 2131363753;
                                                            RecyclerView headerRecyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363753, view);
                                                            if (headerRecyclerView != null) {
                                                                viewId = 2131364272;
                                                                if (((android.widget.TextView) ViewFinder.findChildViewById(2131364272, view)) != null) {
                                                                    // All fourteen lookups must succeed to reach this
                                                                    // point. The root must be a ConstraintLayout, or the
                                                                    // cast throws ClassCastException.
                                                                    fragment.binding = new FragmentBinding(
                                                                            (ConstraintLayout) view,
                                                                            adm,
                                                                            admCon,
                                                                            txtTitleHeader,
                                                                            btnBack,
                                                                            recyclerView,
                                                                            ivPicker,
                                                                            loadMore,
                                                                            headerRecyclerView
                                                                    );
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
            // getResourceName converts the last id stored in viewId into a name for the message;
            // an unknown id would throw Resources.NotFoundException instead.
            String name = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // A repeated attach must come with the same activity.
        final ContextWrapper contextWrapper = this.contextWrapper;
        // If an earlier attach built the wrapper, findActivity unwraps it, and checkState throws
        // IllegalStateException when that activity is not the same instance as the one now passed
        // in.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Both calls are guarded, so a repeated attach with the same activity does nothing more
        // here.
        ensureContextWrapper();
        injectFragment();
    }

}
