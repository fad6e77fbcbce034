package fragmentsupport

import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * One-argument callbacks of the digital clock screen, chosen by kind. Kind 1 is the screen's
 * ChangeNotifier listener: when the settings change, the chosen design is styled again from them
 * (applyClockSettings), while the screen's view exists.
 */
class CustomizationCallback(private val fragment: DigitalClockCustomizationFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> if (fragment.isAdded && fragment.view != null) fragment.applyClockSettings()
        }
    }
}
