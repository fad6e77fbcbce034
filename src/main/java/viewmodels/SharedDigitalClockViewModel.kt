/*
 * The x and y sources are read-only outside, while colour, font, size and position changes are
 * public MutableLiveData that any holder can set.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Changes to the selected digital clock shared between the customisation screen and its sheets:
 * the clock's place (primary = x, secondary = y) and its colour, font, size and position edits.
 */
class SharedDigitalClockViewModel : ViewModel() {
    private val primarySource = MutableLiveData<Float>()
    private val secondarySource = MutableLiveData<Float>()

    val colorChanges = MutableLiveData<Int>()
    val fontChanges = MutableLiveData<String>()
    val sizeChanges = MutableLiveData<Float>()
    val positionChanges = MutableLiveData<Pair<Float, Float>>()

    fun getPrimarySource(): LiveData<Float> = primarySource

    fun getSecondarySource(): LiveData<Float> = secondarySource

    fun setPosition(x: Float, y: Float) {
        // setValue notifies active observers at once and throws off the main thread; x and y
        // observers run before the pair reaches positionChanges observers.
        primarySource.value = x
        secondarySource.value = y
        positionChanges.value = Pair(x, y)
    }
}
