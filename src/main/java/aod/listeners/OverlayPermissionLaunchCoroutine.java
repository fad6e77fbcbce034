/*
 * Works as a suspend lambda that opens PermissionActivity from a PreviewAOD, with perType 12 as an
 * extra. PermissionRequestAction launches it on the IO dispatcher after sending the
 * manage-overlay-permission settings intent, on devices its manufacturer check does not match.
 * create keeps only the fragment and drops the scope argument. invoke builds a new instance and
 * runs its body straight away.
 */
package aod.listeners;

import android.content.Intent;

import com.talnoren.customizableclocks.ui.activities.PermissionActivity;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OverlayPermissionLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewAOD f$0;

    public OverlayPermissionLaunchCoroutine(PreviewAOD previewAOD, Continuation continuation) {
        super(2, continuation);
        this.f$0 = previewAOD;
    }

    /**
     * Builds a fresh instance through f, runs its body directly, and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        OverlayPermissionLaunchCoroutine overlayPermissionLaunchCoroutine = (OverlayPermissionLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        overlayPermissionLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PreviewAOD previewAOD = this.f$0;
        Intent intent = new Intent(previewAOD.requireContext(), PermissionActivity.class);
        // This value is the only thing that sets this class apart from
        // NotificationPermissionLaunchCoroutine, which passes 11.
        intent.putExtra("perType", 12);
        previewAOD.startActivity(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OverlayPermissionLaunchCoroutine(this.f$0, continuation);
    }
}
