/*
 * Routes clicks on the text clock list screen, with index selecting the action. Index 0 logs an
 * event and navigates back, 1 opens the system Wi-Fi settings, 2 shows a dialog for adding a text
 * clock, and any other index opens the preset list. Each branch works only through the fragment
 * the listener was built with.
 */
package app.clock.customization;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;

import app.adapters.ClickDispatcher;
import app.ui.binding.EditCardBinding;
import app.util2.AppUtilsKt;

public final class MutualListClickListener implements View.OnClickListener {
    public final int index;
    public final MutualListFragment fragment;

    public MutualListClickListener(MutualListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.index;
        MutualListFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultCount = MutualListFragment.DEFAULT_COUNT;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                fragment.logEvent("analog_clock_back_action");
                fragment.navigateBack();
                return;
            case 1:
                int defaultCount2 = MutualListFragment.DEFAULT_COUNT;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // The intent names only an action string, so the system resolves which settings
                // activity opens.
                Intent intent2 = new Intent("android.settings.WIFI_SETTINGS");
                fragment.startActivity(intent2);
                return;
            case 2:
                int defaultCount3 = MutualListFragment.DEFAULT_COUNT;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // The dialog is built from the fragment's context, and the edit card layout is
                // inflated as its content view.
                AlertDialog dialog = new AlertDialog.Builder(fragment.getContext()).create();
                EditCardBinding binding = EditCardBinding.inflate(fragment.getLayoutInflater());
                dialog.setView(binding.root);
                dialog.setCancelable(true);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    // ColorDrawable(0) is fully transparent, so only the card's own background
                    // shows. getWindow() may return null, which is why each use is checked.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height
                    // fitted to the card.
                    window2.setLayout(-1, -2);
                }
                dialog.show();
                // Click listeners are attached after show(), to the caption, label and icon views
                // of the same binding; each receives the dialog or binding it acts on.
                com.applovin.impl.Q0_2 captionClickListener = new com.applovin.impl.Q0_2(binding, fragment, dialog, 28);
                binding.caption.setOnClickListener(captionClickListener);
                ClickDispatcher clickDispatcher = new ClickDispatcher(15, fragment, dialog);
                binding.label.setOnClickListener(clickDispatcher);
                ClearTextClickListener clearTextClickListener = new ClearTextClickListener(binding, 0);
                binding.icon.setOnClickListener(clearTextClickListener);
                fragment.logEvent("textClock_list_add_text_action");
                return;
            default:
                int defaultCount4 = MutualListFragment.DEFAULT_COUNT;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                Bundle bundle2 = new Bundle();
                // Both keys carry "mutualListFragment", which the preset list destination receives
                // in its arguments.
                bundle2.putString("sourceFragment", "mutualListFragment");
                bundle2.putString("nextNavigation", "mutualListFragment");
                fragment.navigateToFragment(null, R.id.presetListFragment, bundle2);
                return;
        }
    }
}
