package customization

import android.util.Log
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.dial
import com.talnoren.customizableclocks.ui.fragments.clocks.hourHand
import com.talnoren.customizableclocks.ui.fragments.clocks.minuteHand
import com.talnoren.customizableclocks.ui.fragments.clocks.secondHand
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the view model's current clock parts on the analog preview (PictureClockDetailsLoader's
 * steps): the parts are copied into the fragment's preview drawables first, then the preview is
 * set up from them and starts ticking. Preview mode is on only when there is a second hand.
 */
class LoadClockTask(
    val fragment: PictureClockSingleCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val parts = fragment.getViewModel().drawables
            fragment.previewDrawable1 = parts.dial
            fragment.previewDrawable3 = parts.minuteHand
            fragment.previewDrawable2 = parts.hourHand
            fragment.previewDrawable4 = parts.secondHand
            val previewMode = fragment.previewDrawable4 != null
            Log.d(fragment.logTag, "setClockDetails: $previewMode")
            val design = if (fragment.isClockSet()) fragment.clock else null
            fragment.getBinding().previewClock.init(
                fragment.requireContext(),
                fragment.previewDrawable1,
                fragment.previewDrawable2,
                fragment.previewDrawable3,
                fragment.previewDrawable4,
                0,
                false,
                design?.hourOnTop ?: false,
                previewMode,
                design?.showDate ?: false,
                design?.smoothSeconds ?: false
            )
            fragment.getBinding().previewClock.setAutoUpdate(true)
        } catch (e: NullPointerException) {
            Log.e("__dd", "settingBackgroundAdapters: ", e)
        } catch (e: Exception) {
            Log.e("__dd", "settingBackgroundAdapters: ", e)
        }
    }
}
