package app.clock.customization;

import android.content.Context;
import android.util.Log;

import app.context.Continuation;
import core.Unit;
import functions.Function2;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import util.ClockSettings;

import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

/**
 * Suspend body that copies the view model's clock parts into the fragment and starts the analog
 * preview. It is launched as a child of PictureClockDetailsCoroutine.
 */
public final class PictureClockDetailsLoader extends SuspendLambda implements Function2 {
  public final PictureClockSingleCustomizationFragment fragment;

  public PictureClockDetailsLoader(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, Continuation continuation) {
    super(2, continuation);
    fragment = pictureClockSingleCustomizationFragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new PictureClockDetailsLoader(fragment, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((PictureClockDetailsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
      com.bumptech.glide.c_2.t0($result);
      try {
          // The fields must be filled before init below reads them back. previewDrawable2 is the
          // hour hand and previewDrawable3 the minute hand, matching init's dial, hour, minute,
          // second order.
          fragment.previewDrawable1 = fragment.getViewModel().clockParts.dial;
          fragment.previewDrawable3 = fragment.getViewModel().clockParts.minuteHand;
          fragment.previewDrawable2 = fragment.getViewModel().clockParts.hourHand;
          fragment.previewDrawable4 = fragment.getViewModel().clockParts.secondHand;
          // Preview mode is on only when a second hand exists.
          boolean previewMode = fragment.previewDrawable4 != null;
          Log.d(fragment.TAG, "setClockDetails: " + previewMode);
          CustomAnalogClock customBraneVel = fragment.getBinding().analogClock;
          Context requireContext = fragment.requireContext();
          customBraneVel.init(requireContext, fragment.previewDrawable1, fragment.previewDrawable2, fragment.previewDrawable3, fragment.previewDrawable4, 0, false, fragment.selectedClock.hourOnTop, previewMode, ClockSettings.numbersVisible, fragment.selectedClock.smoothSeconds);
          fragment.getBinding().analogClock.setAutoUpdate(true);
      } catch (NullPointerException e) {
          Log.e("__dd", "settingBackgroundAdapters: ", e);
      } catch (Exception e2) {
          Log.e("__dd", "settingBackgroundAdapters: ", e2);
      }
      return Unit.INSTANCE;
  }
}
