/*
 * Handles clicks that close the home fragment's overlays. Modes 0-2 hide the primary overlay; any
 * other mode hides the secondary one. Every mode then shows the content layout, repaints the
 * background view with a color resource and clears the shared AppUtilsKt.isOverlayShown flag. Mode
 * 0 also inflates a layout and checks that six child views exist. It then shows the layout in a
 * full-width dialog. The confirm button gets a ClickDispatcher holding
 * HomeFragmentStateLambda.firstVariant, and the cancel button gets a DismissDialogListener.
 */
package app.ui.tasks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.adapters.ClickDispatcher;
import app.ui.binding.HomeFragmentBinding;
import app.util2.AppUtilsKt;
import app.view.ViewFinder;
import app.work.ClockViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

public final class HomeFragmentClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2, or the default for any other value.
     */
    public final int mode;
    public final HomeFragment fragment;

    public HomeFragmentClickHandler(HomeFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                // The global flag is cleared before any view work, so it is already false even if
                // the dialog setup below throws.
                AppUtilsKt.isOverlayShown = false;
                // 8 is View.GONE and 0 is View.VISIBLE, so the overlay leaves the layout and the
                // main content is shown.
                fragment.getBinding().overlayBinding.overlayRoot.setVisibility(8);
                fragment.getBinding().contentLayout.setVisibility(0);
                HomeFragmentBinding binding = fragment.getBinding();
                int color = ContextCompat.getColor(fragment.requireContext(), 2131100692);
                binding.backgroundView.setBackgroundColor(color);
                // This is the action handed to the confirm button's dispatcher. When invoked, this
                // variant passes TRUE to CallbackRegistry.resultCallback if one is registered.
                HomeFragmentStateLambda callback = HomeFragmentStateLambda.firstVariant;
                // The layout is inflated with a null parent and attachToRoot false, so its root
                // goes to the dialog below rather than into the fragment's view tree.
                View dialogView = fragment.getLayoutInflater().inflate(2131558520, null, false);
                // Every required view must be present, otherwise the missing id is reported
                int missingId = 2131362158;
                TextView cancelButton = (TextView) ViewFinder.findChildViewById(2131362158, dialogView);
                if (cancelButton != null) {
                    // missingId is advanced just before each lookup, so when a lookup returns null
                    // the chain exits with that lookup's id still held. For example, if the
                    // confirm button is absent, 2131362175 is the id named in the exception.
                    missingId = 2131362175;
                    TextView confirmButton = (TextView) ViewFinder.findChildViewById(2131362175, dialogView);
                    if (confirmButton != null) {
                        missingId = 2131363124;
                        // This view and the next three are only checked for presence; no reference
                        // to them is kept.
                        if ((LinearLayout) ViewFinder.findChildViewById(2131363124, dialogView) != null) {
                            missingId = 2131363244;
                            if ((LottieAnimationView) ViewFinder.findChildViewById(2131363244, dialogView) != null) {
                                missingId = 2131364383;
                                if ((TextView) ViewFinder.findChildViewById(2131364383, dialogView) != null) {
                                    missingId = 2131364420;
                                    if ((TextView) ViewFinder.findChildViewById(2131364420, dialogView) != null) {
                                        // The cast requires the inflated root to be a
                                        // ConstraintLayout; otherwise a ClassCastException is
                                        // thrown.
                                        ConstraintLayout layout = (ConstraintLayout) dialogView;
                                        Dialog dialog = new Dialog(fragment.requireContext());
                                        // When setupDialog returns a window, it gets a fully
                                        // transparent background (color 0), so only the layout's
                                        // own drawing is visible.
                                        Window window = ClockViewUtils.setupDialog(dialog, layout, true, true);
                                        if (window != null) {
                                            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                                        }
                                        Window dialogWindow = dialog.getWindow();
                                        if (dialogWindow != null) {
                                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the
                                            // dialog spans the screen width and is as tall as its
                                            // content.
                                            dialogWindow.setLayout(-1, -2);
                                        }
                                        dialog.show();
                                        // Listeners are attached right after show() on the UI
                                        // thread, so no tap can be dispatched before they are in
                                        // place.
                                        confirmButton.setOnClickListener(new ClickDispatcher(17, callback, dialog));
                                        cancelButton.setOnClickListener(new DismissDialogListener(dialog, 0));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the held id
                // into its resource name for the exception message.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Modes 1 and 2 perform only the shared teardown of the primary overlay and open no
            // dialog.
            case 1: {
                AppUtilsKt.isOverlayShown = false;
                fragment.getBinding().overlayBinding.overlayRoot.setVisibility(8);
                fragment.getBinding().contentLayout.setVisibility(0);
                HomeFragmentBinding binding = fragment.getBinding();
                int color = ContextCompat.getColor(fragment.requireContext(), 2131100692);
                binding.backgroundView.setBackgroundColor(color);
                return;
            }
            case 2: {
                AppUtilsKt.isOverlayShown = false;
                fragment.getBinding().overlayBinding.overlayRoot.setVisibility(8);
                fragment.getBinding().contentLayout.setVisibility(0);
                HomeFragmentBinding binding = fragment.getBinding();
                int color = ContextCompat.getColor(fragment.requireContext(), 2131100692);
                binding.backgroundView.setBackgroundColor(color);
                return;
            }
            // Any mode other than 0-2 hides the secondary overlay instead, and clears the global
            // flag last rather than first.
            default: {
                fragment.getBinding().secondaryOverlayBinding.overlayContainer.setVisibility(8);
                fragment.getBinding().contentLayout.setVisibility(0);
                HomeFragmentBinding binding = fragment.getBinding();
                int color = ContextCompat.getColor(fragment.requireContext(), 2131100692);
                binding.backgroundView.setBackgroundColor(color);
                AppUtilsKt.isOverlayShown = false;
                return;
            }
        }
    }
}
