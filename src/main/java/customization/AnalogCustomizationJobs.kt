package customization

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.clock.customization.AnalogImageSaveLambda
import app.clock.customization.analogBottomSheetCoroutine
import app.clock.customization.analogClockLifecycleTask
import app.clock.customization.analogImageApplyJob
import app.clock.customization.analogImageRefreshJob
import app.clock.customization.analogLifecycle
import app.util2.AppUtils
import actions.ActionDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The analog customisation screen's coroutine bodies and result callbacks (AnalogCustomizationFragment
// launches them): each runs the analog screen's own step for it.

/** Shows a cached background file in the preview (the regular store's loader); skipped for AOD. */
class ApplyBackgroundJob(val fragment: AnalogCustomizationFragment, val file: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogImageApplyJob(fragment, file)
}

/** The same for the night-mode (defaults) store: the Io loader. */
class ApplyDefaultsBackgroundJob(val fragment: AnalogCustomizationFragment, val file: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogImageRefreshJob(fragment, file)
}

/** Wires the background list into its RecyclerView while the view is created (AnalogSetupLauncher). */
class BackgroundListJob(val fragment: AnalogCustomizationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogLifecycle(fragment)
}

/** First load: builds the preview clock from the parsed dial and hands (AnalogClockLaunchCoroutine). */
class FirstLoadJob(val fragment: AnalogCustomizationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogClockLifecycleTask(fragment)
}

/** After the sheet is hidden: waits, then runs the apply step (ActionDispatcher kind 16) on the main thread. */
class HideSheetJob(val bottomSheet: BottomSheetBehavior<*>, val fragment: AnalogCustomizationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogBottomSheetCoroutine(bottomSheet, fragment)
}

/** A photo taken with the camera: loads, saves and records it as the image background (AnalogImageSaveLambda). */
class CapturedImageJob(val fragment: AnalogCustomizationFragment, val file: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val body = AnalogImageSaveLambda(fragment, file, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> body.invoke(scope, cont) }
    }
}

/**
 * The screen's activity results: kind 0 the picture-preview contract (a Bitmap, shown as the preview
 * background when present), kind 1 the camera permission (granted starts the capture; denied explains
 * it, as onRequestPermissionsResult does).
 */
class ResultCallback<O>(val fragment: AnalogCustomizationFragment, val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> if (result is Bitmap) fragment.binding.backgroundImage.setImageBitmap(result)
            else -> if (result == true) {
                fragment.onBackgroundChanged("emoji_static_clock_style_camera_permisn_allow", "analog_clock_style_camera_permisn_allow")
                fragment.startImageCapture()
            } else {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.camera_denied),
                    fragment.getString(R.string.some_of_the_features),
                    app.clock.customization.CustomizationCallback(fragment, 0)
                )
                fragment.onBackgroundChanged("emoji_static_clock_style_camera_permisn_deny", "analog_clock_style_camera_permisn_deny")
            }
        }
    }
}

/** The image picker's answer (picker.PickerCallbacks.listener): a picked Uri becomes the picture background (ActionDispatcher kind 17). */
class PickerResultListener(val fragment: AnalogCustomizationFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result is Uri) {
            AppUtils.withTryCatch(block = ActionDispatcher(17, result, fragment))
        }
    }
}

/** The more sheet's seconds and date switches. */
typealias MoreSwitchListener = app.clock.customization.SecondHandSwitchListener
