/*
 * Handles three button actions of a list screen, chosen by the index: 0 logs and goes back, 1
 * opens an edit dialog, and any other value navigates to the color picker. The dialog branch wires
 * the dialog's three controls to further listeners, each given the same fragment or dialog.
 */
package app.clock.customization;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockListFragment;

import app.ui.binding.EditCardBinding;
import app.adapters.ClickDispatcher;

public final class TextClockListClickListener implements View.OnClickListener {
    public final int index;
    public final TextClockListFragment fragment;

    public TextClockListClickListener (TextClockListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        TextClockListFragment fragment = this.fragment;
        switch (index) {
            case 0:
                int backIndex = TextClockListFragment.DEFAULT_INDEX;
                // The event is logged before the activity is checked, so it is recorded even when
                // no back press can follow.
                fragment.logEvent("textClock_list_screen_back_action");
                FragmentActivity componentActivityHost =
                        fragment.getActivity();
                // getActivity returns null once the fragment is detached, and then only the log
                // happens.
                if (componentActivityHost != null) {
                    componentActivityHost.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                return;
            case 1:
                int addIndex = TextClockListFragment.DEFAULT_INDEX;
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(
                                fragment.getContext());
                final AlertDialog dialog =
                        builder.create();
                EditCardBinding binding = EditCardBinding.inflate(fragment.getLayoutInflater());
                dialog.setView(binding.root);
                dialog.setCancelable(true);
                Window window =
                        dialog.getWindow();
                if (window != null) {
                    // A ColorDrawable with color 0 is fully transparent, so only the inflated card
                    // is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window2 =
                        dialog.getWindow();
                if (window2 != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to
                    // content.
                    window2.setLayout(-1, -2);
                }
                dialog.show();
                // Listeners are attached after show; the dialog instance passed in is the one just
                // displayed.
                binding.caption.setOnClickListener(new CustomizationClickListener(binding, fragment, dialog, 3));
                binding.label.setOnClickListener(new ClickDispatcher(16, fragment, dialog
                ));
                binding.icon.setOnClickListener(new ClearTextClickListener(binding, 1));
                fragment.logEvent("textClock_list_add_text_action");

                return;
            default:
                // Reached for any index other than 0 and 1. Both bundle entries name this list
                // fragment as the origin and the return target.
                int defaultIndex = TextClockListFragment.DEFAULT_INDEX;
                Bundle bundle = new Bundle();
                bundle.putString("sourceFragment", "textClockListFragment");
                bundle.putString("nextNavigation", "textClockListFragment");
                fragment.navigateToFragment(null, R.id.colorPickerDialog, bundle);

                return;
        }
    }
}
