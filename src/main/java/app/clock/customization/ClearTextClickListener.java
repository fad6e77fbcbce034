/*
 * Clears the input field of an EditCardBinding by setting its text to an empty string. The action
 * value picks one of two branches, and each reads a static constant from a list fragment and then
 * clears the same field.
 */
package app.clock.customization;

import android.view.View;

import app.ui.binding.EditCardBinding;

import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockListFragment;

public final class ClearTextClickListener implements View.OnClickListener {
    public final int action;
    public final EditCardBinding binding;

    public ClearTextClickListener(EditCardBinding editCardBinding, int i) {
        this.action = i;
        this.binding = editCardBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 reads the constant from MutualListFragment; every other value reads the one
        // from TextClockListFragment. Both paths then clear the input.
        switch (this.action) {
            case 0:
                int position = MutualListFragment.DEFAULT_COUNT;
                this.binding.input.setText("");
                return;
            default:
                int position2 = TextClockListFragment.DEFAULT_INDEX;
                this.binding.input.setText("");
                return;
        }
    }
}
