/*
 * Click handler for the edge light onboarding screen; kind picks one of five actions on the shared
 * fragment. The actions are: step the pager forward or back, open an overlay option sheet,
 * dispatch a back press, or open an edge light type sheet. Each action does nothing when the
 * fragment has no activity, so a click that arrives after detaching is dropped, although the type
 * sheet logs its event first. Both sheet builders inflate a layout, look up required child views
 * in a fixed order and throw if one is absent. On success they configure a cancelable, dimmed
 * BottomSheetDialog, wire its lists and buttons to a JalneTorOnboardingCallback, and show it.
 */
package app.jalnetor.onboarding;

import views.ViewFinder;
import binding.EdgeLightningBinding;

import androidx.viewbinding.ViewBindings;

import app.adapters.OptionAdapter;
import app.ads.NativeAdCallbackWrapper;
import app.binding.color.ColorTriadBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.activity.OnBackPressedDispatcher;
import palette.ContextUtils;
import app.jalnetor.dialog.JalneTorAdapter;
import app.jalnetor.dialog.JalneTorDismissListener;
import app.jalnetor.dialog.JalneTorSheetUtils;
import app.jalnetor.dialog.JalneTorTabListener;
import app.jalnetor.dialog.EmptyDismissListener;
import edgemodel.IconItem;
import app.navigation.UiCallbackAdapter;
import app.ui.callbacks.ForwardingCallback;
import app.util2.AppUtilsKt;

import com.applovin.impl.Q0_2;
import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class JalneTorClickListener implements View.OnClickListener {
    // 0: next page, 1: previous page, 2: overlay permission sheet, 3: back, otherwise: edge light type sheet
    public final int kind;
    public final JalneTorParentOnboardingFragment fragment;

    public JalneTorClickListener(JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment, int kind) {
        this.kind = kind;
        this.fragment = jalneTorParentOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                // A detached fragment returns null here, and the click is then ignored instead of
                // touching the pager.
                if (jalneTorParentOnboardingFragment.getActivity() != null) {
                    // Index of the last page. Example: with ten titles this is 9, so from item 8
                    // the pager moves to 9, and from item 9 the click does nothing.
                    int size = jalneTorParentOnboardingFragment.getAdapter().pageTitles.size() - 1;
                    EdgeLightningBinding edgeLighteningBinding = jalneTorParentOnboardingFragment.binding;
                    AppUtilsKt.requireNonNull(edgeLighteningBinding);
                    if (edgeLighteningBinding.vpEdgeLights.getCurrentItem() < size) {
                        EdgeLightningBinding edgeLighteningBinding2 = jalneTorParentOnboardingFragment.binding;
                        AppUtilsKt.requireNonNull(edgeLighteningBinding2);
                        EdgeLightningBinding edgeLighteningBinding3 = jalneTorParentOnboardingFragment.binding;
                        AppUtilsKt.requireNonNull(edgeLighteningBinding3);
                        // Passing true requests an animated smooth scroll to the next page.
                        edgeLighteningBinding2.vpEdgeLights.setCurrentItem(edgeLighteningBinding3.vpEdgeLights.getCurrentItem() + 1, true);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                if (jalneTorParentOnboardingFragment.getActivity() != null) {
                    EdgeLightningBinding edgeLighteningBinding4 = jalneTorParentOnboardingFragment.binding;
                    AppUtilsKt.requireNonNull(edgeLighteningBinding4);
                    EdgeLightningBinding edgeLighteningBinding5 = jalneTorParentOnboardingFragment.binding;
                    AppUtilsKt.requireNonNull(edgeLighteningBinding5);
                    // No lower bound is checked here; from page 0 this asks for index -1, which
                    // the pager clamps to the first page.
                    edgeLighteningBinding4.vpEdgeLights.setCurrentItem(edgeLighteningBinding5.vpEdgeLights.getCurrentItem() - 1, true);
                    return;
                }
                return;
            }
            case 2: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                FragmentActivity activity = jalneTorParentOnboardingFragment.getActivity();
                if (activity != null) {
                    JalneTorState jalneTorState = JalneTorSheetUtils.lightState;
                    // JalneTorOnboardingCallback kind 2 is the action given to this sheet's option list and
                    // allow button.
                    JalneTorOnboardingCallback onboardingAction = new JalneTorOnboardingCallback(jalneTorParentOnboardingFragment, 2);
                    // Inflated without a parent because the view becomes the dialog's content, not
                    // part of the fragment's hierarchy.
                    View inflate = LayoutInflater.from(activity).inflate(2131558702, null, false);
                    // missingId is advanced before each lookup so that, if a lookup returns null,
                    // the exception below names exactly the view that failed.
                    int missingId = R.id.allowButton;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.allowButton, inflate);
                    if (constraintLayout != null) {
                        missingId = R.id.btnClose;
                        if (((ImageFilterView) ViewFinder.findChildView(R.id.btnClose, inflate)) != null) {
                            missingId = R.id.rvOverlay;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.rvOverlay, inflate);
                            if (recyclerView != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                // Uses the same dialog theme resource as the type sheet built in
                                // the default branch.
                                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, 2132082998);
                                bottomSheetDialog.setContentView(constraintLayout2);
                                // Back press and taps outside the sheet both dismiss it, which
                                // runs the dismiss listener set below.
                                bottomSheetDialog.setCancelable(true);
                                bottomSheetDialog.setCanceledOnTouchOutside(true);
                                Window window = bottomSheetDialog.getWindow();
                                if (window != null) {
                                    // getWindow may return null; the dim level is then left at its
                                    // default.
                                    window.setDimAmount(0.5f);
                                }
                                AppUtilsKt.postToDecorView(bottomSheetDialog);
                                AppUtilsKt.applyNavigationBarStyle(bottomSheetDialog);
                                // One shared flag instance goes to both the allow button listener
                                // and the dismiss listener, so they see the same boolean while the
                                // sheet lives.
                                kotlin.jvm.internal.Ref.BooleanRef completionFlag = new kotlin.jvm.internal.Ref.BooleanRef();
                                // Rows come from the color preset list. Row callbacks pass through
                                // NativeAdCallbackWrapper with code 4, wrapped around the same
                                // onboardingAction the allow button receives.
                                recyclerView.setAdapter(new OptionAdapter(activity, ContextUtils.getColorPresets(), new NativeAdCallbackWrapper(4, onboardingAction)));
                                constraintLayout.setOnClickListener(new Q0_2(completionFlag, onboardingAction, bottomSheetDialog, 23));
                                bottomSheetDialog.setOnDismissListener(new JalneTorDismissListener(completionFlag, 0));
                                bottomSheetDialog.show();
                                return;
                            }
                        }
                    }
                    // Reached when any required view is missing; getResourceName turns missingId
                    // into a readable resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                return;
            }
            case 3: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                FragmentActivity activity2 = jalneTorParentOnboardingFragment.getActivity();
                if (activity2 != null) {
                    // Going through the activity's OnBackPressedDispatcher lets registered back
                    // callbacks run before the default back handling.
                    OnBackPressedDispatcher dispatcher = activity2.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                // Logged before the activity check, so the event is recorded even when the sheet
                // cannot be shown.
                jalneTorParentOnboardingFragment.logEvent("select_el_type_clicked");
                FragmentActivity activity3 = jalneTorParentOnboardingFragment.getActivity();
                if (activity3 != null) {
                    JalneTorState jalneTorState2 = JalneTorSheetUtils.lightState;
                    // JalneTorOnboardingCallback kind 0 is the action this sheet's adapter callback
                    // receives.
                    JalneTorOnboardingCallback onboardingAction2 = new JalneTorOnboardingCallback(jalneTorParentOnboardingFragment, 0);
                    // Inflated detached, as for the overlay sheet, because the dialog owns the
                    // view.
                    View inflate2 = LayoutInflater.from(activity3).inflate(2131558706, null, false);
                    int missingId = R.id.colorLayout;
                    // Same missingId pattern as the overlay sheet, over four views in this order:
                    // colorLayout, color_listView, btnClose, tabLayout.
                    View colorLayout = ViewFinder.findChildView(R.id.colorLayout, inflate2);
                    if (colorLayout != null) {
                        missingId = R.id.color_listView;
                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildView(R.id.color_listView, inflate2);
                        if (recyclerView2 != null) {
                            missingId = R.id.btnClose;
                            ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildView(R.id.btnClose, inflate2);
                            if (imageFilterView != null) {
                                missingId = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(R.id.tabLayout, inflate2);
                                if (tabLayout != null) {
                                    // Wraps the inflated root and the four found views in one
                                    // binding; the ForwardingCallback below is given this binding.
                                    ColorTriadBinding colorTriadBinding = new ColorTriadBinding((ConstraintLayout) inflate2, colorLayout, recyclerView2, imageFilterView, tabLayout, 10);
                                    BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(activity3, 2132082998);
                                    // The binding's root becomes the sheet content, so the views
                                    // the binding holds are the ones on screen.
                                    bottomSheetDialog2.setContentView(colorTriadBinding.getRoot());
                                    bottomSheetDialog2.setCancelable(true);
                                    bottomSheetDialog2.setCanceledOnTouchOutside(true);
                                    Window window2 = bottomSheetDialog2.getWindow();
                                    if (window2 != null) {
                                        window2.setDimAmount(0.5f);
                                    }
                                    AppUtilsKt.postToDecorView(bottomSheetDialog2);
                                    AppUtilsKt.applyNavigationBarStyle(bottomSheetDialog2);
                                    // Seven fixed entries in display order, each paired with an
                                    // index from 0 to 6.
                                    List iconItems = kotlin.collections.CollectionsKt.listOf(new IconItem[]{new IconItem(2131234339, 0), new IconItem(2131234254, 1), new IconItem(2131234142, 2), new IconItem(2131234288, 3), new IconItem(2131234291, 4), new IconItem(2131234403, 5), new IconItem(2131234290, 6)});
                                    // Item clicks go through UiCallbackAdapter with code 11, which
                                    // holds both onboardingAction2 and the dialog. The second
                                    // callback is a ForwardingCallback over the sheet's binding.
                                    JalneTorAdapter jalneTorAdapter = new JalneTorAdapter(iconItems, activity3, new UiCallbackAdapter(11, onboardingAction2, bottomSheetDialog2), new ForwardingCallback(colorTriadBinding, 14));
                                    RecyclerView recyclerView3 = colorTriadBinding.listView;
                                    recyclerView3.setAdapter(jalneTorAdapter);
                                    // Restores an earlier choice from the map returned by
                                    // JalneTorSheetUtils.getSelectedIndices, keyed by a string
                                    // resource. With no entry under that key, nothing is
                                    // preselected.
                                    Integer num = (Integer) JalneTorSheetUtils.getSelectedIndices().get(activity3.getString(2132017743));
                                    if (num != null) {
                                        jalneTorAdapter.selectPosition(num.intValue());
                                    }
                                    TabLayout tabLayout2 = colorTriadBinding.tabLayout;
                                    // Tab changes go to JalneTorTabListener with code 1, which
                                    // gets the activity and this same adapter so it can act on the
                                    // list.
                                    tabLayout2.addOnTabSelectedListener(new JalneTorTabListener(1, activity3, jalneTorAdapter));
                                    bottomSheetDialog2.setOnDismissListener(new EmptyDismissListener());
                                    bottomSheetDialog2.show();
                                    return;
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
                }
                return;
            }
        }
    }
}
