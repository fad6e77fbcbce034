/*
 * Runs a deferred zero-argument action. The adapter, holder and item slots hold different types
 * per kind and are cast only inside the matching branch.
 */
package androidx.fragment.app;


import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import app.adapters.DownloadHolder;
import app.adapters.WallpaperAdapter;
import app.wallpaper.ui.WallpaperActionHandler2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A list row's click action (run through UriPathResolver.setSafeClickListener) the shrinker merged into this package: {@code new n_2(adapter, holder,
 * item, kind)}. Kind 2: a tap on a live wallpaper cell of WallpaperAdapter (mode 3, LiveWallpaperFragment's list)
 * is a row tap for the adapter's WallpaperActionHandler2 (action 2: the live wallpaper's screen), at the holder's
 * current position. Without a handler nothing happens.
 * Kind 3: BootReceiver's last step after a reboot with the always-on display on (see the case).
 */
public final class n_2 extends Lambda implements Function0 {
    public final Object adapter;
    public final Object holder;
    public final Object item;
    public final int kind;

    public n_2(Object adapter, Object holder, Object item, int kind) {
        // Arity 0 marks this object as a Kotlin Function0, invoked with no arguments.
        super(0);
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // item is not read on this path, and the dispatcher's result is returned as this
            // action's result.
            case 3:
                // BootReceiver, with the always-on display switched on: (its SaveValuePreferences, the context,
                // the receiver). The AOD analog clock's saved values are restored (ActionDispatcher kind 8,
                // "analogBootReceiver: resettingAodAnalog").
                return new actions.ActionDispatcher(8, (android.content.Context) holder, adapter).invoke();
            // Every kind other than 3, not only 2, takes the wallpaper path.
            default: {
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) adapter;
                // extra must hold a WallpaperActionHandler2 or null; anything else makes this cast
                // throw ClassCastException.
                WallpaperActionHandler2 handler = (WallpaperActionHandler2) wallpaperAdapter.extra;
                if (handler != null) {
                    // The position is read at tap time, so it reflects moves since binding. While
                    // the row is being removed, RecyclerView reports NO_POSITION (-1), which is
                    // passed on unchanged.
                    handler.performWallpaperAction(((DownloadHolder) holder).getAdapterPosition(), 2, (BackgroundImageData) item, null, null);
                }
                // Wallpaper taps return Unit whether or not a handler ran.
                return Unit.INSTANCE;
            }
        }
    }
}
