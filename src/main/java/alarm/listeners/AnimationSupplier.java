package alarm.listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

import functions.Function0;
import lambdas.Lambda;
import stdlib.Unit;

/**
 * Zero-argument supplier. Kind 0 logs "quick_alarm_added" and returns Unit. Every other kind
 * returns an Animation loaded anew on each call, never a shared instance.
 */
public final class AnimationSupplier extends Lambda implements Function0 {
    public final int kind;
    public final AlarmFragment fragment;

    public AnimationSupplier(AlarmFragment alarmFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = alarmFragment;
    }

    /**
     * The default branch also covers kind 0, so calling this directly on kind 0 still loads an
     * animation.
     */
    public final Animation createAnimation() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 1:
                return AnimationUtils.loadAnimation(fragment.getContext(), 2130772007);
            case 2:
                return AnimationUtils.loadAnimation(fragment.getContext(), 2130772036);
            case 3:
                return AnimationUtils.loadAnimation(fragment.getContext(), 2130772037);
            default:
                return AnimationUtils.loadAnimation(fragment.getContext(), 2130772043);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.logEvent("quick_alarm_added");
                return Unit.INSTANCE;
            case 1:
                return createAnimation();
            case 2:
                return createAnimation();
            case 3:
                return createAnimation();
            default:
                return createAnimation();
        }
    }
}
