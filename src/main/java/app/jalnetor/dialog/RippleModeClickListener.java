/*
 * Handles taps on a settings sheet's ripple direction and position options, with the integer kind
 * picking the action. Kinds 0 and 1 push a ripple mode to both the shared light state and the
 * shared view model held in JalneTorSheetUtils, then mark which ripple option is selected. Kind 2
 * and every higher kind adjust the two position options and report the resulting pair through
 * JalneTorSheetUtils.applyPositionMode.
 */
package app.jalnetor.dialog;

import android.view.View;
import android.widget.TextView;

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

import app.jalnetor.state.JalneTorViewModel;
import ripple.RippleMode;
import app.util2.AppUtilsKt;

import app.ui.binding.JalneTorSheetBinding;

public final class RippleModeClickListener implements View.OnClickListener {
    public final JalneTorSheetBinding binding;
    /**
     * 0 picks clockwise ripple and 1 anticlockwise; 2 acts on the first position option, and every
     * other value acts on the second.
     */
    public final int kind;

    public RippleModeClickListener(JalneTorSheetBinding alarmFragmentBinding, int kind) {
        this.kind = kind;
        this.binding = alarmFragmentBinding;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                JalneTorSheetBinding alarmFragmentBinding = binding;
                AppUtilsKt.checkParameterNotNull(alarmFragmentBinding, "$binding");
                JalneTorState jalneTorState = JalneTorSheetUtils.lightState;
                if (jalneTorState != null) {
                    // Either shared holder may be null and each is updated only when present, so
                    // one missing holder doesn't block the other or the view selection.
                    jalneTorState.setRippleMode(RippleMode.CLOCKWISE);
                }
                JalneTorViewModel jalneTorViewModel2 = JalneTorSheetUtils.listener;
                if (jalneTorViewModel2 != null) {
                    jalneTorViewModel2.setRippleMode(RippleMode.CLOCKWISE);
                }
                // Clockwise marks rippleOptionSecond and clears rippleOptionFirst, so exactly one
                // ripple option stays selected; kind 1 does the reverse.
                alarmFragmentBinding.rippleOptionSecond.setSelected(true);
                alarmFragmentBinding.rippleOptionFirst.setSelected(false);
                return;
            case 1:
                JalneTorSheetBinding alarmFragmentBinding2 = binding;
                AppUtilsKt.checkParameterNotNull(alarmFragmentBinding2, "$binding");
                JalneTorViewModel jalneTorViewModel3 = JalneTorSheetUtils.listener;
                if (jalneTorViewModel3 != null) {
                    jalneTorViewModel3.setRippleMode(RippleMode.ANTICLOCKWISE);
                }
                JalneTorState jalneTorState2 = JalneTorSheetUtils.lightState;
                if (jalneTorState2 != null) {
                    jalneTorState2.setRippleMode(RippleMode.ANTICLOCKWISE);
                }
                alarmFragmentBinding2.rippleOptionSecond.setSelected(false);
                alarmFragmentBinding2.rippleOptionFirst.setSelected(true);
                return;
            case 2:
                JalneTorSheetBinding alarmFragmentBinding3 = binding;
                AppUtilsKt.checkParameterNotNull(alarmFragmentBinding3, "$binding");
                TextView textView = alarmFragmentBinding3.positionOptionSecond;
                // If the second option isn't selected, the first is forced on rather than toggled,
                // so the pair never ends with neither selected, and applyPositionMode is not
                // called. With only the first selected, a tap leaves it on; with both selected, a
                // tap turns the first off and calls applyPositionMode(true, false).
                if (!textView.isSelected()) {
                    alarmFragmentBinding3.positionOptionFirst.setSelected(true);
                } else {
                    TextView textView2 = alarmFragmentBinding3.positionOptionFirst;
                    textView2.setSelected(!textView2.isSelected());
                    JalneTorState jalneTorState3 = JalneTorSheetUtils.lightState;
                    // Arguments go second option first, then first option, the same order the
                    // other position branch uses.
                    JalneTorSheetUtils.applyPositionMode(textView.isSelected(), alarmFragmentBinding3.positionOptionFirst.isSelected());
                }
                return;
            default:
                JalneTorSheetBinding alarmFragmentBinding4 = binding;
                AppUtilsKt.checkParameterNotNull(alarmFragmentBinding4, "$binding");
                if (!alarmFragmentBinding4.positionOptionFirst.isSelected()) {
                    alarmFragmentBinding4.positionOptionSecond.setSelected(true);
                } else {
                    TextView textView3 = alarmFragmentBinding4.positionOptionSecond;
                    textView3.setSelected(!textView3.isSelected());
                    JalneTorState jalneTorState4 = JalneTorSheetUtils.lightState;
                    JalneTorSheetUtils.applyPositionMode(textView3.isSelected(), alarmFragmentBinding4.positionOptionFirst.isSelected());
                }
                return;
        }
    }
}
