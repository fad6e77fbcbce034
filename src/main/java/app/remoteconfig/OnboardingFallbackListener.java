/*
 * Bridges a Play services task to a single callback: on success it hands the task's result to the
 * callback unchanged, and on failure it ignores the exception and passes the current
 * AppUtilsKt.show_onboarding flag instead.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.talnoren.customizableclocks.ui.activities.MainActivity;

import app.util2.AppUtilsKt;

public final class OnboardingFallbackListener implements OnFailureListener, OnSuccessListener {
    public final Function1 onboardingCallback;

    public OnboardingFallbackListener(final Function1 onboardingCallback) {
        this.onboardingCallback = onboardingCallback;
    }

    @Override
    public final void onFailure(final Exception ex) {
        final Function1 onboardingCallback = this.onboardingCallback;
        AppUtilsKt.checkNotNullParameter(onboardingCallback, "$showOnboarding");
        AppUtilsKt.checkNotNullParameter(ex, "it");
        // The flag holds whatever value was last assigned, for example by
        // RemoteConfigFetchListener after a successful fetch.
        onboardingCallback.invoke(AppUtilsKt.show_onboarding);
    }

    @Override
    public final void onSuccess(final Object o) {
        final int no_ERROR = MainActivity.NO_ERROR;
        final Function1 function1 = this.onboardingCallback;
        AppUtilsKt.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(o);
    }
}
