/*
 * Packages a zero-argument click callback for clock preview lists that switches on kind. Kind 0
 * hands the ClockPreview payload to the OfflineClockAdapter's listener. Any other kind falls
 * through to invoke_2, which acts only for kind 4 and opens analog clock customization as a static
 * clock.
 */
package app.adapters;

import android.os.Bundle;
import android.util.Log;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;

import app.clock.ClockPreview;
import app.clock.customization.PictureClockItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind decides both the behaviour and the casts of owner and payload: 0 an OfflineClockAdapter
 * (ClickHandler's clock preview tap), 4 a MutualListFragment (ClockItemClickHandler's static analog
 * clock). The library lambdas the shrinker merged into this class (descriptors, pushed streams)
 * are left out, as are kinds that no caller builds.
 */
public final class BackgroundClickLambda extends Lambda implements Function0 {
    public final int kind;
    public final int position;
    public final Object payload;
    public final Object owner;

    /**
     * Takes the position before the payload; the other constructor swaps those two arguments but
     * sets the same fields.
     */
    public BackgroundClickLambda(Object owner, int relativePos, Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.position = relativePos;
        this.payload = payload;
    }

    public BackgroundClickLambda(Object owner, Object payload, int relativePos, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = relativePos;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                PictureClockItemClickListener l = ((OfflineClockAdapter) owner).callback;
                // When the adapter has no listener, the tap is dropped and null is returned.
                if (l == null) {
                    return null;
                }
                l.onItemClick((ClockPreview) payload);
                return unit;
            }
            // Every kind except 0 returns Unit here, even when invoke_2 matches no case and does
            // nothing.
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        switch (kind) {
            case 4: {
                MutualListFragment ml = (MutualListFragment) owner;
                Bundle args = new Bundle();
                args.putBoolean("forAOD", ml.forAOD);
                ClockPreview clockData = (ClockPreview) payload;
                BackgroundImageData bg = clockData.background;
                // The wallpaper key is written only when the preview has a background, so the
                // destination finds it missing otherwise.
                if (bg != null) {
                    int drawable = bg.getWallpaper_drawable();
                    Log.d(ml.logTag, "onItemClick: wallpaper_drawable " + drawable);
                    args.putInt("offlineBackgroundWallpaper", drawable);
                }
                String nameTag = ml.logTag;
                Log.d(nameTag, "onItemClick: item.name " + clockData.name);
                String logTag = ml.logTag;
                int localPos = position;
                Log.d(logTag, "onItemClick: position " + localPos);
                args.putString("clockName", clockData.name);
                // Marks the clock as STATIC and sends an empty offlineBackground, where
                // AlarmClickLambda's analog path sends the fragment's pendingTitle.
                args.putString("clockType", "STATIC");
                args.putInt("clockPosition", localPos);
                args.putString("cName", "analogClock");
                args.putString("offlineBackground", "");
                args.putInt("clockPosition", localPos);
                ml.navigateToFragment(null, R.id.analogClockCustomizationFragment, args);
                return;
            }
            // Kinds other than 4 have no action in this method.
            default:
                return;
        }
    }
}
