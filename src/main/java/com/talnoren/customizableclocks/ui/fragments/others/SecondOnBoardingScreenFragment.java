/*
 * Shows an onboarding screen that builds its view binding by hand and listens for native ad
 * results. onCreateView inflates the layout and resolves ten child views in a fixed order. It
 * throws a NullPointerException naming the first one that is absent; only when all are found does
 * it build the DashboardBinding. onViewCreated hides either the ad container or the background
 * card, depending on connectivity and a global flag. It then attaches a click listener to image2
 * and registers a shared back-press handler. Native ad loads are only logged, and failures are
 * passed to the crash reporter.
 */
package com.talnoren.customizableclocks.ui.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NativeAdLoadListener;
import app.ui.binding.DashboardBinding;
import app.ui.tasks.BaseFragment;
import app.ui.tasks.HomeFragmentStateLambda;
import reporting.CrashReporter;
import utils.AppUtils;
import app.util2.AppUtilsKt;
import views.ViewFinder;

import com.applovin.mediation.nativeAds.a_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public final class SecondOnBoardingScreenFragment extends BaseFragment implements NativeAdLoadListener {
    /**
     * Set only at the end of a fully successful onCreateView; getBinding throws while it is null.
     */
    public DashboardBinding binding;
    public static final int $stable;

    public SecondOnBoardingScreenFragment() {
        new ArrayList();
    }

    @Override
    public void onNativeAdLoaded(NativeAd e) {

        // Only logs the event. The NativeAd passed in is neither kept nor shown here.
        Log.i("TAG", "onAdLoaded: Native Ad Loaded");
    }

    @Override
    public void onNativeAdFailed(String e) {
        // The failure message string is forwarded unchanged.
        CrashReporter.log(e);
    }

    /**
     * Logs one screen view and two events each time the fragment is created, not each time its
     * view is recreated.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.logScreenView("how_to_use_frag");
        this.logEvent("how_to_apply");
        this.logEvent("onboarding_apply_screen_displayed");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // Inflated without attaching to the container; the root is returned so the fragment
        // framework can attach it.
        View rootView = inflater.inflate(2131558668, container, false);
        // Stays 0 only on the success path, which returns early. Each throwing path first stores
        // the id of the view that was not found.
        int missingId = 0;
        // The lookups run in a fixed order and stop at the first null, so a layout missing several
        // views reports only the earliest one.
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(2131361949, rootView);
        if (frameLayout == null) {
            missingId = 2131361949;
        } else {
            CardView cardView = (CardView) ViewFinder.findChildViewById(2131362044, rootView);
            if (cardView == null) {
                missingId = 2131362044;
            } else {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362282, rootView);
                if (constraintLayout == null) {
                    missingId = 2131362282;
                } else {
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362914, rootView);
                    if (imageView == null) {
                        missingId = 2131362914;
                    } else {
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(2131363897, rootView);
                        if (shimmerLayout == null) {
                            missingId = 2131363897;
                        } else {
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131364068, rootView);
                            if (textView == null) {
                                missingId = 2131364068;
                            } else {
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131364143, rootView);
                                if (textView2 == null) {
                                    missingId = 2131364143;
                                } else {
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131364154, rootView);
                                    if (textView3 == null) {
                                        missingId = 2131364154;
                                    } else {
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(2131364165, rootView);
                                        if (textView4 == null) {
                                            missingId = 2131364165;
                                        } else {
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131364406, rootView);
                                            if (imageView2 == null) {
                                                missingId = 2131364406;
                                            } else {
                                                // The root is cast to ConstraintLayout, so the
                                                // inflated layout's root must be one or a
                                                // ClassCastException follows. The constructor
                                                // arguments follow the lookup order above.
                                                this.binding = new DashboardBinding((ConstraintLayout) rootView, frameLayout, cardView, constraintLayout, imageView, shimmerLayout, textView, textView2, textView3, textView4, imageView2);
                                                this.setLightStatusBars(false);
                                                ConstraintLayout root = this.getBinding().getRoot();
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

        // Resources.getResourceName turns the id into its package, type and entry name, so the
        // message names the missing view.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        throw exception;
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        // Example: online with autoRefresh false hides the ad container. Offline, or with
        // autoRefresh true, the background card is hidden instead.
        if (AppUtils.isNetworkConnected(context) && !(AppUtilsKt.autoRefresh)) {
            AppUtilsKt.setGone((ConstraintLayout) this.getBinding().clAdsContainer);
        } else {
            AppUtilsKt.setGone((CardView) this.getBinding().backgroundCard);
        }
        ((ImageView) (this.getBinding().image2)).setOnClickListener(new a_2(this, 20));
        // The back-press handler is the shared static HomeFragmentStateLambda.secondVariant, not
        // an instance bound to this fragment.
        AppUtilsKt.addBackPressCallback(this, HomeFragmentStateLambda.secondVariant);

    }

    /**
     * Same contract as the field: the result is non-null, or the call throws.
     */
    public DashboardBinding getBinding() {

        DashboardBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
    }

    static {
        $stable = 0;
    }
}
