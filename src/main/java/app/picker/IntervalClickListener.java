/*
 * Selection handler for one row: it moves OptionAdapter's selectedIndex to that row and passes the
 * row's interval string and index to the adapter's listener. It then redraws both the old and the
 * new row with two notifyItemChanged calls.
 */
package app.picker;

import kotlin.jvm.functions.Function2;

import app.adapters.OptionAdapter;

import android.view.View;

import app.util2.AppUtilsKt;

/**
 * Click handler for one row of a OptionAdapter. Which constructor is used sets variant, and
 * variant decides whether the listener runs before or after selectedIndex changes.
 */
public final class IntervalClickListener implements View.OnClickListener {

    public final int variant;
    public final OptionAdapter adapter;
    public final int index;
    public final String interval;

    /**
     * The two constructors differ only in parameter order: (adapter, int, String) gives variant 0
     * and (adapter, String, int) gives variant 1.
     */
    public IntervalClickListener(OptionAdapter adapter, int index, String interval) {
        this.variant = 0;
        this.adapter = adapter;
        this.index = index;
        this.interval = interval;
    }

    public IntervalClickListener(OptionAdapter adapter, String interval, int index) {
        this.variant = 1;
        this.adapter = adapter;
        this.interval = interval;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        int index = this.index;
        String interval = this.interval;
        OptionAdapter adapter = this.adapter;
        switch (variant) {
            case 0: {
                AppUtilsKt.checkParameterNotNull(adapter, "this$0");
                AppUtilsKt.checkParameterNotNull(interval, "$interval");
                // The old index is saved first so that row can be redrawn; moving from 2 to 5
                // refreshes rows 2 and 5, and clicking the selected row 5 again refreshes row 5
                // twice.
                int oldPosition = adapter.selectedIndex;
                // In this variant selectedIndex already equals index when adapter.listener is
                // called. The listener is cast to Function2 and receives the interval and the
                // boxed index.
                adapter.selectedIndex = index;
                ((Function2) adapter.listener).invoke(interval, index);
                adapter.notifyItemChanged(oldPosition);
                adapter.notifyItemChanged(adapter.selectedIndex);
                return;
            }
            default: {
                // Notifies the listener before the selection is updated
                AppUtilsKt.checkParameterNotNull(adapter, "this$0");
                AppUtilsKt.checkParameterNotNull(interval, "$interval");
                int oldPosition = adapter.selectedIndex;
                ((Function2) adapter.listener).invoke(interval, index);
                // Until this line, adapter.selectedIndex still holds the previous row, and that is
                // the value the listener saw in this variant.
                adapter.selectedIndex = index;
                adapter.notifyItemChanged(oldPosition);
                adapter.notifyItemChanged(adapter.selectedIndex);
                return;
            }
        }
    }
}
