package app.clock.customization;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import app.ui.binding.TextClockCustomizationBinding;
import di.FragmentComponentImpl;

/**
 * Base for TextClockCustomizationFragment. inject() casts this to that type, so any other subclass
 * fails with a ClassCastException on attach.
 */
public abstract class TextClockFragmentBase extends BaseFragment implements I7.b_2 {
    public G7.l_2 componentContext;
    public volatile G7.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object b() {
        // This is double-checked locking. The volatile field lets a thread that skips the lock see
        // a fully built manager. Only one manager is created per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new G7.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach. contextReady is set together with componentContext, so
        // once it is true the cached wrapper is returned even without a host context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return V0.H_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    // Inflates the fragment's layout and hands the binding to the fragment; a missing required view throws.
    public final void inject() {
        if (!this.injected) {
            // Raised before any lookup, so injection runs at most once across both onAttach
            // overloads. A missing view throws, and a later attach does not retry.
            this.injected = true;
            TextClockEntryPoint entryPoint = (TextClockEntryPoint) b();
            TextClockCustomizationFragment fragment = (TextClockCustomizationFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
            Activity activity = component.activityComponent.activity;
            component.singletonComponent.getClass();
            n7.s_2.k(activity, "context");
            // Inflated with the activity's inflater and no parent, so the view is not attached and
            // root layout params are not applied. The host must be a MainActivity or the cast
            // throws.
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558683, null, false);
            // id always holds the view being checked, so the exception after the nested checks
            // names the first missing view rather than a later one.
            int id = 2131362019;
            TextView firstTextView = (TextView) V0.H_2.p(2131362019, view);
            if (firstTextView != null) {
                id = 2131362039;
                ImageView firstImageView = (ImageView) V0.H_2.p(2131362039, view);
                if (firstImageView != null) {
                    id = 2131362042;
                    LinearLayout firstLayout = (LinearLayout) V0.H_2.p(2131362042, view);
                    if (firstLayout != null) {
                        id = 2131362045;
                        ImageView secondImageView = (ImageView) V0.H_2.p(2131362045, view);
                        if (secondImageView != null) {
                            id = 2131362069;
                            TextView secondTextView = (TextView) V0.H_2.p(2131362069, view);
                            if (secondTextView != null) {
                                id = 2131362315;
                                // This CoordinatorLayout and the TextView checked before the
                                // RecyclerView must exist but are not passed to the binding.
                                if ((CoordinatorLayout) V0.H_2.p(2131362315, view) != null) {
                                    id = 2131362442;
                                    ImageView thirdImageView = (ImageView) V0.H_2.p(2131362442, view);
                                    if (thirdImageView != null) {
                                        id = 2131362444;
                                        LinearLayout secondLayout = (LinearLayout) V0.H_2.p(2131362444, view);
                                        if (secondLayout != null) {
                                            id = 2131362445;
                                            TextView thirdTextView = (TextView) V0.H_2.p(2131362445, view);
                                            if (thirdTextView != null) {
                                                id = 2131362696;
                                                LinearLayout thirdLayout = (LinearLayout) V0.H_2.p(2131362696, view);
                                                if (thirdLayout != null) {
                                                    id = 2131362734;
                                                    FrameLayout frameLayout = (FrameLayout) V0.H_2.p(2131362734, view);
                                                    if (frameLayout != null) {
                                                        id = 2131362830;
                                                        ImageView fourthImageView = (ImageView) V0.H_2.p(2131362830, view);
                                                        if (fourthImageView != null) {
                                                            id = 2131362833;
                                                            ImageView fifthImageView = (ImageView) V0.H_2.p(2131362833, view);
                                                            if (fifthImageView != null) {
                                                                id = 2131363504;
                                                                LinearLayout fourthLayout = (LinearLayout) V0.H_2.p(2131363504,
                                                                        view);
                                                                if (fourthLayout != null) {
                                                                    id = 2131363506;
                                                                    TextView fourthTextView = (TextView) V0.H_2.p(2131363506,
                                                                            view);
                                                                    if (fourthTextView != null) {
                                                                        // The root cast comes only after the earlier lookups
                                                                        // succeed. A layout whose root is not a
                                                                        // ConstraintLayout fails here with a
                                                                        // ClassCastException, not with the missing-view
                                                                        // message.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        id = 2131363715;
                                                                        LinearLayout fifthLayout = (LinearLayout) V0.H_2.p(2131363715,
                                                                                view);
                                                                        if (fifthLayout != null) {
                                                                            id = 2131363719;
                                                                            CheckBox checkBox = (CheckBox) V0.H_2.p(2131363719,
                                                                                    view);
                                                                            if (checkBox != null) {
                                                                                id = 2131363720;
                                                                                if ((TextView) V0.H_2.p(2131363720, view)
                                                                                        != null) {
                                                                                    id = 2131363732;
                                                                                    RecyclerView recyclerView = (RecyclerView) V0.H_2.p(2131363732,
                                                                                            view);
                                                                                    if (recyclerView != null) {
                                                                                        id = 2131364182;
                                                                                        TextClocksView textClocksView = (TextClocksView) V0.H_2.p(2131364182,
                                                                                                view);
                                                                                        if (textClocksView != null) {
                                                                                            id = 2131364192;
                                                                                            ImageView sixthImageView = (ImageView) V0.H_2.p(2131364192,
                                                                                                    view);
                                                                                            if (sixthImageView != null) {
                                                                                                id = 2131364199;
                                                                                                LinearLayout sixthLayout = (LinearLayout) V0.H_2.p(2131364199,
                                                                                                        view);
                                                                                                if (sixthLayout != null) {
                                                                                                    id = 2131364200;
                                                                                                    TextView fifthTextView = (TextView) V0.H_2.p(2131364200,
                                                                                                            view);
                                                                                                    if (fifthTextView != null) {
                                                                                                        // The root ConstraintLayout is passed twice: once as
                                                                                                        // the root and once as a separate binding field.
                                                                                                        // Argument order must match the binding constructor,
                                                                                                        // since many arguments share a type.
                                                                                                        fragment.binding = new TextClockCustomizationBinding(rootLayout,
                                                                                                                firstTextView, firstImageView, firstLayout,
                                                                                                                secondImageView, secondTextView, thirdImageView,
                                                                                                                secondLayout, thirdTextView, thirdLayout,
                                                                                                                frameLayout, fourthImageView, fifthImageView,
                                                                                                                fourthLayout, fourthTextView, rootLayout,
                                                                                                                fifthLayout, checkBox, recyclerView,
                                                                                                                textClocksView, sixthImageView, sixthLayout,
                                                                                                                fifthTextView);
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
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when the host has an
        // activity. ensureContext and the injected flag make the second pass do nothing.
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the fragment get the wrapped context rather than the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(new G7.l_2(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Built once. contextReady is taken from the host context at that moment and never
        // refreshed.
        if (this.componentContext == null) {
            this.componentContext = new G7.l_2(super.getContext(), this);
            this.contextReady = Y5.a_2.C(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // On a first attach componentContext is still null, so the check passes. Any later attach
        // must pass the same activity object, compared by reference, or the check reports the
        // message below.
        if (this.componentContext != null && G7.g_2.c(this.componentContext) != activity) {
            sameActivity = false;
        }
        p7.a_2.n(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
