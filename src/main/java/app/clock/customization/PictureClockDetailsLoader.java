/*
 * Fills the picture clock preview from the fragment's view model. It copies the dial, hour, minute
 * and seconds drawables into the fragment's preview fields, initializes the preview clock view
 * with them and starts its automatic updates. Any exception is logged and swallowed, so a failure
 * partway leaves the fields assigned so far in place instead of ending the coroutine with an
 * error.
 */
package app.clock.customization;

import android.content.Context;
import android.util.Log;

import app.util2.ClockSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class PictureClockDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PictureClockSingleCustomizationFragment fragment;

  public PictureClockDetailsLoader(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, Continuation continuation) {
    super(2, continuation);
    fragment = pictureClockSingleCustomizationFragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument is ignored; the loader needs only the fragment.
    return new PictureClockDetailsLoader(fragment, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((PictureClockDetailsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
      kotlin.ResultKt.throwOnFailure($result);
      try {
          // Field numbers do not follow read order: dial goes to previewDrawable1, hour to 2,
          // minutes to 3 and seconds to 4. That is the order in which init below receives them.
          fragment.previewDrawable1 = fragment.getViewModel().getDrawables().clockDial;
          fragment.previewDrawable3 = fragment.getViewModel().getDrawables().clockMinutes;
          fragment.previewDrawable2 = fragment.getViewModel().getDrawables().clockHour;
          fragment.previewDrawable4 = fragment.getViewModel().getDrawables().clockSeconds;
          // previewMode is true only when the view model supplied a seconds drawable.
          boolean previewMode = fragment.previewDrawable4 != null;
          Log.d(fragment.logTag, "setClockDetails: " + previewMode);
          CustomAnalogClock customBraneVel = fragment.getBinding().previewClock;
          Context requireContext = fragment.requireContext();
          // The clock's hourOnTop and smoothSeconds come from the fragment's clock, while showDate
          // is read from the shared ClockSettings.
          customBraneVel.init(requireContext, fragment.previewDrawable1, fragment.previewDrawable2, fragment.previewDrawable3, fragment.previewDrawable4, 0, false, fragment.clock.hourOnTop, previewMode, ClockSettings.showDate, fragment.clock.smoothSeconds);
          // Automatic updating is turned on only after init returns normally; an exception in init
          // skips it.
          fragment.getBinding().previewClock.setAutoUpdate(true);
      } catch (NullPointerException e) {
          Log.e("__dd", "settingBackgroundAdapters: ", e);
      } catch (Exception e2) {
          Log.e("__dd", "settingBackgroundAdapters: ", e2);
      }
      return Unit.INSTANCE;
  }
}
