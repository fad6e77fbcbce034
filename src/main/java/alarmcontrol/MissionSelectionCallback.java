/*
 * Adapts one mission-picker row to the one-argument Kotlin function the picker calls. The context
 * goes on to that row's settings-sheet coroutine.
 */
package alarmcontrol;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

/**
 * What a row of the mission picker does when tapped (invoked with the context): row n opens the
 * settings sheet of its mission, ClickCoroutine kind n, which closes the picker when its own sheet
 * is done.
 */
public final class MissionSelectionCallback implements Function1 {
    /**
     * Built once per row in the constructor, so every tap on the row reuses the same
     * ClickCoroutine.
     */
    public final ClickCoroutine sheet;

    public MissionSelectionCallback(int position, BottomSheetDialog missionsSheet) {
        this.sheet = new ClickCoroutine(position, missionsSheet);
    }

    @Override
    public final Object invoke(Object context) {
        // The argument must be a Context or the cast throws. The coroutine's result is returned
        // unchanged.
        return this.sheet.invoke((Context) context);
    }
}
