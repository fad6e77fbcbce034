/*
 * Row-tap handler of the language list that only records the tapped row and marks it checked,
 * leaving the actual change to the apply button.
 */
package app.ui.tasks;

import android.view.View;
import android.widget.AdapterView;

import com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment;

/**
 * A tap on a language row picks it: the index applyLanguageChange applies, with the row checked in the list.
 */
public final class SetLanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SetLanguageFragment fragment;

    public SetLanguageItemClickListener(SetLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.setPendingIndex(position);
        // Checking the row keeps the list's highlight in step with the pending index, so the user
        // sees which row apply will use.
        fragment.getBinding().selectLanguageRv.setItemChecked(position, true);
    }
}
