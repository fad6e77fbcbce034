/*
 * Handles a scanned QR code as a two-argument function receiving the result text and its name. It
 * shows the name in a toast and stores the result on the scan fragment. It then writes the result
 * into the alarm title and the name into the alarm note on the fragment's AlarmViewModel, and
 * finally asks the host's back dispatcher to leave the screen.
 */
package app.missions;

import kotlin.Unit;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.OnBackPressedDispatcher;

import app.alarms.AlarmViewModel;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.missions.ScanQrCodeFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QrResultHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
   public final FragmentActivity activity;
   public final ScanQrCodeFragment fragment;
   public final FragmentActivity host;

   public QrResultHandler(FragmentActivity activity, ScanQrCodeFragment fragment, FragmentActivity host) {
      // Arity 2 matches invoke's two arguments, the result and its name.
      super(2);
      this.activity = activity;
      this.fragment = fragment;
      this.host = host;
   }

   @Override
   public final Object invoke(Object result, Object name) {
      String qrResult = (String) result;
      String qrName = (String) name;
      AppUtilsKt.checkParameterNotNull(qrResult, "qrResult");
      AppUtilsKt.checkParameterNotNull(qrName, "qrName");
      // Toast duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.activity, qrName, 0).show();
      ScanQrCodeFragment fragment = this.fragment;
      fragment.scannedResult = qrResult;
      // The lazy delegate creates the view model on the first getValue and returns that same
      // instance afterwards, so the title and note land on one view model.
      ViewModelLazy viewModel = fragment.viewModel$delegate;
      ((AlarmViewModel) viewModel.getValue()).mutableAlarmTitle.setValue(qrResult);
      ((AlarmViewModel) viewModel.getValue()).mutableAlarmNote.setValue(qrName);
      // This step is skipped quietly when the host or its dispatcher is null.
      FragmentActivity owner = this.host;
      if (owner != null) {
         OnBackPressedDispatcher dispatcher = owner.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            dispatcher.onBackPressed();
         }
      }

      return Unit.INSTANCE;
   }
}
