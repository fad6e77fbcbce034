package com.talnoren.customizableclocks.ui.fragments.clocks

import adapters.BackgroundAdapter
import android.content.ActivityNotFoundException
import android.support.v4.media.b_2
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.X_2
import androidx.fragment.app.i0_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.clock.DigitalGartaVo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import app.util2.ClockCatalog
import common.ClockSettings
import app.util2.ClockSettingsDefaults
import common.TaskRunner
import common.enableSounds
import common.isAlternateMode
import common.isBackPressed
import common.isPlayerPaused
import common.isWidgetEnabled
import common.isWidgetUpdated
import common.languageTag
import common.lastError
import contracts.ResultContract
import app.clock.customization.ActivityResultHandler
import app.clock.customization.ClockCustomizationAction
import app.clock.customization.DigitalClockApplyDefaultCoroutine
import app.clock.customization.DigitalClockFragmentBase
import app.clock.customization.DigitalClockLoadCoroutine
import app.ui.binding.ClockCustomizationBinding
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import state.ClockState

class DigitalClockCustomizationFragment : DigitalClockFragmentBase() {


    val fragmentTag = "DigitalClockCustomizationFragment"

    lateinit var gartaVo: DigitalGartaVo
    var isImageLoading = false
    var isCameraRequested = false
    var dateFontSet = false
    var dayFontSet = false
    var colorPickerBinding: b_2? = null
    var cacheFile: File? = null

    var rootLayout: ConstraintLayout? = null


    var pendingTag: String? = null


    var previewScale: Float = 0f
    lateinit var clockState: ClockState

    var pendingAction: Int = 0

    lateinit var filterImageView: ImageFilterView
    lateinit var secondaryFilterView: ImageFilterView
    lateinit var selectedIconView: ImageView
    lateinit var selectedLabelView: TextView
    lateinit var selectedTitleView: TextView
    var iconView: ImageView? = null




    var forAOD = false

    lateinit var cl: ClockCustomizationBinding

    lateinit var layoutManager: LinearLayoutManager
    lateinit var selectedDigitalClock: DigitalClockCustomView
    lateinit var backgroundAdapter: BackgroundAdapter
    var backgroundList = ArrayList<BackgroundImageData>()


    var backgroundImageData: BackgroundImageData? = null
    var appliedBackground: BackgroundImageData? = null
    var currentBackground: BackgroundImageData? = null

    var currentText = ""
    var customLabel = ""
    var customPath = ""


    var currentIconIndex = 1


    /**
     * The two request codes must stay distinct so that permission and image-pick results can be
     * told apart.
     */
    val cameraPermissionRequestCode = 2
    val imagePickRequestCode = 3

    var backgroundResId: Int = -1

    val clockType = "digital"
    var clockFontName: String = ""

    init {
        // Builds a calendar for the default time zone; the instance is not kept.
        if (TimeZone.getDefault()?.id != null) {
            Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
        } else {
            Calendar.getInstance()
        }
    }

    var clockPosition = 0
    var downloadTaskId = 0
    var hasPendingChanges = false

    var customLabelDigitalColor: Int = 0
    var lastX = 0f
    var lastY = 0f
    var startX = 0f
    var startY = 0f
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var scaleFactor = 1


    /**
     * Registering in an initializer meets the AndroidX rule that result launchers are registered
     * before the fragment is created.
     */
    init {
        // The returned launcher is not kept.
        registerForActivityResult(ResultContract(0), ActivityResultHandler(this, 1))
    }

    var fragmentController: X_2? = null

    var backPressedCallback: i0_2? = null



    fun hideBottomSheet() {
        val bottomSheet = BottomSheetBehavior.from(binding.frame)
        bottomSheet.I(BottomSheetBehavior.STATE_HIDDEN)
        resetSelectedIcon()
    }

    companion object {

        @JvmField
        val DEFAULT_POSITION = 0

        @JvmStatic
        fun applyClock(that: DigitalClockCustomizationFragment) {
            // Sounds are switched on for every call, before the view checks below.
            enableSounds = true
            Log.d("ApplyCLicked", "applyClock: clicked")

            Log.d(
                "ApplyCLicked",
                "${that.isAdded} ${that.view}${isBackPressed}${isWidgetUpdated}${isPlayerPaused}${isWidgetEnabled}"
            )

            // Does nothing once the fragment is detached or its view is gone, because each branch
            // below needs requireContext() or the view.
            if (that.isAdded && that.view != null) {
                // The global flags are checked in a fixed order and only the first one that is set
                // is acted on. Reordering the checks changes which background wins when several
                // flags are set at once.
                if (isPlayerPaused) {
                    if (that.appliedBackground == null) {
                        // Falls back to the entry at clockPosition, which must be a valid index
                        // into backgroundList.
                        that.appliedBackground = that.backgroundList[that.clockPosition]
                    }
                    // The second argument of ClockCustomizationAction selects the path: 0 here, 1
                    // and 2 in the later branches.
                    TaskRunner.execute(null, ClockCustomizationAction(that, 0), 3)
                } else if (isBackPressed) {
                    // The alternate mode keeps its own settings set
                    when (isAlternateMode) {
                        false -> {
                            ClockSettings.isColorBackground = true
                            // In the forAOD case the draw option is not saved, and the wallpaper
                            // is not applied further down.
                            if (!that.forAOD) {
                                ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundColorChange")
                            }
                            ClockSettings.setBackgroundColor(lastError)
                            ClockSettings.isImageBackground = false
                        }

                        true -> {
                            ClockSettingsDefaults.isColorBackground = true
                            if (!that.forAOD) {
                                ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundColorChange")
                            }
                            ClockSettingsDefaults.setBackgroundColor(lastError)
                            ClockSettingsDefaults.isImageBackground = false
                        }
                    }
                    if (!that.forAOD) {
                        try {
                            that.applyClockSettings2()
                            that.activity?.let { activity ->
                                ClockSettings.applyWallpaper(activity.applicationContext, activity)
                            }

                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                that.requireContext(),
                                that.resources.getString(R.string.path_picked_or_application_not_found),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                that.requireContext(),
                                that.resources.getString(R.string.unable_to_save_the_path),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                } else if (isWidgetUpdated) {

                    when (isAlternateMode) {
                        false -> {
                            ClockSettings.isColorBackground = false
                            ClockSettings.isImageBackground = true
                            ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundPicChange")

                            ClockSettings.setBackgroundImagePath(languageTag)
                            that.lifecycleScope.launch(block = DigitalClockLoadCoroutine(that))
                            // Clears the pending flag only after the image path has been stored
                            // and the load has been launched.
                            ClockSettings.imageUpdatePending = false
                        }

                        true -> {
                            // Here the coroutine is launched before the alternate settings are
                            // written, the reverse of the order in the false branch.
                            that.lifecycleScope.launch(block = DigitalClockApplyDefaultCoroutine(that))
                            ClockSettingsDefaults.isColorBackground = false
                            ClockSettingsDefaults.isImageBackground = true
                            ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundPicChange")
                            ClockSettingsDefaults.setBackgroundImagePath(languageTag)
                            ClockSettingsDefaults.imageUpdatePending = false
                        }
                    }
                    if (!that.forAOD) {
                        try {
                            that.applyClockSettings2()

                            that.activity?.let { activity ->
                                ClockSettings.applyWallpaper(activity.applicationContext, activity)
                            }
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                that.requireContext(),
                                that.resources.getString(R.string.path_picked_or_application_not_found),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                that.requireContext(),
                                that.resources.getString(R.string.unable_to_save_the_path),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else if (isWidgetEnabled) {
                    // Stores the draw option for this path before the task runs.
                    ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundPicAppBitmap")
                    TaskRunner.execute(null, ClockCustomizationAction(that, 1), 3)
                } else {
                    TaskRunner.execute(null, ClockCustomizationAction(that, 2), 3)
                }

            }
        }

        @JvmStatic
        fun resetBackgroundSelection(that: DigitalClockCustomizationFragment) {
            that.binding.checkIcon.visibility = View.GONE
            that.binding.cardView.strokeColor = ContextCompat.getColor(that.requireContext(), R.color.whited)
            that.binding.clockList.b0(that.pendingAction)

            that.backgroundAdapter.clearSelection()
            that.appliedBackground = that.backgroundList[that.pendingAction]
            that.currentBackground = that.backgroundList[that.pendingAction]

            // The adapter's selection is set to the same entry, so the list and the fragment agree
            // on which background is chosen.
            that.backgroundAdapter.selectedBackground = that.backgroundList[that.pendingAction]
            that.backgroundAdapter.notifyItemChanged(that.pendingAction)
            // A drawable id of 0 is not a valid resource id, so entries without a drawable skip
            // the bitmap save and leave the flags unchanged.
            if (that.backgroundList[that.pendingAction].wallpaper_drawable != 0) {

                val drawable = ContextCompat.getDrawable(that.requireContext(), that.backgroundList[that.pendingAction].wallpaper_drawable)
                val path = that.saveFinalImage(drawable?.let { that.drawableToBitmap(it) })
                // These flag values make the next applyClock call take the isWidgetUpdated branch,
                // with languageTag carrying the saved image path.
                isBackPressed = false
                isWidgetUpdated = true
                languageTag = path
                isWidgetEnabled = false
                isPlayerPaused = false
            }
        }
    }


}
