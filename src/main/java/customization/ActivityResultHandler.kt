package customization

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.clock.customization.PictureClockSingleLambda
import app.clock.customization.PictureGartaVoApplier
import app.clock.customization.PictureStyleClickListener
import app.ui.binding.DialogPermissionBinding
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults
import app.util2.UriPathResolver
import app.util2.isAdShown
import app.util2.isBackPressed
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.languageTag
import app.util2.lastError
import app.util2.useSecondarySettings
import com.bumptech.glide.Glide
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlinx.coroutines.launch

/**
 * The picture screen's activity results (PictureClockResultCallback's two kinds):
 * 0 - the permission request: granted shows the always-on-display permission dialog (allow asks
 *     for the overlay permission, the other button closes it); denied explains the missing
 *     permission, whose positive answer opens the app settings;
 * 1 - the picked gallery picture (a Uri): with a readable path it becomes the background of the
 *     settings store in use, the preview shows it and it heads the background list.
 */
class ActivityResultHandler<O>(
    val fragment: PictureClockSingleCustomizationFragment,
    val kind: Int
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> if (result == true) {
                val permissionBinding = DialogPermissionBinding.inflate(fragment.layoutInflater)
                val dialog = Dialog(fragment.requireActivity())
                dialog.setContentView(permissionBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window?.setDimAmount(0.0f)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show()
                permissionBinding.primaryButton.setOnClickListener(PictureStyleClickListener(fragment, dialog, 0))
                permissionBinding.secondaryButton.setOnClickListener(PictureStyleClickListener(fragment, dialog, 1))
            } else {
                fragment.showPermissionDialog(
                    fragment.getString(R.string.notification_permission),
                    fragment.getString(R.string.please_allow_notification_permission_for_alarms),
                    FragmentValueAction(fragment, 0)
                )
            }
            else -> {
                val uri = result as? Uri ?: return
                AppUtils.withTryCatch(block = { pictureSelected(uri) })
            }
        }
    }

    private fun pictureSelected(uri: Uri) {
        val path = UriPathResolver.getPath(fragment.requireContext(), uri) ?: return
        languageTag = path
        isBackPressed = false
        isWidgetUpdated = true
        lastError = ""
        isWidgetEnabled = false
        isAdShown = true
        if (!useSecondarySettings) {
            ClockSettings.isBackgroundPicAppBitmap = false
            ClockSettings.isBackgroundPicChange = true
            ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicChange")
            ClockSettings.backgroundPicUri = path
            ClockSettings.isBackgroundColorChange = false
            fragment.lifecycleScope.launch(block = PictureClockSingleLambda(fragment, null))
        } else {
            ClockSettingsDefaults.backgroundPicAppBitmap = false
            ClockSettingsDefaults.backgroundPicChange = true
            ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicChange")
            ClockSettingsDefaults.backgroundPicUri = path
            ClockSettingsDefaults.backgroundColorChange = false
            fragment.lifecycleScope.launch(block = PictureGartaVoApplier(fragment, null))
        }
        try {
            val preview = fragment.getBinding().backgroundImage
            Glide.with(preview).clear(preview)
            Glide.with(fragment.requireContext()).load(path).apply(ClockCatalog.imageOptions()).into(preview)
            val picked = BackgroundImageData("", "", "", "", path, "", "", path, 0)
            fragment.backgroundList.add(0, picked)
            fragment.backgroundAdapter.setBackgroundList(fragment.backgroundList, picked)
        } catch (e: Exception) {
            Log.e("BackgroundImageUpdate", "Error updating background image", e)
        }
    }
}
