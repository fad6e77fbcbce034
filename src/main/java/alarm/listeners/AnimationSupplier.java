/*
 * Zero-argument callbacks tied to the alarm list fragment, with the int passed at construction
 * picking the result. Kind 0 only logs "quick_alarm_added" and returns Unit, kinds 1 to 3 load
 * specific animation resources, and any other kind loads the default one. Each call loads a new
 * Animation from the fragment's current context.
 */
package alarm.listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

import com.talnoren.customizableclocks.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationSupplier extends Lambda implements Function0 {
    /**
     * 0 logs an event; 1 to 3 select a specific animation; any other value selects the default
     * animation.
     */
    public final int kind;
    public final AlarmFragment fragment;

    public AnimationSupplier(AlarmFragment alarmFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = alarmFragment;
    }

    /**
     * Kind 0 never reaches this through invoke; a direct call with kind 0 falls to the default
     * animation.
     */
    public final Animation createAnimation() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 1:
                return AnimationUtils.loadAnimation(fragment.getContext(), R.anim.alarm_anim_1);
            case 2:
                return AnimationUtils.loadAnimation(fragment.getContext(), R.anim.alarm_sleep_card_in);
            case 3:
                return AnimationUtils.loadAnimation(fragment.getContext(), R.anim.alarm_list_in);
            default:
                return AnimationUtils.loadAnimation(fragment.getContext(), R.anim.alarm_anim_default);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No animation is created for kind 0; the caller gets Unit, not an Animation.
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
