/*
 * A single static nullable result callback; each assignment replaces the previous one, and callers
 * must null-check it.
 */
package picker

/** Where the image picker hands its result: the screen that opened it sets [listener] (AnalogCustomizationFragment). */
class PickerCallbacks {
    companion object {
        @JvmStatic
        var listener: ((Any?) -> Unit)? = null
    }
}
