package aod.listeners;

import android.content.Intent;

import com.talnoren.customizableclocks.ui.activities.PermissionActivity;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import i8.B_2;
import L7.y_2;
import P7.e_2;
import R7.h_2;
import Y7.p_2;

/**
 * Coroutine body that opens PermissionActivity with "perType" 11. OverlayPermissionLaunchCoroutine
 * is identical except that it passes 12.
 */
public final class NotificationPermissionLaunchCoroutine extends h_2 implements p_2 {
    public final PreviewAOD f$0;

    public NotificationPermissionLaunchCoroutine(PreviewAOD previewAOD, e_2 continuation) {
        super(2, continuation);
        this.f$0 = previewAOD;
    }

    /**
     * Builds a fresh instance through f, runs its body directly, and returns y_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationPermissionLaunchCoroutine notificationPermissionLaunchCoroutine = (NotificationPermissionLaunchCoroutine) f((B_2) obj, (e_2) obj2);
        y_2 unit = y_2.a;
        notificationPermissionLaunchCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PreviewAOD previewAOD = this.f$0;
        Intent intent = new Intent(previewAOD.requireContext(), PermissionActivity.class);
        intent.putExtra("perType", 11);
        // Fragment.startActivity requires the fragment to be attached when the body runs.
        previewAOD.startActivity(intent);
        return y_2.a;
    }

    @Override
    public final e_2 f(Object obj, e_2 continuation) {
        return new NotificationPermissionLaunchCoroutine(this.f$0, continuation);
    }
}
