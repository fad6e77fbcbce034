/*
 * Coroutine body that restarts playback for a sleep alarm foreground service by stopping any
 * current player and then playing the ringtone. The sound path is read from the service's
 * sleepAlarmState at run time. The audio intensity comes from the state captured at construction,
 * which can be a different object. invoke builds a fresh instance via create and calls
 * invokeSuspend directly, returning Unit.
 */
package alarm.sound;

import android.content.Context;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.services.SleepAlarmForegroundService;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlaySleepAlarmSoundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SleepAlarmForegroundService service;
    public final SleepAlarmState state;

    public PlaySleepAlarmSoundJob(SleepAlarmState sleepAlarmState, SleepAlarmForegroundService sleepAlarmForegroundService, Continuation continuation) {
        super(2, continuation);
        this.service = sleepAlarmForegroundService;
        this.state = sleepAlarmState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SleepAlarmForegroundService sleepAlarmForegroundService = this.service;
        return new PlaySleepAlarmSoundJob(state, sleepAlarmForegroundService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PlaySleepAlarmSoundJob job = (PlaySleepAlarmSoundJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed result passed in is rethrown before any player is touched.
        kotlin.ResultKt.throwOnFailure(value);
        AppUtilsKt.stopPlayer();
        SleepAlarmForegroundService sleepAlarmForegroundService = this.service;
        Context applicationContext = sleepAlarmForegroundService.getApplicationContext();
        SleepAlarmState sleepAlarmState = sleepAlarmForegroundService.sleepAlarmState;
        // Throws if the service has no sleep alarm state, and by that point the previous player is
        // already stopped.
        AppUtilsKt.checkNotNull(sleepAlarmState);
        AppUtilsKt.playRingtone(applicationContext, sleepAlarmState.getSoundPath(), state.getAudioIntensity());
        return Unit.INSTANCE;
    }
}
