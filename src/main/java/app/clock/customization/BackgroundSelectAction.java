/*
 * Wraps a digital clock fragment and one background image entry as a no-argument callback that
 * asks the fragment to download that image and returns Unit.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BackgroundSelectAction extends Lambda implements Function0 {
    /**
     * This value selects a switch branch in invoke, but every branch makes the same downloadImage
     * call, whatever the index, including negative values.
     */
    public final int caseIndex;
    public final DigitalClockCustomizationFragment fragment;
    public final BackgroundImageData data;

    public BackgroundSelectAction(DigitalClockCustomizationFragment digitalClockCustomizationFragment, BackgroundImageData backgroundImageData, int i) {
        // Arity 0 matches Function0, so callers invoke it with no arguments.
        super(0);
        this.caseIndex = i;
        this.fragment = digitalClockCustomizationFragment;
        this.data = backgroundImageData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        DigitalClockCustomizationFragment digitalClockCustomizationFragment = this.fragment;
        BackgroundImageData backgroundImageData = this.data;
        // The outer and inner switches test the same caseIndex. For example, index 0 and index 5
        // each reach downloadImage(data) exactly once and then return Unit.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        digitalClockCustomizationFragment.downloadImage(backgroundImageData);
                        break;
                    default:
                        digitalClockCustomizationFragment.downloadImage(backgroundImageData);
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        digitalClockCustomizationFragment.downloadImage(backgroundImageData);
                        break;
                    default:
                        digitalClockCustomizationFragment.downloadImage(backgroundImageData);
                        break;
                }
                return unit;
        }
    }
}
