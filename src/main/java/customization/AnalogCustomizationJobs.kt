/*
 * Receives an activity result and, only when that result is a Bitmap, sets it on the fragment's
 * background image view.
 */
package customization

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCallback
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/**
 * The analog screen's picture-preview result (ActivityResultContracts.TakePicturePreview, kind 0): the
 * Bitmap, when present, is shown as the preview background.
 */
class ResultCallback<O>(val fragment: AnalogCustomizationFragment, val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        // Any result that is not a Bitmap, null included, leaves the background image as it was.
        if (result is Bitmap) fragment.binding.backgroundImage.setImageBitmap(result)
    }
}
