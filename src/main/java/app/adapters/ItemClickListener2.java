/*
 * Routes a click on an OfflineClockAdapter2 row according to kind, which the adapter sets from the
 * holder type: 0 for the default and ANALOG holder, 1 for EDGE and 2 for NEON.
 */
package app.adapters;

import android.view.View;

import app.clock.ClockPreview;
import app.clock.customization.ClockItemClickHandler;
import app.util2.AppUtils;

public final class ItemClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Default and ANALOG rows pass an ItemClickAction built from the adapter, position
                // and item to AppUtils.runTask, instead of calling clickListener here.
                AppUtils.runTask(null, new ItemClickAction(this.adapter, this.position, this.item, 2), 3);
                return;

            case 1:
            {
                int viewType = EdgeClockViewHolder2.viewType;
                // clickListener is read at click time, so a listener set after binding still gets
                // the click; while it is null the click is dropped.
                ClockItemClickHandler clickListener = this.adapter.clickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(this.position, this.item);
                }
                return;
            }

            default:
            {
                int viewType = NeonClockViewHolder2.viewType;
                ClockItemClickHandler clickListener = this.adapter.clickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(this.position, this.item);
                }
                return;
            }

        }
    }

    public ItemClickListener2(app.adapters.OfflineClockAdapter2 adapter, int position, ClockPreview item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
    public final app.adapters.OfflineClockAdapter2 adapter;

    public final ClockPreview item;

    public final int position;

    public final int kind;
}
