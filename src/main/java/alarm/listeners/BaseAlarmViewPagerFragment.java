/*
 * Gives the alarm view pager fragment dependency-injection plumbing and, on first attach, inflates
 * its layout and builds its view binding. generatedComponent creates the fragment component
 * manager lazily under double-checked locking. getContext and onGetLayoutInflater hand out wrapped
 * contexts tied to this fragment. Both onAttach overloads run initComponentContext before
 * inflateAndBindViews, and the injected flag lets the inflation run at most once per instance.
 */
package alarm.listeners;

import app.ui.tasks.BaseFragment;

import app.view.ViewFinder;

import app.util2.AppUtilsKt;

import app.di.FragmentComponentImpl;

import app.util.ContextUtils;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment;

import app.ui.binding.AlarmViewPagerBinding;

public abstract class BaseAlarmViewPagerFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once in initComponentContext and returned by getContext after that.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Result of isGetContextFixDisabled for the base context. When true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inflation starts, so the body of inflateAndBindViews runs only once, even if a
     * later attach happens or the binding step throws.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the flag is off. Otherwise the
        // wrapper is created if needed and then returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inflateAndBindViews();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a fragment-bound context wrapper, so views inflated through
        // it see that context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and sets the flag. Later calls keep both as they
        // were.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inflateAndBindViews() {
        if (!injected) {
            injected = true;
            // Casting this to AlarmViewPagerFragment throws ClassCastException for any other
            // subclass. The concrete component class is reached to get the hosting activity.
            AlarmViewPagerFragmentInjector injector = (AlarmViewPagerFragmentInjector) generatedComponent();
            AlarmViewPagerFragment alarmViewPagerFragment = (AlarmViewPagerFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            Activity activity = component.activityComponent.activity;
            component.appComponent.getClass();
            AppUtilsKt.checkNotNullParameter(activity, "context");
            // Inflated through the activity's inflater with no parent. The root is later cast to
            // ConstraintLayout for the binding.
            View root = ((MainActivity) activity).getLayoutInflater().inflate(2131558619, null, false);
            // Updated before each lookup, so when a lookup fails it already holds the id to
            // report. If the ad layout itself is absent, it still holds the ad layout's id.
            int missingId = 2131362044;
            View adLayout = ViewFinder.findChildViewById(2131362044, root);
            missingView: {
                if (adLayout != null) {
                    // Views inside the included ad layout are checked first.
                    int missingChildId = 2131361949;
                    // These three children are only checked for presence inside adLayout and are
                    // not passed to the binding. adLayout must be a CardView or the cast throws.
                    if ((FrameLayout) ViewFinder.findChildViewById(2131361949, adLayout) != null) {
                        CardView cardView = (CardView) adLayout;
                        missingChildId = 2131362282;
                        if ((ConstraintLayout) ViewFinder.findChildViewById(2131362282, adLayout) != null) {
                            missingChildId = 2131363897;
                            if ((ShimmerFrameLayout) ViewFinder.findChildViewById(2131363897, adLayout) != null) {
                                // From here each lookup searches the inflated root again, and
                                // missingId takes over from missingChildId.
                                missingId = 2131362987;
                                ImageView firstImage = (ImageView) ViewFinder.findChildViewById(2131362987, root);
                                if (firstImage != null) {
                                    missingId = 2131363002;
                                    View separator = ViewFinder.findChildViewById(2131363002, root);
                                    if (separator != null) {
                                        missingId = 2131363017;
                                        TextView firstText = (TextView) ViewFinder.findChildViewById(2131363017, root);
                                        if (firstText != null) {
                                            missingId = 2131363029;
                                            ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131363029, root);
                                            if (secondImage != null) {
                                                missingId = 2131363031;
                                                ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(2131363031, root);
                                                if (thirdImage != null) {
                                                    missingId = 2131363058;
                                                    ImageView fourthImage = (ImageView) ViewFinder.findChildViewById(2131363058, root);
                                                    if (fourthImage != null) {
                                                        missingId = 2131363664;
                                                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(2131363664, root);
                                                        if (pager != null) {
                                                            missingId = 2131363794;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363794, root);
                                                            if (recyclerView != null) {
                                                                missingId = 2131364305;
                                                                TextView secondText = (TextView) ViewFinder.findChildViewById(2131364305, root);
                                                                if (secondText != null) {
                                                                    missingId = 2131364470;
                                                                    TextView thirdText = (TextView) ViewFinder.findChildViewById(2131364470, root);
                                                                    if (thirdText != null) {
                                                                        // Every required view was found, so the binding
                                                                        // built from the root and the ten found views is
                                                                        // stored on the fragment, and the method returns
                                                                        // without throwing.
                                                                        alarmViewPagerFragment.binding = new AlarmViewPagerBinding((ConstraintLayout) root,
                                                                                firstImage, separator, firstText, secondImage, thirdImage,
                                                                                fourthImage, pager, recyclerView, secondText, thirdText);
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
                                // Reached when a root-level lookup failed. Leaving the labeled
                                // block leads to the exception that resolves missingId through
                                // root's resources.
                                break missingView;
                            }
                        }
                    }
                    // Reached when an ad-layout child is missing. For example, if the second child
                    // is absent, missingChildId already holds the second id, and that name is
                    // reported.
                    String resourceName = adLayout.getResources().getResourceName(missingChildId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // Fails if a wrapper exists from an earlier attach and its activity differs from the one
        // passed now. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inflateAndBindViews();
    }
}
