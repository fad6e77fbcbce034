/*
 * Turns a yes/no answer from a confirm dialog into a trip to system settings for DNDFragment. With
 * id 0, a yes opens notification listener settings with startActivity. Any other id opens
 * notification policy access settings through the fragment's activityResultLauncher. A no does
 * nothing for either id.
 */
package app.alarms.onboarding;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.DNDFragment;

public final class DndSettingsLauncher extends Lambda implements Function1 {
    // picks which of the merged callbacks this instance performs
    public final int $r8$classId;
    public final DNDFragment fragment;

    public DndSettingsLauncher(DNDFragment dNDFragment, int i2) {
        super(1);
        this.$r8$classId = i2;
        this.fragment = dNDFragment;
    }

    /**
     * Unboxes the argument as a Boolean, so a null or non-Boolean value throws before any settings
     * screen opens.
     */
    @Override // functions.Callback1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(boolean z) {
        DNDFragment dNDFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                if (z) {
                    dNDFragment.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                }
                return;
            default:
                if (z) {
                    Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                    // Launching through the result launcher, instead of startActivity, delivers a
                    // result to the callback the fragment registered once the settings screen
                    // closes.
                    dNDFragment.activityResultLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
