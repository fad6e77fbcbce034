/*
 * Coroutine body that writes one string into the named preferences file and finishes. create makes
 * a copy bound to a continuation, invokeSuspend writes, and invoke does both; nothing suspends, so
 * one call completes it.
 */
package app.writers;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched once per setting: stores one string under its key in the "TalnoRenPref" preferences.
 */
public final class PreferenceWriterWithValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String key;
    public final String value;

    public PreferenceWriterWithValue(Context context, String key, String value, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A copy carrying the same context, key and value; the scope argument plays no part.
        return new PreferenceWriterWithValue(this.context, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceWriterWithValue) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the write.
        ResultKt.throwOnFailure(obj);
        // Mode 0 is MODE_PRIVATE; putString with a null value removes the key instead of storing
        // it, and apply writes to disk in the background without reporting errors.
        this.context.getSharedPreferences("TalnoRenPref", 0).edit().putString(this.key, this.value).apply();
        return Unit.INSTANCE;
    }
}
