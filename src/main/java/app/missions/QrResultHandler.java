package app.missions;

import L7.y_2;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.w0_2;

import c.K_2;
import c.r_2;

import app.alarms.AlarmViewModel;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.missions.ScanQrCodeFragment;

import Y7.p_2;
import Z7.j_2;

public final class QrResultHandler extends j_2 implements p_2 {
   public final FragmentActivity activity;
   public final ScanQrCodeFragment fragment;
   public final FragmentActivity host;

   public QrResultHandler(FragmentActivity activity, ScanQrCodeFragment fragment, FragmentActivity host) {
      super(2);
      this.activity = activity;
      this.fragment = fragment;
      this.host = host;
   }

   /**
    * Takes the scanned text and its display name. It shows the name briefly, stores the text on
    * the fragment, and copies the text and name into the alarm title and note.
    */
   @Override
   public final Object invoke(Object result, Object name) {
      String qrResult = (String) result;
      String qrName = (String) name;
      AppUtilsKt.checkParameterNotNull(qrResult, "qrResult");
      AppUtilsKt.checkParameterNotNull(qrName, "qrName");
      Toast.makeText(this.activity, qrName, 0).show();
      ScanQrCodeFragment fragment = this.fragment;
      fragment.scannedResult = qrResult;
      w0_2 viewModel = fragment.viewModel;
      ((AlarmViewModel) viewModel.getValue()).mutableAlarmTitle.g(qrResult);
      ((AlarmViewModel) viewModel.getValue()).mutableAlarmNote.g(qrName);
      // This step is skipped quietly when the host or its a() result is null.
      r_2 owner = this.host;
      if (owner != null) {
         K_2 dispatcher = owner.a();
         if (dispatcher != null) {
            dispatcher.c();
         }
      }

      return y_2.a;
   }
}
