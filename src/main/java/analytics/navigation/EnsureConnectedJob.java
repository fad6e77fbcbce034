/*
 * Coroutine body that connects the shared download delegate when it is not yet connected. When the
 * delegate is already connected, the body does nothing and returns Unit. invoke builds a fresh
 * instance through create and starts it with Unit as the resume value.
 */
package analytics.navigation;

import app.messaging.SharedDelegate;

import connection.ConnectionRequest;

import download.DownloadHolder;
import download.DownloadManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EnsureConnectedJob extends SuspendLambda implements Function2 {
    public EnsureConnectedJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnsureConnectedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnsureConnectedJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure carried in the resume value before any work runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Reading the field makes sure DownloadManager is initialised first.
        Object manager = DownloadManager.instance;
        SharedDelegate sharedDelegate = DownloadHolder.shared;
        // This check means that running the job again while connected does not attach a second
        // time.
        if (!sharedDelegate.isConnected()) {
            sharedDelegate.attachContext(ConnectionRequest.defaultRequest);
        }
        return Unit.INSTANCE;
    }
}
