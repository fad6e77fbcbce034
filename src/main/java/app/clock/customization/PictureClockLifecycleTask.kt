package app.clock.customization

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

suspend fun pictureClockLifecycleTask(fragment: PictureClockSingleCustomizationFragment) {
    // Pairs the details coroutine with the CREATED state through the fragment's repeatOnLifecycle.
    @Suppress("UNCHECKED_CAST")
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, PictureClockDetailsCoroutine(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
