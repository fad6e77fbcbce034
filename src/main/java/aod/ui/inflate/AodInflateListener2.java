/*
 * Sets up an AodAnalogBinding layout when a ViewStub inflates, for either the always-on activity
 * or the PreviewAOD fragment; the host arrives as Object and is cast according to kind. Phase 0
 * shows the music variant: the second analog clock, selected marquee texts, a MusicInfoHandler
 * stored on the host, and three media button listeners built with codes 0, 1 and 2. Phase 1 shows
 * the first analog clock, fills in the date from ClockViewModel.currentDate and starts a coroutine
 * in the host's scope that is given the binding. Any other phase only binds the view.
 */
package aod.ui.inflate;

import android.view.View;
import android.view.ViewStub;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import app.ui.binding.AodAnalogBinding;
import app.clock2.ClockViewModel;
import coroutine.CoroutineLauncher;
import app.work.CoroutineScopes;
import aod.listeners.PreviewClickListener2;
import aod.listeners.PreviewUpdateCoroutine;

/**
 * Configures an inflated ViewStub layout through AodAnalogBinding for either the always-on
 * screen or its preview. Each inflate binds a fresh binding and replaces the host's
 * musicInfoHandler.
 */
public final class AodInflateListener2 implements ViewStub.OnInflateListener {

    public final int kind; // 0 = AlwaysOnDisplayActivity, otherwise PreviewAOD
    /**
     * host must match kind: an AlwaysOnDisplayActivity for kind 0 and a PreviewAOD otherwise, or
     * the cast in onInflate throws ClassCastException.
     */
    public final Object host;
    /**
     * phase picks the layout mode, 0 for media and 1 for clock and date; other values leave the
     * views as the layout inflated them.
     */
    public final int phase;

    public AodInflateListener2(int phase, int kind, Object host) {
        this.kind = kind;
        this.phase = phase;
        this.host = host;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        int kind = this.kind;
        int phase = this.phase;
        Object host = this.host;

        switch (kind) {
            case 0: {
                AlwaysOnDisplayActivity activity = (AlwaysOnDisplayActivity) host;
                // bind runs on every inflate, so the handler, listeners and coroutine created
                // below each hold the binding of this inflated view.
                AodAnalogBinding binding = AodAnalogBinding.bind(view);

                if (phase == 0) {
                    // Hide date and charging info, show the second analog clock and wire up the media buttons
                    TextView tvD = binding.tvDate;
                    // 8 is View.GONE and 0 is View.VISIBLE, so the hidden views also give up their
                    // layout space.
                    tvD.setVisibility(8);
                    TextView tvC = binding.tvIsCharging;
                    tvC.setVisibility(8);
                    ImageView imgDots = binding.imgDots;
                    imgDots.setVisibility(8);
                    TextView tvCs = binding.tvChargingStatus;
                    tvCs.setVisibility(8);
                    // A TextView only scrolls a marquee ellipsize while it is selected or focused,
                    // so selecting these lets their text scroll without taking focus.
                    binding.tvMarquee1.setSelected(true);
                    binding.tvMarquee2.setSelected(true);
                    AnalogClock clk2a = binding.analogClock;
                    clk2a.setVisibility(8);
                    AnalogClock clk2b = binding.analogClock2;
                    clk2b.setVisibility(0);
                    // The handler is kept in the activity's musicInfoCallback field, replacing any
                    // earlier one; the preview branch builds the same handler with code 5 instead
                    // of 0.
                    activity.musicInfoCallback = new MusicInfoHandler(activity, binding, binding, 0);
                    // Codes 0, 1 and 2 make AodNavClickListener send next, pause or play, and
                    // previous respectively.
                    binding.imgNext.setOnClickListener(new AodNavClickListener(activity, binding, 0));
                    binding.imgPause.setOnClickListener(new AodNavClickListener(activity, binding, 1));
                    binding.imgPrevious.setOnClickListener(new AodNavClickListener(activity, binding, 2));
                } else if (phase == 1) {
                    // Show the first analog clock and keep the date updated
                    AnalogClock clk0 = binding.analogClock;
                    clk0.setVisibility(0);
                    AnalogClock clk2 = binding.analogClock2;
                    clk2.setVisibility(8);
                    TextView tvDate2 = binding.tvDate;
                    activity.getViewModel();
                    // The date is set once here before the coroutine starts, so the text has a
                    // value as soon as the view shows.
                    tvDate2.setText(ClockViewModel.currentDate());
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, 0, new AodRefreshCoroutine(activity, binding, null), 3);
                }
                return;
            }
            default: {
                // Same steps as the activity branch, but everything targets the fragment:
                // PreviewClickListener2 handles the buttons and PreviewUpdateCoroutine does the
                // refresh.
                PreviewAOD host2 = (PreviewAOD) host;
                AodAnalogBinding binding = AodAnalogBinding.bind(view);

                if (phase == 0) {
                    TextView tvD2 = binding.tvDate;
                    tvD2.setVisibility(8);
                    TextView tvC2 = binding.tvIsCharging;
                    tvC2.setVisibility(8);
                    ImageView imgDots = binding.imgDots;
                    imgDots.setVisibility(8);
                    TextView tvCs = binding.tvChargingStatus;
                    tvCs.setVisibility(8);
                    binding.tvMarquee1.setSelected(true);
                    binding.tvMarquee2.setSelected(true);
                    AnalogClock clk2x = binding.analogClock;
                    clk2x.setVisibility(8);
                    AnalogClock clk2y = binding.analogClock2;
                    clk2y.setVisibility(0);
                    // For the preview the handler goes into the fragment's musicInfoHandler field.
                    host2.musicInfoHandler = new MusicInfoHandler(host2, binding, binding, 5);
                    binding.imgNext.setOnClickListener(new PreviewClickListener2(host2, binding, 0));
                    binding.imgPause.setOnClickListener(new PreviewClickListener2(host2, binding, 1));
                    binding.imgPrevious.setOnClickListener(new PreviewClickListener2(host2, binding, 2));
                } else if (phase == 1) {
                    AnalogClock clk2f = binding.analogClock;
                    clk2f.setVisibility(0);
                    AnalogClock clk2g = binding.analogClock2;
                    clk2g.setVisibility(8);
                    TextView tvDate3 = binding.tvDate;
                    host2.getViewModel();
                    tvDate3.setText(ClockViewModel.currentDate());
                    // Launched in the fragment's scope from CoroutineScopes.scopeOf, with the
                    // fragment and this binding.
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(host2), null, 0, new PreviewUpdateCoroutine(host2, binding, null), 3);
                }
                return;
            }
        }
    }
}
