package app.ui.tasks;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.concurrent.CoroutineDispatchers;
import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.launch.CoroutineLauncher;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;
import com.bumptech.glide.c_2;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

/**
 * Reads the onboarding flag at splash and starts the ad preload only when onboarding has not been
 * shown.
 */
public final class SplashOnboardingCheck extends SuspendLambda implements Function2 {
   public final SplashFragment fragment;

   public SplashOnboardingCheck(SplashFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SplashOnboardingCheck(fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SplashOnboardingCheck check = (SplashOnboardingCheck) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      check.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      c_2.t0(result);
      SplashFragment fragment = this.fragment;
      FragmentActivity activity = fragment.getActivity();
      // A detached fragment has no activity, and the whole check is then skipped.
      if (activity != null) {
         Context context = fragment.requireContext();
         // Mode 0 is MODE_PRIVATE. A missing key reads as false, so a first launch counts as
         // onboarding not shown.
         boolean onboardingShown = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("onboardingShown", false);
         String message = ClockViewUtils.concat("onCreate: onboardingShown ", onboardingShown);
         Log.d(fragment.logTag, message);
         // Preload the onboarding ad only while onboarding has not been shown yet
         if (!onboardingShown) {
            // The preload is launched separately on the io dispatcher rather than run inline in
            // this body.
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineDispatchers.io), null, 0,
                    new SplashAdLoader(fragment, onboardingShown, activity, null), 3);
         }
      }
      return Unit.INSTANCE;
   }
}
