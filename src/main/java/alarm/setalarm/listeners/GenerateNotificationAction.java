/*
 * Coroutine body that plays the default alarm sound for a PreviewAlarmTriggeredFragment, at the
 * volume stored in the fragment's alarmState. It logs the alarm id, prepares the player through
 * initMediaPlayer, then hands the sound URI and volume to playRingtone.
 */
package alarm.setalarm.listeners;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import android.media.RingtoneManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.PreviewAlarmTriggeredFragment;

public final class GenerateNotificationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only in the log message; it does not choose the sound.
     */
    public final int $id;
    public final FragmentActivity $context;
    public final PreviewAlarmTriggeredFragment this$0;

    public GenerateNotificationAction(int i, FragmentActivity fragmentActivity, PreviewAlarmTriggeredFragment PreviewAlarmTriggeredFragment2, Continuation eVar) {
        super(2, eVar);
        this.$id = i;
        this.$context = fragmentActivity;
        this.this$0 = PreviewAlarmTriggeredFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        return new GenerateNotificationAction(this.$id, this.$context, this.this$0, eVar);
    }

    @Override
    public final Object invoke(Object obj, Object eVar) {
        return ((GenerateNotificationAction) create(obj, (Continuation) eVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            Log.e("AlarmBroadcast", "Alarm path is null for alarmId: " + this.$id);
            // Type 4 is RingtoneManager.TYPE_ALARM, so the URI logged and played is the device's
            // default alarm ringtone.
            Log.d("AlarmBroadcast", "generateNotification: " + RingtoneManager.getDefaultUri(4));
            AppUtilsKt.initMediaPlayer();
            FragmentActivity fragmentActivity = this.$context;
            String uri = String.valueOf(RingtoneManager.getDefaultUri(4));
            AlarmState alarmState = this.this$0.alarmState;
            // Volume falls back to 50 when the fragment has no alarmState; an alarmState whose
            // getAudioIntensity() is 80 plays at 80.
            AppUtilsKt.playRingtone(fragmentActivity, uri, alarmState != null ? alarmState.getAudioIntensity() : 50);
        } catch (Exception e) {
            Log.e("AlarmBroadcast", "Error retrieving alarm path", e);
        }
        return Unit.INSTANCE;
    }
}
