/*
 * Serves the QR scan fragment as two callbacks. As the scanner's decode callback, it posts each
 * decoded result to the UI thread through a CallbackRunnable. As the camera permission result
 * callback, it either starts scanning or shows a confirmation dialog. The same fragment and
 * activity pair is used on both paths, and the two constructors differ only in argument order.
 */
package app.missions;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.navigation.UiCallbackAdapter;

import app.runnables.CallbackRunnable;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.missions.ScanQrCodeFragment;

public final class ScanQrPermissionCallback implements com.budiyev.android.codescanner.DecodeCallback, ActivityResultCallback {
   public final FragmentActivity activity;
   public final ScanQrCodeFragment fragment;

   public ScanQrPermissionCallback(FragmentActivity activity, ScanQrCodeFragment fragment) {
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public final void onDecoded(com.google.zxing.Result result) {
      int clinitMarker = ScanQrCodeFragment.initialState;
      Activity activity = this.activity;
      AppUtilsKt.checkParameterNotNull(activity, "$activity");
      ScanQrCodeFragment fragment = this.fragment;
      AppUtilsKt.checkParameterNotNull(fragment, "this$0");
      // Result handling is posted with runOnUiThread so that the fragment's views are touched only
      // on the main thread.
      activity.runOnUiThread(new CallbackRunnable(fragment, result, activity, 22));
   }

   @Override
   public final void onActivityResult(Object result) {
      // The permission launcher delivers a Boolean, and unboxing a null here would throw
      // NullPointerException.
      boolean granted = (Boolean) result;
      int clinitMarker = ScanQrCodeFragment.initialState;
      ScanQrCodeFragment fragment = this.fragment;
      AppUtilsKt.checkParameterNotNull(fragment, "this$0");
      FragmentActivity activity = this.activity;
      AppUtilsKt.checkParameterNotNull(activity, "$activity");
      if (granted) {
         fragment.startScanning();
      } else {
         String title = fragment.getString(2132017381);
         AppUtilsKt.checkNotNullAppend(title, "getString(R.string.camera_denied)");
         String message = fragment.getString(2132018271);
         AppUtilsKt.checkNotNullAppend(message, "getString(R.string.some_of_the_features)");
         fragment.showConfirmDialog(title, message, new UiCallbackAdapter(7, fragment, activity));
      }
   }

   /**
    * Fills the same two fields as the first constructor, taking the arguments in the opposite
    * order.
    */
   public ScanQrPermissionCallback(ScanQrCodeFragment fragment, FragmentActivity activity) {
      this.fragment = fragment;
      this.activity = activity;
   }
}
