/*
 * Defers a clock-row click to the adapter's handler as a zero-argument function. The position and
 * clock are captured at construction, and the handler is read only when the action is invoked.
 */
package app.adapters;

import app.clock.ClockPreview;
import app.clock.customization.ClockItemClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the offline clock list's analog rows (ItemClickListener2 kind 0, run through
 * AppUtils.runTask so a failing open is only logged): the tapped clock and its position go to the
 * adapter's ClockItemClickHandler, as the edge and neon rows do. Without a handler nothing happens.
 * [kind] is the merged lambda's switch (2 is the only one built).
 */
public final class ItemClickAction extends Lambda implements Function0 {
    public final OfflineClockAdapter2 adapter;
    public final int position;
    public final ClockPreview item;
    public final int kind;

    public ItemClickAction(OfflineClockAdapter2 adapter, int position, ClockPreview item, int kind) {
        // Arity 0 matches Function0, the interface this invoke satisfies.
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The handler is read on each call rather than captured, so a handler set or cleared after
        // the action was built is honoured.
        ClockItemClickHandler clickListener = this.adapter.clickListener;
        if (clickListener != null) {
            clickListener.onItemClick(this.position, this.item);
        }
        // Unit is returned whether or not a handler ran.
        return Unit.INSTANCE;
    }
}
