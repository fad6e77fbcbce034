package app.clock.customization

import app.util2.AppUtils
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

/**
 * The picture screen's apply step (PictureClockSuspendLambda's body): PictureClockSingleAction
 * kind 10 inside AppUtils.withTryCatch.
 */
@Suppress("RedundantSuspendModifier")
suspend fun pictureClockSuspendLambda(fragment: PictureClockSingleCustomizationFragment) {
    AppUtils.withTryCatch(block = PictureClockSingleAction(fragment, 10))
}
