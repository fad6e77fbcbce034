/*
 * Coroutine body run on the splash screen that decides whether to start the onboarding ad preload.
 * It reads the onboardingShown flag from the app's private shared preferences. If onboarding has
 * not been shown, it launches SplashAdLoader in a scope built for the IO dispatcher, and this
 * coroutine returns at once.
 */
package app.ui.tasks;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.work.CoroutineScopes;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

public final class SplashOnboardingCheck extends SuspendLambda implements Function2<Object, Object, Object> {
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
      ResultKt.throwOnFailure(result);
      SplashFragment fragment = this.fragment;
      FragmentActivity activity = fragment.getActivity();
      // A null activity means the fragment is detached, so nothing is read or launched. Without
      // this check, requireContext below would throw.
      if (activity != null) {
         Context context = fragment.requireContext();
         // Mode 0 is MODE_PRIVATE, and a missing key reads as false, so a first run counts as
         // onboarding not yet shown.
         boolean onboardingShown = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("onboardingShown", false);
         String message = "onCreate: onboardingShown " + onboardingShown;
         Log.d(fragment.logTag, message);
         // Preload the onboarding ad only while onboarding has not been shown yet
         if (!onboardingShown) {
            // The returned Job is not kept. The scope comes from CoroutineScopes.scopeOf rather
            // than from the fragment, and the activity captured above is passed to the loader.
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SplashAdLoader(fragment, onboardingShown, activity, null));
         }
      }
      return Unit.INSTANCE;
   }
}
