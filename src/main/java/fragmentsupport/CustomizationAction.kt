package fragmentsupport

import androidx.navigation.fragment.NavHostFragment
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Dialog / permission results of the digital clock screen, chosen by kind; each gets true for yes
 * (granted) and false for no. Kind 0 answers the camera-denied dialog: yes opens the app's settings
 * page. Kind 1 is the screen's dialogCallback (set in onResume): once the storage permission is
 * granted, the background list screen opens.
 */
class CustomizationAction(private val fragment: DigitalClockCustomizationFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val granted = value as Boolean
        when (kind) {
            0 -> if (granted) fragment.openAppSettings()
            else -> if (granted) NavHostFragment.findNavController(fragment).navigate(R.id.bgListFragment, null, null)
        }
    }
}
