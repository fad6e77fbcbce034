/*
 * Coroutine body that restarts playback for an alarm foreground service: it stops any current
 * player and then plays the ringtone. The sound path comes from the service's current alarm state,
 * while the volume comes from the state captured when the job was built. invoke builds a fresh
 * instance through create, runs it at once and returns Unit without suspending.
 */
package alarm.sound;

import android.content.Context;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.services.AlarmForegroundService;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlayAlarmSoundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmForegroundService service;
    public final AlarmState state;

    public PlayAlarmSoundJob(AlarmState alarmState, AlarmForegroundService alarmForegroundService, Continuation continuation) {
        super(2, continuation);
        this.service = alarmForegroundService;
        this.state = alarmState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AlarmForegroundService alarmForegroundService = this.service;
        return new PlayAlarmSoundJob(state, alarmForegroundService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PlayAlarmSoundJob job = (PlayAlarmSoundJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        AppUtilsKt.stopPlayer();
        AlarmForegroundService alarmForegroundService = this.service;
        Context applicationContext = alarmForegroundService.getApplicationContext();
        AlarmState alarmState = alarmForegroundService.alarmState;
        // Throws if the service has no current alarm state, and by then the previous player has
        // already been stopped.
        AppUtilsKt.checkNotNull(alarmState);
        AppUtilsKt.playRingtone(applicationContext, alarmState.getSoundPath(), state.getAudioIntensity());
        return Unit.INSTANCE;
    }
}
