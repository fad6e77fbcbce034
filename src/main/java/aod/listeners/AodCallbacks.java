/*
 * Ad-event callback that links an ad shown for one clock item back to AlwaysOnDisplayFragment.
 * Closing the ad runs the fragment's item-click handling for the stored position and item.
 * Readiness launches an OpenItemTask in the fragment's lifecycle scope.
 */
package aod.listeners;

import app.ads.AdEventCallbacks;
import models.ClockModel;
import coroutine.CoroutineLauncher;
import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.ui.fragments.aod.AlwaysOnDisplayFragment;

public final class AodCallbacks implements AdEventCallbacks {
    public final AlwaysOnDisplayFragment onGranted;
    public final int slot;
    public final ClockModel item;

    public AodCallbacks(AlwaysOnDisplayFragment fragment, int position, ClockModel item) {
        this.onGranted = fragment;
        this.slot = position;
        this.item = item;
    }

    @Override
    public final void onAdClosed() {
        // Closing the ad replays the click for the same slot and item captured at construction.
        int position = this.slot;
        ClockModel item = this.item;
        AlwaysOnDisplayFragment.onItemClick(this.onGranted, position, item);
    }

    @Override
    public final void onAdShown() {
        AdEventCallbacks.super.onAdShown();
    }

    @Override
    public final void onAdReady() {
        AdEventCallbacks.super.onAdReady();
        AlwaysOnDisplayFragment fragment = this.onGranted;
        // Runs after the interface default, and starts OpenItemTask in the fragment's lifecycle
        // scope so the task's life is tied to the fragment's; it gets the same fragment, slot and
        // item.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0,
                new OpenItemTask(fragment, this.slot, this.item, null), 3);
    }
}
