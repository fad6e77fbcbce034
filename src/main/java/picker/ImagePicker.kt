/*
 * One static nullable slot for the picked-image listener. JvmStatic gives Java static accessors,
 * and each new registration replaces the one before it.
 */
package picker

import app.adapters.OnItemClickListener

/**
 * The picture screen's image picker hook: the screen registers here who receives the picked
 * background (its ClickListenerAdapter, kind 5) when its view is created.
 */
class ImagePicker {
    companion object {
        @JvmStatic
        var onImageSelected: OnItemClickListener? = null
    }
}
