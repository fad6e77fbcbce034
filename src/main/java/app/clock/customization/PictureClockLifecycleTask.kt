package app.clock.customization

import androidx.lifecycle.Lifecycle
import app.state.NavigationHelper
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

suspend fun pictureClockLifecycleTask(fragment: PictureClockSingleCustomizationFragment) {
    // Pairs the details coroutine with the CREATED state through NavigationHelper.runOnLifecycle.
    NavigationHelper.runOnLifecycle(fragment, Lifecycle.State.CREATED, PictureClockDetailsCoroutine(fragment))
}
