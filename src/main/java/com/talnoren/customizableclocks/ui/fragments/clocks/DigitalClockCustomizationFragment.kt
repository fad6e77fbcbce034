package com.talnoren.customizableclocks.ui.fragments.clocks

import app.adapters.BackgroundImagesAdapter2 as BackgroundAdapter
import app.clock.DigitalGartaVo
import com.talnoren.customizableclocks.R
import app.fonts.FontLoader
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import app.util2.ClockCatalog
import app.util2.ClockSettingsDefaults
import app.util2.enableSounds
import app.util2.useSecondarySettings as isAlternateMode
import app.util2.isBackPressed
import app.util2.isPlayerPaused
import app.util2.isAdShown
import app.util2.selectedBackground
import androidx.navigation.fragment.NavHostFragment
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.languageTag
import app.util2.lastError
import androidx.activity.result.contract.ActivityResultContracts
import app.clock.customization.ActivityResultHandler
import app.clock.customization.ClockCustomizationAction
import app.clock.customization.digitalClockApplyDefaultCoroutine
import app.clock.customization.DigitalClockFragmentBase
import app.clock.customization.DigitalClockLoadCoroutine
import app.ui.binding.ClockCustomizationBinding
import app.remote.requests.ClockViewModel as ClockState
import app.clock.customization.ClockCustomizationClickListener
import app.clock.customization.ClockSheetClickListener
import app.clock.customization.DigitalClockClickListener
import app.clock.customization.DigitalSheetCallback
import app.ui.binding.ImageGridBinding
import app.util2.SharedFlags
import app.util2.setInvisible
import app.util2.setVisible
import app.work.ClockViewUtils
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.clock.DigitalGartaVo as CallbackWallpaper
import app.clock.customization.DialogActionClickListener
import app.clock.customization.DigitalClockCheckListener
import app.clock.customization.DownloadProgressCallback
import app.clock.customization.ImagePathJob
import app.clock.customization.setDownloadedImage
import app.util2.BackgroundLoading
import kotlinx.coroutines.withContext
import app.ui.tasks.dismissSafely
import downloader.DownloadManager
import downloader.DownloadTask
import app.jalnetor.dialog.DismissHandler
import app.ui.binding.DialogPermissionBinding
import app.ui.binding.DownloadDialogBinding as LoadingDialogBinding
import app.util2.AppUtils
import app.util2.ClockSettings
import app.util2.aodImagePath
import app.util2.backgroundPath
import app.util2.imageSaveOrSelectPath
import app.util2.isBackgroundImageSet
import app.util2.isImageSelectedOrSaved
import app.util2.useDefaultBackground
import app.util2.useDefaultImage
import app.util2.useSecondarySettings as usesDefaultSettings
import app.util2.useSecondarySettings as isSettingsDefault
import app.clock.customization.ClockBindingHelpers
import viewmodels.SharedDigitalClockViewModel
import com.talnoren.customizableclocks.ui.activities.MainActivity as HostActivity
import app.clock.customization.DigitalClockClickListener2
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import databinding.BottomSheetInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import fragmentsupport.BehaviorClickListener
import fragmentsupport.BehaviorTouchListener
import fragmentsupport.CustomizationAction
import fragmentsupport.CustomizationCallback
import fragmentsupport.CustomizationClickListener
import app.clock.customization.BackgroundAdaptersLaunch
import coroutine.CoroutineLauncher
import androidx.activity.result.ActivityResultLauncher
import fragmentsupport.CustomizationTouchListener
import fragmentsupport.StaticClickListener
import listeners.ClockTouchListener
import observers.ChangeNotifier
import utils.Constants
import app.remote.requests.ClockViewModel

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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import android.graphics.Color
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.FileProvider
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import android.os.Bundle
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

/**
 * Customization screen for a digital clock. It tracks the highlighted top and bottom icons, shows
 * the "more" sheet, and supplies background images from a download or the camera, writing paths
 * into either the regular settings or ClockSettingsDefaults.
 *
 * Fragment for the digital clock customization screen. It shows one clock design picked by the
 * integer "clockName" argument and writes the chosen background into the preference stores.
 *
 * Fragment that reads the on-screen state of one of several numbered digital clock views and
 * writes it into ClockSettings or ClockSettingsDefaults.
 */
class DigitalClockCustomizationFragment : DigitalClockFragmentBase(), BackgroundLoading {
    /**
     * Log tag for the settingClock messages that applyClockSettings writes for designs 31 to 35.
     */
    val fragmentTag = "DigitalClockCustomizationFragment"


    lateinit var gartaVo: DigitalGartaVo

    var isImageLoading = false

    /**
     * Checked and cleared in onResume: when true, the next resume runs ClockCustomizationAction
     * kind 26 once through AppUtils.withTryCatch and sets the flag back to false, so later resumes
     * skip that step.
     */
    var isCameraRequested = false

    @JvmField
    var dateFontSet = false

    /**
     * Partner of dateFontSet for the same clockIndex 4 case: while it is false, the dotmatri
     * string resource is written as a font value before that case reads the date font from the
     * view.
     */
    @JvmField
    var dayFontSet = false

    var colorPickerBinding: b_2? = null

    var cacheFile: File? = null


    /**
     * Root view kept for the life of the fragment instance rather than one view. onCreateView
     * returns it, and whether it was still null at that point decides hasPendingChanges, which is
     * true only on the first view creation.
     */
    var rootLayout: ConstraintLayout? = null



    var pendingTag: String? = null



    var previewScale: Float = 0f

    /**
     * Activity-scoped ClockViewModel (imported as ClockState), looked up in onViewCreated through
     * the activity's store and factory so that the activity's other fragments share it. It is
     * lateinit, so a read before onViewCreated throws, and it stays unset if onViewCreated runs
     * without an activity.
     */
    lateinit var clockState: ClockState


    /**
     * Index into backgroundList that resetBackgroundSelection scrolls to, highlights and takes as
     * the applied background. onResume resets it to 0, and refreshBackground, initClockView and
     * selectDefaultBackground overwrite it. It must be a valid backgroundList index when
     * resetBackgroundSelection runs, or the list lookup throws IndexOutOfBoundsException.
     */
    var pendingAction: Int = 0

    /** The preview swipe's position in backgroundList (BackgroundImageNavigator moves it). */
    @JvmField
    var backgroundIndex: Int = 0


    /**
     * Swatch that showDateTimeDialog marked as holding the current colour. It is lateinit, so it
     * stays unset until some listed colour matches, and reading it before then throws.
     */
    lateinit var filterImageView: ImageFilterView

    lateinit var secondaryFilterView: ImageFilterView

    // Piece 3's nullable forms (its resets use ?.); fields for the Java listeners.
    @JvmField
    var selectedIconView: ImageView? = null
    /**
     * Label that resetSelectedIcon greys with R.color.fade; while it is null, the ?. call there
     * does nothing.
     */
    @JvmField
    var selectedLabelView: TextView? = null
    /**
     * Title that resetSelectedIndicator greys with R.color.fade; while it is null, nothing is
     * recoloured.
     */
    @JvmField
    var selectedTitleView: TextView? = null

    /**
     * Font tick that resetSelectedIndicator makes INVISIBLE, so it keeps its layout space; a null
     * value skips that step.
     */
    @JvmField
    var iconView: ImageView? = null





    /**
     * Set from the "forAOD" argument in onViewCreated. When true, applyClock's colour path skips
     * saveDrawOptions, and both applyClock and downloadImage store the choice but skip
     * applyClockSettings2 and ClockSettings.applyWallpaper.
     */
    @JvmField var forAOD = false


    lateinit var cl: ClockCustomizationBinding


    lateinit var layoutManager: LinearLayoutManager

    /**
     * Design view currently shown, assigned by applyClockSettings from the clockName argument. The
     * sheets, onResume, applyClockSettings2 and the onXChanged methods all read it, so it must be
     * assigned first; applyClockSettings checks isInitialized before its background step.
     */
    lateinit var selectedDigitalClock: DigitalClockCustomView

    /**
     * Adapter of the background list. It is lateinit, so resetBackgroundSelection and
     * onActivityResult throw if they run before it is assigned.
     */
    lateinit var backgroundAdapter: BackgroundAdapter

    /**
     * Backgrounds offered on the screen. onViewCreated fills it with a copy of
     * ClockCatalog.backgroundImages and puts the argument-made entry in front, and
     * onActivityResult inserts each camera picture at index 0 as well. Every insert at the front
     * moves the earlier entries up one index, so indexes held elsewhere (clockPosition,
     * pendingAction) point at different entries afterwards.
     */
    @JvmField var backgroundList = ArrayList<BackgroundImageData>()



    /**
     * Background the screen opened with, built in onViewCreated from the offlineBackground and
     * offlineBackgroundWallpaper arguments and placed at backgroundList index 0. Before the first
     * createView it is replaced by the global selectedBackground when that is non-null, and a
     * camera picture in onActivityResult replaces it too.
     */
    @JvmField
    var backgroundImageData: BackgroundImageData? = null

    /**
     * Background chosen for applying. resetBackgroundSelection sets it, and applyClock's
     * isPlayerPaused path fills it from backgroundList[clockPosition] only while it is still null,
     * so an earlier selection takes priority.
     */
    @JvmField
    var appliedBackground: BackgroundImageData? = null

    /**
     * Background shown now. resetBackgroundSelection writes it, applyClockSettings writes it from
     * the colour scheme's clockbackground (which may be null), and onActivityResult writes the
     * camera picture.
     */
    @JvmField var currentBackground: BackgroundImageData? = null


    @JvmField
    var currentText = ""

    /**
     * Design label set by applyClockSettings: design1 to design3 for clockName 0 to 2, design3
     * again for 3 and 4, and design plus the number for 6 and up.
     */
    var customLabel = ""

    /**
     * Font name read from a string resource for clockName 0 to 4 and passed to setMyFontFamily
     * when non-empty. Later designs set their fonts through the typeface setters and leave this
     * value unchanged.
     */
    var customPath = ""



    /**
     * onViewCreated overwrites the initial 1 with the display's real width in pixels, taken from
     * getScreenDimension(true).
     */
    var currentIconIndex = 1



    /**
     * Request code for the camera permission. Its result in onRequestPermissionsResult either
     * starts launchCamera or shows the camera_denied dialog.
     */
    val cameraPermissionRequestCode = 2

    /**
     * Used by two flows. launchCamera starts the camera with it, so onActivityResult treats a
     * RESULT_OK with this code as a finished capture. requestStoragePermission uses it as a
     * permission request code, and a grant opens the gallery picker.
     */
    val imagePickRequestCode = 3


    /**
     * Drawable resource id from the "offlineBackgroundWallpaper" argument, -1 when the argument is
     * absent. applyClockSettings loads it into the background and renders it to a file. An id that
     * resolves to no drawable makes ContextCompat.getDrawable throw, and that method's catch turns
     * the exception into the failed_to_load_clock toast.
     */
    var backgroundResId: Int = -1


    /**
     * Written to ClockSettingsDefaults.clockType by applyClockSettings2; the regular-store branch
     * writes the same literal directly.
     */
    val clockType = "digital"

    /**
     * Design number as text, set by applyClockSettings: clockName 0 and 1 give "1" and "2", 2 to 4
     * all give "3", and 6 and up give their own number. showDateTimeDialog hides three panels when
     * the value is 27, 28, 31 or 32, and applyClockSettings2 stores it as fontName.
     */
    var clockFontName: String = ""


    init {
        // Builds a calendar for the default time zone; the instance is not kept.
        if (TimeZone.getDefault()?.id != null) {
            Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
        } else {
            Calendar.getInstance()
        }
    }


    /**
     * Index from the "clockPosition" argument (0 when absent) into backgroundList, used by
     * applyClock's isPlayerPaused path and by onResume. Because the argument entry sits in front,
     * backgroundList[n] is catalog entry n - 1 for n of 1 or more: clockPosition 3 reads catalog
     * entry 2, and 0 reads the argument entry.
     */
    var clockPosition = 0

    /**
     * Id returned by DownloadTask.start() for the download that downloadImage started last; each
     * new download overwrites it.
     */
    @JvmField
    var downloadTaskId = 0

    /**
     * True when onCreateView had to take the root from binding (the first view creation), false
     * when it reused rootLayout. In each clock case of applyClockSettings2, true makes it observe
     * the shared view model's two position sources, and false copies the view's current position
     * at once.
     */
    var hasPendingChanges = false


    var customLabelDigitalColor: Int = 0

    var lastX = 0f

    var lastY = 0f

    var startX = 0f

    var startY = 0f

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * onViewCreated overwrites the initial 1 with the display's real height in pixels, taken from
     * getScreenDimension(false).
     */
    var scaleFactor = 1



    /**
     * Registered at construction time, before the fragment is created, as the Activity Result API
     * requires. The permission result goes to ActivityResultHandler with kind 1.
     */
    init {
        // The returned launcher is not kept.
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> ActivityResultHandler(this, 1).onActivityResult(granted) }
    }


    var fragmentController: X_2? = null


    /**
     * Built in onViewCreated and added to the activity's OnBackPressedDispatcher with
     * viewLifecycleOwner. It is therefore removed when the view is destroyed, and a fresh one is
     * added with the next view.
     */
    @JvmField var backPressedCallback: X_2? = null




    /**
     * Hides whatever sheet binding.frame holds and returns the selected option icon to its
     * unselected look. The sheet's views stay in the frame; the next show method clears them.
     */
    fun hideBottomSheet() {
        val bottomSheet = BottomSheetBehavior.from(binding.frame)
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        resetSelectedIcon()
    }


    /**
     * Static entry points for the screen's Java listeners and actions; each one receives the
     * fragment instance as that.
     */
    companion object {
        /** The preview swipe (BackgroundImageNavigator) moves backgroundIndex; that entry then becomes the selected background. */
        @JvmStatic
        fun refreshBackground(that: DigitalClockCustomizationFragment) {
            // pendingAction is copied first because resetBackgroundSelection reads pendingAction,
            // not backgroundIndex. If the two lines were swapped, the previous pending entry would
            // be selected.
            that.pendingAction = that.backgroundIndex
            resetBackgroundSelection(that)
        }

        @JvmField
        val DEFAULT_POSITION = 0

        /** The start position under the name the screen's Java listeners read. */
        @JvmField
        val initialIndex = DEFAULT_POSITION

        /** The apply step under the name the background action (ActionDispatcher) calls when no interstitial is shown. */
        @JvmStatic
        fun applyCustomization(that: DigitalClockCustomizationFragment) = applyClock(that)

        /**
         * Applies the customisation along one of five paths chosen by global flags, tested in this
         * order: isPlayerPaused, isBackPressed, isWidgetUpdated, isWidgetEnabled, then none. Only
         * the first true flag counts, so a caller that wants a later path must clear the earlier
         * flags, as resetBackgroundSelection and applyClockSettings do. Nothing after the log
         * lines runs when the fragment is detached or has no view.
         */
        @JvmStatic
        fun applyClock(that: DigitalClockCustomizationFragment) {
            // Set before the attached check, so sounds are switched on even when the rest of the
            // method does nothing.
            enableSounds = true
            Log.d("ApplyCLicked", "applyClock: clicked")

            Log.d(
                "ApplyCLicked",
                "${that.isAdded} ${that.view}${isBackPressed}${isWidgetUpdated}${isPlayerPaused}${isWidgetEnabled}"
            )

            // Guards the requireContext and resources calls below, which throw on a detached
            // fragment.
            if (that.isAdded && that.view != null) {
                if (isPlayerPaused) {
                    // An earlier selection is kept; only a missing one falls back to the entry at
                    // clockPosition. clockPosition must be a valid backgroundList index here, or
                    // the lookup throws.
                    if (that.appliedBackground == null) {
                        that.appliedBackground = that.backgroundList[that.clockPosition]
                    }
                    // withTryCatch runs ClockCustomizationAction kind 0 with the fragment; the
                    // last two paths use kinds 1 and 2 in the same way.
                    AppUtils.withTryCatch(block = ClockCustomizationAction(that, 0))
                } else if (isBackPressed) {
                    // The alternate mode keeps its own settings set
                    when (isAlternateMode) {
                        // Colour background in the regular store, written in this order: colour
                        // mode on, the draw option recorded unless forAOD, lastError passed to
                        // setBackgroundColor, image mode off.
                        false -> {
                            ClockSettings.isColorBackground = true
                            if (!that.forAOD) {
                                ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundColorChange")
                            }
                            ClockSettings.setBackgroundColor(lastError)
                            ClockSettings.isImageBackground = false
                        }

                        // Same colour write, aimed at ClockSettingsDefaults when the alternate
                        // settings set is in use.
                        true -> {
                            ClockSettingsDefaults.isColorBackground = true
                            if (!that.forAOD) {
                                ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundColorChange")
                            }
                            ClockSettingsDefaults.setBackgroundColor(lastError)
                            ClockSettingsDefaults.isImageBackground = false
                        }
                    }
                    // For AOD, storing the choice is all that happens. Otherwise
                    // applyClockSettings2 copies the on-screen clock into the store, and only then
                    // is ClockSettings.applyWallpaper called.
                    if (!that.forAOD) {
                        // ActivityNotFoundException is caught before the general Exception clause
                        // because it is a subclass and would otherwise get the general message. In
                        // both cases the user sees only a long toast.
                        try {
                            that.applyClockSettings2()
                            // With no activity, nothing is applied and no message is shown.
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

                    // Picture background path. languageTag holds the file path that
                    // resetBackgroundSelection or applyClockSettings wrote, and it becomes the
                    // stored background image path.
                    when (isAlternateMode) {
                        false -> {
                            ClockSettings.isColorBackground = false
                            ClockSettings.isImageBackground = true
                            // On this path the picture draw option is recorded even for AOD.
                            ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundPicChange")

                            ClockSettings.setBackgroundImagePath(languageTag)
                            // The load coroutine runs on lifecycleScope, so it is cancelled if the
                            // fragment is destroyed before it finishes.
                            that.lifecycleScope.launch { DigitalClockLoadCoroutine(that).run() }
                            ClockSettings.imageUpdatePending = false
                        }

                        true -> {
                            // In the defaults store the coroutine is launched before the flags and
                            // path are written, the opposite order to the regular branch above; it
                            // is also bound to lifecycleScope.
                            that.lifecycleScope.launch { digitalClockApplyDefaultCoroutine(that) }
                            ClockSettingsDefaults.isColorBackground = false
                            ClockSettingsDefaults.isImageBackground = true
                            ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundPicChange")
                            ClockSettingsDefaults.setBackgroundImagePath(languageTag)
                            ClockSettingsDefaults.imageUpdatePending = false
                        }
                    }
                    // Same apply step and error toasts as the colour path: for AOD the method
                    // stops after storing.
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
                    // Neither a colour nor a picture file is pending. Only the
                    // backgroundPicAppBitmap draw option is recorded here, and
                    // ClockCustomizationAction kind 1 does the rest.
                    ClockCatalog.saveDrawOptions(that.requireContext(), "backgroundPicAppBitmap")
                    AppUtils.withTryCatch(block = ClockCustomizationAction(that, 1))
                } else {
                    // No flag is set, so ClockCustomizationAction kind 2 handles the apply.
                    AppUtils.withTryCatch(block = ClockCustomizationAction(that, 2))
                }

            }
        }

        /**
         * Makes backgroundList[pendingAction] the selected background: it hides the check icon,
         * resets the card border, scrolls the list to the entry and tells the adapter which entry
         * is selected. For an entry backed by a drawable resource it also renders the drawable to
         * a JPEG and primes applyClock's flags. An entry with wallpaper_drawable 0 only changes
         * the selection and leaves the flags as they were.
         */
        @JvmStatic
        fun resetBackgroundSelection(that: DigitalClockCustomizationFragment) {
            that.binding.checkIcon.visibility = View.GONE
            that.binding.cardView.strokeColor = ContextCompat.getColor(that.requireContext(), R.color.whited)
            that.binding.clockList.scrollToPosition(that.pendingAction)

            // The adapter's old selection is cleared before the new entry is stored, and
            // notifyItemChanged then rebinds the new entry's row.
            that.backgroundAdapter.clearSelection()
            that.appliedBackground = that.backgroundList[that.pendingAction]
            that.currentBackground = that.backgroundList[that.pendingAction]

            that.backgroundAdapter.selectedBackground = that.backgroundList[that.pendingAction]
            that.backgroundAdapter.notifyItemChanged(that.pendingAction)
            // Example: pendingAction 2 with a non-zero wallpaper_drawable. The drawable becomes a
            // bitmap, is saved as wallpaperbackground/Img plus a timestamp .jpg under the app data
            // folder, and that path goes to languageTag.
            if (that.backgroundList[that.pendingAction].wallpaper_drawable != 0) {

                val drawable = ContextCompat.getDrawable(that.requireContext(), that.backgroundList[that.pendingAction].wallpaper_drawable)
                // saveFinalImage returns an empty string when writing fails, and that empty string
                // is stored in languageTag just as a path would be.
                val path = that.saveFinalImage(drawable?.let { that.drawableToBitmap(it) })
                // Only isWidgetUpdated is left true, so the next applyClock skips the
                // isPlayerPaused and isBackPressed paths, which it tests earlier, and stores
                // languageTag as the picture background.
                isBackPressed = false
                isWidgetUpdated = true
                languageTag = path
                isWidgetEnabled = false
                isPlayerPaused = false
            }
        }
    }



    /**
     * Time-colour swatch that showDateTimeDialog marks when the time colour matches one of the
     * first six listed values; it is null until then.
     */
    var secondaryBackgroundPreview: ImageFilterView? = null

    /**
     * Builds the colour and font sheet for the clock. The sheet root is moved into binding.frame,
     * every swatch and caption gets a click listener, the 12/24-hour captions follow the clock's
     * format, and the swatches and font labels for the clock's current date and time settings are
     * marked. selectedDigitalClock must be assigned first.
     */
    fun showDateTimeDialog() {


        val binding = ImageGridBinding.inflate(layoutInflater)

        // The dialog is never shown. setContentView only gives the sheet root a parent, and the
        // block below detaches it again, because addView throws IllegalStateException for a view
        // that already has a parent.
        val dialog = BottomSheetDialog(requireContext())


        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val bottomSheet: View = binding.root


        dialog.window?.setDimAmount(0f);


        // The sheet content is hosted in the frame instead of the dialog window
        if (bottomSheet.parent != null) {
            (bottomSheet.parent as ViewGroup).removeView(bottomSheet)

        }

        // binding.frame holds one sheet at a time: each sheet method clears it before adding its
        // own root.
        this.binding.frame.removeAllViews()

        this.binding.frame.addView(bottomSheet)

        // This sheet's behaviour comes from ClockViewUtils, while the other sheets take
        // BottomSheetBehavior.from(binding.frame) directly.
        val bottomSheetBehavior: BottomSheetBehavior<View> =
            ClockViewUtils.createBottomSheetBehavior(this.binding.frame, "from(binding.frame)", 3)


        // Dragging is off, so the user cannot swipe the sheet; it moves only when code sets its
        // state, such as the badge listener below.
        bottomSheetBehavior.isDraggable = false


        // The frame slides in with slide_up each time this sheet is shown.
        this.binding.frame.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slide_up
            )
        )

        // With a peek height of 0, a collapsed sheet shows nothing.
        bottomSheetBehavior.peekHeight = 0
        Log.i("sdfsdfsdz", "dateTimeDialog: " + bottomSheetBehavior.state)
        // DigitalSheetCallback kind 1 follows this sheet's state changes; the other sheets
        // register kinds 0, 2 and 3.
        bottomSheetBehavior.addBottomSheetCallback(DigitalSheetCallback(this, 1))


        // caption4 is hidden for every design.
        binding.caption4.visibility = View.GONE


        // clockFontName holds the design number as text, so designs 27, 28, 31 and 32 hide the
        // label and the first and third panels, and every other design shows them.
        if (this.clockFontName == "27" || this.clockFontName == "28" || this.clockFontName == "31" || this.clockFontName == "32") {


            binding.label.visibility = View.GONE
            binding.panelOne.visibility = View.GONE
            binding.panelThree.visibility = View.GONE
        } else {

            binding.label.visibility = View.VISIBLE
            binding.panelOne.visibility = View.VISIBLE
            binding.panelThree.visibility = View.VISIBLE
        }


        // The ten date-colour swatches get ClockCustomizationClickListener kinds 0, 10 and 16 to
        // 23, in the same order as the date-colour checks further down, from tileTwenty to
        // tileSix.
        binding.tileTwenty.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 0)
        )

        binding.iconFirst.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 10)
        )

        binding.thumbnail.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 16)
        )

        binding.tileSeven.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 17)
        )

        binding.tileNineteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 18)
        )

        binding.tileTwo.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 19)
        )

        binding.tileThree.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 20)
        )

        binding.tileFour.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 21)
        )

        binding.tileFive.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 22)
        )

        binding.tileSix.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 23)
        )

        // tileOne and tileTen use DigitalClockClickListener (kinds 3 and 4) instead of the sheet's
        // ClockCustomizationClickListener.
        binding.tileOne.setOnClickListener(
            DigitalClockClickListener(this, 3)
        )

        // panelOne, captionOne and captionThree take kinds 1 to 3.
        binding.panelOne.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 1)
        )

        binding.captionOne.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 2)
        )

        binding.captionThree.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 3)
        )


        // The clock's current format sets both the global AppUtils.isTimeFormat24 and which
        // caption set is visible. The two sets mirror each other: 24-hour shows captionOne,
        // caption6 and dividerTwo and hides captionThree, captionTwo and dividerOne, and 12-hour
        // does the opposite.
        if (selectedDigitalClock.is24HourFormat) {

            AppUtils.isTimeFormat24 = true
            // setTime is passed the format the clock already has, so the view applies it again.
            selectedDigitalClock.setTime(true)

            setInvisible(binding.captionThree)
            setVisible(binding.caption6)
            setVisible(binding.dividerTwo)
            setInvisible(binding.captionTwo)
            setInvisible(binding.dividerOne)
            setVisible(binding.captionOne)

        } else {

            AppUtils.isTimeFormat24 = false
            selectedDigitalClock.setTime(false)

            setVisible(binding.captionThree)
            setInvisible(binding.caption6)
            setInvisible(binding.dividerTwo)
            setVisible(binding.captionTwo)
            setVisible(binding.dividerOne)
            setInvisible(binding.captionOne)
        }




        // rowPanel takes kind 4. The ten time-colour swatches below take kinds 5 to 9 and 11 to
        // 15, again in the order of the time-colour checks.
        binding.rowPanel.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 4)
        )

        binding.tileEighteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 5)
        )

        binding.tileNine.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 6)
        )

        binding.tileEight.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 7)
        )

        binding.tileSixteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 8)
        )

        binding.tileSeventeen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 9)
        )

        binding.tileEleven.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 11)
        )

        binding.tileTwelve.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 12)
        )

        binding.tileThirteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 13)
        )

        binding.tileFourteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 14)
        )

        binding.tileFifteen.setOnClickListener(
            ClockCustomizationClickListener(this, binding, 15)
        )

        binding.tileTen.setOnClickListener(
            DigitalClockClickListener(this, 4)
        )


        // The badge receives this sheet's behaviour, so ClockSheetClickListener kind 1 acts on
        // this sheet directly.
        binding.badge.setOnClickListener(
            ClockSheetClickListener(bottomSheetBehavior, 1)
        )

        // Mark the swatch of the current date colour
        val dateColor = selectedDigitalClock.dateColor
        // Exact integer comparison. Color.parseColor of a six-digit string gives full alpha, so a
        // date colour that differs in any channel, alpha included, matches none of the ten, marks
        // no swatch and leaves filterImageView as it was. Example: a date colour equal to
        // Color.parseColor("#2EA464") marks iconFirst and stores it in filterImageView.
        if (dateColor == Color.parseColor("#FFC000")) {

            // The same resource id marks every matched swatch, for date and time alike.
            binding.tileTwenty.setImageResource(2131233181)
            filterImageView = binding.tileTwenty

        } else if (dateColor == Color.parseColor("#2EA464")) {

            binding.iconFirst.setImageResource(2131233181)
            filterImageView = binding.iconFirst

        } else if (dateColor == Color.parseColor("#0085FF")) {

            binding.thumbnail.setImageResource(2131233181)
            filterImageView = binding.thumbnail

        } else if (dateColor == Color.parseColor("#DE3730")) {

            binding.tileSeven.setImageResource(2131233181)
            filterImageView = binding.tileSeven

        } else if (dateColor == Color.parseColor("#FFFFFF")) {

            binding.tileNineteen.setImageResource(2131233181)
            filterImageView = binding.tileNineteen

        } else if (dateColor == Color.parseColor("#FF7E35")) {

            binding.tileTwo.setImageResource(2131233181)
            filterImageView = binding.tileTwo

        } else if (dateColor == Color.parseColor("#53AFC3")) {

            binding.tileThree.setImageResource(2131233181)
            filterImageView = binding.tileThree

        } else if (dateColor == Color.parseColor("#BA53C3")) {

            binding.tileFour.setImageResource(2131233181)
            filterImageView = binding.tileFour

        } else if (dateColor == Color.parseColor("#C35353")) {

            binding.tileFive.setImageResource(2131233181)
            filterImageView = binding.tileFive

        } else if (dateColor == Color.parseColor("#77C353")) {

            binding.tileSix.setImageResource(2131233181)
            filterImageView = binding.tileSix

        }

        // Mark the swatch of the current time colour
        val timeColor = selectedDigitalClock.timeColor
        // The time colour is compared with the same ten values on the second swatch row. At most
        // one swatch in this row is marked, and none if nothing matches.
        if (timeColor == Color.parseColor("#FFC000")) {


            binding.tileEighteen.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileEighteen


        } else if (timeColor == Color.parseColor("#2EA464")) {

            binding.tileNine.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileNine

        } else if (timeColor == Color.parseColor("#0085FF")) {

            binding.tileEight.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileEight

        } else if (timeColor == Color.parseColor("#DE3730")) {

            binding.tileSixteen.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileSixteen

        } else if (timeColor == Color.parseColor("#FFFFFF")) {

            binding.tileSeventeen.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileSeventeen

        } else if (timeColor == Color.parseColor("#FF7E35")) {

            binding.tileEleven.setImageResource(2131233181)
            secondaryBackgroundPreview = binding.tileEleven


        } else if (timeColor == Color.parseColor("#53AFC3")) {

            binding.tileTwelve.setImageResource(2131233181)
            filterImageView = binding.tileTwelve


        } else if (timeColor == Color.parseColor("#BA53C3")) {

            binding.tileThirteen.setImageResource(2131233181)
            filterImageView = binding.tileThirteen


        } else if (timeColor == Color.parseColor("#C35353")) {

            binding.tileFourteen.setImageResource(2131233181)
            filterImageView = binding.tileFourteen


        } else if (timeColor == Color.parseColor("#77C353")) {

            binding.tileFifteen.setImageResource(2131233181)
            filterImageView = binding.tileFifteen
        }

        // Each branch pairs three things: a string resource compared with the clock's date font, a
        // label string shown in title, and a font id for FontLoader. The same six triples serve
        // the time font below, and a font name that matches none leaves the title as inflated.
        val dateFont = selectedDigitalClock.dateFont

        if (dateFont == context?.resources?.getString(2132017513)) {

            binding.title.text = resources?.getString(2132017512)
            // FontLoader is given the activity, so the typeface is set only inside activity?.let,
            // while the label text is set before that check.
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296264, it)
            }
        } else if (dateFont == context?.resources?.getString(2132017536)) {

            binding.title.text = resources?.getString(2132017537)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296265, it)
            }
        } else if (dateFont == context?.resources?.getString(2132017758)) {

            binding.title.text = resources?.getString(2132017756)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296289, it)
            }
        } else if (dateFont == context?.resources?.getString(2132018079)) {

            binding.title.text = resources?.getString(2132018080)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296331, it)
            }
        } else if (dateFont == context?.resources?.getString(2132018095)) {

            binding.title.text = resources?.getString(2132018094)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296343, it)
            }
        } else if (dateFont == context?.resources?.getString(2132018222)) {

            binding.title.text = resources?.getString(2132018223)
            activity?.let {
                binding.title.typeface =
                    FontLoader.getFont(2131296372, it)
            }

        }


        // Same six resource triples for the time font, applied to caption5.
        val timeFont = selectedDigitalClock.timeFont

        if (timeFont == context?.resources?.getString(2132017513)) {

            binding.caption5.text = resources?.getString(2132017512)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296264, it)
            }
        } else if (timeFont == context?.resources?.getString(2132017536)) {

            binding.caption5.text = resources?.getString(2132017537)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296265, it)
            }
        } else if (timeFont == context?.resources?.getString(2132017758)) {

            binding.caption5.text = resources?.getString(2132017756)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296289, it)
            }
        } else if (timeFont == context?.resources?.getString(2132018079)) {


            binding.caption5.text = resources?.getString(2132018080)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296331, it)
            }
        } else if (timeFont == context?.resources?.getString(2132018095)) {


            binding.caption5.text = resources?.getString(2132018094)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296343, it)
            }
        } else if (timeFont == context?.resources?.getString(2132018222)) {

            binding.caption5.text = resources?.getString(2132018223)
            activity?.let {
                binding.caption5.typeface =
                    FontLoader.getFont(2131296372, it)
            }

        }


    }



    /**
     * Last value passed to setCallback, null included; digitalClockWallpapper keeps only non-null
     * values.
     */
    private var callback: CallbackWallpaper? = null


    /**
     * Screen binding. It is lateinit, and onCreateView reads binding.rootView, so it must be
     * assigned before the view is created.
     */
    lateinit var binding: ClockCustomizationBinding


    /**
     * Inflated again by every showSelectionSheet call; lateinit until the first call.
     */
    lateinit var bindingColorPicker: b_2


    /**
     * Target file for the camera capture, set by launchCamera and read by onActivityResult. It is
     * lateinit, so launchCamera must run before a capture result is read.
     */
    lateinit var mImageFile: File


    /**
     * Top-row icon currently marked by setSelectedTopImage; the next selection of another top icon
     * clears it.
     */
    private var selectedTopIcon: ImageFilterView? = null

    /**
     * Bottom-row icon currently marked by setSelectedBottomImage; kept apart from the top row's
     * icon.
     */
    private var selectedBottomIcon: ImageFilterView? = null


    /**
     * Behaviour of the sheet that showMoreBottomSheet put into binding.frame; lateinit until that
     * method runs.
     */
    lateinit var moreBottomSheet: BottomSheetBehavior<FrameLayout>

    /**
     * Returns the full display size in pixels from getRealSize, which includes the system bars. On
     * a 1080 by 2400 display, true gives 1080 and false gives 2400. requireActivity means it needs
     * an attached activity.
     */
    fun getScreenDimension(isWidth: Boolean): Int {
        val display = (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return if (isWidth) size.x else size.y
    }


    /**
     * Shows the more-options sheet in binding.frame the same way as the other sheets: a dialog
     * that is never shown only parents the sheet view and releases it again. The battery switch is
     * seeded from the clock.
     */
    fun showMoreBottomSheet() {

        val bindingSheet = b_2.g(layoutInflater)

        val sheetDialog = BottomSheetDialog(requireContext())
        sheetDialog.setContentView(bindingSheet.e())
        sheetDialog.setCancelable(false)
        sheetDialog.setCanceledOnTouchOutside(true)
        sheetDialog.window?.setDimAmount(0.0f)

        if (bindingSheet.e().parent != null) {
            val parentView = bindingSheet.e().parent as ViewGroup
            parentView.removeView(bindingSheet.e())
        }
        binding.frame.apply {
            removeAllViews()
            addView(bindingSheet.e())
        }


        // BottomSheetBehavior.from returns the behaviour held by binding.frame's layout params, so
        // every sheet that uses it shares one behaviour, and each show adds one more callback to
        // it.
        moreBottomSheet = BottomSheetBehavior.from(binding.frame)
        // Expanded at once with peek height 0, so the sheet is either fully open or out of sight.
        moreBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        // This sheet animates in with bottom_sheet_in.
        binding.frame.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.bottom_sheet_in
            )
        )
        moreBottomSheet.peekHeight = 0
        // DigitalSheetCallback kind 2 follows this sheet.
        moreBottomSheet.addBottomSheetCallback(DigitalSheetCallback(this, 2))
        (bindingSheet.f as SwitchCompat).apply {
            // isChecked is set before the listener is attached, so seeding the switch from
            // showBattery does not fire DigitalClockCheckListener kind 1.
            isChecked = selectedDigitalClock.showBattery
            setOnCheckedChangeListener(DigitalClockCheckListener(this@DigitalClockCustomizationFragment, 1))
        }
    }


    /**
     * Undoes the font-tick highlight: the title goes back to R.color.fade and the tick is hidden;
     * null fields are skipped.
     */
    fun resetSelectedIndicator() {
        // Reset the font tick to hidden and optionally reset its appearance.
        selectedTitleView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.fade))
        iconView?.visibility = View.INVISIBLE
    }


    /**
     * Returns the selected option icon to its own unselected drawable, chosen by matching its id
     * against the three colorIcon views. A view with any other id keeps its image, and the stored
     * label is greyed in every case.
     */
    fun resetSelectedIcon() {
        // Reset the icon to its default state.
        selectedIconView?.apply {
            when (id) {
                binding.colorIconTwo.id -> setImageResource(R.drawable.ic_rec_solid_icon)
                binding.colorIconOne.id -> setImageResource(R.drawable.ic_palette_icon)
                binding.colorIconThree.id -> setImageResource(R.drawable.ic_text_fromat_icon)
            }
        }

        // Reset the label to its default state.
        selectedLabelView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.fade))
    }



    /**
     * Marks one bottom-row icon and clears the previous one. Example: selecting A then B stars A,
     * then stars B and clears A; selecting B again finds that the stored icon has the same id and
     * clears nothing. Icons are compared by view id, not by instance.
     */
    fun setSelectedBottomImage(selectedIcon: ImageFilterView) {
        // Retrieve the drawable resources for both the selected and default icons
        val selectedDrawable = R.drawable.ic_star_round_orange
        val defaultDrawable = 0 // 0 clears the image

        // Set the selected icon to the orange round star
        selectedIcon.setImageResource(selectedDrawable)

        // If another bottom bar was previously selected, reset it to transparent
        selectedBottomIcon?.takeIf { it.id != selectedIcon.id }?.apply {
            setImageResource(defaultDrawable)
        }

        // Update the currently selected bottom bar
        selectedBottomIcon = selectedIcon
    }


    /**
     * Top-row counterpart of setSelectedBottomImage with its own stored icon, so top and bottom
     * selections do not clear each other.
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
     * Writes the bitmap as a quality-100 JPEG to files/wallpaperbackground under the app's data
     * folder and returns the absolute path. On IOException it shows fail_save_img and returns an
     * empty string; any other exception propagates. The bitmap must be non-null, because the !!
     * throws NullPointerException otherwise.
     */
    fun saveFinalImage(bmpp: Bitmap?): String {
        val bitmapCopy = Bitmap.createBitmap(bmpp!!)
        var imageCanvas: Canvas? = null

        try {
            val outlinedBitmap = bitmapCopy.copy(Bitmap.Config.ARGB_8888, true)
            imageCanvas = outlinedBitmap?.let { Canvas(it) }
            // With no context, dataDir is null and File takes the child part alone as the path.
            val dataDir = context?.applicationInfo?.dataDir
            val filePath = "/files/" + "wallpaperbackground"
            val backgroundDir = File(dataDir, filePath)
            Log.d("ImageSave", "saveFinalImage: $backgroundDir")

            // mkdir creates only the last folder and fails when files/ is missing; the second
            // check then calls mkdirs, which creates the parents too.
            if (!backgroundDir.exists()) {
                backgroundDir.mkdir()
            }

            if (!backgroundDir.exists()) {
                backgroundDir.mkdirs()
            }

            // The name carries a timestamp to the second (yyMMddHHmmss), so two saves within the
            // same second reuse one name and the second overwrites the first.
            val outgoingDate = SimpleDateFormat("yyMMddHHmmss").format(Date())
            val targetImageName = "/Img${outgoingDate}.jpg"
            // targetImageName starts with a slash, giving a doubled separator that File collapses.
            val timeImageDestPath = "$backgroundDir/$targetImageName"

            val finalFile = File(timeImageDestPath)
            Log.d("ImageSave", "saveFinalImage: $finalFile")
            // FileOutputStream creates the file, or truncates an existing file with that name.
            val outputStream = FileOutputStream(finalFile)


            imageCanvas?.apply {
                outlinedBitmap?.let {
                    drawBitmap(it, 0f, 0f, null)
                }
            }

            // compress writes through the stream, which is flushed and closed before the copy is
            // recycled and the path returned.
            outlinedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            outlinedBitmap?.recycle()

            // Callers store this path as languageTag or as a background image path.
            return finalFile.absolutePath

        } catch (e: IOException) {
            Toast.makeText(requireContext(), resources.getString(R.string.fail_save_img), Toast.LENGTH_SHORT).show()
            return ""
        }
    }



    /**
     * Gets the picture for a background entry and applies it. A file already in
     * wallpaperbackground under the data folder is used at once. Otherwise, with a network, a
     * DownloadTask fetches the picture and DownloadProgressCallback takes over; without a network,
     * an offline dialog is shown. The loading dialog appears first and is dismissed here on the
     * cached and offline paths.
     */
    fun downloadImage(data: BackgroundImageData) {

        activity?.let { fragmentActivity ->
            if (!isAdded) {
                Log.e("DownloadImage", "Fragment is not attached. Aborting download.")
                return
            }

            // This folder differs from saveFinalImage's files/wallpaperbackground: it sits
            // directly under the data folder.
            val downloadPath = File(fragmentActivity.applicationInfo.dataDir, "/wallpaperbackground")

            val loadingBinding = LoadingDialogBinding.inflate(layoutInflater)
            val loadingDialog = Dialog(requireContext())
            loadingDialog.setContentView(loadingBinding.root)
            loadingDialog.setCancelable(false)
            loadingDialog.setCanceledOnTouchOutside(false)
            // Colour 0 is fully transparent, so only the inflated layout shows.
            loadingDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
            loadingDialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Shown before the cache check, so the cached path also shows it briefly before
            // dismissSafely.
            loadingDialog.show()
            // DismissHandler kind 2 runs whenever the loading dialog closes, whatever closes it.
            loadingDialog.setOnDismissListener(DismissHandler(this, 2))
            loadingDialog.window?.setDimAmount(0.0f)
            // Creates the cache folder on first use; mkdirs also creates missing parents.
            if (!downloadPath.exists()) {
                downloadPath.mkdirs()
            }
            // Each URL maps to a fixed cache name: if getFileNameFromUrl returns sample, the file
            // is sample_image.jpg. The existence check below then lets a later request for the
            // same URL use the stored file.
            val downloadFileName = ClockCatalog.getFileNameFromUrl(data.wallpaper_path)
            val downloadedImage = File(downloadPath.path, "${downloadFileName}_image.jpg")

            // An existing file is applied straight away without touching the network.
            if (downloadedImage.exists()) {
                dismissSafely(loadingDialog)
                // aodImagePath is set on both store paths.
                aodImagePath = downloadedImage.path
                // usesDefaultSettings is the same flag as isAlternateMode and isSettingsDefault.
                // False writes the top-level app.util2 values, and true writes the
                // ClockSettingsDefaults ones.
                if (!usesDefaultSettings) {
                    useDefaultBackground = false
                    useDefaultImage = false
                    backgroundPath = downloadedImage.path
                    // ImagePathJob runs on lifecycleScope, so it stops if the fragment is
                    // destroyed.
                    lifecycleScope.launch { ImagePathJob(this@DigitalClockCustomizationFragment, downloadedImage) }
                    isBackgroundImageSet = true
                    ClockCatalog.saveDrawOptions(
                        requireContext(), "backgroundPicAppBitmap"
                    )
                } else {
                    // The defaults path launches setDownloadedImage with the file, records the
                    // draw option, then points the ClockSettingsDefaults background at the file
                    // and marks it set.
                    lifecycleScope.launch { setDownloadedImage(this@DigitalClockCustomizationFragment, downloadedImage) }
                    ClockCatalog.saveDrawOptions(
                        requireContext(), "backgroundPicAppBitmap"
                    )

                    ClockSettingsDefaults.defaultUseBackground = false
                    ClockSettingsDefaults.defaultUseImage = false
                    ClockSettingsDefaults.defaultBackgroundPath = downloadedImage.path
                    ClockSettingsDefaults.defaultImageSet = true
                }

                // For AOD nothing more happens after storing. Otherwise the clock is copied into
                // the store and the wallpaper applied, with the failed_to_apply_wallpaper toasts
                // on error.
                if (forAOD) {
                } else {
                    try {
                        applyClockSettings2()
                        val mainActivity = activity
                        mainActivity?.let {
                            ClockSettings.applyWallpaper(it.applicationContext, it)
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
                // Without a network, the download is skipped and the offline dialog is shown.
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
                    downloadTask.listener = DownloadProgressCallback(
                        loadingBinding, this@DigitalClockCustomizationFragment, loadingDialog, data, downloadedImage, 1
                    )

                    // Store the download task ID and start the download
                    downloadTaskId = downloadTask.start()
                } else {
                    // The loading dialog closes before the offline dialog appears.
                    dismissSafely(loadingDialog)

                    val offlineDialogBinding = app.ui.binding.DialogPermissionBinding.inflate(
                        layoutInflater
                    )

                    val offlineDialog = Dialog(requireContext())
                    ClockViewUtils.setupDialog(offlineDialog, offlineDialogBinding.root,
                        true,
                        true,
                    )?.setDimAmount(0.0f)
                    offlineDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
                    offlineDialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // Shown at full width and wrapped height, without dimming.
                    offlineDialog.show()

                    // DialogActionClickListener kinds 2 and 3 handle the two buttons; each is
                    // given the dialog.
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
     * Starts the camera app with a FileProvider URI for a new file in the capture folder under the
     * data folder, named by the current time in milliseconds. With EXTRA_OUTPUT the camera writes
     * into that file, which is why onActivityResult reads mImageFile rather than the returned
     * intent. Any failure, including having no camera app, is only printed.
     */
    fun launchCamera() {
        // Prepare an intent to launch the camera.
        activity?.let {
            val pictureActionIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // getUriForFile throws IllegalArgumentException when the folder is not one the
            // provider declares; like every other failure here, it lands in the catch below.
            try {
                // Define the target folder for saving the captured image.
                val pathActionPath =
                    "${getContext()?.applicationInfo?.dataDir}${"/capture"}"
                val albumTemp = File(pathActionPath)

                // Ensure the folder exists, and if not, create it.
                if (!albumTemp.exists()) {
                    // When mkdirs fails, a toast is shown, and the return inside the inline let
                    // leaves launchCamera.
                    if (!albumTemp.mkdirs()) {
                        // Show an error message if the folder creation fails and terminate processing.
                        Toast.makeText(
                            getContext(), "Unable to create Temp image", Toast.LENGTH_SHORT
                        ).show()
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
            // The drawable's own bitmap is returned, not a copy, so recycling the result would
            // also break the drawable.
            return drawable.bitmap
        }

        // Create a bitmap based on the drawable's intrinsic dimensions or a 1x1 default
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            // Example: a drawable with an intrinsic size of 48 by 48 gives a 48 by 48 bitmap,
            // while a ColorDrawable reports -1 for both sizes and becomes a 1 by 1 bitmap of its
            // colour.
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // Initialize Canvas and draw the drawable onto it
        val canvas = Canvas(bitmap).apply {
            // setBounds changes the drawable passed in, and the drawable keeps those bounds after
            // this method returns.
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
        // Only one of the two stores has its custom-picture settings cleared, chosen by
        // usesDefaultSettings; the ClockSettings fields below are reset in both cases.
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
        // Runs after either branch, so ClockSettings returns to its default background even in the
        // defaults mode.
        ClockSettings.useDefaultBackground = true
        ClockSettings.useDefaultImage = true
        ClockSettings.backgroundPath = ""
        ClockSettings.isBackgroundImageSet = false
        ClockSettings.isImageSelectedOrSaved = false
        ClockSettings.imageSaveOrSelectPath = ""

    }


    /**
     * A null argument is stored in callback but leaves digitalClockWallpapper as it was, possibly
     * still unset.
     */
    fun setCallback(wallpaperCallback: CallbackWallpaper?) {
        this.callback = wallpaperCallback
        // The scheme the background step reads (first commit: setCallback(colorScheme) sets digitalClockWallpapper).
        if (wallpaperCallback != null) digitalClockWallpapper = wallpaperCallback
    }

    /**
     * Colour scheme that applyClockSettings reads right after its setCallback call. It is
     * lateinit, so if no non-null scheme has ever arrived the read throws, and applyClockSettings'
     * catch shows failed_to_load_clock.
     */
    lateinit var digitalClockWallpapper: DigitalGartaVo

    /**
     * Loaded by applyClockSettings when the scheme's background has wallpaper_drawable 0, and then
     * stretched with FIT_XY.
     */
    var backgroundUrl: String? = null

    /**
     * Design number from applyClockSettings, equal to clockName for every handled value.
     * applyClockSettings2 uses it to pick the clock view to read: 2, 3 and 4 all read clockView2,
     * and a value without a case writes only the shared fields.
     */
    private var clockIndex = 0

    /**
     * Set in onViewCreated. applyClockSettings returns at once while it is null, so calls before
     * then do nothing.
     */
    var binding2: ClockCustomizationBinding? = null

    @JvmField var lastBackground: BackgroundImageData? = null

    var dataList: ArrayList<Any>? = null

    /**
     * Sets up the screen in this order: arguments and shared Constants flags, back handling, the
     * shared change listener and view model, backgroundList, then the design through
     * applyClockSettings or createView, then listeners. The argument-driven apply calls run before
     * the design step.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment has no arguments; a missing key gives 0.
        clockPosition = requireArguments().getInt("clockPosition")

        // A restored picture counts as selected, so onResume reloads Constants.picPath. Otherwise
        // the app-background choice copies isAppBackground and the default background is switched
        // on.
        Constants.isColorSelected = false
        if (Constants.isPicRestored) {
            Constants.isPicSelected = true
            Log.d("HelloAndro", "onViewCreated: " + Constants.picPath)
            Constants.isAppBackgroundSelected = false
            Constants.isDefaultBackground = false
        } else {
            Log.d("HelloAndro", "onViewCreated1: " + Constants.picPath)
            Constants.isPicSelected = false
            Constants.isAppBackgroundSelected = Constants.isAppBackground
            Constants.isDefaultBackground = true
        }
        // colorCode is emptied together with isColorSelected being set false above. onResume
        // parses colorCode only while isColorSelected is true, and Color.parseColor throws
        // IllegalArgumentException on an empty string.
        Constants.colorCode=""
        backPressedCallback =
            X_2(
                this,
                20
            )

        // Defaults to -1 when the argument is absent.
        backgroundResId = requireArguments().getInt("offlineBackgroundWallpaper", -1)
        offlineBackground = requireArguments().getString("offlineBackground", null)
        // A non-empty offlineBackground string becomes the picture path in the fifth and eighth
        // positions, with 0 as the last value. An empty one gives an entry whose only value is
        // backgroundResId, in the last position.
        backgroundImageData =
            if (offlineBackground!!.isNotEmpty()) {
                BackgroundImageData(
                    "",
                    "",
                    "",
                    "",
                    offlineBackground!!,
                    "",
                    "",
                    offlineBackground!!,
                    0
                )
            } else {
                BackgroundImageData(
                    "", "", "", "", "", "", "",""
                    , backgroundResId
                )
            }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback!!)

        ChangeNotifier()
        // ChangeNotifier's listener is a shared static slot: each view creation replaces it with
        // one bound to this fragment. The ChangeNotifier instance created above is not kept.
        ChangeNotifier.listener = CustomizationCallback(this, 1)

        // Scoped to the activity's ViewModelStore, so every fragment of that activity gets the
        // same ClockViewModel.
        activity?.let { nonNullActivity ->
            clockState =
                ViewModelProvider(
                    nonNullActivity.viewModelStore,
                    nonNullActivity.defaultViewModelProviderFactory,
                    nonNullActivity.defaultViewModelCreationExtras
                )[ClockViewModel::class.java]
        }

        arguments?.let {
            // A missing "forAOD" key reads as false.
            forAOD = it.getBoolean("forAOD")
            Log.i("forAOD", forAOD.toString())
        }
        // toMutableList makes a new list, so inserting the argument entry at index 0 leaves
        // ClockCatalog.backgroundImages untouched. Example: a catalog of 10 entries gives 11
        // entries here, with catalog entry 0 at index 1.
        backgroundList =
            ClockCatalog.backgroundImages.toMutableList() as ArrayList<BackgroundImageData>
        backgroundList.add(0, backgroundImageData!!)
        if (hasPendingChanges) applyClockSettings()




        rootLayout = view.findViewById(binding.root.id)


        // From here on, applyClockSettings no longer returns at its binding2 check.
        binding2 = binding

        // The select-background button opens the background list destination through the
        // navigation controller.
        binding2?.selectBackground?.setOnClickListener {
            openBackgroundFragment()


        }

        // Dispatchers.Main posts the block, so showCaseForClocks runs after onViewCreated has
        // returned; the scope is separate and is not cancelled with the view.
        CoroutineScope(
            SupervisorJob() + Dispatchers.Main
        ).launch {
            showCaseForClocks()

        }





        // These argument actions run before applyClockSettings or createView below, so they work
        // with whatever design state the fragment already holds.
        if (arguments?.getBoolean("ifSetWall") == true) {


            saveClockOnHomeScreen()

        }
        if (arguments?.getBoolean("ifSetLock") == true) {


            setDynamicWallpaperOnLockScreen()

        }


        // Once isClockSettingDone is true, later view creations call applyClockSettings instead of
        // createView. The else branch copies backgroundData before createView so the view is built
        // with it (until a background is tapped none is selected: the one the screen opened with stays).
        if (AppUtils.isClockSettingDone) {
            applyClockSettings()
        } else {
            backgroundImageData = selectedBackground ?: backgroundImageData
            createView()

            AppUtils.isClockSettingDone = true

        }
        // With the alternate store, dragged positions are written into ClockSettingsDefaults as
        // they change.
        if (AppUtils.useAltStore) {
            setupObservers()
        }
        CoroutineLauncher.launch(lifecycleScope, null, 0, BackgroundAdaptersLaunch(this, null), 3)

        // ClockCustomizationAction kind 22 runs once per view creation through withTryCatch.
        AppUtils.withTryCatch(block = ClockCustomizationAction(this, 22))

        // switchToggle uses DigitalClockCheckListener kind 0; the more-options sheet's switch uses
        // kind 1.
        binding.switchToggle.setOnCheckedChangeListener(DigitalClockCheckListener(this, 0))

        // The three bottom buttons take CustomizationClickListener kinds 0 to 2; the info sheet's
        // buttons use 5 and 6.
        binding.btnOptionStart.setOnClickListener(CustomizationClickListener(this,0))
        binding.btnTopAction.setOnClickListener(CustomizationClickListener(this,1))
        binding.btnOptionEnd.setOnClickListener(CustomizationClickListener(this,2))
        // StaticClickListener(0) takes the clock's clicks. ClockTouchListener kind 2 below handles
        // its touches and is installed again in onResume.
        selectedDigitalClock.setOnClickListener(StaticClickListener(0))
        // The display width and height are stored in currentIconIndex and scaleFactor, under those
        // names.
        currentIconIndex = getScreenDimension(true)
        scaleFactor = getScreenDimension(false)
        val sharedPreference: SharedPreferences =
            requireContext().getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE)
        selectedDigitalClock.setOnTouchListener(ClockTouchListener(this,2))
        val activity = this.activity as HostActivity? // a Hilt fragment's context is its FragmentContextWrapper; the host is the activity
        val touchListener = CustomizationTouchListener(this, activity, 1)
        // The background image gets CustomizationTouchListener kind 1 together with the host
        // activity, which is null when none is attached.
        binding.backgroundImage.setOnTouchListener(touchListener)
    }


    /**
     * Shows and styles the design chosen by the clockName argument, then sets the screen's
     * starting background from the design's colour scheme. Designs 0 to 4 also look up a catalog
     * template and set a font family from customPath; 6 to 36 set typefaces and colours part by
     * part; 5 and values above 36 match no branch. Any exception is caught and shown as
     * failed_to_load_clock, and whatever ran before the failure stays in place.
     */
    fun applyClockSettings() {
        try {
            if (binding2 == null) return


            // Without arguments no design is picked. If selectedDigitalClock was set earlier, the
            // step below reaches requireArguments, which throws into the catch.
            if (arguments != null) {

                Log.i("dsadsaddiidgital", arguments?.getInt("clockName").toString())

                Log.i("clockNumber", arguments?.getInt("clockNumber").toString())

                // Show and style the clock layout picked by the "clockName" argument
                when (arguments?.getInt("clockName", 0)) {
                    // Designs 0 to 4 colour the view through setColor or the setClock/setMy colour
                    // setters plus the timeColor and dateColor fields; design 0 uses softYellow
                    // for all three.
                    0 -> {
                        customLabel = "design1"
                        clockFontName = "1"
                        clockIndex = 0

                        ClockCatalog.findTemplate(requireContext(), "design1")


                        binding.apply {


                            setwallpaperDigitalClock1.visibility = View.VISIBLE
                            setwallpaperDigitalClock1.setColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.softYellow
                                )
                            )


                            customPath = resources.getString(R.string.llpx3)
                            // The font family is applied only when the resource string is
                            // non-empty; the same check follows in designs 1 to 4.
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock1.setMyFontFamily(customPath!!)
                                }
                            }
                            setwallpaperDigitalClock1.timeColor = ContextCompat.getColor(
                                    requireContext(), R.color.softYellow
                                )
                            setwallpaperDigitalClock1.dateColor = ContextCompat.getColor(
                                    requireContext(), R.color.softYellow
                                )


                            // The view is redrawn and its battery view updated before it becomes
                            // selectedDigitalClock.
                            setwallpaperDigitalClock1.invalidate()
                            setwallpaperDigitalClock1.updateBatteryView(true)
                            selectedDigitalClock = setwallpaperDigitalClock1


                        }

                    }

                    // Design 1: clock colour tomato and date colour mediumnOrhid, each set through
                    // its setter and again through the matching field after the redraw.
                    1 -> {
                        customLabel = "design2"
                        clockFontName = "2"
                        clockIndex = 1

                        ClockCatalog.findTemplate(requireContext(), "design2")


                        binding.apply {

                            setwallpaperDigitalClock2.visibility = View.VISIBLE
                            // Font family from the poiretone string resource.
                            customPath = resources.getString(R.string.poiretone)
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock2.setMyFontFamily(customPath!!)
                                }
                            }
                            setwallpaperDigitalClock2.setClockColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.tomato
                                )
                            )
                            setwallpaperDigitalClock2.setMyDateColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.mediumnOrhid
                                )
                            )

                            setwallpaperDigitalClock2.invalidate()
                            setwallpaperDigitalClock2.updateBatteryView(true)
                            selectedDigitalClock = setwallpaperDigitalClock2


                            setwallpaperDigitalClock2.timeColor = ContextCompat.getColor(
                                    requireContext(), R.color.tomato
                                )
                            setwallpaperDigitalClock2.dateColor = ContextCompat.getColor(
                                    requireContext(), R.color.mediumnOrhid
                                )


                        }


                    }

                    // Designs 2, 3 and 4 all show setwallpaperDigitalClock3 with the design3 label
                    // and template. They differ in colour, font resource and clockIndex: skyBlue
                    // with sevensegment, mintCream with digital7, and antique_white_color with
                    // dotmatri.
                    2 -> {
                        customLabel = "design3"
                        clockFontName = "3"
                        clockIndex = 2

                        ClockCatalog.findTemplate(requireContext(), "design3")


                        binding.apply {

                            setwallpaperDigitalClock3.visibility = View.VISIBLE
                            setwallpaperDigitalClock3.setColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.skyBlue
                                )
                            )
                            customPath = resources.getString(R.string.sevensegment)
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock3.setMyFontFamily(customPath!!)
                                }
                            }

                            setwallpaperDigitalClock3.invalidate()
                            setwallpaperDigitalClock3.updateBatteryView(true)

                            selectedDigitalClock = setwallpaperDigitalClock3

                            setwallpaperDigitalClock3.timeColor = ContextCompat.getColor(
                                    requireContext(), R.color.skyBlue
                                )
                            setwallpaperDigitalClock3.dateColor = ContextCompat.getColor(
                                    requireContext(), R.color.skyBlue
                                )

                        }

                    }

                    // Design 3: the same view as design 2, with mintCream and the digital7 font.
                    3 -> {
                        customLabel = "design3"
                        clockFontName = "3"
                        clockIndex = 3

                        ClockCatalog.findTemplate(requireContext(), "design3")


                        binding.apply {

                            setwallpaperDigitalClock3.visibility = View.VISIBLE
                            setwallpaperDigitalClock3.setColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.mintCream
                                )
                            )


                            customPath = resources.getString(R.string.digital7)
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock3.setMyFontFamily(customPath!!)
                                }
                            }

                            setwallpaperDigitalClock3.invalidate()
                            selectedDigitalClock = setwallpaperDigitalClock3

                            setwallpaperDigitalClock3.updateBatteryView(true)
                            setwallpaperDigitalClock3.timeColor = ContextCompat.getColor(
                                    requireContext(), R.color.mintCream
                                )
                            setwallpaperDigitalClock3.dateColor = ContextCompat.getColor(
                                    requireContext(), R.color.mintCream
                                )


                        }

                    }

                    // Design 4: the same view again, with antique_white_color and the dotmatri
                    // font; applyClockSettings2 gives this index its own font fallbacks.
                    4 -> {
                        customLabel = "design3"
                        clockFontName = "3"
                        clockIndex = 4

                        ClockCatalog.findTemplate(requireContext(), "design3")


                        binding.apply {

                            setwallpaperDigitalClock3.visibility = View.VISIBLE
                            setwallpaperDigitalClock3.setColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.antique_white_color
                                )
                            )


                            customPath = resources.getString(R.string.dotmatri)
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock3.setMyFontFamily(customPath!!)
                                }
                            }

                            setwallpaperDigitalClock3.invalidate()
                            setwallpaperDigitalClock3.updateBatteryView(true)
                            selectedDigitalClock = setwallpaperDigitalClock3

                            setwallpaperDigitalClock3.timeColor = ContextCompat.getColor(
                                    requireContext(), R.color.antique_white_color
                                )

                            setwallpaperDigitalClock3.dateColor = ContextCompat.getColor(
                                    requireContext(), R.color.antique_white_color
                                )

                        }

                    }

                    // From design 6 on there is no template lookup and no customPath. Each design
                    // sets part colours with Color.parseColor and part typefaces from string
                    // resources, with the ampm typeface given as a font resource id.
                    6 -> {
                        customLabel = "design6"
                        clockFontName = "6"
                        clockIndex = 6

                        binding.apply {

                            setwallpaperDigitalClock6.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock6

                            setwallpaperDigitalClock6.setMyDateColor(Color.parseColor("#FF00D6"))
                            setwallpaperDigitalClock6.setClockColor(Color.parseColor("#FF2E00"))
                            setwallpaperDigitalClock6.setMyDayColor(Color.parseColor("#00FFEF"))
                            setwallpaperDigitalClock6.setMyAmpmColor(Color.parseColor("#42FF00"))

                            setwallpaperDigitalClock6.setDayTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock6.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock6.setDateTypeface(resources.getString(R.string.redrose))
                            // ampmTypeface takes a font resource id, unlike the string-based
                            // setters above.
                            setwallpaperDigitalClock6.ampmTypeface = R.font.poppins_regular


                        }
                    }


                    // Design 7 styles the view through selectedDigitalClock, which now refers to
                    // that same view.
                    7 -> {
                        customLabel = "design7"
                        clockFontName = "7"
                        clockIndex = 7


                        binding.apply {

                            setwallpaperDigitalClock7.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock7

                            selectedDigitalClock.setMyDateColor(Color.parseColor("#DBFF00"))
                            selectedDigitalClock.setClockColor(Color.parseColor("#FFFFFF"))
                            selectedDigitalClock.setMyDayColor(Color.parseColor("#DBFF00"))
                            selectedDigitalClock.setMyAmpmColor(Color.parseColor("#DBFF00"))

                            selectedDigitalClock.setDayTypeface(resources.getString(R.string.redrosebold))
                            selectedDigitalClock.setTimeTypeface(resources.getString(R.string.reemkufi))
                            selectedDigitalClock.setDateTypeface(resources.getString(R.string.redrose))
                            selectedDigitalClock.ampmTypeface = R.font.poppins_regular


                        }
                    }

                    // Design 8 uses the same three typefaces as design 7 (redrosebold day,
                    // reemkufi time, redrose date) on its own view, with its own colours.
                    8 -> {
                        customLabel = "design8"
                        clockFontName = "8"
                        clockIndex = 8

                        binding.apply {

                            setwallpaperDigitalClock8.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock8

                            setwallpaperDigitalClock8.setMyDateColor(Color.parseColor("#8F00FF"))
                            setwallpaperDigitalClock8.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock8.setMyDayColor(Color.parseColor("#8F00FF"))
                            setwallpaperDigitalClock8.setMyAmpmColor(Color.parseColor("#8F00FF"))

                            setwallpaperDigitalClock8.setDayTypeface(resources.getString(R.string.redrosebold))
                            setwallpaperDigitalClock8.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock8.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock8.ampmTypeface = R.font.poppins_regular


                        }
                    }

                    // Design 9 uses ramaraja for day and date and reemkufi for time; three parts
                    // share one colour and ampm has another.
                    9 -> {
                        customLabel = "design9"
                        clockFontName = "9"
                        clockIndex = 9

                        binding.apply {

                            setwallpaperDigitalClock9.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock9

                            setwallpaperDigitalClock9.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock9.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock9.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock9.setMyAmpmColor(Color.parseColor("#0094FF"))

                            setwallpaperDigitalClock9.setDayTypeface(resources.getString(R.string.ramaraja))
                            setwallpaperDigitalClock9.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock9.setDateTypeface(resources.getString(R.string.ramaraja))
                            setwallpaperDigitalClock9.ampmTypeface = R.font.poppins_regular
                        }
                    }

                    // Design 10 uses quantico for day and date and reemkufi for time; three parts
                    // share one colour and ampm has another.
                    10 -> {
                        customLabel = "design10"
                        clockFontName = "10"
                        clockIndex = 10

                        binding.apply {

                            setwallpaperDigitalClock10.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock10

                            setwallpaperDigitalClock10.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock10.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock10.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock10.setMyAmpmColor(Color.parseColor("#03DCCF"))

                            setwallpaperDigitalClock10.setDayTypeface(resources.getString(R.string.quantico))
                            setwallpaperDigitalClock10.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock10.setDateTypeface(resources.getString(R.string.quantico))
                            setwallpaperDigitalClock10.ampmTypeface = R.font.poppins_regular


                        }
                    }


                    // Design 11 sets only the time and date parts: two colours and two typefaces.
                    11 -> {
                        customLabel = "design11"
                        clockFontName = "11"
                        clockIndex = 11

                        binding.apply {

                            setwallpaperDigitalClock11.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock11

                            setwallpaperDigitalClock11.setMyDateColor(Color.parseColor("#FF00E5"))
                            setwallpaperDigitalClock11.setClockColor(Color.parseColor("#FF00E5"))

                            setwallpaperDigitalClock11.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock11.setDateTypeface(resources.getString(R.string.redrose))


                        }
                    }

                    // Design 12 sets its typefaces before its colours, the opposite order to the
                    // earlier designs.
                    12 -> {
                        customLabel = "design12"
                        clockFontName = "12"
                        clockIndex = 12

                        binding.apply {

                            setwallpaperDigitalClock12.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock12

                            setwallpaperDigitalClock12.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock12.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock12.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock12.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock12.setMyDayColor(Color.parseColor("#00FFA5"))
                            setwallpaperDigitalClock12.setMyAmpmColor(Color.parseColor("#00FFA5"))
                            setwallpaperDigitalClock12.setMyDateColor(Color.parseColor("#00FFA5"))
                            setwallpaperDigitalClock12.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    // Design 13 has a second date line with its own typeface, a font resource id,
                    // and its own colour, in place of day and ampm colours.
                    13 -> {
                        customLabel = "design13"
                        clockFontName = "13"
                        clockIndex = 13

                        binding.apply {

                            setwallpaperDigitalClock13.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock13

                            setwallpaperDigitalClock13.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock13.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock13.setDateTypeface(resources.getString(R.string.quantico))
                            setwallpaperDigitalClock13.setDate2Typeface(R.font.poppins_regular)

                            setwallpaperDigitalClock13.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock13.setDate2Color(Color.parseColor("#008B9B"))
                            setwallpaperDigitalClock13.setClockColor(Color.parseColor("#F96262"))

                        }
                    }

                    // Design 14: reemkufi time and redrose for date and day.
                    14 -> {
                        customLabel = "design14"
                        clockFontName = "14"
                        clockIndex = 14

                        binding.apply {

                            setwallpaperDigitalClock14.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock14

                            setwallpaperDigitalClock14.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock14.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock14.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock14.setDayTypeface(resources.getString(R.string.redrose))

                            setwallpaperDigitalClock14.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock14.setMyAmpmColor(Color.parseColor("#FF3030"))
                            setwallpaperDigitalClock14.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock14.setClockColor(Color.parseColor("#FF3030"))

                        }
                    }

                    // Design 15 uses reemkufi for time, date and day.
                    15 -> {
                        customLabel = "design15"
                        clockFontName = "15"
                        clockIndex = 15

                        binding.apply {

                            setwallpaperDigitalClock15.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock15

                            setwallpaperDigitalClock15.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock15.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock15.setDateTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock15.setDayTypeface(resources.getString(R.string.reemkufi))

                            setwallpaperDigitalClock15.setMyDayColor(Color.parseColor("#FFD130"))
                            setwallpaperDigitalClock15.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock15.setMyDateColor(Color.parseColor("#FFD130"))
                            setwallpaperDigitalClock15.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    // Designs 16 and 17 are set up identically apart from the view they show and
                    // their labels.
                    16 -> {
                        customLabel = "design16"
                        clockFontName = "16"
                        clockIndex = 16

                        binding.apply {

                            setwallpaperDigitalClock16.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock16

                            setwallpaperDigitalClock16.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock16.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock16.setDateTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock16.setDayTypeface(resources.getString(R.string.reemkufi))

                            setwallpaperDigitalClock16.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock16.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock16.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock16.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    17 -> {
                        customLabel = "design17"
                        clockFontName = "17"
                        clockIndex = 17

                        binding.apply {

                            setwallpaperDigitalClock17.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock17

                            setwallpaperDigitalClock17.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock17.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock17.setDateTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock17.setDayTypeface(resources.getString(R.string.reemkufi))

                            setwallpaperDigitalClock17.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock17.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock17.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock17.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    // Design 18 sets no day typeface or day colour; its time uses recursive and
                    // its date uses redhatmono.
                    18 -> {
                        customLabel = "design18"
                        clockFontName = "18"
                        clockIndex = 18

                        binding.apply {

                            setwallpaperDigitalClock18.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock18

                            setwallpaperDigitalClock18.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock18.setTimeTypeface(resources.getString(R.string.recursive))
                            setwallpaperDigitalClock18.setDateTypeface(resources.getString(R.string.redhatmono))

                            setwallpaperDigitalClock18.setMyAmpmColor(Color.parseColor("#FF0000"))
                            setwallpaperDigitalClock18.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock18.setMyDateColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    // Designs 19 and 20 share recursive time and redhatmono date; 19 uses
                    // redhatmono for the day and 20 uses rationale.
                    19 -> {
                        customLabel = "design19"
                        clockFontName = "19"
                        clockIndex = 19

                        binding.apply {

                            setwallpaperDigitalClock19.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock19

                            setwallpaperDigitalClock19.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock19.setTimeTypeface(resources.getString(R.string.recursive))
                            setwallpaperDigitalClock19.setDateTypeface(resources.getString(R.string.redhatmono))
                            setwallpaperDigitalClock19.setDayTypeface(resources.getString(R.string.redhatmono))

                            setwallpaperDigitalClock19.setMyAmpmColor(Color.parseColor("#00FF38"))
                            setwallpaperDigitalClock19.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock19.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock19.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    20 -> {
                        customLabel = "design20"
                        clockFontName = "20"
                        clockIndex = 20

                        binding.apply {

                            setwallpaperDigitalClock20.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock20

                            setwallpaperDigitalClock20.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock20.setTimeTypeface(resources.getString(R.string.recursive))
                            setwallpaperDigitalClock20.setDateTypeface(resources.getString(R.string.redhatmono))
                            setwallpaperDigitalClock20.setDayTypeface(resources.getString(R.string.rationale))

                            setwallpaperDigitalClock20.setMyAmpmColor(Color.parseColor("#001B70"))
                            setwallpaperDigitalClock20.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock20.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock20.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    // Designs 21, 22 and 23 share reemkufi time, redrose date and redrosebold day,
                    // and differ only in colours.
                    21 -> {
                        customLabel = "design21"
                        clockFontName = "21"
                        clockIndex = 21

                        binding.apply {

                            setwallpaperDigitalClock21.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock21

                            setwallpaperDigitalClock21.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock21.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock21.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock21.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock21.setMyAmpmColor(Color.parseColor("#FF007A"))
                            setwallpaperDigitalClock21.setClockColor(Color.parseColor("#000000"))
                            setwallpaperDigitalClock21.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock21.setMyDayColor(Color.parseColor("#FF007A"))

                        }
                    }


                    22 -> {
                        customLabel = "design22"
                        clockFontName = "22"
                        clockIndex = 22

                        binding.apply {

                            setwallpaperDigitalClock22.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock22

                            setwallpaperDigitalClock22.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock22.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock22.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock22.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock22.setMyAmpmColor(Color.parseColor("#FF7A00"))
                            setwallpaperDigitalClock22.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock22.setMyDateColor(Color.parseColor("#01FE19"))
                            setwallpaperDigitalClock22.setMyDayColor(Color.parseColor("#01E9D9"))

                        }
                    }

                    23 -> {
                        customLabel = "design23"
                        clockFontName = "23"
                        clockIndex = 23

                        binding.apply {

                            setwallpaperDigitalClock23.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock23

                            setwallpaperDigitalClock23.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock23.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock23.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock23.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock23.setMyAmpmColor(Color.parseColor("#00F0FF"))
                            setwallpaperDigitalClock23.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock23.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock23.setMyDayColor(Color.parseColor("#00F0FF"))

                        }
                    }


                    // Design 24's ampm uses the neo_tokyo font resource, and its date and day use
                    // redrosebold.
                    24 -> {
                        customLabel = "design24"
                        clockFontName = "24"
                        clockIndex = 24

                        binding.apply {

                            setwallpaperDigitalClock24.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock24

                            setwallpaperDigitalClock24.ampmTypeface = R.font.neo_tokyo
                            setwallpaperDigitalClock24.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock24.setDateTypeface(resources.getString(R.string.redrosebold))
                            setwallpaperDigitalClock24.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock24.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock24.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock24.setMyDateColor(Color.parseColor("#BDFF00"))
                            setwallpaperDigitalClock24.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }


                    // Design 25: reemkufi time, with redrosebold for date and day.
                    25 -> {
                        customLabel = "design25"
                        clockFontName = "25"
                        clockIndex = 25

                        binding.apply {

                            setwallpaperDigitalClock25.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock25

                            setwallpaperDigitalClock25.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock25.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock25.setDateTypeface(resources.getString(R.string.redrosebold))
                            setwallpaperDigitalClock25.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock25.setMyAmpmColor(Color.parseColor("#6E74FC"))
                            setwallpaperDigitalClock25.setClockColor(Color.parseColor("#FF007A"))
                            setwallpaperDigitalClock25.setMyDateColor(Color.parseColor("#6E74FC"))
                            setwallpaperDigitalClock25.setMyDayColor(Color.parseColor("#6E74FC"))

                        }
                    }

                    // Design 26 sets time, date and ampm only.
                    26 -> {
                        customLabel = "design26"
                        clockFontName = "26"
                        clockIndex = 26

                        binding.apply {

                            setwallpaperDigitalClock26.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock26

                            setwallpaperDigitalClock26.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock26.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock26.setDateTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock26.setMyAmpmColor(Color.parseColor("#000000"))
                            setwallpaperDigitalClock26.setClockColor(Color.parseColor("#FF007A"))
                            setwallpaperDigitalClock26.setMyDateColor(Color.parseColor("#000000"))

                        }
                    }

                    // Design 27 sets only time and ampm; together with 28, 31 and 32 it is one of
                    // the designs for which showDateTimeDialog hides the label and panels.
                    27 -> {
                        customLabel = "design27"
                        clockFontName = "27"
                        clockIndex = 27

                        binding.apply {

                            setwallpaperDigitalClock27.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock27

                            setwallpaperDigitalClock27.ampmTypeface = R.font.neo_cyber_styled
                            setwallpaperDigitalClock27.setTimeTypeface(resources.getString(R.string.postnobillsjafans))

                            setwallpaperDigitalClock27.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock27.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    // Design 28 sets time, day and ampm, and no date.
                    28 -> {
                        customLabel = "design28"
                        clockFontName = "28"
                        clockIndex = 28

                        binding.apply {

                            setwallpaperDigitalClock28.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock28

                            setwallpaperDigitalClock28.ampmTypeface = R.font.nau_star
                            setwallpaperDigitalClock28.setTimeTypeface(resources.getString(R.string.orbitron))
                            setwallpaperDigitalClock28.setDayTypeface(resources.getString(R.string.poetsenone))

                            setwallpaperDigitalClock28.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock28.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock28.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    // Design 29 sets time, date and ampm, with gyph_up as the ampm font resource.
                    29 -> {
                        customLabel = "design29"
                        clockFontName = "29"
                        clockIndex = 29

                        binding.apply {

                            setwallpaperDigitalClock29.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock29

                            setwallpaperDigitalClock29.ampmTypeface = R.font.gyph_up
                            setwallpaperDigitalClock29.setTimeTypeface(resources.getString(R.string.opensans))
                            setwallpaperDigitalClock29.setDateTypeface(resources.getString(R.string.pirataone))

                            setwallpaperDigitalClock29.setMyAmpmColor(Color.parseColor("#24FF00"))
                            setwallpaperDigitalClock29.setClockColor(Color.parseColor("#FF00F5"))
                            setwallpaperDigitalClock29.setMyDateColor(Color.parseColor("#FF00F5"))

                        }
                    }


                    // Design 30 sets no ampm typeface or colour.
                    30 -> {
                        customLabel = "design30"
                        clockFontName = "30"
                        clockIndex = 30

                        binding.apply {

                            setwallpaperDigitalClock30.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock30

                            setwallpaperDigitalClock30.setTimeTypeface(resources.getString(R.string.opensans))
                            setwallpaperDigitalClock30.setDateTypeface(resources.getString(R.string.piazzzola))
                            setwallpaperDigitalClock30.setDayTypeface(resources.getString(R.string.piazzzola))

                            setwallpaperDigitalClock30.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock30.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock30.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }




                    // Designs 31 to 36 use views named setWallpaperDigitalClock with a capital W;
                    // 31 and 32 set all four part colours.
                    31 -> {
                        Log.d(fragmentTag, "settingClock: 31")
                        customLabel = "design31"
                        clockFontName = "31"
                        clockIndex = 31

                        binding.apply {

                            setWallpaperDigitalClock31.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock31

                            setWallpaperDigitalClock31.setTimeTypeface(resources.getString(R.string.sevensegment))
                            setWallpaperDigitalClock31.setDateTypeface(resources.getString(R.string.piazzzola))
                            setWallpaperDigitalClock31.setDayTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock31.setClockColor(Color.parseColor("#FFE500"))
                            setWallpaperDigitalClock31.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock31.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock31.setMyAmpmColor(Color.parseColor("#FFFFFF"))

                        }
                    }
                    // Design 32 matches design 31's typefaces (sevensegment time, piazzzola date
                    // and day) with a different clock colour.
                    32 -> {
                        Log.d(fragmentTag, "settingClock: 32")
                        customLabel = "design32"
                        clockFontName = "32"
                        clockIndex = 32

                        binding.apply {

                            setWallpaperDigitalClock32.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock32

                            setWallpaperDigitalClock32.setTimeTypeface(resources.getString(R.string.sevensegment))
                            setWallpaperDigitalClock32.setDateTypeface(resources.getString(R.string.piazzzola))
                            setWallpaperDigitalClock32.setDayTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock32.setClockColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock32.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock32.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock32.setMyAmpmColor(Color.parseColor("#FFFFFF"))

                        }
                    }
                    // Designs 33 to 35 set only time and date, with interextrabold and piazzzola.
                    33 -> {
                        Log.d(fragmentTag, "settingClock: 33")
                        customLabel = "design33"
                        clockFontName = "33"
                        clockIndex = 33

                        binding.apply {

                            setWallpaperDigitalClock33.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock33

                            setWallpaperDigitalClock33.setTimeTypeface(resources.getString(R.string.interextrabold))
                            setWallpaperDigitalClock33.setDateTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock33.setClockColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock33.setMyDateColor(Color.parseColor("#FFFFFF"))


                        }
                    }
                    // Design 34 matches design 33 apart from its view and labels.
                    34 -> {
                        Log.d(fragmentTag, "settingClock: 34")
                        customLabel = "design34"
                        clockFontName = "34"
                        clockIndex = 34

                        binding.apply {

                            setWallpaperDigitalClock34.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock34

                            setWallpaperDigitalClock34.setTimeTypeface(resources.getString(R.string.interextrabold))
                            setWallpaperDigitalClock34.setDateTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock34.setClockColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock34.setMyDateColor(Color.parseColor("#FFFFFF"))

                        }
                    }
                    // Design 35 differs from 33 and 34 only in its clock colour.
                    35 -> {
                        Log.d(fragmentTag, "settingClock: 35")
                        customLabel = "design35"
                        clockFontName = "35"
                        clockIndex = 35

                        binding.apply {

                            setWallpaperDigitalClock35.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock35

                            setWallpaperDigitalClock35.setTimeTypeface(resources.getString(R.string.interextrabold))
                            setWallpaperDigitalClock35.setDateTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock35.setClockColor(Color.parseColor("#68B4FC"))
                            setWallpaperDigitalClock35.setMyDateColor(Color.parseColor("#FFFFFF"))


                        }
                    }
                    // Design 36 uses jaro for time and interbold for date, and it is the only
                    // design from 31 up without a settingClock log line.
                    36 -> {
                        customLabel = "design36"
                        clockFontName = "36"
                        clockIndex = 36

                        binding.apply {

                            setWallpaperDigitalClock36.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock36

                            setWallpaperDigitalClock36.setTimeTypeface(resources.getString(R.string.jaro))
                            setWallpaperDigitalClock36.setDateTypeface(resources.getString(R.string.interbold))


                            setWallpaperDigitalClock36.setClockColor(Color.parseColor("#C863D9"))
                            setWallpaperDigitalClock36.setMyDateColor(Color.parseColor("#FFFFFF"))

                        }
                    }


                }
            }


            // The two strings are non-null types, so the isInitialized check decides: if no design
            // has ever been shown, the background step is skipped.
            if (customLabel != null && clockFontName != null && ::selectedDigitalClock.isInitialized) {

                // requireArguments throws when there are no arguments, and that ends in the catch
                // below.
                val colorScheme = ClockCatalog.findColorScheme(
                    requireArguments().getInt("clockName")
                )


                setCallback(colorScheme)


                // A scheme without a background, or with one backed by a drawable resource, uses
                // backgroundResId from the arguments. A scheme background with wallpaper_drawable
                // 0 shows backgroundUrl instead. Example: a null clockbackground takes the first
                // branch.
                if (digitalClockWallpapper.clockbackground == null || digitalClockWallpapper.clockbackground?.wallpaper_drawable != 0) {
                    // While isAdShown is true, nothing is loaded or stored on this path.
                    if (!isAdShown) {
                        // Glide loads the resource asynchronously; the file below is written from
                        // a separate synchronous decode of the same id.
                        Glide.with(binding.backgroundImage).load(backgroundResId)
                            .placeholder(ClockCatalog.createCrossFade())
                            .into(binding.backgroundImage)

                        val drawable: Drawable? =
                            ContextCompat.getDrawable(
                                requireContext(),
                                backgroundResId
                            )
                        // A null drawable leaves bitmap null, and saveFinalImage's !! then throws
                        // into the catch.
                        val bitmap = if (drawable != null) drawableToBitmap(drawable) else null
                        val imagePath = saveFinalImage(bitmap)
                        // The same flag set as resetBackgroundSelection: only isWidgetUpdated is
                        // true, and the file path is in languageTag.
                        isBackPressed = false
                        isWidgetUpdated = true
                        languageTag = imagePath
                        isWidgetEnabled = false
                        isPlayerPaused = false
                        // Here the store is chosen by AppUtils.useAltStore, not by
                        // useSecondarySettings as in applyClock.
                        if (!AppUtils.useAltStore) {
                            ClockSettings.isColorBackground = false
                            ClockSettings.isImageBackground = true
                            ClockSettings.setBackgroundImagePath(imagePath)
                            ClockSettings.imageUpdatePending = false
                        } else {
                            ClockSettingsDefaults.isColorBackground = false
                            ClockSettingsDefaults.isImageBackground = true
                            ClockSettingsDefaults.setBackgroundImagePath(imagePath)
                            ClockSettingsDefaults.imageUpdatePending = false
                        }

                    }
                } else {


                    Glide.with(binding.backgroundImage).load(backgroundUrl)
                        .placeholder(ClockCatalog.createCrossFade())
                        .into(binding.backgroundImage)

                    // FIT_XY stretches the picture to the view in both directions, ignoring its
                    // aspect ratio.
                    binding.backgroundImage.scaleType = ImageView.ScaleType.FIT_XY


                }

                // May be null when the scheme has no background.
                currentBackground = digitalClockWallpapper.clockbackground


                // Cleared on every path through this block, so applyClock does not take its
                // isPlayerPaused path straight afterwards.
                isPlayerPaused = false

            }
        } catch (e: Exception) {
            // Any failure in the steps above, including an unset lateinit or a missing argument,
            // ends here; changes made before it stay.
            Toast.makeText(
                requireContext(), resources.getString(R.string.failed_to_load_clock), Toast.LENGTH_LONG
            ).show()
        }
    }



    // Shared with the activity's other fragments (the sheets post to it); made on first use.
    val sharedDigitalClockViewModel: SharedDigitalClockViewModel by lazy {
        // The first read must happen while the fragment is attached, because requireActivity
        // throws otherwise; the instance is shared with the other fragments of the same activity.
        ViewModelProvider(requireActivity())[SharedDigitalClockViewModel::class.java]
    }

    /** The background list screen (bgListFragment) opened from "select background". */
    fun openBackgroundFragment() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        NavHostFragment.findNavController(this).navigate(R.id.bgListFragment)
    }

    /** First view creation: the chosen design is styled and shown with the background copied in onViewCreated. */
    fun createView() {
        applyClockSettings()
    }

    /** With the second store, the dragged position goes into ClockSettingsDefaults as it changes. */
    fun setupObservers() {
        // The observers are tied to viewLifecycleOwner, so they stop with the view; each call adds
        // a new pair.
        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
    }

    /** "ifSetWall": the customised clock is applied as the home-screen live wallpaper. */
    fun saveClockOnHomeScreen() {
        // Goes through applyClock, so the global flags decide which path runs.
        applyClock(this)
    }

    /** "ifSetLock": the settings are stored and the live-wallpaper preview opened for the lock screen too. */
    fun setDynamicWallpaperOnLockScreen() {
        // Unlike applyClock, there is no try/catch here, so an exception from either call reaches
        // the caller. With no activity, only the settings are stored.
        applyClockSettings2()
        activity?.let { ClockSettings.applyWallpaper(it.applicationContext, it) }
    }

    /** Shows the tip card over the clock list once, the first time the screen opens. */
    fun showCaseForClocks() {
        // Uses the same LiveClockAPPdb preferences file as onViewCreated. apply() writes to disk
        // asynchronously but changes the in-memory value at once, so a second call in the same
        // process already reads true.
        val prefs = requireContext().getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("digitalShowcaseShown", false)) {
            binding.cardView.visibility = View.VISIBLE
            prefs.edit().putBoolean("digitalShowcaseShown", true).apply()
        }
    }

    /** Shows the background picture stored at [value] (a file path) behind the clock. */
    override suspend fun loadInBackground(value: String?) {
        // Null or empty paths are ignored; Glide loads and decodes the file off the main thread
        // and sets it when ready.
        if (value.isNullOrEmpty()) return
        Glide.with(binding.backgroundImage).load(File(value)).into(binding.backgroundImage)
    }

    /** The same, with the picture decoded off the main thread. */
    override suspend fun loadInBackgroundIo(value: String?) {
        if (value.isNullOrEmpty()) return
        // decodeFile runs on Dispatchers.IO and returns null for a missing or unreadable file, in
        // which case the old image stays; otherwise the image is set back on the caller's context.
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(value) } ?: return
        binding.backgroundImage.setImageBitmap(bitmap)
    }

    /** Colour last applied to the clock from the colour sheet (-1 until one is picked). */
    var lastColor: Int = -1

    /**
     * Builds the clock view again from the stored settings (createView); [position] becomes the
     * pending background entry (-1: none).
     */
    fun initClockView(position: Int) {
        // createView runs applyClockSettings, which returns at once while binding2 is still null.
        pendingAction = position
        createView()
    }

    /**
     * The default-background choice: the stored custom picture settings are cleared
     * (clearCustomBackground); [position] becomes the pending background entry (-1: none).
     */
    fun selectDefaultBackground(position: Int) {
        pendingAction = position
        clearCustomBackground()
    }

    /**
     * Called by the colorChanges observer that applyClockSettings2 installs; it changes only the
     * view, not the stored settings.
     */
    fun onColorChanged(color: Int) {
        selectedDigitalClock.setClockColor(color)
    }

    /**
     * Font family from the shared view model's fontChanges, applied to the view only.
     */
    fun onFontChanged(font: String) {
        selectedDigitalClock.setMyFontFamily(font)
    }

    /**
     * Font size from sizeChanges, applied to the view only.
     */
    fun onSizeChanged(size: Float) {
        selectedDigitalClock.setMyFontSize(size)
    }

    /**
     * Sets the view's x and y, which include translation, so the clock moves on screen.
     * applyClockSettings2 reads such positions back when hasPendingChanges is false.
     */
    fun onPositionChanged(position: Pair<Float, Float>) {
        selectedDigitalClock.x = position.first
        selectedDigitalClock.y = position.second
    }

    /**
     * Copies the state of the clock layout picked by clockIndex into one of two shared
     * settings objects. It then copies the 24-hour, speech and battery flags from
     * selectedDigitalClock. Preconditions: sharedDigitalClockViewModel and selectedDigitalClock
     * must be assigned, and the clock views must already be laid out.
     */

    fun applyClockSettings2() {
        // The names this writer uses: the settings holders as values and the helpers of its
        // step chains (DigitalClockSettingSteps: *Static steps write ClockSettings, *Default
        // steps the ClockSettingsDefaults value they are given; each returns the binding).
        val ClockSettings = DigitalClockSettingsValue
        // These locals shadow the imported objects of the same names for the rest of the method:
        // every ClockSettings and ClockSettingsDefaults below is one of these values.
        // ClockBindingHelpers and ClockViewUtils both name DigitalClockSettingSteps, so mixing the
        // two names in one chain calls the same object.
        val ClockSettingsDefaults = DigitalClockSettingsDefaultsValue
        val ClockBindingHelpers = DigitalClockSettingSteps
        val ClockViewUtils = DigitalClockSettingSteps
        // Each call adds four more observers on viewLifecycleOwner. LiveData gives every new
        // observer the latest value once the view is started, so the view receives the current
        // colour, font, size and position again.
        sharedDigitalClockViewModel.colorChanges.observe(viewLifecycleOwner) { onColorChanged(it) }
        sharedDigitalClockViewModel.fontChanges.observe(viewLifecycleOwner) { onFontChanged(it) }
        sharedDigitalClockViewModel.sizeChanges.observe(viewLifecycleOwner) { onSizeChanged(it) }
        sharedDigitalClockViewModel.positionChanges.observe(viewLifecycleOwner) { onPositionChanged(it) }

        // isSettingsDefault is useSecondarySettings under another name: false fills the regular
        // values, and true fills the defaults in the else branch.
        if (!isSettingsDefault)
        {
            val settings = ClockSettings
            // Fields shared by every design, written before the per-design block.
            settings.fontName = clockFontName
            settings.clockType = "digital"
            settings.digitalEnabled = false
            // clockIndex selects which clock view the values are read from. An index with no
            // matching block writes none of the layout-specific fields, but the flags after the
            // when are still copied.
            when (clockIndex) {
                // Chains are read inside-out. Here leftStatic runs first, then rightStatic, then
                // topStatic; each returns the binding so the next step can take its clock view,
                // and the final view's bottom is stored. Case 0 also sets the medium text size.
                0 -> {
                    Log.d("MyTesting1", "initListeners: ")
                    settings.fontSize = resources.getDimension(R.dimen.medium_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView0, this).clockView0, this).clockView0, this).clockView0.bottom

                    // When hasPendingChanges is true, positions are taken from the shared view
                    // model's two sources as they change, tied to viewLifecycleOwner; otherwise
                    // the view's current position is copied once.
                    if (hasPendingChanges) {
                        Log.d("MyTesting1", "initListeners: 1")
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        Log.d("MyTesting1", "initListeners: 2")
                        // 20 is added to the view's x. Example: a clock at x 100 and y 300 stores
                        // leftPosition 120 and topPosition 300.
                        settings.leftPosition = (binding.clockView0.x + 20)
                        settings.topPosition = binding.clockView0.y
                    }

                    // Second chain: the timeColor, width, height, dateColor and timeFont steps run
                    // in that order, and then the view's dateFont becomes dateFont.
                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView0, this).clockView0, this).clockView0, this).clockView0, this).clockView0, this).clockView0.dateFont

                    Log.i("timefont", settings.timeFontLabel)
                    Log.i("timefont", binding.clockView0.timeFont)
                }

                // Case 1 is like case 0, except that the non-pending branch sets no leftPosition
                // directly: the xStatic step runs and the view's y becomes topPosition.
                1 -> {
                    settings.fontSize = resources.getDimension(R.dimen.medium_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView1, this).clockView1, this).clockView1, this).clockView1.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView1, this).clockView1.y
                    }

                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView1, this).clockView1, this).clockView1, this).clockView1, this).clockView1, this).clockView1.dateFont
                }
                // Cases 2, 3 and 4 all read binding.clockView2, which matches applyClockSettings,
                // where these designs share one view; each sets the large text size.
                2 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView2, this).clockView2.y
                    }

                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2, this).clockView2, this).clockView2.dateFont
                }
                // Case 3 repeats case 2 exactly.
                3 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView2, this).clockView2.y
                    }
                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2, this).clockView2, this).clockView2.dateFont
                }
                // Case 4 stores dateColor from the view after a shorter chain, then applies the
                // dotmatri fallbacks while dateFontSet or dayFontSet is false.
                4 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView2, this).clockView2.y
                    }

                    settings.dateColor = ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2.dateColor

                    if (!dateFontSet) {
                        val defaultFont = resources.getString(R.string.dotmatri)
                        settings.timeFont = defaultFont
                    }

                    if (!dayFontSet) {
                        val defaultFont = resources.getString(R.string.dotmatri)
                        settings.dateFont = defaultFont
                    }

                    // This last write replaces any dateFont set just above.
                    settings.dateFont = ClockViewUtils.timeFontStatic(binding.clockView2, this).clockView2.dateFont
                }

                // Cases 6 to 10, 12, 14 to 17 and 19 to 25 run the full chain (timeColor, width,
                // height, dateColor, ampmColor, dayColor, timeFont, dayFont) and then store the
                // view's dayFont and ampmFont.
                6 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView6, this).clockView6, this).clockView6, this).clockView6.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView6, this).clockView6.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6.dayFont
                    // ampmFont is read straight from the view, with no step.
                    settings.ampmFont = binding.clockView6.ampmFont
                }

                // Case 7: the same steps as case 6, on clockView7.
                7 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView7, this).clockView7, this).clockView7, this).clockView7.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView7, this).clockView7.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7.dayFont
                    settings.ampmFont = binding.clockView7.ampmFont
                }

                // Case 8: the same steps as case 6, on clockView8.
                8 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView8, this).clockView8, this).clockView8, this).clockView8.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView8, this).clockView8.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8.dayFont
                    settings.ampmFont = binding.clockView8.ampmFont
                }

                // Case 9: the same steps as case 6, on clockView9, without the log line.
                9 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView9, this).clockView9, this).clockView9, this).clockView9.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView9, this).clockView9.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9.dayFont
                    settings.ampmFont = binding.clockView9.ampmFont
                }

                10 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView10, this).clockView10, this).clockView10, this).clockView10.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView10, this).clockView10.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10.dayFont
                    settings.ampmFont = binding.clockView10.ampmFont
                }

                // Case 11 uses the short chain of cases 0 to 2 and stores dateFont, which matches
                // design 11 setting only time and date.
                11 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView11, this).clockView11, this).clockView11, this).clockView11.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView11, this).clockView11.y
                    }
                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView11, this).clockView11, this).clockView11, this).clockView11, this).clockView11, this).clockView11.dateFont
                }

                12 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView12, this).clockView12, this).clockView12, this).clockView12.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView12, this).clockView12.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12.dayFont
                    settings.ampmFont = binding.clockView12.ampmFont
                }

                // Case 13 stores date2Color and date2Font: one chain ends at dateColor and reads
                // date2color, and a second runs timeFont and dayFont and reads date2font.
                13 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView13, this).clockView13, this).clockView13, this).clockView13.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView13, this).clockView13.y
                    }
                    // ClockSettings here is the local alias, the same object as settings.
                    ClockSettings.date2Color = ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView13, this).clockView13, this).clockView13, this).clockView13, this).clockView13.date2color

                    ClockSettings.date2Font = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(binding.clockView13, this).clockView13, this).clockView13.date2font
                    settings.ampmFont = binding.clockView13.ampmFont
                }

                14 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView14, this).clockView14, this).clockView14, this).clockView14.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView14, this).clockView14.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14.dayFont
                    settings.ampmFont = binding.clockView14.ampmFont
                }

                15 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView15, this).clockView15, this).clockView15, this).clockView15.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView15, this).clockView15.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15.dayFont
                    settings.ampmFont = binding.clockView15.ampmFont
                }

                16 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView16, this).clockView16, this).clockView16, this).clockView16.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView16, this).clockView16.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16.dayFont
                    settings.ampmFont = binding.clockView16.ampmFont
                }

                17 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView17, this).clockView17, this).clockView17, this).clockView17.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView17, this).clockView17.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17.dayFont
                    settings.ampmFont = binding.clockView17.ampmFont
                }

                // Case 18 skips the ampmColor step and stores only ampmFont from the end of the
                // chain; no dayFont is written.
                18 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView18, this).clockView18, this).clockView18, this).clockView18.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView18, this).clockView18.y
                    }

                    settings.ampmFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView18, this).clockView18, this).clockView18, this).clockView18, this).clockView18, this).clockView18, this).clockView18, this).clockView18.ampmFont
                }

                19 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView19, this).clockView19, this).clockView19, this).clockView19.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView19, this).clockView19.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19.dayFont
                    settings.ampmFont = binding.clockView19.ampmFont
                }

                20 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView20, this).clockView20, this).clockView20, this).clockView20.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView20, this).clockView20.y
                    }

                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20.dayFont
                    settings.ampmFont = binding.clockView20.ampmFont
                }

                21 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView21, this).clockView21, this).clockView21, this).clockView21.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView21, this).clockView21.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21.dayFont
                    settings.ampmFont = binding.clockView21.ampmFont
                }

                22 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView22, this).clockView22, this).clockView22, this).clockView22.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView22, this).clockView22.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22.dayFont
                    settings.ampmFont = binding.clockView22.ampmFont
                }

                23 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView23, this).clockView23, this).clockView23, this).clockView23.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView23, this).clockView23.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23.dayFont
                    settings.ampmFont = binding.clockView23.ampmFont
                }

                24 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView24, this).clockView24, this).clockView24, this).clockView24.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView24, this).clockView24.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24.dayFont
                    settings.ampmFont = binding.clockView24.ampmFont
                }

                25 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView25, this).clockView25, this).clockView25, this).clockView25.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView25, this).clockView25.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25.dayFont
                    settings.ampmFont = binding.clockView25.ampmFont
                }

                // Case 26 follows case 18's pattern.
                26 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView26, this).clockView26, this).clockView26, this).clockView26.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView26, this).clockView26.y
                    }

                    settings.ampmFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView26, this).clockView26, this).clockView26, this).clockView26, this).clockView26, this).clockView26, this).clockView26, this).clockView26.ampmFont
                }

                // Case 27 runs timeColor, width, height, dayColor and timeFont, and stores
                // ampmFont.
                27 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView27, this).clockView27, this).clockView27, this).clockView27.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView27, this).clockView27.y
                    }

                    settings.ampmFont = ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView27, this).clockView27, this).clockView27, this).clockView27, this).clockView27, this).clockView27.ampmFont
                }

                // Case 28 runs timeColor, width, height, ampmColor, dayColor and timeFont, stores
                // dayFont without a dayFont step, and reads ampmFont directly.
                28 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView28, this).clockView28, this).clockView28, this).clockView28.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView28, this).clockView28.y
                    }
                    settings.dayFont = ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView28, this).clockView28, this).clockView28, this).clockView28, this).clockView28, this).clockView28, this).clockView28.dayFont
                    settings.ampmFont = binding.clockView28.ampmFont
                }

                // Case 29 follows case 18's pattern as well.
                29 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView29, this).clockView29, this).clockView29, this).clockView29.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView29, this).clockView29.y
                    }

                    settings.ampmFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView29, this).clockView29, this).clockView29, this).clockView29, this).clockView29, this).clockView29, this).clockView29, this).clockView29.ampmFont
                }

                // Cases 30 to 36 run timeColor, width, height, dateColor, ampmColor, timeFont and
                // dayFont, with no dayColor step, and store dayFont; no ampmFont is written.
                30 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView30, this).clockView30, this).clockView30, this).clockView30.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView30, this).clockView30.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView30, this).clockView30, this).clockView30, this).clockView30, this).clockView30, this).clockView30, this).clockView30, this).clockView30.dayFont
                }

                31 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView31, this).clockView31, this).clockView31, this).clockView31.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView31, this).clockView31.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView31, this).clockView31, this).clockView31, this).clockView31, this).clockView31, this).clockView31, this).clockView31, this).clockView31.dayFont
                }

                32 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView32, this).clockView32, this).clockView32, this).clockView32.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView32, this).clockView32.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView32, this).clockView32, this).clockView32, this).clockView32, this).clockView32, this).clockView32, this).clockView32, this).clockView32.dayFont
                }

                33 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView33, this).clockView33, this).clockView33, this).clockView33.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView33, this).clockView33.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView33, this).clockView33, this).clockView33, this).clockView33, this).clockView33, this).clockView33, this).clockView33, this).clockView33.dayFont
                }

                34 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView34, this).clockView34, this).clockView34, this).clockView34.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView34, this).clockView34.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView34, this).clockView34, this).clockView34, this).clockView34, this).clockView34, this).clockView34, this).clockView34, this).clockView34.dayFont
                }

                35 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView35, this).clockView35, this).clockView35, this).clockView35.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView35, this).clockView35.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView35, this).clockView35, this).clockView35, this).clockView35, this).clockView35, this).clockView35, this).clockView35, this).clockView35.dayFont
                }

                36 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView36, this).clockView36, this).clockView36, this).clockView36.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView36, this).clockView36.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView36, this).clockView36, this).clockView36, this).clockView36, this).clockView36, this).clockView36, this).clockView36, this).clockView36.dayFont
                }
            }
            // Copied for every clockIndex, including values without a case above.
            settings.is24HourFormat = selectedDigitalClock.is24HourFormat
            settings.timeSpeech = selectedDigitalClock.timeSpeech
            settings.showBattery = selectedDigitalClock.showBattery
        }
        else{
            // Defaults store: the same layout, with *Default steps that receive settings as their
            // target; clockType comes from the clockType field.
            val settings = ClockSettingsDefaults

            settings.fontName = clockFontName
            settings.clockType = clockType
            // digitalEnabled is cleared in this store as well.
            settings.digitalEnabled = false
            when (clockIndex) {
                0 -> {
                    Log.d("MyTesting1", "initListeners: ")
                    settings.fontSize = resources.getDimension(R.dimen.medium_text_size)
                    // Here the left step is called through the ClockViewUtils name; it is the same
                    // DigitalClockSettingSteps object.
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView0, settings, this).clockView0, settings, this).clockView0, settings, this).clockView0.bottom

                    if (hasPendingChanges) {
                        Log.d("MyTesting1", "initListeners: 1")
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        Log.d("MyTesting1", "initListeners: 2")
                        // Same +20 offset on x as the regular branch.
                        settings.leftPosition = (binding.clockView0.x + 20)
                        settings.topPosition = binding.clockView0.y
                    }

                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView0, settings, this).clockView0, settings, this).clockView0, settings, this).clockView0, settings, this).clockView0, settings, this).clockView0.dateFont
                }

                // Case 1: like case 0, with xDefault giving topPosition in the non-pending branch.
                1 -> {
                    settings.fontSize = resources.getDimension(R.dimen.medium_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView1, settings, this).clockView1, settings, this).clockView1, settings, this).clockView1.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView1, settings, this).clockView1.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView1, settings, this).clockView1, settings, this).clockView1, settings, this).clockView1, settings, this).clockView1, settings, this).clockView1.dateFont
                }

                // Cases 2, 3 and 4 read clockView2 here as well, and each sets the large text
                // size.
                2 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView2, settings, this).clockView2.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.dateFont
                }

                3 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView2, settings, this).clockView2.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.dateFont
                }

                4 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView2, settings, this).clockView2.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.dateFont
                }

                // Full chain for cases 6 to 10, 12, 14 to 17 and 19 to 25, as in the regular
                // branch but through the *Default steps.
                6 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView6, settings, this).clockView6.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6.dayFont
                    settings.ampmFont = binding.clockView6.ampmFont
                }

                7 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView7, settings, this).clockView7.y
                    }
                    // Case 7 also stores the view's current width in clockWidth, which no other
                    // case writes.
                    settings.clockWidth = binding.clockView7.width
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockBindingHelpers.widthStatic(binding.clockView7, this).clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7.dayFont
                    settings.ampmFont = binding.clockView7.ampmFont
                }

                8 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView8, settings, this).clockView8.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8.dayFont
                    settings.ampmFont = binding.clockView8.ampmFont
                }

                9 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView9, settings, this).clockView9.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9.dayFont
                    settings.ampmFont = binding.clockView9.ampmFont
                }

                10 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView10, settings, this).clockView10.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10.dayFont
                    settings.ampmFont = binding.clockView10.ampmFont
                }

                // Case 11: the short chain ending in dateFont, as in the regular branch.
                11 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView11, settings, this).clockView11, settings, this).clockView11, settings, this).clockView11.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView11, settings, this).clockView11.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView11, settings, this).clockView11, settings, this).clockView11, settings, this).clockView11, settings, this).clockView11, settings, this).clockView11.dateFont
                }

                12 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView12, settings, this).clockView12.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12.dayFont
                    settings.ampmFont = binding.clockView12.ampmFont
                }

                // Case 13 stores date2Color and date2Font in this store through the same two
                // chains.
                13 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView13, settings, this).clockView13, settings, this).clockView13, settings, this).clockView13.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView13, settings, this).clockView13.y
                    }
                    // ClockSettingsDefaults here is the local alias, the same object as settings.
                    ClockSettingsDefaults.date2Color = ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView13, settings, this).clockView13, settings, this).clockView13, settings, this).clockView13, settings, this).clockView13.date2color

                    ClockSettingsDefaults.date2Font = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(binding.clockView13, settings, this).clockView13, settings, this).clockView13.date2font
                    settings.ampmFont = binding.clockView13.ampmFont
                }

                14 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView14, settings, this).clockView14.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14.dayFont
                    settings.ampmFont = binding.clockView14.ampmFont
                }

                15 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView15, settings, this).clockView15.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15.dayFont
                    settings.ampmFont = binding.clockView15.ampmFont
                }

                16 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView16, settings, this).clockView16.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16.dayFont
                    settings.ampmFont = binding.clockView16.ampmFont
                }

                17 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView17, settings, this).clockView17.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17.dayFont
                    settings.ampmFont = binding.clockView17.ampmFont
                }

                // Case 18 stores only ampmFont from the end of its chain, as in the regular
                // branch.
                18 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView18, settings, this).clockView18.y
                    }
                    settings.ampmFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18.ampmFont
                }

                19 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView19, settings, this).clockView19.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19.dayFont
                    settings.ampmFont = binding.clockView19.ampmFont
                }

                20 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView20, settings, this).clockView20.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20.dayFont
                    settings.ampmFont = binding.clockView20.ampmFont
                }

                21 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView21, settings, this).clockView21.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21.dayFont
                    ClockSettings.ampmFont = binding.clockView21.ampmFont
                }

                22 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView22, settings, this).clockView22.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22.dayFont
                    settings.ampmFont = binding.clockView22.ampmFont
                }

                23 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView23, settings, this).clockView23.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23.dayFont
                    settings.ampmFont = binding.clockView23.ampmFont
                }

                24 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView24, settings, this).clockView24.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24.dayFont
                    settings.ampmFont = binding.clockView24.ampmFont
                }

                25 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView25, settings, this).clockView25.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25.dayFont
                    settings.ampmFont = binding.clockView25.ampmFont
                }

                // Case 26 follows case 18's pattern.
                26 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView26, settings, this).clockView26.y
                    }
                    settings.ampmFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26.ampmFont
                }

                // Case 27 runs the short chain ending in timeFont and stores ampmFont.
                27 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView27, settings, this).clockView27, settings, this).clockView27, settings, this).clockView27.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView27, settings, this).clockView27.y
                    }
                    settings.ampmFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView27, settings, this).clockView27, settings, this).clockView27, settings, this).clockView27, settings, this).clockView27, settings, this).clockView27.ampmFont
                }

                // Case 28 stores dayFont after a chain without a dayFont step, and reads ampmFont
                // directly.
                28 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView28, settings, this).clockView28.y
                    }
                    settings.dayFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28.dayFont
                    settings.ampmFont = binding.clockView28.ampmFont
                }

                // Case 29 follows case 18's pattern.
                29 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView29, settings, this).clockView29.y
                    }
                    settings.ampmFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29.ampmFont
                }

                // Cases 30 to 36: the chain without a dayColor step, storing dayFont only.
                30 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView30, settings, this).clockView30.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30.dayFont
                }

                31 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView31, settings, this).clockView31.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31.dayFont
                }

                32 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView32, settings, this).clockView32.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32.dayFont
                }

                33 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView33, settings, this).clockView33.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33.dayFont
                }

                34 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView34, settings, this).clockView34.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34.dayFont
                }

                35 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView35, settings, this).clockView35.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35.dayFont
                }

                36 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView36, settings, this).clockView36.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36.dayFont
                }
            }

            // Written after the per-design block, so for indexes 0 to 4 the dimension set there is
            // replaced by the view's own fontSize; the regular branch has no such line.
            settings.fontSize = selectedDigitalClock.fontSize
            settings.is24HourFormat = selectedDigitalClock.is24HourFormat
            settings.timeSpeech = selectedDigitalClock.timeSpeech
            settings.showBattery = selectedDigitalClock.showBattery
        }
    }

    /**
     * Picture path from the "offlineBackground" argument, used to build backgroundImageData in
     * onViewCreated.
     */
    var offlineBackground: String? = null

    /**
     * Set to childFragmentManager in onCreate.
     */
    var fragmentManagerRef: FragmentManager? = null



    /**
     * switchToggle is hidden in both cases, and hiding also hides any sheet in binding.frame.
     */
    fun setBottomContentVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.bottomOptionsLayout.visibility = View.VISIBLE
            binding.bottomOptionsBar.visibility = View.VISIBLE
            binding.btnOptionStart.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
            binding.btnOptionEnd.visibility = View.VISIBLE
            binding.switchToggle.visibility = View.GONE
        } else {
            binding.bottomOptionsLayout.visibility = View.GONE
            binding.bottomOptionsBar.visibility = View.GONE
            binding.btnOptionStart.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
            binding.btnOptionEnd.visibility = View.GONE
            binding.switchToggle.visibility = View.GONE
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Shows the background-colour sheet in binding.frame like the other sheets: a freshly inflated
     * bindingColorPicker, a dialog that is never shown and only parents and releases the sheet
     * view, the expanded state, peek height 0 and DigitalSheetCallback kind 3.
     */
    fun showSelectionSheet(position: Int) {
        bindingColorPicker = b_2.f(layoutInflater)
        val dialog = SheetDialog(requireContext())
        dialog.setContentView(bindingColorPicker.e())
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0f)

        if (bindingColorPicker.e().parent != null) {
            val parent = bindingColorPicker.e().parent as ViewGroup
            parent.removeView(bindingColorPicker.e())
        }
        binding.frame.removeAllViews()
        binding.frame.addView(bindingColorPicker.e())
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.frame)
        // Peek height 0 with the expanded state, so a collapse leaves nothing visible.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(DigitalSheetCallback(this, 3))

        (bindingColorPicker.d as TextView).text=resources.getString(R.string.select_background_color)

        (bindingColorPicker.e as ImageView).setOnClickListener(DigitalClockClickListener2(bottomSheetBehavior, this, 0))

        (bindingColorPicker.c as ImageView).setOnClickListener(BehaviorClickListener(bottomSheetBehavior, this, 5))

        (bindingColorPicker.f as CustomAmbil).setOnTouchListener(BehaviorTouchListener(bottomSheetBehavior,2))
    }


    /**
     * Handles only the camera capture: a RESULT_OK with imagePickRequestCode reads the picture
     * that launchCamera pointed the camera at. Gallery picks arrive through resultLauncher
     * instead.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == imagePickRequestCode && resultCode == Activity.RESULT_OK) {
            val cacheFile2: File = mImageFile

            // Shown at once with Glide, while the Constants flags mark a picture as the chosen
            // background.
            Glide.with(binding.backgroundImage).load(cacheFile2.absolutePath)
                .apply(ClockCatalog.imageOptions())
                .into(binding.backgroundImage)

            Constants.isPicSelected = true
            Constants.isColorSelected = false
            Constants.isAppBackgroundSelected = false
            // onResume, which follows the result, sees isPicSelected and decodes this path again.
            Constants.picPath = cacheFile2.absolutePath
            var currentBackgroundselectedImage = BackgroundImageData(
                "", "", "", "", cacheFile2.absolutePath, "", "",
                cacheFile2.absolutePath, 0
            )
            backgroundImageData = currentBackgroundselectedImage
            currentBackground = currentBackgroundselectedImage
            Constants.isDefaultBackground = false
            // Inserted at index 0, so every existing entry, the argument entry included, moves up
            // one; the adapter then receives the list with this entry as the selected one.
            backgroundList.add(0, currentBackgroundselectedImage)
            backgroundAdapter.setBackgroundList(backgroundList, backgroundImageData)
            // ImagePathJob is launched on Dispatchers.IO inside lifecycleScope, so it is cancelled
            // with the fragment.
            lifecycleScope.launch(Dispatchers.IO) {
                ImagePathJob(this@DigitalClockCustomizationFragment, cacheFile2)
            }
        }
    }


    /** The gallery picker; its picked image goes to ActivityResultHandler's image branch (mode 0). */
    lateinit var resultLauncher: ActivityResultLauncher<String>

    /**
     * Opens the system content picker for any image type; the choice arrives at
     * ActivityResultHandler kind 0.
     */
    fun pickBackgroundImageFromGallery() {
        resultLauncher.launch("image/*")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach, before the fragment is created, as the Activity Result API
        // requires. If the picker is cancelled, the null uri is passed to the handler unchanged.
        resultLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> ActivityResultHandler(this, 0).onActivityResult(uri) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // childFragmentManager is kept for later use.
        fragmentManagerRef = childFragmentManager
        logEvent("digital_clock_style_selected")
        logScreenView("digital_clock_style")
        logEvent("digital_clock_style_onCreate")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same root is returned on every view creation, and binding must be assigned before
        // this because binding.rootView is read. The first time, hasPendingChanges becomes true;
        // after that it is false.
        if (rootLayout == null) {
            rootLayout = binding.rootView
            hasPendingChanges = true
        }
        else {
            hasPendingChanges = false
        }
        return rootLayout as ViewGroup
    }


    /**
     * Clears the picture, colour and app-background choices when the fragment itself is destroyed;
     * onDestroyView, which runs earlier, clears isAppBackground and isPicRestored.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.isAppBackground = false
        Constants.isAppBackgroundSelected = false
        Constants.isColorSelected = false
        Constants.isPicSelected = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        Constants.isAppBackground = false
        // isPicRestored is cleared with the view, so the next onViewCreated takes its
        // default-background branch unless something sets the flag again.
        Constants.isPicRestored = false
    }


    /**
     * An empty grantResults means the request was interrupted, and it is handled as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            cameraPermissionRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    logEvent("digital_clock_style_camera_permsn_allow")
                    launchCamera()
                } else {
                    // Permission denied
                    logEvent("digital_clock_style_camera_permsn_deny")
                    // A denial shows a confirm dialog whose action is CustomizationAction kind 0.
                    showConfirmDialog(
                        getString(R.string.camera_denied),
                        getString(R.string.some_of_the_features),
                        CustomizationAction(this, 0)
                    )
                }
            }
            imagePickRequestCode -> {
                // A denied storage permission does nothing further.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    resultLauncher.launch("image/*")
                }
            }
        }
    }


    /**
     * Reapplies a background picked elsewhere through the Constants flags. The three checks are
     * independent, so when several flags are true the later one wins: a picture replaces a colour,
     * and a colour replaces an app background. It also resets the option icon and reinstalls the
     * clock's touch listener, so selectedDigitalClock must be assigned.
     */
    override fun onResume() {
        super.onResume()
        // pendingAction goes back to 0 on every resume.
        pendingAction = 0
        if (activity != null) {
            // dialogCallback is set only while an activity is attached.
            this.dialogCallback = CustomizationAction(this,1)
        }
        if (isCameraRequested) {
            isCameraRequested = false
            AppUtils.withTryCatch(block = ClockCustomizationAction(this, 26))
            Log.d("OnWallpaperChangedTAG", "shouldNavigate")
        }
        if (Constants.isAppBackgroundSelected) {
            ClockCatalog.saveDrawOptions(requireContext(), "backgroundPicAppBitmap")
            if (Constants.isAppBackground) {
                // Without a chosen background path, the entry at clockPosition in backgroundList
                // is shown.
                if (Constants.selectedBackground?.wallpaper_path == null) {
                    Glide.with(binding.backgroundImage)
                        .load(Constants.resolveImagePath(backgroundList[clockPosition].wallpaper_path))
                        .apply(ClockCatalog.imageOptions())
                        .into(binding.backgroundImage)
                } else {
                    Glide.with(binding.backgroundImage)
                        .load(Constants.resolveImagePath(Constants.selectedBackground?.wallpaper_path))
                        .apply(ClockCatalog.imageOptions())
                        .into(binding.backgroundImage)
                }
            }
            Constants.isDefaultBackground = false
            // The sheet in binding.frame is hidden after a background change.
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
        if (Constants.isColorSelected) {
            Glide.with(binding.backgroundImage).clear(binding.backgroundImage)
            Constants.isDefaultBackground = false
            // Constants.colorCode must hold a string that Color.parseColor accepts, such as
            // #RRGGBB, whenever isColorSelected is true; anything else throws
            // IllegalArgumentException.
            val colorDrawable = ColorDrawable(Color.parseColor(Constants.colorCode))
            binding.backgroundImage.setImageDrawable(colorDrawable)
            binding.backgroundImage.requestLayout()
        }
        if (Constants.isPicSelected) {
            Glide.with(binding.backgroundImage).clear(binding.backgroundImage)
            Constants.isDefaultBackground = false
            // decodeFile returns null for a missing or unreadable picPath, and Glide is then given
            // null.
            val bitmap: Bitmap? = BitmapFactory.decodeFile(Constants.picPath)
            Glide.with(binding.backgroundImage)
                .load(bitmap)
                .apply(ClockCatalog.imageOptions())
                .into(binding.backgroundImage)
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
        resetSelectedIcon()
        // Reinstalled on every resume, with the same ClockTouchListener kind 2 that onViewCreated
        // uses.
        selectedDigitalClock.setOnTouchListener(ClockTouchListener(this,2))
    }



    /** Asks for the storage permission the picker needs on API 30 and below (DigitalClockClickListener2 kind 2). */
    fun requestStoragePermission() {
        // Uses the older fragment permission API. The answer arrives in onRequestPermissionsResult
        // under imagePickRequestCode and opens the picker when granted.
        requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), imagePickRequestCode)
    }

    /** Opens the picture picker (resultLauncher), no storage permission needed. */
    fun proceedWithoutPermission() = resultLauncher.launch("image/*")

    /** An option sheet closed after its choice: the tabs go back to normal. */
    fun onOptionSelected() = resetTabs()

    /**
     * Shows the info sheet in binding.frame, expanded with peek height 0 and the
     * fast_settings_slide_up animation. DigitalSheetCallback kind 0 follows it, and its close and
     * action buttons map to CustomizationClickListener kinds 5 and 6.
     */
    fun showInfoSheet() {
        val infoBinding=BottomSheetInfoBinding.inflate(layoutInflater)
        val dialog = SheetDialog(requireContext())
        dialog.setContentView(infoBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0f)
        if (infoBinding.root.parent != null) {
            val parent = infoBinding.root.parent as ViewGroup
            parent.removeView(infoBinding.root)
        }

        binding.frame.removeAllViews()
        binding.frame.addView(infoBinding.root)
        val sheetBehavior = BottomSheetBehavior.from(binding.frame)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val slideIn = AnimationUtils.loadAnimation(requireContext(),
            R.anim.fast_settings_slide_up
        )
        binding.frame.startAnimation(slideIn)
        sheetBehavior.peekHeight = 0
        sheetBehavior.addBottomSheetCallback(DigitalSheetCallback(this, 0))
        (infoBinding.closeButton as ImageView).setOnClickListener(CustomizationClickListener(this, 5))
        (infoBinding.actionButton as ImageView).setOnClickListener(CustomizationClickListener(this, 6))
    }
}
