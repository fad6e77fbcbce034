/*
 * Acts as a single Kotlin one-argument callback for the edge-lighting onboarding fragment, and
 * mode picks the behaviour. invoke(Object) unboxes its argument and routes it by mode: modes 0 and
 * 4 send an int to onItemClicked, and mode 1 and every mode outside 0 to 4 send a boolean to
 * invoke(boolean). Mode 2 applies a ColorTriad, and mode 3 saves the properties of the current
 * page. Every path reads or changes state on the shared fragment: its binding, colors, current
 * index or permission launcher.
 */
package app.jalnetor.onboarding;

import kotlin.Unit;

import binding.EdgeLightningBinding;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;

import java.util.ArrayList;
import java.util.List;

import models.ColorTriad;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.jalnetor.dialog.JalneTorSheetUtils;
import app.util2.AppUtils;
import androidx.activity.result.ActivityResultLauncher;

// One lambda class for several fragment callbacks; mode selects which one runs.
public final class JalneTorOnboardingCallback extends Lambda implements Function1 {
    public final int mode;
    public final JalneTorParentOnboardingFragment fragment;

    public JalneTorOnboardingCallback(JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = jalneTorParentOnboardingFragment;
    }

    /**
     * In mode 0, i is a page index that moves the view pager. In every other mode, i picks which
     * options sheet opens after an edit click is logged.
     */
    public final void onItemClicked(int i) {
        switch (this.mode) {
            case 0:
                EdgeLightningBinding edgeLighteningBinding = this.fragment.binding;
                AppUtils.requireNonNull(edgeLighteningBinding);
                edgeLighteningBinding.vpEdgeLights.setCurrentItem(i);
                return;
            default:
                this.fragment.logEvent("edit_btn_clicked");
                // Items 0 to 9 fall into five groups. Each group opens a sheet with its own option
                // list, DismissAction code and JalneTorDialogCallbacks instance. Any other i does
                // nothing beyond the log.
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        List options = kotlin.collections.CollectionsKt.listOf(new String[]{this.fragment.getString(2132017520), this.fragment.getString(2132018343), this.fragment.getString(2132018284), this.fragment.getString(2132017734), this.fragment.getString(2132018280), this.fragment.getString(2132017790)});
                        FragmentActivity activity = this.fragment.getActivity();
                        // getActivity returns null while the fragment is detached, and then no
                        // sheet is shown.
                        if (activity != null) {
                            JalneTorSheetUtils.showJalneTorSheet(activity, options, new DismissAction(this.fragment, 4), JalneTorDialogCallbacks.clearAction);
                            return;
                        }
                        return;
                    case 4:
                    case 5:
                        ArrayList options2 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{this.fragment.getString(2132018081), this.fragment.getString(2132018343), this.fragment.getString(2132018284), this.fragment.getString(2132017734), this.fragment.getString(2132018280), this.fragment.getString(2132017790)});
                        // Item 5 drops the first option, so it shows five entries while item 4
                        // shows six.
                        if (i == 5) {
                            options2.remove(0);
                        }
                        FragmentActivity activity2 = this.fragment.getActivity();
                        if (activity2 != null) {
                            JalneTorSheetUtils.showJalneTorSheet(activity2, options2, new DismissAction(this.fragment, 2), JalneTorDialogCallbacks.skipAction);
                            return;
                        }
                        return;
                    case 6:
                        ArrayList options3 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{this.fragment.getString(2132018343), this.fragment.getString(2132018284), this.fragment.getString(2132018280)});
                        FragmentActivity activity3 = this.fragment.getActivity();
                        if (activity3 != null) {
                            JalneTorSheetUtils.showJalneTorSheet(activity3, options3, new DismissAction(this.fragment, 1), JalneTorDialogCallbacks.dismissAction);
                            return;
                        }
                        return;
                    case 7:
                    case 8:
                        ArrayList options4 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{this.fragment.getString(2132018249), this.fragment.getString(2132017664), this.fragment.getString(2132018284), this.fragment.getString(2132018280), this.fragment.getString(2132017790)});
                        FragmentActivity activity4 = this.fragment.getActivity();
                        if (activity4 != null) {
                            JalneTorSheetUtils.showJalneTorSheet(activity4, options4, new DismissAction(this.fragment, 3), JalneTorDialogCallbacks.resetAction);
                            return;
                        }
                        return;
                    case 9:
                        ArrayList options5 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{this.fragment.getString(2132018081), this.fragment.getString(2132018343), this.fragment.getString(2132018280)});
                        FragmentActivity activity5 = this.fragment.getActivity();
                        if (activity5 != null) {
                            JalneTorSheetUtils.showJalneTorSheet(activity5, options5, new DismissAction(this.fragment, 5), JalneTorDialogCallbacks.confirmAction);
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // onItemClicked checks mode itself, so mode 0 moves the pager here and mode 4
                // opens a sheet.
                onItemClicked(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                // Calls the boolean overload, where mode 1 means launching the settings screen.
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 2:
                ColorTriad colorPair = (ColorTriad) obj;
                // The argument is checked under the name elColorPair before anything uses it.
                AppUtils.checkParameterNotNull(colorPair, "elColorPair");
                Log.d(this.fragment.logTag, "onViewCreated: elColorPair " + colorPair);
                JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment = this.fragment;
                // The triad is stored on the fragment first, then applied to the views and passed
                // to changeColor, and the selection is logged last.
                jalneTorParentOnboardingFragment.currentColors = colorPair;
                jalneTorParentOnboardingFragment.applyColorsToViews();
                this.fragment.changeColor(colorPair);
                this.fragment.logEvent("color_selected");
                return Unit.INSTANCE;
            case 3:
                Boolean confirmed = (Boolean) obj;
                // currentIndex is the page last set by JalneTorPageChangeListener.onPageSelected.
                this.fragment.saveELProperties(this.fragment.currentIndex);
                this.fragment.logEvent("reset_btn_clicked");
                return Unit.INSTANCE;
            case 4:
                onItemClicked(((Number) obj).intValue());
                return Unit.INSTANCE;
            default:
                // For every mode other than 1, the boolean overload treats true as a confirmation.
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(boolean z) {
        JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment = this.fragment;
        switch (this.mode) {
            case 1:
                if (z) {
                    // Opens the system notification-listener settings screen through the
                    // fragment's permissionLauncher. A false argument does nothing.
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    ActivityResultLauncher launcher = jalneTorParentOnboardingFragment.permissionLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                        return;
                    } else {
                        // throwUninitialized is expected to throw. The throw null after it only
                        // ends this path, and would raise NullPointerException if control ever
                        // came back.
                        AppUtils.throwUninitialized("notificationPermissionLauncher");
                        throw null;
                    }
                }
                return;
            default:
                if (z) {
                    // Only a true value reaches onConfirmed; false returns without action.
                    jalneTorParentOnboardingFragment.onConfirmed();
                    return;
                }
                return;
        }
    }
}
