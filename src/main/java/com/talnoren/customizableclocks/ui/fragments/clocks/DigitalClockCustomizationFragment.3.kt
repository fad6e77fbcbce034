package com.talnoren.customizableclocks.ui.fragments.clocks

import app.clock.DigitalGartaVo as CallbackWallpaper
import app.clock.customization.DialogActionClickListener
import app.clock.customization.DigitalClockCheckListener
import app.clock.customization.DigitalClockFragmentBase
import app.clock.customization.DigitalSheetCallback
import app.clock.customization.DownloadProgressCallback
import app.clock.customization.ImagePathJob
import app.clock.customization.SetDownloadedImageCoroutine
import app.coroutines.CoroutineLauncher
import app.dialogs.dismissSafely
import app.download.DownloadManager
import app.download.DownloadTask
import app.jalnetor.dialog.DismissHandler
import app.helpers.scopeOf
import app.helpers.setupDialog
import app.ui.binding.ClockCustomizationBinding
import app.ui.binding.DialogPermissionBinding
import app.ui.loading.LoadingDialogBinding
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults
import app.util2.aodImagePath
import app.util2.backgroundPath
import app.util2.imageSaveOrSelectPath
import app.util2.isBackgroundImageSet
import app.util2.isImageSelectedOrSaved
import app.util2.useDefaultBackground
import app.util2.useDefaultImage
import app.util2.usesDefaultSettings
import app.wallpaper.WallpaperApplier

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.support.v4.media.b_2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.applovin.impl.R0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Customization screen for a digital clock. It tracks the highlighted top and bottom icons, shows
 * the "more" sheet, and supplies background images from a download or the camera, writing paths
 * into either the regular settings or ClockSettingsDefaults.
 */
class DigitalClockCustomizationFragment : DigitalClockFragmentBase() {

    private var callback: CallbackWallpaper? = null

    lateinit var binding: ClockCustomizationBinding

    lateinit var bindingColorPicker: b_2

    var currentIconIndex: Int = 0
    lateinit var selectedDigitalClock: DigitalClockCustomView
    private val imagePickRequestCode =
        0
    private val cameraPermissionRequestCode =
        0

    lateinit var mImageFile: File

    var isCameraRequested = false
    var downloadTaskId = 0

    private var selectedTopIcon: ImageFilterView? = null
    private var selectedBottomIcon: ImageFilterView? = null

    var rootLayout: ConstraintLayout? = null

    var selectedIconView: ImageView? = null
    var selectedLabelView: TextView? = null
    var selectedTitleView: TextView? = null
    var iconView: ImageView? = null
    var dateFontSet = false
    var forAOD = false
    lateinit var moreBottomSheet: BottomSheetBehavior<FrameLayout>
    var layoutManager: LinearLayoutManager? = null

    var customPath: String? = null
    var customLabel: String? = null
    var hasPendingChanges = false


    /**
     * getRealSize reports the full display, including system bars, so the result can be larger
     * than the app's usable window.
     */
    private fun getScreenDimension(isWidth: Boolean): Int {
        val display = (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return if (isWidth) size.x else size.y
    }

    private fun showMoreBottomSheet() {

        val bindingSheet = b_2.g(layoutInflater)

        val sheetDialog = e3.h_2(requireContext())
        sheetDialog.setContentView(bindingSheet.e())
        sheetDialog.setCancelable(false)
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.window?.setDimAmount(0.0f)

        // A View can have only one parent, and addView throws IllegalStateException if the sheet
        // content is still attached elsewhere, so it is detached first.
        if (bindingSheet.e().parent != null) {
            val parentView = bindingSheet.e().parent as ViewGroup
            parentView.removeView(bindingSheet.e())
        }
        binding.frame.apply {
            // The frame holds only the sheet content, so repeated calls replace it rather than
            // stacking copies.
            removeAllViews()
            addView(bindingSheet.e())
        }


        moreBottomSheet = BottomSheetBehavior.B(binding.frame)
        moreBottomSheet.I(BottomSheetBehavior.STATE_EXPANDED)
        binding.frame.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.bottom_sheet_in
            )
        )
        moreBottomSheet.H(0)
        moreBottomSheet.v(DigitalSheetCallback(this, 2))
        (bindingSheet.f as SwitchCompat).apply {
            // isChecked is set before the listener is attached, so showing the current battery
            // state does not fire the change handler.
            isChecked = selectedDigitalClock.showBattery
            setOnCheckedChangeListener(DigitalClockCheckListener(this@DigitalClockCustomizationFragment, 1))
        }
    }

    private fun resetSelectedIndicator() {
        // Reset the font tick to hidden and optionally reset its appearance.
        selectedTitleView?.setTextColor(H.h_2.getColor(requireContext(), R.color.fade))
        iconView?.visibility = View.INVISIBLE
    }

    private fun resetSelectedIcon() {
        // Reset the icon to its default state.
        selectedIconView?.apply {
            when (id) {
                binding.colorIconTwo.id -> setImageResource(R.drawable.ic_rec_solid_icon)
                binding.colorIconOne.id -> setImageResource(R.drawable.ic_palette_icon)
                binding.colorIconThree.id -> setImageResource(R.drawable.ic_text_fromat_icon)
            }
        }

        // Reset the label to its default state.
        selectedLabelView?.setTextColor(H.h_2.getColor(requireContext(), R.color.fade))
    }


    /**
     * At most one bottom icon shows the star. Choosing the already-selected icon keeps its star
     * because matching ids skip the reset.
     */
    private fun setSelectedBottomImage(selectedIcon: ImageFilterView) {
        // Retrieve the drawable resources for both the selected and default icons
        val selectedDrawable = R.drawable.ic_star_round_orange
        val defaultDrawable = 0 // 0 clears the image

        // Set the selected icon to the orange round star
        selectedIcon.setImageResource(selectedDrawable)

        // If another bottom bar was previously selected, reset it to transparent
        selectedBottomIcon?.takeIf { it.id != selectedIcon.id }?.apply {
            // Resource id 0 clears the image rather than loading a drawable.
            setImageResource(defaultDrawable)
        }

        // Update the currently selected bottom bar
        selectedBottomIcon = selectedIcon
    }

    /**
     * Same single-selection rule as the bottom bar, kept in selectedTopIcon.
     */
    fun setSelectedTopImage(selectedIcon: ImageFilterView) {
        // Retrieve the drawable resources for both the selected and default icons
        val selectedDrawable = R.drawable.ic_star_round_orange
        val defaultDrawable = 0

        // Set the selected icon to the orange round star
        selectedIcon.setImageResource(selectedDrawable)

        // If another top bar was previously selected, reset it to transparent
        selectedTopIcon?.takeIf { it.id != selectedIcon.id }?.apply {
            setImageResource(defaultDrawable)
        }

        // Update the currently selected top bar
        selectedTopIcon = selectedIcon
    }


    /**
     * bmpp must be non-null. The !! throws NullPointerException, and only IOException is caught
     * here. On IOException a toast is shown and a blank path is returned instead of throwing.
     */
    private fun saveFinalImage(bmpp: Bitmap?): String {
        val bitmapCopy = Bitmap.createBitmap(bmpp!!)
        var imageCanvas: Canvas? = null

        try {
            // Copies into a mutable ARGB_8888 bitmap so a Canvas can be created on it.
            val outlinedBitmap = bitmapCopy.copy(Bitmap.Config.ARGB_8888, true)
            imageCanvas = outlinedBitmap?.let { Canvas(it) }
            val dataDir = context?.applicationInfo?.dataDir
            val filePath = "/files/" + "wallpaperbackground"
            val backgroundDir = File(dataDir, filePath)
            Log.d("ImageSave", "saveFinalImage: $backgroundDir")

            if (!backgroundDir.exists()) {
                backgroundDir.mkdir()
            }

            if (!backgroundDir.exists()) {
                backgroundDir.mkdirs()
            }

            // For example, 15 Mar 2024 09:30:12 gives "240315093012", so the file is
            // Img240315093012.jpg. Two saves within the same second share a name, and the second
            // overwrites the first.
            val outgoingDate = SimpleDateFormat("yyMMddHHmmss").format(Date())
            val targetImageName = "/Img${outgoingDate}.jpg"
            val timeImageDestPath = "$backgroundDir/$targetImageName"

            val finalFile = File(timeImageDestPath)
            Log.d("ImageSave", "saveFinalImage: $finalFile")
            val outputStream = FileOutputStream(finalFile)


            imageCanvas?.apply {
                outlinedBitmap?.let {
                    drawBitmap(it, 0f, 0f, null)
                }
            }

            // Quality 100 is the highest JPEG setting. JPEG has no alpha channel, so transparency
            // is not kept.
            outlinedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            // The copy is recycled only after compress has written it, because recycled bitmaps
            // cannot be drawn or compressed.
            outlinedBitmap?.recycle()

            return finalFile.absolutePath

        } catch (e: IOException) {
            Toast.makeText(requireContext(), resources.getString(R.string.fail_save_img), Toast.LENGTH_SHORT).show()
            return ""
        }
    }


    /**
     * Uses a cached "<name>_image.jpg" under dataDir/wallpaperbackground if present. Otherwise it
     * downloads the image when online, or shows an offline dialog. The loading dialog is shown
     * first and must be dismissed on every path. On the download path, DownloadProgressCallback
     * receives it.
     */
    fun downloadImage(data: BackgroundImageData) {

        activity?.let { fragmentActivity ->
            if (!isAdded) {
                Log.e("DownloadImage", "Fragment is not attached. Aborting download.")
                return
            }

            val downloadPath = File(fragmentActivity.applicationInfo.dataDir, "/wallpaperbackground")

            val loadingBinding = LoadingDialogBinding.inflate(layoutInflater)
            val loadingDialog = Dialog(requireContext())
            loadingDialog.setContentView(loadingBinding.root)
            loadingDialog.setCancelable(false)
            loadingDialog.setCanceledOnTouchOutside(false)
            loadingDialog.window?.let { R0_2.l(0, it) }
            loadingDialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            loadingDialog.show()
            loadingDialog.setOnDismissListener(DismissHandler(this, 2))
            loadingDialog.window?.setDimAmount(0.0f)
            if (!downloadPath.exists()) {
                downloadPath.mkdirs()
            }
            val downloadFileName = ClockCatalog.getFileNameFromUrl(data.wallpaper_path)
            // If getFileNameFromUrl returns "sunset", the cached file is "sunset_image.jpg". The
            // same URL therefore maps to the same file and is downloaded once.
            val downloadedImage = File(downloadPath.path, "${downloadFileName}_image.jpg")

            if (downloadedImage.exists()) {
                dismissSafely(loadingDialog)
                // aodImagePath is updated whichever settings store is active.
                aodImagePath = downloadedImage.path
                // usesDefaultSettings picks the store that receives the new background: the
                // regular values or ClockSettingsDefaults.
                if (!usesDefaultSettings) {
                    useDefaultBackground = false
                    useDefaultImage = false
                    backgroundPath = downloadedImage.path
                    CoroutineLauncher.launch(
                        scopeOf(this@DigitalClockCustomizationFragment),
                        null, 0, ImagePathJob(this, downloadedImage, null), 3
                    )
                    isBackgroundImageSet = true
                    ClockCatalog.saveDrawOptions(
                        requireContext(), "backgroundPicAppBitmap"
                    )
                } else {
                    val job66 = SetDownloadedImageCoroutine(this, downloadedImage, null)
                    CoroutineLauncher.launch(scopeOf(this@DigitalClockCustomizationFragment), null, 0, job66, 3)
                    ClockCatalog.saveDrawOptions(
                        requireContext(), "backgroundPicAppBitmap"
                    )

                    ClockSettingsDefaults.defaultUseBackground = false
                    ClockSettingsDefaults.defaultUseImage = false
                    ClockSettingsDefaults.defaultBackgroundPath = downloadedImage.path
                    ClockSettingsDefaults.defaultImageSet = true
                }

                // For AOD, only the stored paths change and the wallpaper is not applied here.
                if (forAOD) {
                } else {
                    try {
                        // applyClockSettings2 runs before the wallpaper is applied. A failure in
                        // either shows a toast instead of propagating.
                        applyClockSettings2()
                        val mainActivity = activity
                        mainActivity?.let {
                            WallpaperApplier.apply(it.applicationContext, it)
                        }
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.failed_to_apply_wallpaper_2),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(), resources.getString(R.string.failed_to_apply_wallpaper), Toast.LENGTH_LONG
                        ).show()
                    }
                }

            } else {
                if (AppUtils.isNetworkConnected(fragmentActivity)) {
                    // Get the instance of DownloadManager
                    val downloadManager = DownloadManager.instance

                    // Get the download path from the data layer
                    val downloadPath = data.wallpaper_path

                    // Initialize the download task using the download path
                    val downloadTask = DownloadTask(downloadPath)

                    // Set the destination file for the download
                    downloadTask.setDestination(downloadedImage.absolutePath)

                    // Set the callback to handle the download events
                    downloadTask.callback = DownloadProgressCallback(
                        loadingBinding, this@DigitalClockCustomizationFragment, loadingDialog, data, downloadedImage, 1
                    )

                    // Store the download task ID and start the download
                    downloadTaskId = downloadTask.start()
                } else {
                    // The loading dialog is dismissed before the offline dialog appears, so only
                    // one is visible.
                    dismissSafely(loadingDialog)

                    val offlineDialogBinding = app.ui.binding.DialogPermissionBinding.inflate(
                        layoutInflater
                    )

                    val offlineDialog = Dialog(requireContext())
                    offlineDialog.setupDialog(
                        offlineDialogBinding.root,
                        true,
                        true,
                    )?.setDimAmount(0.0f)
                    offlineDialog.window?.let { R0_2.l(0, it) }
                    offlineDialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    offlineDialog.show()

                    offlineDialogBinding.positiveButton.setOnClickListener(
                        DialogActionClickListener(
                            this, offlineDialog, 2
                        )
                    )
                    offlineDialogBinding.negativeButton.setOnClickListener(
                        DialogActionClickListener(
                            this, offlineDialog, 3
                        )
                    )
                }
            }
        }
    }

    /**
     * Captures to dataDir/capture/<currentTimeMillis>.jpg. mImageFile is assigned before the
     * camera starts so the result handling can find the file. The FileProvider authority must
     * match the provider declared for the app.
     */
    private fun launchCamera() {
        // Prepare an intent to launch the camera.
        activity?.let {
            val pictureActionIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            try {
                // Define the target folder for saving the captured image.
                val pathActionPath =
                    "${getContext()?.applicationInfo?.dataDir}${"/capture"}"
                val albumTemp = File(pathActionPath)

                // Ensure the folder exists, and if not, create it.
                if (!albumTemp.exists()) {
                    if (!albumTemp.mkdirs()) {
                        // Show an error message if the folder creation fails and terminate processing.
                        Toast.makeText(
                            getContext(), "Unable to create Temp image", Toast.LENGTH_SHORT
                        ).show()
                        // Returns without launching the camera, and mImageFile keeps its previous
                        // value.
                        return
                    }
                }

                // Create a file for storing the captured image with a unique name.
                mImageFile = File(albumTemp.absolutePath, "${System.currentTimeMillis()}.jpg")

                // Generate a URI for the file, which will be used to save the captured image.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(), "com.talnoren.customizableclocks.FileProvider", mImageFile
                )

                // Attach the file URI to the intent, so the camera knows where to save the image.
                pictureActionIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                // Launch the camera app and wait for the result.
                startActivityForResult(pictureActionIntent, imagePickRequestCode)
            } catch (e: Exception) {
                // Log any errors that occur during the camera launch.
                e.printStackTrace()
            }
        }
    }


    /**
     * Converts a Drawable into a Bitmap.
     *
     * @param drawable The Drawable to be converted. Must not be null.
     * @return A Bitmap representation of the given Drawable.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Check if the drawable is already a BitmapDrawable to avoid unnecessary drawing
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            // Returns the drawable's own bitmap rather than a copy, so changes to the result show
            // in the drawable.
            return drawable.bitmap
        }

        // Create a bitmap based on the drawable's intrinsic dimensions or a 1x1 default
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            // Drawables without intrinsic size, such as plain colors, report -1. A 1x1 bitmap
            // keeps createBitmap from throwing on non-positive sizes.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // Initialize Canvas and draw the drawable onto it
        val canvas = Canvas(bitmap).apply {
            // setBounds changes the drawable's bounds, and they stay changed after this call.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(this)
        }

        return bitmap
    }

    /**
     * Removes all custom background image-related preferences.
     *
     * This function clears saved background image settings such as the path and whether
     * the default image is used, whether custom images were saved/selected, and their associated paths.
     */
    fun clearCustomBackground() {
        // Only the active store (regular or defaults) is reset here. ClockSettings is reset below
        // in both cases.
        if (!usesDefaultSettings) {
            useDefaultImage = true
            useDefaultBackground = true
            backgroundPath = ""
            isBackgroundImageSet = false
            isImageSelectedOrSaved = false
            imageSaveOrSelectPath = ""

        } else {
            ClockSettingsDefaults.defaultUseBackground = true
            ClockSettingsDefaults.defaultUseImage = true
            ClockSettingsDefaults.defaultBackgroundPath = ""
            ClockSettingsDefaults.defaultImageSet = false
            ClockSettingsDefaults.defaultImageSaveOrSelectPath = ""

        }
        // ClockSettings is always cleared, whichever store was reset above.
        ClockSettings.useDefaultBackground = true
        ClockSettings.useDefaultImage = true
        ClockSettings.backgroundPath = ""
        ClockSettings.isBackgroundImageSet = false
        ClockSettings.isImageSelectedOrSaved = false
        ClockSettings.imageSaveOrSelectPath = ""

    }

    /**
     * Passing null detaches the callback.
     */
    fun setCallback(wallpaperCallback: CallbackWallpaper?) {
        this.callback = wallpaperCallback
    }
}
