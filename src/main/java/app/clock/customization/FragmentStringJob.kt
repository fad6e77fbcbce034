package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

suspend fun FragmentStringJob(
    fragmentStringJob: EdgeClockCustomizationFragment,
    string: String
) {
    // Passes the fragment and string on as given, with no check for an empty string.
    loadInBackgroundIo(fragmentStringJob, string)
}
