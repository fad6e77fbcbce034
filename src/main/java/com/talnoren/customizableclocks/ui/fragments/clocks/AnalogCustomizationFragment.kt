/*
 * Runs the analog clock customisation screen: it reads the chosen clock model and background from
 * its arguments, shows a preview clock over a background picture, and lets the user resize the
 * clock, restyle its date, pick, download or photograph a background, and turn a looping tick
 * sound on or off. The option, date and more sheets are placed into binding.frame and opened or
 * hidden through its BottomSheetBehavior, with numbered listener and action objects calling back
 * into the fragment. SharedFlags (AnalogScreenFlags) carries which kind of background was last
 * chosen from one lifecycle step to the next. ClockSettings or ClockSettingsDefaults, picked by
 * SharedFlags.isNightMode, receive the clock, its drawables and its tick setting. onViewCreated
 * fills modelName, clock, saveValue and soundUri before onResume and the tick methods read them,
 * and onResume loads the dial and hand drawables whenever the activity view model has none.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import kotlinx.coroutines.withContext

import app.util2.BackgroundLoading

import app.ui.tasks.BaseFragment

import app.util2.selectedBackgroundFlag
import app.util2.backgroundPath
import app.util2.selectedBackground
import app.util2.resolveBackgroundPath

import app.util2.enableSounds
import app.util2.isAdShown
import app.util2.isLocked
import app.util2.isNightMode
import app.util2.isPlayerPaused
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.lastError

import dagger.hilt.android.internal.managers.ViewComponentManager
import app.adapters.BackgroundImagesAdapter2
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import clock.ClockConfig
import app.clock.ClockDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import app.clock.customization.analogImageApplyJob
import app.clock.customization.analogImageRefreshJob
import app.clock.customization.analogLifecycle
import app.clock.customization.BackgroundImageNavigator as BackgroundTouchListener
import app.clock.customization.BaseAnalogCustomizationFragment
import app.clock.customization.AnalogImageSaveLambda
import app.clock.customization.AnalogTouchListener as ClockTouchListener
import app.clock.customization.AnalogDatetimeOptionListener
import app.clock.customization.AnalogDialogClickListener as DialogClickListener
import app.clock.customization.DownloadProgressCallback as DownloadCallback
import app.clock.customization.analogClockLifecycleTask
import app.clock.customization.AnalogCustomizationAction as FragmentAction
import app.clock.customization.CustomizationCallback as FragmentCallback
import app.clock.customization.ClockSheetClickListener as HideSheetClickListener
import app.clock.customization.analogBottomSheetCoroutine
import app.clock.customization.SecondHandSwitchListener
import app.clock.customization.PermissionResultListener
import customization.ResultCallback
import app.clock.customization.AnalogClickListener as SheetClickListener
import app.clock.customization.AnalogCustomizationListener as SheetStateCallback
import app.clock.customization.AnalogCustomizationCheckListener as SwitchCheckListener
import app.ui.binding.AnalogCustomizationBinding
import app.ui.binding.AnalogCustomizationMoreBinding
import databinding.ClockOptionsSheetBinding
import databinding.DateSettingsBinding
import app.ui.binding.DatetimeDialogBinding
import app.ui.binding.DialogPermissionBinding
import downloader.DownloadRequest
import downloads.DownloadDialogBinding
import dialogs.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DismissListener
import media.TickPlayerHolder
import picker.PickerCallbacks
import prefs.PreferencesHelper
import prefs.SaveBooleanPreference
import prefs.SaveStringPreference
import tasks.BitmapTask
import app.util2.AppUtils
import app.util2.ClockCatalog
import utils.ClockSettings
import app.util2.ClockSettingsDefaults
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogScreenFlags as SharedFlags
import utils.TickSettings
import app.clock2.ClockViewModel
import viewmodels.LoadOnlineDrawablesJob
import java.io.File
import helpers.WallpaperHelper
import androidx.activity.result.ActivityResultLauncher
import app.ui.binding.SwitchPanelBinding
import com.talnoren.customizableclocks.ui.activities.MainActivity

class AnalogCustomizationFragment : BaseAnalogCustomizationFragment(), BackgroundLoading {

    /**
     * The analog screen's background step (its apply/save/image coroutines call it with a saved file
     * path): shows the picture at [value] as the preview background. A value that is not a readable
     * picture, or a view that is gone, leaves the preview as it is.
     */
    override suspend fun loadInBackground(value: String?) {
        // The decode runs on the IO dispatcher so the main thread is not blocked.
        // BitmapFactory.decodeFile returns null for a file it cannot read, and that null is
        // handled the same way as a null or empty path.
        val bitmap = withContext(Dispatchers.IO) { if (value.isNullOrEmpty()) null else BitmapFactory.decodeFile(value) }
        if (bitmap != null && view != null) {
            binding.backgroundImage.setImageBitmap(bitmap)
        }
    }

    /** The same step for the second store's callers. */
    override suspend fun loadInBackgroundIo(value: String?) = loadInBackground(value)

    val TAG = "AnalogCustomizationFragment"

    /** The log tag under the name the screen's Java actions read. */
    @JvmField
    val logTag: String = TAG
    var pendingPath: String = ""
    /**
     * Forwards to lastSelectedIndex, which starts at -1. onResume's first-load branch reads -1 as
     * "no clicked position" and then falls back to the first list entry.
     */
    var adapterClickPosition: Int
        get() = lastSelectedIndex
        set(value) { lastSelectedIndex = value }
    /**
     * Forwards to backgroundResId. onViewCreated fills it from the "offlineBackgroundWallpaper"
     * argument, and -1 stands for no argument.
     */
    var offlineBackgroundWallpaper: Int
        get() = backgroundResId
        set(value) { backgroundResId = value }
    /**
     * onViewCreated replaces this with a copy of ClockCatalog.backgroundImages and puts
     * backgroundImageData at index 0. onActivityResult inserts each captured photo at index 0 as
     * well, so every capture moves the later entries up by one position.
     */
    @JvmField
    var backgroundList: MutableList<BackgroundImageData> = ArrayList()
    /**
     * Starts at 1 and becomes the real display width in pixels in onViewCreated.
     * onProgressChangedValue uses it in its resize threshold.
     */
    @JvmField
    var screenWidth: Int = 1
    @JvmField
    var screenHeight: Int = 1
    /**
     * onProgressChangedValue stores the last progress here, with 0 raised to 1, and publishes it
     * as the clock width and height. It does not hold what statusBarHeightValue returns.
     */
    var statusBarHeight: Int = 1
    /**
     * Forwards to progressWidth, which starts at 1. downloadImage passes it back into
     * onProgressChangedValue so the last clock size is applied again after a cached background is
     * used.
     */
    var viewHeight: Int
        get() = progressWidth
        set(value) { progressWidth = value }
    /**
     * Scoped to the activity, so the clock bounds and drawables written here outlive this
     * fragment's view. onDestroyView clears the drawables on purpose so that the next onResume
     * loads them again.
     */
    val viewModel: ClockViewModel by activityViewModels()
    /**
     * Both codes are compared with the incoming request codes: 2 in onRequestPermissionsResult and
     * 3 in onActivityResult. The two values must stay different so the results can be told apart.
     */
    val REQUEST_CAMERA_PERMISSION = 2
    val REQUEST_IMAGE_CAPTURE = 3

    // The tick sound player is shared between screens.
    val tickPlayer: MediaPlayer = run {
        // The holder is filled the first time any instance needs a player, and every later
        // instance reuses that one MediaPlayer. The !! below holds because this branch fills the
        // holder whenever it is null.
        if (TickPlayerHolder.player == null) {
            TickPlayerHolder.player = MediaPlayer()
        }
        TickPlayerHolder.player!!
    }

    /**
     * registerForActivityResult must be called before the fragment is started. A property
     * initializer runs at construction, which meets that rule.
     */
    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicturePreview(), ResultCallback(this, 0)
    )

    /**
     * Created in onViewCreated. selectCurrentBackground and onActivityResult use it, so both need
     * the view to have been created first.
     */
    lateinit var backgroundAdapter: BackgroundImagesAdapter2
    @JvmField
    var selectedBackground: BackgroundImageData? = null
    /**
     * Forwards to currentBackground. selectCurrentBackground and onActivityResult set it to the
     * entry they pick.
     */
    var originalBackground: BackgroundImageData?
        get() = currentBackground
        set(value) { currentBackground = value }
    /**
     * Forwards to imagePath and is filled from the "offlineBackground" argument, which may be
     * absent. When it is absent the value is null.
     */
    var offlineBackground: String?
        get() = imagePath
        set(value) { imagePath = value }
    /**
     * Filled from the "clockType" argument in onViewCreated. It is null when the argument is
     * missing.
     */
    @JvmField
    var clockType: String? = null
    /**
     * Filled from the "clockPosition" argument. onResume uses it as an index into backgroundList
     * when SharedFlags.selectedBackgroundData has no wallpaper path.
     */
    var clockPosition: Int = 0
    /**
     * Created in onViewCreated before the tick sound is started or stopped there. It stores the
     * "ticking" flag that onViewCreated reads on the next visit.
     */
    lateinit var saveValue: PreferencesHelper
    /**
     * The clock_margin_buffer dimension in pixels, truncated to Int. It feeds the resize threshold
     * in onProgressChangedValue.
     */
    var clockMargin: Int = 0
    var clockConfig: ClockConfig? = null
    var downX: Float = 0f
    var downY: Float = 0f
    var moveX: Float = 0f
    var moveY: Float = 0f
    /**
     * A lateinit field, so it must hold a value by the time onViewCreated builds backgroundList,
     * where it becomes entry 0. onActivityResult replaces it with each captured photo.
     */
    lateinit var backgroundImageData: BackgroundImageData
    lateinit var bindingColorPicker: android.support.v4.media.b_2
    /**
     * Set by startImageCapture just before the camera is launched. onActivityResult reads it, so a
     * capture result is only usable in the same instance that started the capture.
     */
    lateinit var mImageFile: File
    /**
     * Kept across view recreation. onCreateView hands back this same root, and isFirstLoad records
     * whether it was just created.
     */
    private var rootView: ConstraintLayout? = null
    private var isFirstLoad = false
    /**
     * Built in onViewCreated from the raw resource "tickingclocksound". startTickSound loads it
     * into the player, so it must be set before any tick start.
     */
    lateinit var soundUri: Uri
    /**
     * When set, downloadImage caches and downloads the fixed image URL written in that method
     * instead of the entry's wallpaper_path.
     */
    var useBlackBackground: Boolean = false
    /**
     * The date colour swatch that currently carries the orange mark. selectDateColorView clears
     * the mark on it before it records a new one.
     */
    var mSelectedDateColorView: ImageFilterView? = null
    var clockFaceView: ImageView?
        get() = selectedIconView
        set(value) { selectedIconView = value }
    var titleView: TextView?
        get() = selectedTextView
        set(value) { selectedTextView = value }
    var subtitleView: TextView?
        get() = selectedFontText
        set(value) { selectedFontText = value }
    var footerView: ImageView?
        get() = selectedFontCheck
        set(value) { selectedFontCheck = value }
    /**
     * isResized is set to false in onViewCreated. While it is false, onProgressChangedValue does
     * nothing and applyClockSettings takes the width and height straight from the view.
     */
    var bitmap: Bitmap? = null
    var isResized: Boolean = false
    var lastTouchX: Float = 0f
    var lastTouchY: Float = 0f
    /**
     * Forwards to downloadTaskId. It holds the id returned by DownloadRequest.start for the
     * background being downloaded.
     */
    var downloadId: Int
        get() = downloadTaskId
        set(value) { downloadTaskId = value }
    /**
     * Forwards to isTouched and is set to false in onViewCreated. applyClockSettings uses it to
     * choose between view-model observers and the view's own bounds.
     */
    var isMoved: Boolean
        get() = isTouched
        set(value) { isTouched = value }
    /**
     * Set in showMoreDialog. It is the same BottomSheetBehavior object that
     * BottomSheetBehavior.from(binding.frame) returns elsewhere.
     */
    lateinit var moreBottomSheet: BottomSheetBehavior<*>
    var backgroundDrawable: Drawable?
        get() = clockDial
        set(value) { clockDial = value }
    /**
     * The setter writes isApplying and skipWallpaperApply together, so the two always match when
     * set through this name. The getter returns isApplying. onViewCreated fills it from the
     * "forAOD" argument.
     */
    var forAod: Boolean
        get() = isApplying
        set(value) { isApplying = value; skipWallpaperApply = value }
    var hourDrawable: Drawable?
        get() = clockHour
        set(value) { clockHour = value }
    /**
     * Filled from the "clockName" argument. toString() on a missing (null) argument gives the text
     * "null", which is then used as the model name.
     */
    lateinit var modelName: String
    var secDrawable: Drawable?
        get() = clockSeconds
        set(value) { clockSeconds = value }
    /**
     * The template that ClockCatalog.findTemplate returns for modelName. applyClockSettings and
     * onBackgroundChanged read its model and showBatteryDate.
     */
    lateinit var clock: ClockDetails

    /** The chosen list clock as the first load shows it (its name and starting background). */
    @JvmField
    var clockPreview: app.clock.ClockPreview? = null
    var minDrawable: Drawable?
        get() = clockMinutes
        set(value) { clockMinutes = value }
    /**
     * When set, the next onResume clears it and runs FragmentAction 17 once.
     */
    var pendingRefresh: Boolean = false
    /**
     * Filled from the "cName" argument. onResume loads offline drawables only for "analogClock" or
     * "emojiClock", and any other value loads nothing.
     */
    var clockCategory: String? = null
    var childManager: FragmentManager? = null
    /**
     * Reset to 0 on every onResume. It is the index selectCurrentBackground reads, and
     * refreshBackground copies backgroundIndex into it.
     */
    var currentBackgroundPosition: Int = 0

    /** The preview swipe's position in backgroundList (BackgroundImageNavigator moves it). */
    @JvmField
    var backgroundIndex: Int = 0
    /**
     * When it is non-null and SharedFlags.isWidgetEnabled is set, onResume copies it into
     * SharedFlags.lastError. The non-first-load branch later parses lastError as a colour.
     */
    var selectedColor: String? = null
    /**
     * onCreateView returns binding.root, so this must be assigned before the first onCreateView
     * runs.
     */
    lateinit var binding: AnalogCustomizationBinding
    var layoutManager: LinearLayoutManager? = null

    /**
     * The BottomSheetDialog is set up here but not shown. Its content is moved into binding.frame,
     * which then serves as the sheet through BottomSheetBehavior.
     */
    fun showClockOptionsSheet() {
        val sheetBinding = ClockOptionsSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(sheetBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0f)
        // setContentView gave the root a parent inside the dialog. A view can have only one
        // parent, so addView would throw IllegalStateException if the root were not detached
        // first.
        if (sheetBinding.root.parent != null) {
            (sheetBinding.root.parent as ViewGroup).removeView(sheetBinding.root)
        }
        // Clearing the frame makes this sheet replace whichever sheet (options, date or more) was
        // shown before.
        binding.frame.removeAllViews()
        binding.frame.addView(sheetBinding.root)
        // BottomSheetBehavior.from throws IllegalArgumentException unless the frame's layout
        // params carry a BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(binding.frame)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val slide = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        binding.frame.startAnimation(slide)
        // A peek height of 0 lets the collapsed state show nothing of the sheet.
        behavior.peekHeight = 0
        // The index tells the shared listener classes which sheet they serve: 0 here, 1 for the
        // date sheet and 2 for the more sheet. The close button is 0 and the done button is 1.
        behavior.addBottomSheetCallback(SheetStateCallback(this, 0))
        sheetBinding.closeButton.setOnClickListener(SheetClickListener(this, 0))
        sheetBinding.doneButton.setOnClickListener(SheetClickListener(this, 1))
    }

    /**
     * Models clock2 to clock5 and clock7 to clock12 get a toast instead of a format change. Every
     * other model, clock1 and clock6 included, maps the tapped option's id to a pattern. For
     * example, clock6 with formatOption2 tapped gets "Day, DD MM". A view matching none of the six
     * ids changes nothing.
     */
    fun onDateFormatSelected(tv: TextView, dialogbinding: DatetimeDialogBinding) {
        if (modelName != "clock2" && modelName != "clock3" && modelName != "clock4" && modelName != "clock5"
            && modelName != "clock7" && modelName != "clock8" && modelName != "clock9"
            && modelName != "clock10" && modelName != "clock11" && modelName != "clock12"
        ) {
            val id = tv.id
            if (id == dialogbinding.formatOption1.id) {
                binding.clockView.setDateFormat("Day, DD MM YYYY")
            } else if (id == dialogbinding.formatOption2.id) {
                binding.clockView.setDateFormat("Day, DD MM")
            } else if (id == dialogbinding.formatOption3.id) {
                binding.clockView.setDateFormat("Day, DD YYYY")
            } else if (id == dialogbinding.formatOption4.id) {
                binding.clockView.setDateFormat("Day, MM YYYY")
            } else if (id == dialogbinding.formatOption5.id) {
                binding.clockView.setDateFormat("DD YYYY")
            } else if (id == dialogbinding.formatOption6.id) {
                binding.clockView.setDateFormat("MM YYYY")
            }
        } else {
            // The toast text comes from a string resource given by its number.
            val string = resources.getString(2132018275)
            AppUtils.showToast(this, string)
        }
    }

    /**
     * After the sheet is hidden, the tab that opened it goes back to its plain icon and gray
     * title.
     */
    fun closeFrame() {
        val behavior = BottomSheetBehavior.from(binding.frame)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        markSelectedFontViews()
    }

    /**
     * Builds the date sheet the same way as the options sheet: the dialog is not shown, and its
     * root is moved into binding.frame and expanded.
     */
    fun showDateSettingsSheet() {
        // The layout is given by its numeric resource id and bound with DateSettingsBinding.bind.
        // The layout's root must therefore match that binding.
        val view = layoutInflater.inflate(2131558524, null, false)
        val dateBinding = DateSettingsBinding.bind(view)
        val root = dateBinding.root
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0f)
        if (root.parent != null) {
            (root.parent as ViewGroup).removeView(root)
        }
        binding.frame.removeAllViews()
        binding.frame.addView(root)
        val behavior = BottomSheetBehavior.from(binding.frame)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val slide = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        binding.frame.startAnimation(slide)
        behavior.addBottomSheetCallback(SheetStateCallback(this, 1))
        behavior.peekHeight = 0
        // AnalogDatetimeOptionListener tells its views apart only by the index passed in. Lime is
        // 0, the font row is 1, and yellow through rose are 2 to 10. customColor and fontText go
        // to SheetClickListener 2 and 3 instead.
        dateBinding.dateSwitch.setOnCheckedChangeListener(SwitchCheckListener(this, 1))
        dateBinding.colorYellow.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 2))
        dateBinding.colorGreen.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 3))
        dateBinding.colorBlue.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 4))
        dateBinding.colorRed.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 5))
        dateBinding.colorWhite.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 6))
        dateBinding.colorOrange.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 7))
        dateBinding.colorCyan.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 8))
        dateBinding.colorPurple.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 9))
        dateBinding.colorRose.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 10))
        dateBinding.colorLime.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 0))
        dateBinding.customColor.setOnClickListener(SheetClickListener(this, 2))
        dateBinding.fontLayout.setOnClickListener(AnalogDatetimeOptionListener(this, dateBinding, 1))
        dateBinding.fontText.setOnClickListener(SheetClickListener(this, 3))
        // This listener receives the sheet's behavior rather than the fragment.
        dateBinding.closeButton.setOnClickListener(HideSheetClickListener(behavior, 0))
        // The switch listener is already attached at this point, so setting the state fires
        // SwitchCheckListener(this, 1) whenever ClockSettings.showDate differs from the switch's
        // initial state.
        dateBinding.dateSwitch.isChecked = ClockSettings.showDate

        // Mark the swatch that matches the current date color.
        val analogDateColor = binding.clockView.analogDateColor
        // Only an exact match of all ARGB bits marks a swatch. For example, "#FFC000" parses to
        // 0xFFFFC000, so the same colour at another alpha matches nothing. A date colour outside
        // these ten marks no swatch and leaves mSelectedDateColorView unchanged.
        if (analogDateColor == Color.parseColor("#FFC000")) {
            dateBinding.colorYellow.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorYellow
        } else if (analogDateColor == Color.parseColor("#2EA464")) {
            dateBinding.colorGreen.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorGreen
        } else if (analogDateColor == Color.parseColor("#0085FF")) {
            dateBinding.colorBlue.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorBlue
        } else if (analogDateColor == Color.parseColor("#DE3730")) {
            dateBinding.colorRed.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorRed
        } else if (analogDateColor == Color.parseColor("#FFFFFF")) {
            dateBinding.colorWhite.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorWhite
        } else if (analogDateColor == Color.parseColor("#FF7E35")) {
            dateBinding.colorOrange.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorOrange
        } else if (analogDateColor == Color.parseColor("#53AFC3")) {
            dateBinding.colorCyan.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorCyan
        } else if (analogDateColor == Color.parseColor("#BA53C3")) {
            dateBinding.colorPurple.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorPurple
        } else if (analogDateColor == Color.parseColor("#C35353")) {
            dateBinding.colorRose.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorRose
        } else if (analogDateColor == Color.parseColor("#77C353")) {
            dateBinding.colorLime.setImageResource(R.drawable.rounded_square_orange)
            mSelectedDateColorView = dateBinding.colorLime
        }

        // Show the name of the current date font in that font.
        when (binding.clockView.analogDatefont) {
            // Each case is a font resource id. The same id loads the typeface, and each case sets
            // its own name string. A font outside these six leaves the label as the layout set it.
            // When getActivity() is null, the name is still set but the typeface is not.
            2131296343 -> {
                dateBinding.fontNameText.text = getString(2132018094)
                getActivity()?.let { dateBinding.fontNameText.typeface = ResourcesCompat.getFont(it, 2131296343) }
            }
            2131296264 -> {
                dateBinding.fontNameText.text = getString(2132017512)
                getActivity()?.let { dateBinding.fontNameText.typeface = ResourcesCompat.getFont(it, 2131296264) }
            }
            2131296331 -> {
                dateBinding.fontNameText.text = getString(2132018080)
                getActivity()?.let { dateBinding.fontNameText.typeface = ResourcesCompat.getFont(it, 2131296331) }
            }
            2131296265 -> {
                dateBinding.fontNameText.text = getString(2132017537)
                getActivity()?.let { dateBinding.fontNameText.typeface = ResourcesCompat.getFont(it, 2131296265) }
            }
            2131296289 -> {
                dateBinding.fontNameText.text = getString(2132017756)
                getActivity()?.let { dateBinding.fontNameText.typeface = ResourcesCompat.getFont(it, 2131296289) }
            }
            2131296372 -> {
                dateBinding.fontNameText.text = getString(2132018223)
                getActivity()?.let { dateBinding.fontNameText.typeface = ResourcesCompat.getFont(it, 2131296372) }
            }
        }
    }

    // Uses the cached copy of the background when present, otherwise downloads it first.
    fun downloadImage(data: BackgroundImageData) {
        Log.d("Background_TAG", "downloadImage: " + data.wallpaper_path)
        try {
            // With no activity attached, the method does nothing: no dialog, no download and no
            // settings change.
            val activity: Context? = getActivity()
            if (activity != null) {
                // Cached backgrounds live in a folder under the app's data directory, named by
                // joining dataDir and "/wallpaperbackground".
                val file = File(activity.applicationInfo.dataDir, "/wallpaperbackground")
                // The progress dialog is shown before the cache check, so a cached file shows it
                // only briefly before the dialog is dismissed below.
                val downloadBinding = DownloadDialogBinding.inflate(layoutInflater)
                val dialog = Dialog(requireContext())
                dialog.setContentView(downloadBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.window?.setDimAmount(0f)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.window?.setLayout(-2, -2)
                dialog.show()
                dialog.setOnDismissListener(DismissListener(this, 1))
                if (!file.exists()) {
                    file.mkdirs()
                }
                var url = "https://upload.wikimedia.org/wikipedia/commons/thumb/4/49/A_black_image.jpg/640px-A_black_image.jpg"
                // The cache name comes from ClockCatalog.fileNameFor applied to either the fixed
                // URL or data.wallpaper_path. If it returned "abc", the cached file would be
                // "<dataDir>/wallpaperbackground/abc_image.jpg".
                val fileName = if (useBlackBackground) {
                    ClockCatalog.fileNameFor("https://upload.wikimedia.org/wikipedia/commons/thumb/4/49/A_black_image.jpg/640px-A_black_image.jpg")
                } else {
                    ClockCatalog.fileNameFor(data.wallpaper_path)
                }
                val downloadedImage = File(file.path, fileName + "_image.jpg")
                val context = requireContext()
                // The name is written under "backgroundFilePath" on a new IO scope before anything
                // is known about the file. It is therefore stored even when the download below
                // does not finish.
                CoroutineScope(Dispatchers.IO).launch(block = SaveStringPreference(context, "backgroundFilePath", fileName))
                // Cached branch: the file is used at once without any network access.
                if (downloadedImage.exists()) {
                    DialogUtils.dismissSafely(dialog)
                    // SharedFlags.backgroundPath gets the path in both modes. The picture settings
                    // go to ClockSettings when isNightMode is false, and to ClockSettingsDefaults
                    // when it is true.
                    SharedFlags.backgroundPath = downloadedImage.path
                    if (!SharedFlags.isNightMode) {
                        ClockSettings.isBackgroundColorChange = false
                        ClockSettings.isLiveBackground = false
                        ClockSettings.backgroundPicUri = downloadedImage.path
                        ClockSettings.isBackgroundPicChange = true
                        ClockCatalog.markChange(requireContext(), "backgroundPicAppBitmap")
                        // Each mode runs its own FragmentAction through AppUtils.runSafely: 11
                        // here and 12 in the night-mode branch.
                        AppUtils.runSafely(block = FragmentAction(this, 11))
                        lifecycleScope.launch { analogImageApplyJob(this@AnalogCustomizationFragment, downloadedImage) }
                    } else {
                        lifecycleScope.launch { analogImageRefreshJob(this@AnalogCustomizationFragment, downloadedImage) }
                        ClockSettingsDefaults.isColorBackground = false
                        ClockSettingsDefaults.isLiveBackground = false
                        ClockSettingsDefaults.backgroundPath = downloadedImage.path
                        ClockSettingsDefaults.isImageBackground = true
                        ClockCatalog.markChange(requireContext(), "backgroundPicAppBitmap")
                        AppUtils.runSafely(block = FragmentAction(this, 12))
                    }
                    DialogUtils.dismissSafely(dialog)
                    // The shared tick player is stopped after a cached background is applied.
                    tickPlayer.stop()
                    // This reapplies the last stored size. It changes nothing unless isResized is
                    // set.
                    onProgressChangedValue(viewHeight)
                    // With forAod set, the settings are neither stored nor passed to
                    // WallpaperHelper. Otherwise applyClockSettings runs before setLiveWallpaper.
                    if (!forAod) {
                        try {
                            applyClockSettings()
                            val hostActivity = getActivity()
                            if (hostActivity != null) {
                                WallpaperHelper.setLiveWallpaper(hostActivity.applicationContext, hostActivity)
                            }
                        } catch (e: ActivityNotFoundException) {
                            // ActivityNotFoundException gets its own string resource. Any other
                            // failure shows the generic error string.
                            AppUtils.showToast(this, getString(2132018276))
                        } catch (e: Exception) {
                            AppUtils.showToast(this, getString(R.string.sorry_some_error_occurred))
                        }
                    }
                } else if (AppUtils.isNetworkAvailable(activity)) {
                    // url keeps the fixed image unless useBlackBackground is false, in which case
                    // the entry's own wallpaper_path is used.
                    if (!useBlackBackground) {
                        url = data.wallpaper_path
                    }
                    val request = DownloadRequest(url)
                    request.setFilePath(downloadedImage.absolutePath)
                    request.listener = DownloadCallback(downloadBinding, this, dialog, data, downloadedImage, 0)
                    // The value returned by start() is kept so the download can be referred to
                    // later through downloadId or downloadTaskId.
                    downloadId = request.start()
                } else {
                    DialogUtils.dismissSafely(dialog)
                    showPermissionDialog()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned without copying. Any other drawable is drawn onto
     * a new ARGB_8888 bitmap of its intrinsic size.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        // Drawables with no intrinsic size report -1; a ColorDrawable is one example. They get a
        // 1×1 bitmap, which Bitmap.createBitmap would not allow at 0 or below.
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        // setBounds changes the bounds of the passed drawable itself, and the change stays in
        // place after this call.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * requireActivity throws when the fragment is detached. onViewCreated calls this while the
     * fragment is attached.
     */
    fun getScreenSize(width: Boolean): Int {
        val manager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay
        val outPoint = Point()
        // getRealSize gives the full display size in pixels, system bars included.
        display.getRealSize(outPoint)
        return if (width) outPoint.x else outPoint.y
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name. getIdentifier returns 0 when no
     * such dimension exists, and the method then returns 0.
     */
    fun statusBarHeightValue(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * This only hides the frame. The views inside the frame are left in place until the next sheet
     * clears them.
     */
    fun hideFrame() {
        BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Uses the same frame pattern as the other sheets, but keeps the behavior in moreBottomSheet
     * so other code can read its state.
     */
    fun showMoreDialog() {
        Log.d(TAG, "moreDialog: showing dialog")
        val analogMoreView = layoutInflater.inflate(R.layout.analog_customization_more, null, false)
        val moreBinding = AnalogCustomizationMoreBinding.bind(analogMoreView)
        val dialogMoreAnalog = BottomSheetDialog(requireContext())
        dialogMoreAnalog.setContentView(moreBinding.root)
        dialogMoreAnalog.setCancelable(false)
        dialogMoreAnalog.setCanceledOnTouchOutside(true)
        dialogMoreAnalog.window?.setDimAmount(0f)
        val parentView = moreBinding.root.parent
        if (parentView != null) {
            (parentView as ViewGroup).removeView(moreBinding.root)
        }
        binding.frame.removeAllViews()
        binding.frame.addView(moreBinding.root)
        // This is the same behavior object the other sheet methods get from binding.frame.
        moreBottomSheet = BottomSheetBehavior.from(binding.frame)
        moreBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        val slide = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        binding.frame.startAnimation(slide)
        moreBottomSheet.peekHeight = 0
        moreBottomSheet.addBottomSheetCallback(SheetStateCallback(this, 2))
        // dSwitch3 is read from a fresh ClockCatalog.findTemplate call for modelName rather than
        // from clock. dSwitch1 is read from the preview view's show_s_hand.
        moreBinding.dSwitch3.isChecked = ClockCatalog.findTemplate(requireContext(), modelName).showBatteryDate
        moreBinding.dSwitch1.isChecked = binding.clockView.show_s_hand
        // Switch states are set before the listeners are attached, so filling them in does not
        // fire SecondHandSwitchListener or SwitchCheckListener. "show_seconds" defaults to true, and
        // onDestroyView writes it back to true.
        moreBinding.dSwitch2.isChecked = requireContext().getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
            .getBoolean("show_seconds", true)
        // The argument order selects a different constructor of SecondHandSwitchListener for
        // dSwitch2 and for dSwitch3.
        moreBinding.dSwitch2.setOnCheckedChangeListener(SecondHandSwitchListener(this, moreBinding))
        moreBinding.dSwitch3.setOnCheckedChangeListener(SecondHandSwitchListener(moreBinding, this))
        moreBinding.dSwitch1.setOnCheckedChangeListener(SwitchCheckListener(this, 0))
    }

    /**
     * downloadImage shows this when a background is neither cached nor downloadable because there
     * is no network.
     */
    fun showPermissionDialog() {
        val permissionBinding = DialogPermissionBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(permissionBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // ColorDrawable(0) is fully transparent, so only the layout's own shape is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // DialogClickListener receives the dialog so it can close it. The positive button is index
        // 2 and the negative button is index 3.
        permissionBinding.positiveButton.setOnClickListener(DialogClickListener(this, dialog, 2))
        permissionBinding.negativeButton.setOnClickListener(DialogClickListener(this, dialog, 3))
    }

    // A model name of nine characters marks an emoji clock.
    fun onBackgroundChanged(emojiTag: String, analogTag: String) {
        // Only the length of the model string is tested. Every logging wrapper further down
        // (logStyleApply, logCustomizeEvent, logDualEvent, trackClick, logAnalytics) ends up here.
        if (clock.model.length == 9) {
            logEvent(emojiTag)
        } else {
            logEvent(analogTag)
        }
    }

    /**
     * Resets the date-font row picked earlier: its name turns gray and its check mark is hidden.
     */
    fun deselectDateColor() {
        if (subtitleView != null) {
            subtitleView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.subTextGrayColor))
        }
        if (footerView != null) {
            // INVISIBLE keeps the check's space in the layout, so the row keeps its size.
            footerView!!.visibility = View.INVISIBLE
        }
    }

    /**
     * The icon's id is matched against the four tab icons, and each tab gets back its own plain
     * drawable. A view that matches none of the four keeps its image.
     */
    fun markSelectedFontViews() {
        if (clockFaceView != null) {
            if (clockFaceView!!.id == binding.styleTabIcon.id) {
                clockFaceView!!.setImageResource(R.drawable.ic_clock_no_1)
            } else if (clockFaceView!!.id == binding.colorTabIcon.id) {
                clockFaceView!!.setImageResource(R.drawable.ic_clock_no_2)
            } else if (clockFaceView!!.id == binding.fontTabIcon.id) {
                clockFaceView!!.setImageResource(R.drawable.ic_clock_no_3)
            } else if (clockFaceView!!.id == binding.moreTabIcon.id) {
                clockFaceView!!.setImageResource(R.drawable.ic_clock_no_4)
            }
        }
        // The title turns gray, but selectedTextView still refers to it afterwards.
        if (titleView != null) {
            titleView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.subTextGrayColor))
        }
    }

    /**
     * The given view is marked first. The previous view is cleared only when its id differs, so
     * tapping the view that is already marked keeps the mark. setImageResource(0) removes the
     * image.
     */
    fun selectDateColorView(d: ImageFilterView) {
        d.setImageResource(R.drawable.rounded_square_orange)
        if (mSelectedDateColorView?.id != d.id) {
            // Clear the mark on the previously selected swatch.
            mSelectedDateColorView?.setImageResource(0)
        }
        mSelectedDateColorView = d
    }

    /**
     * backgroundStatus indexes the six views in parameter order, from 0 to 5. Example: 2 gives
     * timeclicked the blue background and white text, and the other five get the gray background.
     */
    fun updateBackgroundStates(
        tv1: TextView,
        backgroundclicked: TextView,
        timeclicked: TextView,
        dateclicked: TextView,
        secondclicked: TextView,
        boundClickrightArrow: TextView,
        backgroundStatus: Int
    ) {
        val backgrounds = arrayOf<TextView>(
            tv1,
            backgroundclicked,
            timeclicked,
            dateclicked,
            secondclicked,
            boundClickrightArrow
        )
        // An index outside 0..5, such as -1 for "none", returns before any view is touched.
        if (backgroundStatus !in backgrounds.indices) {
            return
        }
        // The selected option is highlighted, the others get the plain background.
        val selectedTextView = backgrounds[backgroundStatus]
        selectedTextView.setBackgroundResource(R.drawable.reduced_blue_background)
        selectedTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        // Only the background of the other views is reset. A view highlighted earlier keeps its
        // white text colour.
        for (bg in backgrounds) {
            if (bg !== selectedTextView) {
                bg.setBackgroundResource(R.drawable.ic_gray)
            }
        }
    }

    /**
     * Runs only while isResized is true; right after onViewCreated, which sets it to false, the
     * call does nothing. The resize step needs progress above clockMargin * screenWidth / 15,
     * computed in integers from left to right. For example, with clockMargin 24 and screenWidth
     * 1080, 25920 / 15 = 1728, so only 1729 or more resizes the view.
     */
    fun onProgressChangedValue(progress: Int) {
        if (isResized) {
            // Below the threshold, only statusBarHeight and the view model's size and bounds
            // change. The view keeps its current size.
            if (progress > clockMargin * screenWidth / 15) {
                isResized = true
                Log.d("ClockProgress", "onProgressChanged: $progress")
                viewHeight = progress
                if (progress == 0) {
                    viewHeight = progress + 1
                }
                binding.clockView.layoutParams.width = viewHeight
                binding.clockView.layoutParams.height = viewHeight
                binding.clockView.requestLayout()
                viewModel.clockTop.setValue(binding.clockView.top)
                viewModel.clockBottom.setValue(binding.clockView.bottom)
                viewModel.clockLeft.setValue(binding.clockView.left)
                viewModel.clockRight.setValue(binding.clockView.right)
                viewModel.clockWidth.setValue(viewHeight)
                viewModel.clockHeight.setValue(viewHeight)
                binding.clockView.requestLayout()
            }
            // Example: progress 0 stores 0 here and then raises it to 1, so the published width
            // and height are never 0.
            statusBarHeight = progress
            Log.d("ClockProgress", "onProgressChanged: End")
            isResized = true
            binding.clockView.requestLayout()
            Log.d("ClockProgress", "onProgressChanged: $statusBarHeight")
            if (statusBarHeight == 0) {
                statusBarHeight++
            }
            // When the resize branch ran, these publish the same value it did, since both come
            // from progress.
            viewModel.clockWidth.setValue(statusBarHeight)
            viewModel.clockHeight.setValue(statusBarHeight)
            viewModel.clockTop.setValue(binding.clockView.top)
            viewModel.clockBottom.setValue(binding.clockView.bottom)
            viewModel.clockLeft.setValue(binding.clockView.left)
            viewModel.clockRight.setValue(binding.clockView.right)
            binding.clockView.requestLayout()
        }
    }

    /**
     * Runs BitmapTask code 18 with the bitmap through AppUtils.runSafely and reads the result as a
     * path. A null result becomes "". selectCurrentBackground stores the result in
     * SharedFlags.backgroundPath.
     */
    fun getPreviewTitle(bitmap: Bitmap?): String {
        val path = AppUtils.runSafely(block = BitmapTask(18, bitmap, this)) as String?
        return path ?: ""
    }

    /**
     * Stops the tick sound, creates an empty file under dataDir/capture named by the current
     * milliseconds, shares it with the camera app through the FileProvider authority, and waits
     * for REQUEST_IMAGE_CAPTURE in onActivityResult.
     */
    fun startImageCapture() {
        if (activity != null) {
            tickPlayer.stop()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                val mFilePath = context?.applicationInfo?.dataDir + "/capture"
                val mFileDir = File(mFilePath)
                // The folder is created only when missing. If it cannot be made, a toast is shown
                // and the camera is not started.
                if (!mFileDir.exists() && !mFileDir.mkdirs()) {
                    AppUtils.showToast(this, "Unable to create Temp image")
                    return
                }
                // The file is set before launching because onActivityResult reads mImageFile
                // instead of any data in the result intent.
                mImageFile = File(mFileDir.absolutePath, System.currentTimeMillis().toString() + ".jpg")
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.talnoren.customizableclocks.FileProvider",
                    mImageFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // startActivityForResult throws ActivityNotFoundException when no camera app
                // handles the intent. The catch below then prints the trace and nothing is
                // launched.
                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the preview clock into one store: ClockSettings when isNightMode is false,
     * ClockSettingsDefaults when it is true. A dragged clock (isMoved) or resized clock
     * (isResized) gets its bounds or size through view-model observers; otherwise the values are
     * read straight from the view. Each call adds new observers for viewLifecycleOwner, so they
     * stack up until the view is destroyed.
     */
    fun applyClockSettings() {
        if (!SharedFlags.isNightMode) {
            ClockSettings.clockType = "analog"
            ClockSettings.modelNumber = clock.model
            if (this::clock.isInitialized) {
                ClockSettings.clock = clock
            }
            ClockSettings.dateFormat = binding.clockView.mydateFormat.toString()
            if (isMoved) {
                // LiveData delivers its current value at once if it has one, and again on every
                // later change. The callback codes are 13 to 18 for bounds and 19 and 20 for size
                // in this store, and 5 to 10 and 11 and 12 in the night-mode store.
                val topCallback = FragmentCallback(this, 13)
                viewModel.clockTop.observe(viewLifecycleOwner) { topCallback(it) }
                val bottomCallback = FragmentCallback(this, 14)
                viewModel.clockBottom.observe(viewLifecycleOwner) { bottomCallback(it) }
                val leftCallback = FragmentCallback(this, 15)
                viewModel.clockLeft.observe(viewLifecycleOwner) { leftCallback(it) }
                val rightCallback = FragmentCallback(this, 16)
                viewModel.clockRight.observe(viewLifecycleOwner) { rightCallback(it) }
                val xCallback = FragmentCallback(this, 17)
                viewModel.clockX.observe(viewLifecycleOwner) { xCallback(it) }
                val yCallback = FragmentCallback(this, 18)
                viewModel.clockY.observe(viewLifecycleOwner) { yCallback(it) }
            } else {
                ClockSettings.clockLeft = binding.clockView.left
                ClockSettings.clockRight = binding.clockView.right
                ClockSettings.clockTop = binding.clockView.top
                ClockSettings.clockBottom = binding.clockView.bottom
                ClockSettings.clockX = binding.clockView.x
                // Stored y is the view's y plus the status bar height minus 80 pixels. For
                // example, y 400 with a 63-pixel status bar stores 383. getVerticalOffset returns
                // the same offset.
                ClockSettings.clockY = binding.clockView.y + statusBarHeightValue() - 80
            }
            if (isResized) {
                val widthCallback = FragmentCallback(this, 19)
                viewModel.clockWidth.observe(viewLifecycleOwner) { widthCallback(it) }
                val heightCallback = FragmentCallback(this, 20)
                viewModel.clockHeight.observe(viewLifecycleOwner) { heightCallback(it) }
            } else {
                ClockSettings.clockWidth = binding.clockView.width
                ClockSettings.clockHeight = binding.clockView.height
            }
            // Date and battery fonts and colours are copied from the preview view in every case,
            // whether or not the clock was moved or resized.
            ClockSettings.analogDateFont = binding.clockView.analogDatefont
            ClockSettings.dateColor = binding.clockView.analogDateColor
            ClockSettings.batteryColor = binding.clockView.analogBateryColor
            ClockSettings.analogBatteryFont = binding.clockView.analogBatteryfont
            // The battery-and-date flag comes from clock, not from the view. In the night-mode
            // branch the same flag is stored as isDesignClock.
            ClockSettings.showBatteryDate = clock.showBatteryDate
            ClockSettings.showSecondHand = binding.clockView.show_s_hand
        } else {
            ClockSettingsDefaults.clockType = "analog"
            ClockSettingsDefaults.modelNumber = clock.model
            ClockSettingsDefaults.clockType = "analog"
            ClockSettingsDefaults.dateFormat = binding.clockView.mydateFormat.toString()
            if (this::clock.isInitialized) {
                ClockSettingsDefaults.clock = clock
            }
            if (isMoved) {
                val topCallback = FragmentCallback(this, 5)
                viewModel.clockTop.observe(viewLifecycleOwner) { topCallback(it) }
                val bottomCallback = FragmentCallback(this, 6)
                viewModel.clockBottom.observe(viewLifecycleOwner) { bottomCallback(it) }
                val leftCallback = FragmentCallback(this, 7)
                viewModel.clockLeft.observe(viewLifecycleOwner) { leftCallback(it) }
                val rightCallback = FragmentCallback(this, 8)
                viewModel.clockRight.observe(viewLifecycleOwner) { rightCallback(it) }
                val xCallback = FragmentCallback(this, 9)
                viewModel.clockX.observe(viewLifecycleOwner) { xCallback(it) }
                val yCallback = FragmentCallback(this, 10)
                viewModel.clockY.observe(viewLifecycleOwner) { yCallback(it) }
            } else {
                Log.d("CDesign", "Clock Design =: 2")
                ClockSettingsDefaults.left = binding.clockView.left
                ClockSettingsDefaults.right = binding.clockView.right
                ClockSettingsDefaults.top = binding.clockView.top
                ClockSettingsDefaults.bottom = binding.clockView.bottom
                ClockSettingsDefaults.x = binding.clockView.x
                ClockSettingsDefaults.y = binding.clockView.y + statusBarHeightValue() - 80
            }
            if (isResized) {
                val widthCallback = FragmentCallback(this, 11)
                viewModel.clockWidth.observe(viewLifecycleOwner) { widthCallback(it) }
                val heightCallback = FragmentCallback(this, 12)
                viewModel.clockHeight.observe(viewLifecycleOwner) { heightCallback(it) }
            } else {
                ClockSettingsDefaults.width = binding.clockView.width
                ClockSettingsDefaults.height = binding.clockView.height
            }
            ClockSettingsDefaults.analogDateFont = binding.clockView.analogDatefont
            ClockSettingsDefaults.dateColor = binding.clockView.analogDateColor
            ClockSettingsDefaults.batteryColor = binding.clockView.analogBateryColor
            ClockSettingsDefaults.analogBatteryFont = binding.clockView.analogBatteryfont
            ClockSettingsDefaults.isDesignClock = clock.showBatteryDate
            ClockSettingsDefaults.showSecondHand = binding.clockView.show_s_hand
        }
    }

    /**
     * Shows or hides the bars, the background title, the background list and the background card
     * together.
     */
    fun setVisibilityAll(isVisible: Boolean) {
        val value = if (isVisible) View.VISIBLE else View.GONE
        binding.topBar.visibility = value
        binding.bottomBar.visibility = value
        binding.backgroundTitle.visibility = value
        binding.backgroundRecyclerView.visibility = value
        binding.backgroundCard.visibility = value
        // The progress layout is hidden in both cases. Hiding also hides the sheet, but showing
        // does not reopen it.
        binding.progressLayout.visibility = View.GONE
        if (!isVisible) BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Logs the off event, then clears TickSettings and only the store that isNightMode picks; the
     * other store keeps its value. It also writes false to "ticking" in saveValue and to
     * "tick_sounds" on a new IO scope.
     */
    fun stopTickSound() {
        onBackgroundChanged("emoji_static_clock_style_customize_tick_sound_off", "analog_clock_style_customize_tick_sound_off")
        TickSettings.tickSound = false
        if (!SharedFlags.isNightMode) {
            ClockSettings.tickSound = false
        } else {
            ClockSettingsDefaults.tickSound = false
        }
        // saveValue must already exist, which is why onViewCreated creates it before calling this
        // method.
        saveValue.putBoolean("ticking", false)
        val io = Dispatchers.IO
        CoroutineScope(io).launch(block = SaveBooleanPreference(requireContext(), "tick_sounds", false))
        if (tickPlayer.isPlaying) {
            tickPlayer.stop()
            saveValue.putBoolean("ticking", false)
            CoroutineScope(io).launch(block = SaveBooleanPreference(requireContext(), "tick_sounds", false))
        }
    }

    /**
     * Sets TickSettings and exactly one store to true, chosen by isNightMode, and the other store
     * to false. The player is only rebuilt when it is not already playing.
     */
    fun startTickSound() {
        onBackgroundChanged("emoji_static_clock_style_customize_tick_sound_on", "analog_clock_style_customize_tick_sound_on")
        TickSettings.tickSound = true
        if (!SharedFlags.isNightMode) {
            ClockSettings.tickSound = true
            ClockSettingsDefaults.tickSound = false
        } else {
            ClockSettings.tickSound = false
            ClockSettingsDefaults.tickSound = true
        }
        // reset() returns the MediaPlayer to its idle state, which setDataSource requires.
        // prepare() loads soundUri synchronously on the calling thread.
        if (!tickPlayer.isPlaying) {
            tickPlayer.reset()
            tickPlayer.setDataSource(requireContext(), soundUri)
            tickPlayer.prepare()
            tickPlayer.start()
        }
        saveValue.putBoolean("ticking", true)
        CoroutineScope(Dispatchers.IO).launch(block = SaveBooleanPreference(requireContext(), "tick_sounds", true))
        // Looping set after start() still applies, so the tick keeps repeating until a stop.
        tickPlayer.isLooping = true
    }

    /**
     * Only a successful camera capture is handled; -1 is Activity.RESULT_OK. The photo is shown in
     * the preview, added as a new background entry, and then saved on the IO dispatcher by
     * AnalogImageSaveLambda.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled capture, leaves the list, the flags and the
        // preview unchanged.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == -1) {
            val file = mImageFile
            Log.d("IMAGECAPTURE_RESULT", file.absolutePath)
            Glide.with(requireContext()).load(file.absolutePath)
                .apply(RequestOptions().centerCrop()).into(binding.backgroundImage)
            // The photo's absolute path is given in two of the argument positions and the last
            // value is 0. With a 0 drawable, selectCurrentBackground does not turn this entry into
            // a new saved file.
            val imageData = BackgroundImageData(
                "",
                "",
                "",
                "",
                file.absolutePath,
                "",
                "",
                file.absolutePath,
                0
            )
            backgroundImageData = imageData
            originalBackground = imageData
            SharedFlags.selectedBackgroundFlag = false
            // The photo goes to the front of the list and becomes both the current and the
            // original background. The adapter then gets the whole list again with the photo as
            // its selected item.
            backgroundList.add(0, imageData)
            backgroundAdapter.setBackgroundList(backgroundList, backgroundImageData)
            // This sets picture mode: isWidgetUpdated is true while colour, bitmap and list are
            // false. The next non-first-load onResume then reloads the preview from
            // SharedFlags.backgroundPath.
            SharedFlags.isWidgetUpdated = true
            SharedFlags.isWidgetEnabled = false
            SharedFlags.isPlayerPaused = false
            SharedFlags.selectedBackgroundFlag = false
            // WallpaperHelper receives the raw photo path before the save job starts.
            WallpaperHelper.updateImagePath(file.absolutePath)
            lifecycleScope.launch(Dispatchers.IO, block = AnalogImageSaveLambda(this, file, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Registration happens in onAttach, before the fragment is created, which the Activity Result
     * API allows. cameraPermissionLauncher is lateinit and is usable only after this point.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), PermissionResultListener(this, 0)::onActivityResult
        )
    }

    /**
     * Kept as a field so code outside the lifecycle methods can reach the child fragment manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childManager = childFragmentManager
    }

    /**
     * The same root view is returned on every call. isFirstLoad is true only for the call that
     * first took binding.root; the inflater and container are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A recreated view therefore keeps its earlier state, and onResume and onViewCreated
        // choose their first-load or later branches from isFirstLoad.
        if (rootView == null) {
            rootView = binding.root
            isFirstLoad = true
        } else {
            isFirstLoad = false
        }
        return rootView as ViewGroup
    }

    /**
     * Stops the shared tick player and clears the colour, picture and bitmap flags, so another
     * screen does not see this screen's choice.
     */
    override fun onDestroy() {
        super.onDestroy()
        tickPlayer.stop()
        SharedFlags.isPlayerPaused = false
        SharedFlags.isWidgetEnabled = false
        SharedFlags.isWidgetUpdated = false
    }

    /**
     * Clears the sound, lock and ad flags and the view model's dial, hour and second drawables.
     */
    override fun onDestroyView() {
        SharedFlags.enableSounds = false
        SharedFlags.isLocked = false
        SharedFlags.isAdShown = false
        // A null dial is what makes the next onResume load the drawables again.
        viewModel.drawables.dialDrawable = null
        viewModel.drawables.hourDrawable = null
        viewModel.drawables.secondDrawable = null
        // The minute hand is reset to a fixed neon drawable rather than to null.
        viewModel.drawables.minuteDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.minute_bg_neon)
        // The write runs on a new IO scope not tied to this fragment, so it can finish after the
        // view is gone.
        CoroutineScope(Dispatchers.IO).launch(block = SaveBooleanPreference(requireContext(), "show_seconds", true))
        super.onDestroyView()
    }

    /**
     * Only a playing sound is stopped. onResume starts it again when any tick setting is on.
     */
    override fun onPause() {
        super.onPause()
        if (tickPlayer.isPlaying) {
            tickPlayer.stop()
        }
    }

    /**
     * An empty grantResults, as when the request is interrupted, counts as a denial. 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // When granted, the camera starts immediately. When denied, a confirm dialog answered
            // by FragmentCallback 0 explains what is lost.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                onBackgroundChanged("emoji_static_clock_style_camera_permisn_allow", "analog_clock_style_camera_permisn_allow")
                startImageCapture()
            } else {
                val title = getString(R.string.camera_denied)
                val message = getString(R.string.some_of_the_features)
                // The deny event is logged after the dialog has been requested.
                showConfirmDialog(title, message, FragmentCallback(this, 0))
                onBackgroundChanged("emoji_static_clock_style_camera_permisn_deny", "analog_clock_style_camera_permisn_deny")
            }
        }
    }

    /**
     * Runs every time the screen comes back. It loads missing clock drawables, restarts the tick
     * sound if any tick setting is on, applies the pending background flags, and on a first load
     * picks the selected list entry.
     */
    override fun onResume() {
        super.onResume()
        // The position goes back to 0, so a later selectCurrentBackground starts at the first
        // entry unless refreshBackground moves it.
        currentBackgroundPosition = 0
        val activity: Context? = getActivity()
        if (activity != null) {
            // Drawables load only when the view model has no dial. That happens on the first visit
            // and after onDestroyView has cleared them.
            if (viewModel.drawables.dialDrawable == null) {
                Log.d("ClickableViewAccessibility", "onResume: null " + modelName + ", " + clockCategory)
                val clockViewModel = viewModel
                val model = modelName
                val category = clockCategory
                val drawablesCallback = FragmentCallback(this, 1)
                // Each value is read from the "TalnoRenPref" preferences, and a missing name reads
                // as "".
                val dial = activity.getSharedPreferences("TalnoRenPref", 0)
                    .getString("savedOnlineDial", "")
                val hour = activity.getSharedPreferences("TalnoRenPref", 0)
                    .getString("savedOnlineHour", "")
                val minute = activity.getSharedPreferences("TalnoRenPref", 0)
                    .getString("savedOnlineMin", "")
                val second = activity.getSharedPreferences("TalnoRenPref", 0)
                    .getString("savedOnlineSec", "")
                val isOnline = activity.getSharedPreferences("TalnoRenPref", 0).getBoolean("isOnline", false)
                Log.d("ClickableViewAccessibility", "loadDrawables: " + isOnline + " " + category + " " + model)
                // Online mode hands the four saved names to LoadOnlineDrawablesJob on the view
                // model's scope, so loading continues after this view is gone.
                if (isOnline) {
                    clockViewModel.viewModelScope.launch(
                        block = LoadOnlineDrawablesJob(clockViewModel, dial, hour, minute, second, drawablesCallback, activity)
                    )
                } else if (!isOnline) {
                    val isAnalog = category == "analogClock"
                    val drawables = clockViewModel.drawables
                    if (isAnalog) {
                        Log.d("ClickableViewAccessibility", "loadDrawables: in analog clocks list")
                        // Every catalog entry with a matching model overwrites the drawables, so
                        // the last match wins. With no match, the drawables keep their earlier
                        // values, a null dial included, and the callback below still runs.
                        for (clockDetails in ClockCatalog.analogClocks(activity)) {
                            if (clockDetails.model == model) {
                                val dialDrawable = clockDetails.dialDrawable
                                drawables.dialDrawable = dialDrawable
                                val hourHand = clockDetails.hourDrawable
                                drawables.hourDrawable = hourHand
                                val secondHand = clockDetails.secondDrawable
                                drawables.secondDrawable = secondHand
                                val minuteHand = clockDetails.minuteDrawable
                                drawables.minuteDrawable = minuteHand
                                if (!SharedFlags.isNightMode) {
                                    ClockSettings.hourDrawable = hourHand
                                    ClockSettings.secondDrawable = secondHand
                                    ClockSettings.minuteDrawable = minuteHand
                                    ClockSettings.dialDrawable = dialDrawable
                                } else {
                                    ClockSettingsDefaults.hourDrawable = hourHand
                                    ClockSettingsDefaults.secondDrawable = secondHand
                                    ClockSettingsDefaults.minuteDrawable = minuteHand
                                    ClockSettingsDefaults.dialDrawable = dialDrawable
                                }
                            }
                        }
                        // FragmentCallback 1 receives the view model's drawables holder, whether
                        // or not a model matched.
                        drawablesCallback(drawables)
                    } else if (category == "emojiClock") {
                        // Any category other than "analogClock" or "emojiClock" loads nothing
                        // offline, and the callback is not called.
                        Log.d("ClickableViewAccessibility", "loadDrawables:  emoji clocks model = " + model)
                        for (clockDetails in ClockCatalog.emojiClocks(activity)) {
                            if (clockDetails.model == model) {
                                val dialDrawable = clockDetails.dialDrawable
                                drawables.dialDrawable = dialDrawable
                                val hourHand = clockDetails.hourDrawable
                                drawables.hourDrawable = hourHand
                                val secondHand = clockDetails.secondDrawable
                                drawables.secondDrawable = secondHand
                                val minuteHand = clockDetails.minuteDrawable
                                drawables.minuteDrawable = minuteHand
                                if (!SharedFlags.isNightMode) {
                                    ClockSettings.hourDrawable = hourHand
                                    ClockSettings.secondDrawable = secondHand
                                    ClockSettings.minuteDrawable = minuteHand
                                    ClockSettings.dialDrawable = dialDrawable
                                } else {
                                    ClockSettingsDefaults.hourDrawable = hourHand
                                    ClockSettingsDefaults.secondDrawable = secondHand
                                    ClockSettingsDefaults.minuteDrawable = minuteHand
                                    ClockSettingsDefaults.dialDrawable = dialDrawable
                                }
                            }
                        }
                        drawablesCallback(drawables)
                    }
                }
            } else {
                Log.d("ClickableViewAccessibility", "onResume: not null")
            }
            // Set again on every resume, so the confirm dialogs answer to FragmentCallback 2 while
            // this screen is shown.
            onResumeCallback = FragmentCallback(this, 2)
            // The sound starts if ClockSettings.tickSound, ClockSettingsDefaults.tickSound or
            // TickSettings.tickSound is true, checked in that order. When all three are false,
            // nothing changes here and a playing sound keeps playing.
            if (!ClockSettings.tickSound) {
                if (!ClockSettingsDefaults.tickSound) {
                    if (TickSettings.tickSound) {
                        startTickSound()
                    }
                } else {
                    startTickSound()
                }
            } else {
                startTickSound()
            }
            // Cleared before the action runs, so FragmentAction 17 runs once per request.
            if (pendingRefresh) {
                pendingRefresh = false
                AppUtils.runSafely(block = FragmentAction(this, 17))
            }
            // The SharedFlags booleans act as one choice among colour (isWidgetEnabled), picture
            // file (isWidgetUpdated), app bitmap (isPlayerPaused) and list entry
            // (selectedBackgroundFlag). Each block that finds its flag set marks the matching
            // change and clears the flags after it. Example: colour and picture both set with
            // selectedColor non-null means this block clears isWidgetUpdated, so the picture block
            // below does nothing.
            if (SharedFlags.isWidgetEnabled) {
                val color = selectedColor
                if (color != null) {
                    if (!forAod) {
                        ClockCatalog.markChange(requireContext(), "backgroundColorChange")
                    }
                    SharedFlags.isWidgetEnabled = true
                    SharedFlags.isWidgetUpdated = false
                    SharedFlags.lastError = color
                    SharedFlags.backgroundPath = ""
                    SharedFlags.isPlayerPaused = false
                    SharedFlags.selectedBackgroundFlag = false
                }
            }
            // Reached with the flag still set only when the colour block did not run. It clears
            // the colour and bitmap flags.
            if (SharedFlags.isWidgetUpdated) {
                ClockCatalog.markChange(requireContext(), "backgroundPicChange")
                SharedFlags.isWidgetEnabled = false
                SharedFlags.isPlayerPaused = false
                SharedFlags.selectedBackgroundFlag = false
            }
            // Bitmap mode reloads the preview only when isLocked is also set.
            if (SharedFlags.isPlayerPaused) {
                ClockCatalog.markChange(requireContext(), "backgroundPicAppBitmap")
                SharedFlags.selectedBackgroundFlag = false
                SharedFlags.isWidgetUpdated = false
                SharedFlags.isWidgetEnabled = false
                if (SharedFlags.isLocked) {
                    try {
                        val data = SharedFlags.selectedBackgroundData
                        // Without a stored path, the list entry at clockPosition is used instead.
                        // An index outside the list throws, and the empty catch then leaves the
                        // preview unchanged.
                        if (data?.wallpaper_path == null) {
                            Glide.with(binding.backgroundImage)
                                .load(SharedFlags.resolveImage(backgroundList[clockPosition].wallpaper_path))
                                .apply(ClockCatalog.glideOptions())
                                .into(binding.backgroundImage)
                        } else {
                            val requestManager = Glide.with(binding.backgroundImage)
                            val data1 = SharedFlags.selectedBackgroundData
                            requestManager.load(SharedFlags.resolveImage(data1?.wallpaper_path))
                                .apply(ClockCatalog.glideOptions())
                                .into(binding.backgroundImage)
                        }
                        SharedFlags.selectedBackgroundFlag = false
                        hideFrame()
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // The second half depends on whether onCreateView just built the root. A reused view
        // reapplies the preview from the flags, and a new one picks the selected list entry.
        val firstLoad = isFirstLoad
        val tag = TAG
        if (!firstLoad) {
            Log.d(tag, "onResume: if mRootView " + (rootView == null) + " mIsFirstLoad " + firstLoad)
            // hideFrame runs in bitmap mode even when isLocked is false.
            if (SharedFlags.isPlayerPaused) {
                try {
                    if (SharedFlags.isLocked) {
                        val requestManager = Glide.with(binding.backgroundImage)
                        val data = SharedFlags.selectedBackgroundData
                        requestManager.load(data?.wallpaper_path)
                            .apply(ClockCatalog.glideOptions())
                            .into(binding.backgroundImage)
                        SharedFlags.selectedBackgroundFlag = false
                    }
                    hideFrame()
                } catch (e: Exception) {
                }
            }
            if (SharedFlags.isWidgetEnabled) {
                try {
                    if (!forAod) {
                        ClockCatalog.markChange(requireContext(), "backgroundColorChange")
                    }
                    // Clearing Glide first cancels any pending image load, so it cannot later
                    // overwrite the colour drawable.
                    Glide.with(binding.backgroundImage).clear(binding.backgroundImage)
                    // lastError holds the colour text copied from selectedColor above. "" or
                    // unparsable text makes parseColor throw, and the preview then stays as it
                    // was.
                    val drawable = ColorDrawable(Color.parseColor(SharedFlags.lastError))
                    binding.backgroundImage.setImageDrawable(drawable)
                    binding.backgroundImage.requestLayout()
                    SharedFlags.selectedBackgroundFlag = false
                } catch (e: Exception) {
                }
            }
            if (SharedFlags.isWidgetUpdated) {
                try {
                    ClockCatalog.markChange(requireContext(), "backgroundPicChange")
                    Glide.with(binding.backgroundImage).clear(binding.backgroundImage)
                    // decodeFile returns null for a missing file. Glide then gets a null model for
                    // the preview.
                    val decoded = BitmapFactory.decodeFile(SharedFlags.backgroundPath)
                    Glide.with(binding.backgroundImage).load(decoded)
                        .apply(ClockCatalog.glideOptions())
                        .into(binding.backgroundImage)
                    SharedFlags.selectedBackgroundFlag = false
                    hideFrame()
                } catch (e: Exception) {
                }
            }
        } else {
            Log.d(tag, "onResume: else mRootView " + (rootView == null) + " mIsFirstLoad " + firstLoad)
            // An index of -1 with a non-empty list takes entry 0. Any other index is used
            // directly. -1 with an empty list leaves selectedBackground unchanged.
            if (adapterClickPosition == -1 && backgroundList.isNotEmpty()) {
                Log.d(tag, "onResume: if template list not empty")
                selectedBackground = backgroundList[0]
            } else {
                Log.d(tag, "onResume: if template list empty")
                val position = adapterClickPosition
                if (position != -1) {
                    Log.d(tag, "onResume: if adapterClickPosition $position")
                    selectedBackground = backgroundList[adapterClickPosition]
                }
            }
            // On a first load, list mode clears the colour and bitmap flags but leaves
            // isWidgetUpdated as it was.
            if (SharedFlags.selectedBackgroundFlag) {
                SharedFlags.isWidgetEnabled = false
                SharedFlags.lastError = ""
                SharedFlags.isPlayerPaused = false
                ClockCatalog.markChange(requireContext(), "backgroundPicAppBitmap")
            }
            val context = requireContext()
            // These four checks run only with a network. They follow the same rule as above in the
            // order colour, picture, bitmap, list: the first flag found set clears the ones after
            // it.
            if (AppUtils.isNetworkAvailable(context)) {
                if (SharedFlags.isWidgetEnabled) {
                    if (!forAod) {
                        ClockCatalog.markChange(requireContext(), "backgroundColorChange")
                    }
                    SharedFlags.selectedBackgroundFlag = false
                    SharedFlags.isWidgetUpdated = false
                    SharedFlags.isPlayerPaused = false
                }
                if (SharedFlags.isWidgetUpdated) {
                    ClockCatalog.markChange(requireContext(), "backgroundPicChange")
                    SharedFlags.selectedBackgroundFlag = false
                    SharedFlags.isWidgetEnabled = false
                    SharedFlags.isPlayerPaused = false
                }
                if (SharedFlags.isPlayerPaused) {
                    ClockCatalog.markChange(requireContext(), "backgroundPicAppBitmap")
                    SharedFlags.selectedBackgroundFlag = false
                    SharedFlags.isWidgetUpdated = false
                    SharedFlags.isWidgetEnabled = false
                }
                if (SharedFlags.selectedBackgroundFlag) {
                    ClockCatalog.markChange(requireContext(), "backgroundPicAppBitmap")
                    SharedFlags.isPlayerPaused = false
                    SharedFlags.isWidgetUpdated = false
                    SharedFlags.isWidgetEnabled = false
                }
            }
        }
    }

    /**
     * Copies the view model's drawables into the local fields, reads the arguments, sets the
     * background flags, and creates saveValue, soundUri and the adapter before anything uses them.
     * It then builds backgroundList and attaches the touch listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The copies are taken before onResume, which may load new drawables into the view model.
        backgroundDrawable = viewModel.drawables.dialDrawable
        secDrawable = viewModel.drawables.secondDrawable
        hourDrawable = viewModel.drawables.hourDrawable
        minDrawable = viewModel.drawables.minuteDrawable
        clockCategory = requireArguments().getString("cName")
        clockPosition = requireArguments().getInt("clockPosition")
        // With isAdShown the screen starts in picture mode. Otherwise it starts in list mode, with
        // bitmap mode following isLocked.
        SharedFlags.isWidgetEnabled = false
        if (SharedFlags.isAdShown) {
            SharedFlags.isWidgetUpdated = true
            SharedFlags.isPlayerPaused = false
            SharedFlags.selectedBackgroundFlag = false
        } else {
            SharedFlags.isWidgetUpdated = false
            SharedFlags.isPlayerPaused = SharedFlags.isLocked
            SharedFlags.selectedBackgroundFlag = true
        }
        SharedFlags.lastError = ""
        requireArguments().getInt("clockPosition", 0)
        // modelName must be set before findTemplate and before any logging that reads clock.
        modelName = requireArguments().getString("clockName").toString()
        if (arguments != null) {
            forAod = arguments?.getBoolean("forAOD")!!
        }
        // clock comes from the catalog here and is used by applyClockSettings, onBackgroundChanged
        // and getCurrentDetails.
        clock = ClockCatalog.findTemplate(requireContext(), modelName)
        saveValue = PreferencesHelper(requireContext())
        backgroundAdapter = BackgroundImagesAdapter2(requireContext())
        // getIdentifier returns 0 when the raw resource is missing, and the URI then ends in "/0".
        val rawSound = resources.getIdentifier(
            "tickingclocksound",
            "raw",
            requireContext().packageName
        )
        soundUri = Uri.parse("android.resource://" + requireContext().packageName + "/" + rawSound)
        // Either branch needs saveValue and soundUri, which is why both are set above. With no
        // stored "ticking" flag the sound is stopped, and stopping logs the off event and writes
        // false again.
        if (saveValue.prefs.getBoolean("ticking", false)) {
            startTickSound()
        } else {
            stopTickSound()
        }
        PickerCallbacks()
        // The listener is set on the PickerCallbacks class rather than on an instance, so the last
        // fragment to set it receives picker results.
        PickerCallbacks.listener = PermissionResultListener(this, 1)::onActivityResult
        SharedFlags.addBackPressCallback(this, FragmentAction(this, 19))
        offlineBackground = requireArguments().getString("offlineBackground", null)
        offlineBackgroundWallpaper = requireArguments().getInt("offlineBackgroundWallpaper", -1)
        clockType = requireArguments().getString("clockType")
        AppUtils.runSafely(block = FragmentAction(this, 20))
        // Both are reset each time the view is created, so a fresh view stores its size and
        // position straight from the view until a drag or resize sets them.
        isMoved = false
        isResized = false
        AppUtils.runSafely(block = FragmentAction(this, 10))
        if (isFirstLoad) {
            lifecycleScope.launch { analogClockLifecycleTask(this@AnalogCustomizationFragment) }
        }
        Log.d(TAG, "makeBackGroundImageList: $backgroundImageData")
        // toList() makes a copy, so inserting entry 0 does not change
        // ClockCatalog.backgroundImages.
        val list = ClockCatalog.backgroundImages.toList().toMutableList()
        backgroundList = list
        list.add(0, backgroundImageData)
        lifecycleScope.launch { analogLifecycle(this@AnalogCustomizationFragment) }
        screenWidth = getScreenSize(true)
        screenHeight = getScreenSize(false)
        // getDimension returns pixels as a float, and toInt() drops the fraction.
        clockMargin = resources.getDimension(R.dimen.clock_margin_buffer).toInt()
        // The touch listener index and the click setting both follow the preview's isAOD: 0 and
        // true when it is set, 1 and false otherwise.
        if (binding.clockView.isAOD) {
            binding.clockView.setOnTouchListener(ClockTouchListener(this, 0))
            binding.clockView.settingClickListener(true)
        } else {
            binding.clockView.setOnTouchListener(ClockTouchListener(this, 1))
            binding.clockView.settingClickListener(false)
        }
        ViewCompat.setTransitionName(binding.clockView, "slide_right")
        // Screen events are logged once per root view. A recreated view that reuses the root logs
        // nothing.
        if (isFirstLoad) {
            if (clock.model.length == 9) {
                logScreenEvent("emoji_static_clock_style_on_create")
            } else {
                logScreenEvent("analog_clock_style_oncreate")
                logEvent("analog_clock_style_selected")
            }
        }
        // The fragment's context is cast to Hilt's FragmentContextWrapper. The cast holds only
        // while Hilt supplies that context.
        binding.backgroundImage.setOnTouchListener(
            BackgroundTouchListener(this, context as ViewComponentManager.FragmentContextWrapper?, 0)
        )
    }

    /**
     * The coroutine runs on the IO dispatcher in the fragment's lifecycleScope, so it is cancelled
     * when the fragment is destroyed, not when only its view goes.
     */
    fun setBottomSheetState(bottomSheet: BottomSheetBehavior<*>) {
        lifecycleScope.launch(Dispatchers.IO) { analogBottomSheetCoroutine(bottomSheet, this@AnalogCustomizationFragment) }
    }

    // Fields the screen's Java listeners and actions read and write, behind the Kotlin names above.

    /** The dial and hands shown in the preview (backgroundDrawable, hourDrawable, minDrawable, secDrawable). */
    @JvmField
    var clockDial: Drawable? = null
    @JvmField
    var clockHour: Drawable? = null
    @JvmField
    var clockMinutes: Drawable? = null
    @JvmField
    var clockSeconds: Drawable? = null

    /** Whether the clock was dragged (isMoved). */
    @JvmField
    var isTouched: Boolean = false

    /** For AOD (forAod): the wallpaper is then neither stored nor applied. */
    @JvmField
    var isApplying: Boolean = false
    @JvmField
    var skipWallpaperApply: Boolean = false

    /** The preview clock's size (viewHeight). */
    @JvmField
    var progressWidth: Int = 1

    /** The background the screen started with or last took (originalBackground). */
    @JvmField
    var currentBackground: BackgroundImageData? = null

    /** The last clicked list position (adapterClickPosition, -1: none). */
    @JvmField
    var lastSelectedIndex: Int = -1

    /** Set while the picked background is a custom image. */
    @JvmField
    var isCustomImageSelected: Boolean = false

    /** The shared tick player (tickPlayer) under the names the download steps stop it by. */
    @JvmField
    val clockTicker: MediaPlayer = tickPlayer
    @JvmField
    val loadingIndicator: MediaPlayer = tickPlayer

    /** The drag of the preview clock: the grab offset, the finger position and the last accepted position. */
    @JvmField
    var touchOffsetX: Float = 0f
    @JvmField
    var touchOffsetY: Float = 0f
    @JvmField
    var clockPosX: Float = 0f
    @JvmField
    var clockPosY: Float = 0f
    @JvmField
    var clampedX: Float = 0f
    @JvmField
    var clampedY: Float = 0f

    /**
     * The one-line members from here on forward to the methods above under the names the listeners
     * call. They add no behaviour of their own.
     */
    fun getClockViewModel(): ClockViewModel = viewModel

    fun setControlsVisible(isVisible: Boolean) = setVisibilityAll(isVisible)

    fun updateClockProgress(progress: Int) = onProgressChangedValue(progress)

    fun saveWallpaperSettings() = applyClockSettings()

    /** Saves a chosen background bitmap and returns its path ("" when it could not be saved). */
    fun saveFinalImage(bitmap: Bitmap?): String = getPreviewTitle(bitmap)

    fun logStyleApply(emojiTag: String, analogTag: String) = onBackgroundChanged(emojiTag, analogTag)

    /** Marks the list's current background (the newest one first) as the chosen one. */
    fun refreshPreview() = selectCurrentBackground(this)

    /** The offset added to the clock's y when it is stored: the status bar height less 80. */
    fun getVerticalOffset(): Int = statusBarHeightValue() - 80

    /** Applies a background from the list (downloading it first when it is not cached). */
    fun applyBackgroundData(data: BackgroundImageData) = downloadImage(data)

    // ---- The screen's state and steps under the names its listeners and actions use ----

    /** The tab icon and title marked selected (clockFaceView / titleView, which markSelectedFontViews resets). */
    @JvmField
    var selectedIconView: ImageView? = null
    @JvmField
    var selectedTextView: TextView? = null
    /**
     * A second alias of selectedTextView, so titleView, selectedTextView and selectedTitleView all
     * read the same field.
     */
    var selectedTitleView: TextView?
        get() = selectedTextView
        set(value) { selectedTextView = value }

    /** The date font dialog's chosen row, its name and check (subtitleView / footerView, which deselectDateColor resets). */
    @JvmField
    var selectedFontText: TextView? = null
    @JvmField
    var selectedFontCheck: ImageView? = null

    fun resetSelection() = deselectDateColor()

    /** The clock being customised, whose show-seconds and smooth-seconds flags the more sheet's switches set. */
    fun getCurrentDetails(): ClockDetails = clock

    /** Hiding the second hand or sweeping it smoothly ends the tick sound (SecondHandSwitchListener). */
    fun updateSecondsUi() = stopTickSound()

    /** The offline background from the arguments: its picture path and bundled drawable (offlineBackground*). */
    @JvmField
    var imagePath: String? = null
    @JvmField
    var backgroundResId: Int = -1

    /** The running background download's id (0: none). */
    @JvmField
    var downloadTaskId: Int = 0

    /** Set when the native-ad screen could not be opened because the state was already saved. */
    @JvmField
    var showNativeAfterRestore: Boolean = false

    /** The more sheet's state as the more tab toggles it ("STATE_EXPANDED" / "STATE_COLLAPSED"). */
    var sheetState: String = ""

    /** The selected option's position (-1: none). */
    @JvmField
    var selectedIndex: Int = -1

    /** Set while a background is being loaded; a load asked for meanwhile is dropped. */
    @JvmField
    var isLoading: Boolean = false

    /**
     * Assigned in onAttach, so using it before the fragment is attached throws.
     */
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>

    /** The colour-picker sheet's binding (bindingColorPicker). */
    var colorPickerBinding: android.support.v4.media.b_2
        get() = bindingColorPicker
        set(value) { bindingColorPicker = value }

    /** The callback the confirm dialogs answer to while this screen is shown (BaseFragment.dialogCallback). */
    var onResumeCallback: Function1<Any?, Any?>?
        @Suppress("UNCHECKED_CAST")
        get() = dialogCallback as Function1<Any?, Any?>?
        set(value) { dialogCallback = value }

    /**
     * Read-only view of forAod, which returns isApplying.
     */
    val isForAod: Boolean
        get() = forAod

    fun getClockName(): String = modelName

    fun showMoreOptionsSheet() = showMoreDialog()

    fun closeBottomSheet() = closeFrame()

    /** Puts the previously selected tab back to its plain look. */
    fun applyWallpaperAttributes() = markSelectedFontViews()

    /** Applies the clock once the sheet is out of the way (analogBottomSheetCoroutine). */
    fun applyClock(bottomSheet: BottomSheetBehavior<*>) = setBottomSheetState(bottomSheet)

    /** Logs the emoji or the analog event name, by the clock model. */
    fun logCustomizeEvent(emojiTag: String, analogTag: String) = onBackgroundChanged(emojiTag, analogTag)

    fun logDualEvent(emojiTag: String, analogTag: String) = onBackgroundChanged(emojiTag, analogTag)

    fun trackClick(emojiTag: String, analogTag: String) = onBackgroundChanged(emojiTag, analogTag)

    fun logAnalytics(emojiTag: String, analogTag: String) = onBackgroundChanged(emojiTag, analogTag)

    fun logScreenEvent(name: String) = logEvent(name)

    /** A preset of the date-format panel was tapped. */
    fun selectDateFormat(tv: TextView, panel: SwitchPanelBinding) = onDateFormatSelected(tv, DatetimeDialogBinding.of(panel))

    /** Highlights the tapped preset among the panel's six labels. */
    fun updateDateFormatOptions(
        first: TextView, second: TextView, third: TextView, fourth: TextView, fifth: TextView, sixth: TextView, selected: Int
    ) = updateBackgroundStates(first, second, third, fourth, fifth, sixth, selected)

    fun selectColorView(d: ImageFilterView) = selectDateColorView(d)

    companion object {
        /**
         * The preview swipe (BackgroundImageNavigator) moves backgroundIndex; that entry then becomes
         * the selected background. An empty list leaves the selection as it is.
         */
        @JvmStatic
        fun refreshBackground(fragment: AnalogCustomizationFragment) {
            // selectCurrentBackground indexes the list without any check, so this test is what
            // keeps an out-of-range swipe position from throwing.
            if (fragment.backgroundIndex in fragment.backgroundList.indices) {
                fragment.currentBackgroundPosition = fragment.backgroundIndex
                selectCurrentBackground(fragment)
            }
        }
        // defaultIndex, currentValue and styleCount below all equal this value, 0.
        const val INITIAL_INDEX = 0

        /** The stability marker the compiled class carries (read, unused, by ActionDispatcher's analog background kind). */
        @JvmField
        val `$stable`: Int = 0

        /** The value the listeners read on entry (INITIAL_INDEX). */
        const val defaultIndex = INITIAL_INDEX
        // Compile-time constants, so Kotlin callers get 0 inlined into their code.
        const val currentValue = INITIAL_INDEX
        const val styleCount = INITIAL_INDEX

        /** After a background is chosen: copies the screen's clock drawables to the settings store. */
        @JvmStatic
        fun applyPendingChanges(fragment: AnalogCustomizationFragment) = restoreClockDrawables(fragment)

        /** A toggle of the date-format panel changed: builds the format from the toggles. */
        @JvmStatic
        fun isFirstLoad(panel: SwitchPanelBinding, fragment: AnalogCustomizationFragment) =
            applyDateFormatFromDialog(DatetimeDialogBinding.of(panel), fragment)

        // Builds the pattern in the fixed order year, month, day, weekday, each part wrapped in
        // spaces, and trims only the two ends. Example: year, day and weekday checked give "yyyy
        // dd  EEEE", with two spaces between parts. With nothing checked, the format is "".
        @JvmStatic
        fun applyDateFormatFromDialog(
            dateFormatDialogBinding: DatetimeDialogBinding,
            fragment: AnalogCustomizationFragment
        ) {
            // Year is always first, whatever order the checks were ticked in.
            var dateFormat = if (dateFormatDialogBinding.yearCheck.isChecked) " yyyy " else ""
            if (dateFormatDialogBinding.monthCheck.isChecked) {
                dateFormat += " MM "
            }
            if (dateFormatDialogBinding.dayCheck.isChecked) {
                dateFormat += " dd "
            }
            // Weekday is appended last, after the day.
            val updatedDateFormat = if (dateFormatDialogBinding.weekdayCheck.isChecked) dateFormat + " EEEE " else dateFormat
            fragment.binding.clockView.setDateFormat(updatedDateFormat.trim())
        }

        // Copies the screen's dial and hand drawables into the store that isNightMode picks. With
        // forAod set, nothing is copied in either mode.
        @JvmStatic
        fun restoreClockDrawables(fragment: AnalogCustomizationFragment) {
            if (!SharedFlags.isNightMode) {
                if (!fragment.forAod) {
                    val dial = fragment.backgroundDrawable
                    // A null drawable leaves that store's previous value in place, so only the
                    // parts the screen holds are replaced.
                    if (dial != null) {
                        ClockSettings.dialDrawable = dial
                    }
                    val hour = fragment.hourDrawable
                    if (hour != null) {
                        ClockSettings.hourDrawable = hour
                    }
                    val second = fragment.secDrawable
                    if (second != null) {
                        ClockSettings.secondDrawable = second
                    }
                    val minute = fragment.minDrawable
                    if (minute != null) {
                        ClockSettings.minuteDrawable = minute
                    }
                }
            } else if (!fragment.forAod) {
                val dial = fragment.backgroundDrawable
                if (dial != null) {
                    ClockSettingsDefaults.dialDrawable = dial
                }
                val hour = fragment.hourDrawable
                if (hour != null) {
                    ClockSettingsDefaults.hourDrawable = hour
                }
                val second = fragment.secDrawable
                if (second != null) {
                    ClockSettingsDefaults.secondDrawable = second
                }
                val minute = fragment.minDrawable
                if (minute != null) {
                    ClockSettingsDefaults.minuteDrawable = minute
                }
            }
        }

        // Reads backgroundList at currentBackgroundPosition without a check, so that position must
        // exist. refreshBackground checks it, and onResume's 0 needs a non-empty list.
        @JvmStatic
        fun selectCurrentBackground(fragment: AnalogCustomizationFragment) {
            // The selection indicator is hidden and the card's stroke takes a colour resource
            // given by number.
            fragment.binding.selectionIndicator.visibility = View.GONE
            val color = ContextCompat.getColor(fragment.requireContext(), 2131100690)
            fragment.binding.backgroundCard.setStrokeColor(color)
            // The adapter's old mark is cleared before the new item is set, and only the new
            // position is redrawn.
            val position = fragment.currentBackgroundPosition
            fragment.binding.backgroundRecyclerView.scrollToPosition(position)
            fragment.backgroundAdapter.clearSelection()
            fragment.selectedBackground = fragment.backgroundList[position]
            fragment.originalBackground = fragment.backgroundList[position]
            fragment.backgroundAdapter.selectedItem = fragment.backgroundList[position]
            fragment.backgroundAdapter.notifyItemChanged(position)
            // Only entries with a bundled drawable are turned into a saved file, and they switch
            // SharedFlags to picture mode with that path. Entries without one, such as a captured
            // photo with 0, update the selection only.
            if (fragment.backgroundList[position].wallpaper_drawable != 0) {
                val drawable = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    fragment.backgroundList[position].wallpaper_drawable
                )
                // A drawable that cannot be loaded passes null to getPreviewTitle, and
                // backgroundPath then becomes "" if that call also returns null.
                val path = fragment.getPreviewTitle(if (drawable != null) fragment.drawableToBitmap(drawable) else null)
                SharedFlags.isWidgetEnabled = false
                SharedFlags.isWidgetUpdated = true
                SharedFlags.backgroundPath = path
                SharedFlags.isPlayerPaused = false
                SharedFlags.selectedBackgroundFlag = false
            }
        }
    }
}
