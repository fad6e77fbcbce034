/*
 * Runs a picture-clock customisation screen: an analog clock preview drawn over a background
 * picture, with bottom sheets in binding.frame for choosing a clock design, colours, fonts, a date
 * format and a colour. The result is written into WallpaperSettings, or into
 * AlternateWallpaperSettings when Constants.isAlternateWallpaper is set. Backgrounds come from a
 * camera capture, the gallery launcher or a download into the app data directory. Each of these
 * records the chosen file in Constants and reloads the preview with Glide. State is shared through
 * static flags: onViewCreated and the picture paths set Constants.isPicChange, isColorChange and
 * backgroundpicAppBitmap, onResume reads them to pick which background to draw, and onDestroy
 * clears them. Taps, touches and sheet state changes go to separate listener objects that get this
 * fragment plus a numeric kind, so the work done after most taps lives in those classes.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import adapters.BackgroundAdapter
import app.adapters.ClockSelectionAdapter
import app.adapters.ImageDiffCallback
import adapters.MainClockAdapter
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.X_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clockmodel.ClockDesign
import app.clock.ClockPreview
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import common.AlternateWallpaperSettings
import common.AppUtils
import common.Constants
import common.ContextUtils
import common.ViewUtils
import common.WallpaperSettings
import app.clock.customization.PictureClockResultCallback as ActivityResultHandler
import app.clock.customization.pictureClockDelayedCoroutine
import app.clock.customization.ClickListenerAdapter as BackgroundClickHandler
import app.ui.tasks.BaseFragment
import app.clock.customization.ClockSheetClickListener as BehaviorClickListener
import app.clock.customization.SheetTouchListener as BehaviorTouchListener
import app.clock.customization.PictureClockItemClickListener as ClockSelectedCallback
import app.clock.customization.PictureClockTouchListener as ClockTouchListener
import app.clock.customization.CustomizationClickListener as ColorApplyClickListener
import app.clock.customization.PictureStyleClickListener as DialogClickListener
import app.clock.customization.DownloadProgressCallback as DownloadCallback
import app.clock.customization.PictureClockSingleAction as FragmentAction
import app.clock.customization.PictureClockClickListener as FragmentClickListener
import app.clock.customization.PictureSliderListener as FragmentValueAction
import app.clock.customization.pictureClockLifecycleTask
import app.clock.customization.NoOpClickListener as PreviewClickListener
import app.clock.customization.ImageSaveCoroutine as SaveCapturedImageTask
import app.clock.customization.DatetimeClickListener as SheetClickListener
import app.clock.customization.BottomSheetClickListener2 as SheetHideClickListener
import app.clock.customization.PictureSheetStateCallback as SheetStateCallback
import app.clock.customization.PictureFileAltCoroutine as ShowDownloadedImageAlternateTask
import app.clock.customization.PictureFileCheckCoroutine as ShowDownloadedImageTask
import app.ui.binding.ImageGridBinding
import databinding.DateFormatDialogBinding
import databinding.NoInternetDialogBinding
import databinding.PictureClockCustomizationBinding
import dialogs.DialogUtils
import app.ui.binding.PictureClockSingleBinding
import app.clock.customization.InjectedClockFragment
import androidx.viewbinding.ViewBindings
import androidx.core.content.res.ResourcesCompat
import downloader.Downloader
import downloadui.DownloadProgressBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DismissListener
import picker.ImagePicker
import prefs.SavePreferenceTask
import toggles.CheckedChangeListener
import app.clock2.ClockViewModel
import viewmodel.SharedViewModel
import wallpaper.WallpaperPreferences
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PictureClockSingleCustomizationFragment : InjectedClockFragment(), app.util2.BackgroundLoading {

    /**
     * Restored into the minute-hand slot of the active settings object by restoreClockDrawables; a
     * null value leaves that slot unchanged.
     */
    @JvmField
    var previewDrawable3: Drawable? = null
    /**
     * Restored into the second-hand slot by restoreClockDrawables, with the same null rule as
     * previewDrawable3.
     */
    @JvmField
    var previewDrawable4: Drawable? = null
    var selectedBackground: BackgroundImageData? = null
    /**
     * Set in onResume from Constants.backgroundModel built on the selected background's
     * wallpaper_path, or on an empty path when none is selected.
     */
    var savedWallpaper: Serializable? = null
    /**
     * Set to the design5 design the first time the view is created; applyWallpaperAttributes reads
     * clock.name and clock.style, so it must be initialised before that call (see isClockSet).
     */
    lateinit var clock: ClockDesign
    /**
     * When true, onResume clears it and posts FragmentAction kind 16 to the main thread, so the
     * reload runs once per request.
     */
    var reloadOnResume = false
    /**
     * Assigned by openCamera before the capture intent starts, because onActivityResult reads it
     * to find the photo the camera wrote.
     */
    lateinit var mImageFile: File
    /**
     * Keeps the first root view so later onCreateView calls return the same view tree instead of a
     * new one.
     */
    var rootLayout: ConstraintLayout? = null
    /**
     * True only when onCreateView took the root for the first time; onViewCreated applies the
     * default clock, colours and typeface only then.
     */
    var needsRefresh = false
    /**
     * Set from childFragmentManager in onCreate.
     */
    var childManager: FragmentManager? = null
    /**
     * Replaced on each successful camera result with an entry whose image fields hold the captured
     * file's absolute path.
     */
    lateinit var backgroundImageData: BackgroundImageData
    /**
     * The date-colour swatch that currently shows the selection mark; selectDateColorIcon clears
     * the old one when a new one is chosen.
     */
    var selectedDateView: ImageFilterView? = null
    /**
     * The time-colour swatch that currently shows the selection mark, kept the same way by
     * selectTimeColorIcon.
     */
    var selectedTimeView: ImageFilterView? = null
    /**
     * The main toolbar icon that resetMainIconTextUI restores to its plain image, chosen by
     * comparing its id with the four toolbar icons.
     */
    var selectedDateIcon: ImageView? = null
    /**
     * Its text colour is reset by resetMainIconTextUI.
     */
    var selectedDateLabel: TextView? = null
    /**
     * resetTimeSelection resets the text colour of this label and hides selectedTimeIcon.
     */
    @JvmField var selectedTimeLabel: TextView? = null
    @JvmField var selectedTimeIcon: ImageView? = null
    @JvmField
    var lastTouchX = 0f
    @JvmField
    var lastTouchY = 0f
    @JvmField
    var touchDownX = 0f
    @JvmField
    var touchDownY = 0f
    /**
     * A non-null copy of AppUtils.clockPreviews, filled in onViewCreated and given to
     * mainRvAdapter.
     */
    lateinit var clockPreviewsList: ArrayList<ClockPreview>
    lateinit var mainRvAdapter: MainClockAdapter
    /**
     * Read from the "forAOD" argument; when true, downloads skip the wallpaper picker and
     * restoreClockDrawables writes nothing.
     */
    var isForAod: Boolean = false
    internal lateinit var binding: PictureClockSingleBinding
    lateinit var linearLayout: LinearLayoutManager
    lateinit var backgroundAdapter: BackgroundAdapter
    lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Holds the id returned by Downloader's start call for the current background download.
     */
    @JvmField
    var downloadRequestId: Int = 0
    lateinit var clockSelectionAdapter: ClockSelectionAdapter
    @JvmField
    var previewDrawable1: Drawable? = null
    @JvmField
    var previewDrawable2: Drawable? = null
    /**
     * Kept as a JVM field and as getLogTag() so Java-side listeners can use either form.
     */
    @JvmField
    val logTag = "PictureClockSingleCustomizationFragment"
    /** logTag for the Java callers that read it through the getter. */
    fun getLogTag(): String = logTag
    /**
     * Shared with the host activity through activityViewModels, so clock position and size
     * LiveData outlive this fragment's view; the JvmName keeps its getter from clashing with
     * getViewModel().
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: ClockViewModel by activityViewModels()
    /**
     * Replaced in onViewCreated with the non-null AppUtils.backgroundImages; captured photos are
     * inserted at index 0 so the newest capture shows first.
     */
    @JvmField
    var backgroundList: ArrayList<BackgroundImageData> = ArrayList()
    /**
     * Compared in setDateFormatForView against the clock names that do not take a date format; set
     * to "design5" on the first view.
     */
    var selectedClock = ""
    var typefaceName = ""
    /**
     * Starts at 1 and is replaced in onViewCreated by the display's real width in pixels.
     */
    @JvmField
    var screenWidth = 1
    @JvmField
    var screenHeight = 1
    /**
     * Last size passed to updateClockProgress; a value of 0 is stored as 1 before it reaches the
     * view model.
     */
    var progressHeight = 1
    var progressWidth = 1
    /**
     * Request code for both the storage and the camera permission; onRequestPermissionsResult
     * tells them apart by the permission name.
     */
    val permissionCode = 2
    /** The camera permission's request code under the name the screen's listeners use. */
    val permissionRequestCode get() = permissionCode
    /**
     * Request code for the camera capture intent; onActivityResult acts only on this code together
     * with RESULT_OK.
     */
    val cameraCode = 3

    /** The gallery picture launcher (registered in onAttach; its result is PictureClockResultCallback kind 1). */
    lateinit var activityResultLauncher: androidx.activity.result.ActivityResultLauncher<String>

    /** Whether a clock design was applied yet (onViewCreated sets the default one on a fresh view). */
    fun isClockSet(): Boolean = this::clock.isInitialized

    /** Whether the app may read the pictures the gallery picker offers (API 30 and below). */
    fun hasPermission(): Boolean = ContextCompat.checkSelfPermission(
        requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE
    ) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Asks for the storage permission the gallery picker needs on API 30 and below. */
    fun requestPermission() {
        // The answer arrives in onRequestPermissionsResult under permissionCode, where a grant
        // opens the gallery picker.
        requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), permissionCode)
    }

    /** Opens the gallery picker for a background picture. */
    fun openPicker() {
        activityResultLauncher.launch("image/*")
    }

    /** Shows the selected clock's parts on the preview again (after a clock was picked). */
    fun refreshPreviews() {
        loadClockPreview()
    }

    /** Shows the downloaded or picked background [data] (the premium dialog's apply step). */
    fun applyBackground(data: BackgroundImageData) {
        downloadBackgroundImage(data)
    }

    /** Shows or hides the customisation controls (the preview check and the clock's touch handling). */
    fun showCustomization(isCustom: Boolean) {
        setCustomizationVisible(isCustom)
    }

    /**
     * Runs during construction, so the permission contract is registered before the fragment is
     * created, which the Activity Result API requires.
     */
    init {
        if (TimeZone.getDefault().id != null) {
            Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
        } else {
            Calendar.getInstance()
        }
        // Its result goes to PictureClockResultCallback kind 0.
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 0))
    }

    /**
     * Static state shared by every instance of this screen; values set on one screen stay in place
     * for the next one until something resets them.
     */
    companion object {
        /**
         * Gates updateClockProgress. It also chooses whether applyWallpaperAttributes observes the
         * width and height LiveData or writes the preview's current size right away.
         */
        @JvmField
        var isResizable = false
        @JvmField
        var savedScaleX = 0f
        @JvmField
        var savedScaleY = 0f
        /**
         * When true, applyWallpaperAttributes registers observers on the position LiveData instead
         * of copying the preview's current bounds.
         */
        @JvmField
        var isPositionObserved = false
        /** The chosen picture file's path (the app-wide languageTag) as the screen's listeners read it. */
        @JvmStatic
        val languageTag: String?
            get() = app.util2.languageTag

        /** The flag the screen's dialog buttons read first (no screen sets it). */
        @JvmField
        var staticFlag = false

        /**
         * Runs pictureClockDelayedCoroutine on the IO dispatcher in the fragment's lifecycleScope, so it is
         * cancelled once the fragment is destroyed.
         */
        @JvmStatic
        fun applyClock(fragment: PictureClockSingleCustomizationFragment) {
            // Logs the Constants flags that decide which background the apply step uses.
            Log.d(
                fragment.logTag,
                "applyClock: backgroundpicHorzontalRcv ${Constants.backgroundpicHorzontalRcv} \n isColorChange ${Constants.isColorChange} isPicChange ${Constants.isPicChange} backgroundpicAppBitmap ${Constants.backgroundpicAppBitmap}"
            )
            fragment.lifecycleScope.launch(Dispatchers.IO) { pictureClockDelayedCoroutine(fragment) }
        }

        /**
         * Copies the four preview drawables into the settings object in use; a null drawable
         * leaves that slot as it was.
         */
        @JvmStatic
        fun restoreClockDrawables(fragment: PictureClockSingleCustomizationFragment) {
            // Normal and alternate wallpaper use separate settings objects, and in both branches
            // an AOD screen writes nothing.
            if (!Constants.isAlternateWallpaper) {
                if (!fragment.isForAod) {
                    fragment.previewDrawable1?.let { WallpaperSettings.dialDrawable = it }
                    fragment.previewDrawable2?.let { WallpaperSettings.hourDrawable = it }
                    fragment.previewDrawable3?.let { WallpaperSettings.minuteDrawable = it }
                    fragment.previewDrawable4?.let { WallpaperSettings.secondDrawable = it }
                }
            } else if (!fragment.isForAod) {
                fragment.previewDrawable1?.let { AlternateWallpaperSettings.dialDrawable = it }
                fragment.previewDrawable2?.let { AlternateWallpaperSettings.hourDrawable = it }
                fragment.previewDrawable3?.let { AlternateWallpaperSettings.minuteDrawable = it }
                fragment.previewDrawable4?.let { AlternateWallpaperSettings.secondDrawable = it }
            }
        }

        /**
         * Writes a JPEG copy of bitmap into the app's files/wallpaperbackground directory and
         * returns its absolute path, or an empty path after showing a toast if writing fails.
         */
        @JvmStatic
        fun saveFinalImage(fragment: PictureClockSingleCustomizationFragment, bitmap: Bitmap?): String {
            // A null bitmap throws here because of the non-null assertion.
            val copy = Bitmap.createBitmap(bitmap!!)
            // Converts to a mutable ARGB_8888 copy; if the copy cannot be made, the later steps
            // skip drawing and compressing.
            val mutableBitmap = copy.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = if (mutableBitmap != null) Canvas(mutableBitmap) else null
            val dataDir = fragment.context?.applicationInfo?.dataDir
            val file = File(dataDir, "/files/wallpaperbackground")
            Log.d("ImageSave", "saveFinalImage: $file")
            // mkdir creates only the last folder; when it fails because a parent is missing, the
            // mkdirs call below also creates the parents.
            if (!file.exists()) file.mkdir()
            if (!file.exists()) file.mkdirs()
            // The yyMMddHHmmss stamp gives one name per second, so two saves in the same second
            // write to the same file; java.io.File folds the doubled separator in the path.
            val finalFile = File(
                file.toString() + "/" + "/Img" + SimpleDateFormat("yyMMddHHmmss").format(Date()) + ".jpg"
            )
            Log.d("ImageSave", "saveFinalImage: $finalFile")
            try {
                val stream = FileOutputStream(finalFile)
                if (mutableBitmap != null && canvas != null) {
                    canvas.drawBitmap(mutableBitmap, 0.0f, 0.0f, null)
                }
                // Quality 100 is the highest JPEG quality that compress accepts.
                mutableBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                mutableBitmap?.recycle()
            } catch (e: IOException) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.resources.getString(2132017704),
                    Toast.LENGTH_SHORT
                ).show()
                // On failure, callers get an empty path instead of an exception.
                return ""
            }
            return finalFile.absolutePath
        }
    }

    /**
     * Sets the preview's date format from the tapped label of the date format dialog; a label with
     * none of the six ids changes nothing.
     */
    fun setDateFormatForView(tv: TextView, dialogBinding: DateFormatDialogBinding) {

        // The listed clock names do not take a date format: they get a toast and the method
        // returns before any format is set.
        if (
            selectedClock == "clock2" ||
            selectedClock == "clock3" ||
            selectedClock == "clock4" ||
            selectedClock == "clock5" ||
            selectedClock == "clock7" ||
            selectedClock == "clock8" ||
            selectedClock == "clock9" ||
            selectedClock == "clock10" ||
            selectedClock == "clock11" ||
            selectedClock == "clock12"
        ) {
            Toast.makeText(
                requireContext(),
                resources.getString(2132018275),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        when (tv.id) {
            // Example: with selectedClock "design5", tapping secondaryLabel sets "Day, DD MM".
            dialogBinding.primaryLabel.id -> binding.digitalClock.setDateFormat("Day, DD MM YYYY")
            dialogBinding.secondaryLabel.id -> binding.digitalClock.setDateFormat("Day, DD MM")
            dialogBinding.tertiaryLabel.id -> binding.digitalClock.setDateFormat("Day, DD YYYY")
            dialogBinding.detailLabel.id -> binding.digitalClock.setDateFormat("Day, MM YYYY")
            dialogBinding.hintLabel.id -> binding.digitalClock.setDateFormat("DD YYYY")
            dialogBinding.footerLabel.id -> binding.digitalClock.setDateFormat("MM YYYY")
        }
    }

    /**
     * Builds the clock-choice sheet by hand and hosts it in binding.frame. It checks five child
     * views in order and throws a NullPointerException that names the first one missing.
     */
    fun showClockSelectionSheet() {
        val bottomSheetView = layoutInflater.inflate(2131558700, null, false)

        // The sheet's views are looked up by hand; a missing one ends in the exception below.
        var missingId = 2131362444
        if (ViewBindings.findChildViewById<View>(bottomSheetView, 2131362444) as LinearLayout? != null) {
            missingId = 2131362787
            if (ViewBindings.findChildViewById<View>(bottomSheetView, 2131362787) as ImageFilterView? != null) {
                missingId = 2131363067
                val cancelBtn = ViewBindings.findChildViewById<View>(bottomSheetView, 2131363067) as ImageView?
                if (cancelBtn != null) {
                    missingId = 2131363076
                    if (ViewBindings.findChildViewById<View>(bottomSheetView, 2131363076) as ImageView? != null) {
                        missingId = 2131363786
                        val recyclerView = ViewBindings.findChildViewById<View>(bottomSheetView, 2131363786) as RecyclerView?
                        if (recyclerView != null) {
                            val sheetRoot = bottomSheetView as LinearLayout

                            // The dialog only takes the view as content. It is never shown; the
                            // view is detached again below and moved into binding.frame.
                            BottomSheetDialog(requireContext()).apply {
                                setContentView(sheetRoot)
                                setCancelable(true)
                                setCanceledOnTouchOutside(true)
                                window?.setDimAmount(0.0f)
                            }
                            // A view can have only one parent, so it is removed from the dialog's
                            // container first, or addView would throw an IllegalStateException.
                            if (sheetRoot.parent != null)
                                (sheetRoot.parent as ViewGroup).removeView(sheetRoot)

                            binding.frame.run {
                                removeAllViews()
                                addView(sheetRoot)
                            }

                            // BottomSheetBehavior.from requires binding.frame to carry a
                            // BottomSheetBehavior in its layout params and throws otherwise. The
                            // sheet opens expanded and can be dragged.
                            val behavior = BottomSheetBehavior.from(binding.frame).apply {
                                state = BottomSheetBehavior.STATE_EXPANDED
                                isDraggable = true

                                binding.frame.startAnimation(
                                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
                                )

                                // PictureSheetStateCallback kind 0 handles this sheet's state
                                // changes.
                                addBottomSheetCallback(SheetStateCallback(this@PictureClockSingleCustomizationFragment, 0))
                            }

                            clockSelectionAdapter = ClockSelectionAdapter(ImageDiffCallback.INSTANCE)
                            // Nulls are dropped from AppUtils.clockPreviews before the list goes
                            // to the adapter.
                            clockSelectionAdapter.submitList(AppUtils.clockPreviews.filterNotNull().toMutableList())
                            recyclerView.adapter = clockSelectionAdapter

                            // A tap on a clock goes to PictureClockItemClickListener, the same
                            // handler the main clock list uses.
                            clockSelectionAdapter.onItemClick = ClockSelectedCallback(this)

                            // The cancel button acts on the same behavior through
                            // ClockSheetClickListener kind 8.
                            cancelBtn.setOnClickListener(BehaviorClickListener(behavior, 8))
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups above returned null.
        val resourceName = bottomSheetView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }

    /**
     * Hides whichever sheet binding.frame holds and restores the main toolbar icon and label.
     */
    fun closeBottomSheet() {
        val behavior = BottomSheetBehavior.from(binding.frame)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        resetMainIconTextUI()
        Log.d(logTag, "closingBottomSheet:")
    }

    /**
     * Marks the tapped time swatch and clears the previous one. Example: tapping tileNine after
     * tileEighteen marks tileNine and clears tileEighteen's image; tapping tileNine again keeps
     * its mark.
     */
    fun selectTimeColorIcon(imageFilterView: ImageFilterView) {
        imageFilterView.setImageResource(2131233181)

        if (selectedTimeView?.id != imageFilterView.id)
            selectedTimeView?.setImageResource(0)

        selectedTimeView = imageFilterView
    }

    /**
     * Builds the date and time style sheet from ImageGridBinding and hosts it in binding.frame the
     * same way showClockSelectionSheet does. It then marks the swatches and font labels that match
     * the preview's current colours and fonts.
     */
    fun showCustomizationSheet() {
        val customDialog = ImageGridBinding.inflate(layoutInflater)

        BottomSheetDialog(requireContext()).apply {
            setContentView(customDialog.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setDimAmount(0.0f)
        }
        // Detaches the root from the unshown dialog so binding.frame can become its only parent.
        if (customDialog.root.parent != null)
            (customDialog.root.parent as ViewGroup).removeView(customDialog.root)

        binding.frame.run {

            removeAllViews()
            addView(customDialog.root)
        }

        // This sheet is not draggable and has a peek height of 200 pixels;
        // PictureSheetStateCallback kind 1 handles its state changes.
        val behavior = BottomSheetBehavior.from(binding.frame).apply {

            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false

            binding.frame.startAnimation(
                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
            )
            peekHeight = 200

            addBottomSheetCallback(SheetStateCallback(this@PictureClockSingleCustomizationFragment, 1))
        }

        // Each control gets a listener object with a kind number, and the listener class picks its
        // behaviour from that number. Date swatches use DatetimeClickListener kinds 9 and 16 to
        // 23, time swatches kinds 5 to 8 and 10 to 15.
        customDialog.apply {
            label.visibility = View.VISIBLE
            panelThree.visibility = View.VISIBLE

            caption4.setOnClickListener(FragmentClickListener(this@PictureClockSingleCustomizationFragment, 9))
            tileTwenty.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 9))
            iconFirst.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 16))
            thumbnail.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 17))
            tileSeven.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 18))
            tileNineteen.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 19))
            tileTwo.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 20))
            tileThree.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 21))
            tileFour.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 22))
            tileFive.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 23))
            tileSix.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 0))
            tileOne.setOnClickListener(FragmentClickListener(this@PictureClockSingleCustomizationFragment, 10))
            title.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 1))
            caption5.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 2))
            // captionOne uses the constructor that takes the sheet binding first and has no kind
            // number.
            captionOne.setOnClickListener(SheetClickListener(customDialog, this@PictureClockSingleCustomizationFragment))
            captionThree.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 4))
            tileEighteen.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 5))
            tileNine.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 6))
            tileEight.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 7))
            tileSixteen.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 8))
            tileSeventeen.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 10))
            tileEleven.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 11))
            tileTwelve.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 12))
            tileThirteen.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 13))
            tileFourteen.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 14))
            tileFifteen.setOnClickListener(SheetClickListener(this@PictureClockSingleCustomizationFragment, customDialog, 15))
            tileTen.setOnClickListener(FragmentClickListener(this@PictureClockSingleCustomizationFragment, 11))
            // badge closes the sheet through ClockSheetClickListener kind 6.
            badge.setOnClickListener(BehaviorClickListener(behavior, 6))
        }

        // Mark the swatches that match the clock's current colours.
        when (binding.digitalClock.dateColor) {
            Color.parseColor("#FFC000") -> {
                customDialog.tileTwenty.setImageResource(2131233181)
                selectedDateView = customDialog.tileTwenty
            }
            Color.parseColor("#2EA464") -> {
                customDialog.iconFirst.setImageResource(2131233181)
                selectedDateView = customDialog.iconFirst
            }
            Color.parseColor("#0085FF") -> {
                customDialog.thumbnail.setImageResource(2131233181)
                selectedDateView = customDialog.thumbnail
            }
            Color.parseColor("#DE3730") -> {
                customDialog.tileSeven.setImageResource(2131233181)
                selectedDateView = customDialog.tileSeven
            }
            Color.parseColor("#FFFFFF") -> {
                customDialog.tileNineteen.setImageResource(2131233181)
                selectedDateView = customDialog.tileNineteen
            }
            Color.parseColor("#FF7E35") -> {
                customDialog.tileTwo.setImageResource(2131233181)
                selectedDateView = customDialog.tileTwo
            }
        }
        // Same matching for the time colour against the time swatches, updating selectedTimeView.
        when (binding.digitalClock.timeColor) {
            Color.parseColor("#FFC000") -> {
                customDialog.tileEighteen.setImageResource(2131233181)
                selectedTimeView = customDialog.tileEighteen
            }
            Color.parseColor("#2EA464") -> {
                customDialog.tileNine.setImageResource(2131233181)
                selectedTimeView = customDialog.tileNine
            }
            Color.parseColor("#0085FF") -> {
                customDialog.tileEight.setImageResource(2131233181)
                selectedTimeView = customDialog.tileEight
            }
            Color.parseColor("#DE3730") -> {
                customDialog.tileSixteen.setImageResource(2131233181)
                selectedTimeView = customDialog.tileSixteen
            }
            Color.parseColor("#FFFFFF") -> {
                customDialog.tileSeventeen.setImageResource(2131233181)
                selectedTimeView = customDialog.tileSeventeen
            }
            Color.parseColor("#FF7E35") -> {
                customDialog.tileEleven.setImageResource(2131233181)
                selectedTimeView = customDialog.tileEleven
            }
        }

        // Labels the date font on title and the time font on caption5.
        showFontLabel(customDialog.title, binding.digitalClock.dateFont)
        showFontLabel(customDialog.caption5, binding.digitalClock.timeFont)
    }

    // Shows the name and typeface of the font the clock currently uses.
    private fun showFontLabel(label: TextView, font: String?) {
        if (font == context?.resources?.getString(2132017513)) {
            label.text = getString(2132017512)
            activity?.let { label.typeface = ResourcesCompat.getFont(it, 2131296264) }
        } else if (font == context?.resources?.getString(2132017536)) {
            label.text = getString(2132017537)
            activity?.let { label.typeface = ResourcesCompat.getFont(it, 2131296265) }
        } else if (font == context?.resources?.getString(2132017758)) {
            label.text = getString(2132017756)
            activity?.let { label.typeface = ResourcesCompat.getFont(it, 2131296289) }
        } else if (font == context?.resources?.getString(2132018079)) {
            label.text = getString(2132018080)
            activity?.let { label.typeface = ResourcesCompat.getFont(it, 2131296331) }
        } else if (font == context?.resources?.getString(2132018095)) {
            label.text = getString(2132018094)
            activity?.let { label.typeface = ResourcesCompat.getFont(it, 2131296343) }
        } else if (font == context?.resources?.getString(2132018222)) {
            label.text = getString(2132018223)
            activity?.let { label.typeface = ResourcesCompat.getFont(it, 2131296372) }
        }
    }

    /**
     * Shows the background in model, reusing a local copy when one exists or downloading it when
     * the network is up. With no network it shows the no-connection dialog. Any exception in these
     * steps is caught and the call ends without an error.
     */
    fun downloadBackgroundImage(model: BackgroundImageData) {
        Log.d("Background_TAG", "downloadImage: " + model.wallpaper_path)
        try {
            val activityContext: Context? = activity
            if (activityContext != null) {
                // Downloads are kept in dataDir/wallpaperbackground, a different directory from
                // the files/wallpaperbackground that saveFinalImage uses.
                val file = File(activityContext.applicationInfo.dataDir, "/wallpaperbackground")
                val downloadProgress = DownloadProgressBinding.inflate(layoutInflater)
                // The progress dialog is shown before the cached-file check, so a cached image
                // makes it appear and close at once.
                val customDialog = Dialog(requireContext()).apply {
                    setContentView(downloadProgress.root)
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    window?.setDimAmount(0.0f)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    show()
                }
                // DismissListener kind 6 runs when the progress dialog is dismissed.
                customDialog.setOnDismissListener(DismissListener(this, 6))
                if (!file.exists()) file.mkdirs()

                val fileName = AppUtils.fileNameFromUrl(model.wallpaper_path)
                // Example: if AppUtils.fileNameFromUrl returns "sky", the local file is
                // wallpaperbackground/sky_image.jpg, so the same URL always maps to the same file
                // and is downloaded only once.
                val downloadedImage = File(file.path, fileName + "_image.jpg")

                // Runs in a new IO scope rather than lifecycleScope, so saving the file name
                // preference continues after the fragment is gone.
                CoroutineScope(Dispatchers.IO).launch(
                    block = SavePreferenceTask(requireContext(), "backgroundFilePath", fileName, null)
                )

                // file image present?
                if (downloadedImage.exists()) {
                    DialogUtils.dismissSafely(customDialog)
                    Constants.backgroundPicPath = downloadedImage.path
                    if (!Constants.isAlternateWallpaper) {
                        WallpaperSettings.isColorBackground = false
                        WallpaperSettings.isDefaultBackground = false
                        WallpaperSettings.picturePath = downloadedImage.path
                        WallpaperSettings.isPictureBackground = true
                        AppUtils.updatePreference(requireContext(), "backgroundPicAppBitmap")
                        ContextUtils.runOnMain(null, FragmentAction(this, 12), 3)
                        lifecycleScope.launch(block = ShowDownloadedImageTask(this, downloadedImage, null))
                    } else {
                        lifecycleScope.launch(block = ShowDownloadedImageAlternateTask(this, downloadedImage, null))
                        AlternateWallpaperSettings.isColorBackground = false
                        AlternateWallpaperSettings.isDefaultBackground = false
                        AlternateWallpaperSettings.picturePath = downloadedImage.path
                        AlternateWallpaperSettings.isPictureBackground = true
                        AppUtils.updatePreference(requireContext(), "backgroundPicAppBitmap")
                        ContextUtils.runOnMain(null, FragmentAction(this, 13), 3)
                    }
                    DialogUtils.dismissSafely(customDialog)
                    // Reapplies the stored clock size; this changes nothing unless isResizable is
                    // set.
                    updateClockProgress(progressWidth)

                    // Outside AOD mode, the clock attributes are saved before the system wallpaper
                    // picker opens, so the wallpaper service finds them in place.
                    if (!isForAod) {
                        try {
                            applyWallpaperAttributes()
                            activity?.let {
                                WallpaperPreferences.launchWallpaperPicker(it.applicationContext, it)
                            }
                        } catch (e: ActivityNotFoundException) {
                            ContextUtils.showToast(this, getString(2132018276))
                        } catch (e: Exception) {
                            ContextUtils.showToast(this, getString(R.string.sorry_some_error_occurred))
                        }
                    }

                } else if (ContextUtils.isNetworkAvailable(activityContext)) {
                    // The file is written straight to the local path, so a later call finds it and
                    // takes the cached branch; DownloadProgressCallback kind 4 gets progress and
                    // completion along with the dialog and the model.
                    val request = Downloader.download(model.wallpaper_path)
                    request.into(downloadedImage.absolutePath)
                    request.listener = DownloadCallback(downloadProgress, this, customDialog, model, downloadedImage, 4)
                    downloadRequestId = request.start()
                } else {
                    DialogUtils.dismissSafely(customDialog)
                    showInfoDialog()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The screen's background step (its apply/download coroutines): shows the picture saved at
     * [value] as the preview background. A path that does not decode, or a view that is gone,
     * leaves the preview as it is.
     */
    override suspend fun loadInBackground(value: String?) {
        // Decoding runs on Dispatchers.IO. The view check runs after the switch back, because the
        // view may be destroyed while the file is being decoded.
        val bitmap = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { if (value.isNullOrEmpty()) null else android.graphics.BitmapFactory.decodeFile(value) }
        if (bitmap != null && view != null) {
            com.bumptech.glide.Glide.with(binding.backgroundImage).load(bitmap).apply(app.util2.ClockCatalog.imageOptions()).into(binding.backgroundImage)
        }
    }

    /** The same step for the defaults store's callers. */
    override suspend fun loadInBackgroundIo(value: String?) = loadInBackground(value)

    fun getBinding(): PictureClockCustomizationBinding {
        return binding
    }

    /**
     * Returns the display's real width or height in pixels, status and navigation bars included.
     * Example: a 1080 by 2400 panel gives 1080 for true and 2400 for false.
     */
    fun getDisplaySize(width: Boolean): Int {

        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val outPoint = Point()
        display.getRealSize(outPoint)

        return if (width) outPoint.x else outPoint.y
    }

    fun getViewModel(): ClockViewModel {
        return viewModel
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if the lookup finds no id it
     * returns 0, which leaves the y offset in applyWallpaperAttributes without the status bar
     * term.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Shows the no-connection dialog full width with a transparent window background; cancel and
     * retry go to PictureStyleClickListener kinds 2 and 3 together with the dialog.
     */
    fun showInfoDialog() {
        val binding = NoInternetDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply {
            setContentView(binding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setDimAmount(0.0f)
            show()
        }

        binding.cancelButton.setOnClickListener(DialogClickListener(this, dialog, 2))
        binding.retryButton.setOnClickListener(DialogClickListener(this, dialog, 3))
    }

    /**
     * Sets selectedTimeLabel back to its normal colour and hides its marker icon; either one may
     * be null and is then skipped.
     */
    fun resetTimeSelection() {
        selectedTimeLabel?.setTextColor(ContextCompat.getColor(requireContext(), 2131099718))
        selectedTimeIcon?.visibility = View.INVISIBLE
    }

    /**
     * Puts the selected main toolbar icon back to its plain image by comparing its id with the
     * four toolbar icons, and resets the label colour.
     */
    fun resetMainIconTextUI() {

        val icon = selectedDateIcon
        if (icon != null) {
            when (icon.id) {
                // Only the tools icon also has its tint reset; for the other three only the image
                // changes.
                binding.iconTools.id -> {
                    icon.setImageResource(2131234244)

                    binding.iconTools.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), 2131099718)
                    )
                    Log.d(logTag, "resetMainIconTextUI: reset UI")
                }
                binding.iconPicture.id -> icon.setImageResource(2131233134)
                binding.iconPalette.id -> icon.setImageResource(2131235120)
                // An icon that matches none of the four ids keeps its image, but the label colour
                // below is reset anyway.
                binding.iconClock.id -> icon.setImageResource(2131234643)
            }
        }
        selectedDateLabel?.setTextColor(
            ContextCompat.getColor(requireContext(), 2131099718)
        )

    }

    /**
     * Marks the tapped date swatch and clears the previously marked one unless the same swatch was
     * tapped again, in the same way as selectTimeColorIcon.
     */
    fun selectDateColorIcon(imageFilterView: ImageFilterView) {
        imageFilterView.setImageResource(2131233181)

        if (selectedDateView?.id != imageFilterView.id)
            selectedDateView?.setImageResource(0)

        selectedDateView = imageFilterView
    }

    /**
     * btn picks the highlighted button: 0 is tv1, 1 is btn2, and so on up to 5 for btn6. Values
     * outside 0 to 5 change nothing.
     */
    fun highlightSelectedButton(
        tv1: TextView,
        btn2: TextView,
        btn3: TextView,
        btn4: TextView,
        btn5: TextView,
        btn6: TextView,
        btn: Int
    ) {
        when (btn) {
            // Only the chosen button gets the highlight text colour; the others get their
            // background reset, but their text colour is left as it was.
            0 -> {
                // btn1
                tv1.setBackgroundResource(2131233835)
                tv1.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
                // btn2
                btn2.setBackgroundResource(2131234039)
                // btn3
                btn3.setBackgroundResource(2131234039)
                // btn4
                btn4.setBackgroundResource(2131234039)
                // btn5
                btn5.setBackgroundResource(2131234039)
                // btn6
                btn6.setBackgroundResource(2131234039)
            }
            1 -> {
                // btn2
                btn2.setBackgroundResource(2131233835)
                btn2.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
                // btn1
                tv1.setBackgroundResource(2131234039)
                // btn3
                btn3.setBackgroundResource(2131234039)
                // btn4
                btn4.setBackgroundResource(2131234039)
                // btn5
                btn5.setBackgroundResource(2131234039)
                // btn6
                btn6.setBackgroundResource(2131234039)
            }
            2 -> {
                // btn3
                btn3.setBackgroundResource(2131233835)
                btn3.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
                // btn2
                btn2.setBackgroundResource(2131234039)
                // btn1
                tv1.setBackgroundResource(2131234039)
                // btn4
                btn4.setBackgroundResource(2131234039)
                // btn5
                btn5.setBackgroundResource(2131234039)
                // btn6
                btn6.setBackgroundResource(2131234039)
            }
            3 -> {
                // btn4
                btn4.setBackgroundResource(2131233835)
                btn4.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
                // btn2
                btn2.setBackgroundResource(2131234039)
                // btn3
                btn3.setBackgroundResource(2131234039)
                // btn1
                tv1.setBackgroundResource(2131234039)
                // btn5
                btn5.setBackgroundResource(2131234039)
                // btn6
                btn6.setBackgroundResource(2131234039)
            }
            4 -> {
                // btn5
                btn5.setBackgroundResource(2131233835)
                btn5.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
                // btn2
                btn2.setBackgroundResource(2131234039)
                // btn3
                btn3.setBackgroundResource(2131234039)
                // btn4
                btn4.setBackgroundResource(2131234039)
                // btn1
                tv1.setBackgroundResource(2131234039)
                // btn6
                btn6.setBackgroundResource(2131234039)
            }
            5 -> {
                // btn6
                btn6.setBackgroundResource(2131233835)
                btn6.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
                // btn2
                btn2.setBackgroundResource(2131234039)
                // btn3
                btn3.setBackgroundResource(2131234039)
                // btn4
                btn4.setBackgroundResource(2131234039)
                // btn5
                btn5.setBackgroundResource(2131234039)
                // btn1
                tv1.setBackgroundResource(2131234039)
            }
        }
    }

    /**
     * Sets the preview clock to a square of width pixels and publishes its size and bounds to the
     * shared view model, but only while isResizable is set.
     */
    fun updateClockProgress(width: Int) {
        if (isResizable) {

            // Example: width 600 makes previewClock 600 by 600 and sets clockWidth and clockHeight
            // to 600. A width of 0 or less skips the resize and reaches only the steps below.
            if (width > 0) {
                isResizable = true
                Log.d("ClockProgress", "onProgressChanged: $width")

                progressWidth = width
                if (width == 0) progressWidth = width + 1
                getBinding().previewClock.layoutParams.width = progressWidth
                getBinding().previewClock.layoutParams.height = progressWidth
                getBinding().previewClock.requestLayout()
                // requestLayout only schedules a layout pass, so the bounds read here are those of
                // the previous layout.
                getViewModel().clockTop.setValue(getBinding().previewClock.top)
                getViewModel().clockBottom.setValue(getBinding().previewClock.bottom)
                getViewModel().clockLeft.setValue(getBinding().previewClock.left)
                getViewModel().clockRight.setValue(getBinding().previewClock.right)
                getViewModel().clockWidth.setValue(progressWidth)
                getViewModel().clockHeight.setValue(progressWidth)
                getBinding().previewClock.requestLayout()
            }
            // A zero width is stored as 1 before it goes to the view model, so clockWidth and
            // clockHeight are never 0. Example: width 0 gives 1 for both and leaves the preview's
            // size unchanged.
            progressHeight = width
            Log.d("ClockProgress", "onProgressChanged: End")
            isResizable = true
            getBinding().previewClock.requestLayout()
            Log.d("ClockProgress", "onProgressChanged: $progressHeight")
            if (progressHeight == 0) progressHeight = progressHeight + 1
            getViewModel().clockWidth.setValue(progressHeight)
            getViewModel().clockHeight.setValue(progressHeight)
            getViewModel().clockTop.setValue(getBinding().previewClock.top)
            getViewModel().clockBottom.setValue(getBinding().previewClock.bottom)
            getViewModel().clockLeft.setValue(getBinding().previewClock.left)
            getViewModel().clockRight.setValue(getBinding().previewClock.right)
            getBinding().previewClock.requestLayout()

        }

    }

    /**
     * Starts the camera with a capture target in dataDir/capture, named by the current time in
     * milliseconds. The result arrives in onActivityResult under cameraCode.
     */
    fun openCamera() {
        if (activity != null) {
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            try {
                val f = File(
                    context?.applicationInfo?.dataDir + "/capture"
                )
                // If the folder is missing and cannot be created, the user gets a toast and the
                // camera does not start.
                if (!f.exists() && !f.mkdirs()) {
                    Toast.makeText(
                        context, "Unable to create Temp image", Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                mImageFile = File(
                    f.absolutePath, "${System.currentTimeMillis()}" + ".jpg"
                )
                // The authority must match the FileProvider declared in the app manifest, or
                // getUriForFile throws an IllegalArgumentException, which the catch below prints.
                val uri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.talnoren.customizableclocks.FileProvider",
                    mImageFile
                )
                // The camera writes the full photo to this Uri, so onActivityResult reads the file
                // at mImageFile rather than the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                startActivityForResult(intent, cameraCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs pictureClockLifecycleTask in lifecycleScope on the main dispatcher, so it is cancelled
     * when the fragment is destroyed.
     */
    fun loadClockPreview() {
        lifecycleScope.launch { pictureClockLifecycleTask(this@PictureClockSingleCustomizationFragment) }
    }

    /**
     * Copies the preview clock's type, design, format, position, size, fonts and colours into the
     * settings object in use. Position and size are written now, or through LiveData observers
     * when isPositionObserved or isResizable is set.
     */
    fun applyWallpaperAttributes() {
        Log.d(logTag, "settingWallpaperAtributes: setting Wallpaper attributes")

        if (!Constants.isAlternateWallpaper) {
            val prefs = WallpaperSettings.prefs
            WallpaperSettings.clockType = "analog"
            WallpaperSettings.clockName = clock.name
            WallpaperSettings.clock = clock
            WallpaperSettings.dateFormat = binding.previewClock.mydateFormat.toString()
            // Each call adds new observers, because every Observer wraps a new listener object.
            // They are tied to viewLifecycleOwner and removed when the view is destroyed;
            // PictureSliderListener kinds 10 to 17 serve the normal wallpaper.
            if (isPositionObserved) {
                getViewModel().clockTop.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 10)))
                getViewModel().clockBottom.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 11)))
                getViewModel().clockLeft.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 12)))
                getViewModel().clockRight.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 13)))
                getViewModel().clockX.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 14)))
                getViewModel().clockY.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 15)))
            } else {
                WallpaperSettings.left = binding.previewClock.left
                WallpaperSettings.right = binding.previewClock.right
                WallpaperSettings.top = binding.previewClock.top
                WallpaperSettings.bottom = binding.previewClock.bottom
                WallpaperSettings.clockX = binding.previewClock.x
                // The stored y is the view's y plus the status bar height minus 80. Example: y 144
                // with a 63 pixel status bar gives 127.
                WallpaperSettings.clockY = binding.previewClock.y + getStatusBarHeight() - 80
            }
            if (isResizable) {
                getViewModel().clockWidth.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 16)))
                getViewModel().clockHeight.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 17)))
            } else {
                // Without resizing, the preview's current laid-out size is used; before the first
                // layout it is 0.
                WallpaperSettings.width = binding.previewClock.width
                WallpaperSettings.height = binding.previewClock.height
            }

            WallpaperSettings.dateFont = binding.previewClock.analogDatefont
            WallpaperSettings.dateColor = binding.digitalClock.dateColor
            WallpaperSettings.timeColor = binding.digitalClock.timeColor
            WallpaperSettings.batteryColor = binding.previewClock.analogBateryColor
            WallpaperSettings.batteryFont = binding.previewClock.analogBatteryfont
            // The design style and the preview's settings are saved through the prefs object as
            // well as the fields set above.
            prefs.saveClockStyle(clock.style)
            prefs.saveClockSettings(binding.previewClock.settings)
        } else {
            // The alternate wallpaper saves each value through its prefs object instead of setting
            // fields; its observers use PictureSliderListener kinds 2 to 9.
            val prefs = AlternateWallpaperSettings.prefs
            prefs.saveClockType("analog")
            prefs.saveClockName(clock.name)
            prefs.saveClockType("analog")
            AlternateWallpaperSettings.dateFormat = binding.previewClock.mydateFormat.toString()
            prefs.saveClock(clock)

            if (isPositionObserved) {
                getViewModel().clockTop.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 2)))
                getViewModel().clockBottom.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 3)))
                getViewModel().clockLeft.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 4)))
                getViewModel().clockRight.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 5)))
                getViewModel().clockX.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 6)))
                getViewModel().clockY.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 7)))
            } else {
                Log.d("CDesign", "Clock Design =: 2")
                prefs.saveLeft(binding.previewClock.left)
                prefs.saveRight(binding.previewClock.right)
                prefs.saveTop(binding.previewClock.top)
                prefs.saveBottom(binding.previewClock.bottom)
                prefs.saveX(binding.previewClock.x)
                // Same y offset as the normal wallpaper branch: y plus status bar height minus 80.
                prefs.saveY(binding.previewClock.y + getStatusBarHeight() - 80)
            }
            if (isResizable) {
                getViewModel().clockWidth.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 8)))
                getViewModel().clockHeight.observe(viewLifecycleOwner, Observer(FragmentValueAction(this, 9)))
            } else {
                prefs.saveWidth(binding.previewClock.width)
                prefs.saveHeight(binding.previewClock.height)
            }

            prefs.saveDateFont(binding.previewClock.analogDatefont)
            prefs.saveDateColor(binding.digitalClock.dateColor)
            prefs.setDigitalTimeColor(binding.digitalClock.timeColor)
            prefs.saveBatteryColor(binding.previewClock.analogBateryColor)
            prefs.saveBatteryFont(binding.previewClock.analogBatteryfont)

            prefs.saveClockStyle(clock.style)
            prefs.saveClockSettings(binding.previewClock.settings)
        }
    }

    /**
     * Shows or hides the clock list and the customise, apply and date controls together. The
     * preview check stays GONE in both cases.
     */
    fun setCustomizationVisible(isCustom: Boolean) {
        val binding = getBinding()
        val clock: View = binding.layoutClockSelection
        val txtLblCustoize: View = binding.picsinglepreviewcheck
        val cardCus: View = binding.picsinglebackcustomizedigital
        val cardColor: View = binding.picsingleapplydigital
        val cardMangedate: View = binding.picsingleflow

        if (isCustom) {
            cardMangedate.visibility = View.VISIBLE
            cardColor.visibility = View.VISIBLE
            cardCus.visibility = View.VISIBLE
            txtLblCustoize.visibility = View.GONE
            clock.visibility = View.VISIBLE

        } else {
            cardMangedate.visibility = View.GONE
            cardColor.visibility = View.GONE
            cardCus.visibility = View.GONE
            txtLblCustoize.visibility = View.GONE
            clock.visibility = View.GONE
            // Hiding the controls also hides any open sheet in binding.frame.
            BottomSheetBehavior.from(binding.frame).let {
                it.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * Builds the colour sheet and hosts it in binding.frame with a peek height of 0;
     * PictureSheetStateCallback kind 4 handles its state changes.
     */
    fun showColorPickerSheet() {
        val bottomSheetView = android.support.v4.media.b_2.f(layoutInflater)
        // As with the other sheets, the dialog is never shown; it only takes the view as content
        // before the view moves into binding.frame.
        BottomSheetDialog(requireContext()).apply {
            setContentView(bottomSheetView.e())
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            window?.setDimAmount(0.0f)
        }
        if (bottomSheetView.e().parent != null)
            (bottomSheetView.e().parent as ViewGroup).removeView(bottomSheetView.e())

        binding.frame.run {
            removeAllViews()
            addView(bottomSheetView.e())
        }

        val behavior =
            BottomSheetBehavior.from(binding.frame).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                addBottomSheetCallback(
                    SheetStateCallback(this@PictureClockSingleCustomizationFragment, 4)
                )
            }

        (bottomSheetView.d as TextView).text = resources.getString(2132018338)
        (bottomSheetView.e as ImageView).setOnClickListener(
            ColorApplyClickListener(bottomSheetView, this, behavior, 0)
        )
        (bottomSheetView.c as ImageView).setOnClickListener(
            SheetHideClickListener(behavior, this, 2)
        )
        (bottomSheetView.f as CustomAmbil).setOnTouchListener(
            BehaviorTouchListener(behavior, 9)
        )
    }

    /**
     * Handles the camera capture result. The result code -1 is Activity.RESULT_OK; a cancelled
     * capture leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraCode && resultCode == -1) {
            val file = mImageFile
            Log.i("RESULT", file.absolutePath)

            // These flags make onResume take the picture branch and load the file at
            // backgroundPicPath.
            Constants.isPicChange = true
            Constants.isColorChange = false
            Constants.backgroundpicAppBitmap = false
            Constants.backgroundPicPath = file.absolutePath
            Glide.with(requireContext()).load(file.absolutePath).apply(
                RequestOptions().centerCrop()
            ).into(getBinding().backgroundImage)
            val imagePath2 = file.absolutePath
            val name = file.absolutePath
            // The captured path fills both image fields of the new entry, which goes to the front
            // of the list and is marked as selected.
            backgroundImageData =
                BackgroundImageData("", "", "", "", imagePath2, "", "", name, 0)

            backgroundList.add(0, backgroundImageData)

            backgroundAdapter.setItems(backgroundList, backgroundImageData)
            // Glide's blocking load in the save step runs on Dispatchers.IO, off the main thread.
            lifecycleScope.launch(Dispatchers.IO, block = SaveCapturedImageTask(this, file, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * The gallery launcher is registered in onAttach, which comes before onCreate, as the Activity
     * Result API requires.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childManager = childFragmentManager
        // Reports the screen view and creation event through BaseFragment's logging helpers.
        logScreen("picture_clock_style_screen")
        logEvent("picture_clock_style_on_create")
    }

    /**
     * Returns the same root view on every call after the first, so a view rebuilt after the back
     * stack keeps its state and needsRefresh tells onViewCreated not to apply the defaults again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        if (rootLayout == null) {
            rootLayout = binding.root
            needsRefresh = true
        } else {
            needsRefresh = false
        }
        return rootLayout as ViewGroup
    }

    /**
     * Clears the static background flags so the next screen instance does not inherit this one's
     * choice.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.backgroundpicAppBitmap = false
        Constants.isColorChange = false
        Constants.isPicChange = false
        Constants.hasCustomPicture = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Storage and camera share permissionCode, so the first permission name tells which
        // request this is. A grant result of 0 is PERMISSION_GRANTED.
        if (requestCode == permissionCode) {
            val isStorage = permissions.firstOrNull() == android.Manifest.permission.READ_EXTERNAL_STORAGE
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                if (isStorage) {
                    openPicker()
                } else {
                    logEvent("picture_clock_style_camera_permission_allow")
                    openCamera()
                }
            } else if (!isStorage) {
                logEvent("picture_clock_style_camera_permission_deny")
                showPermissionDialog(
                    getString(R.string.camera_denied),
                    getString(R.string.some_of_the_features),
                    FragmentValueAction(this, 0)
                )
            }
        }
    }

    /**
     * Reloads the clock chosen in the shared view model and marks it in the main list. It then
     * draws the background that the Constants flags select.
     */
    override fun onResume() {
        super.onResume()
        Log.d(
            logTag,
            "onResume: Constants backgroundpicAppBitmap ${Constants.backgroundpicAppBitmap} isColorChange ${Constants.isColorChange} isPicChange ${Constants.isPicChange} defaultpicUrlBitmap null"
        )
        Log.d(logTag, "onResume: selectedClock ${getViewModel().selectedClock}")

        // An empty selectedClock skips the reload, so a fresh screen keeps the default design.
        if (getViewModel().selectedClock.isNotEmpty()) {
            getViewModel().loadClock(
                requireContext(), getViewModel().selectedClock
            )
            loadClockPreview()
            val itemName = getViewModel().selectedClock
            val selectedModel = AppUtils.clockPreviews.toMutableList()
                .firstOrNull {
                    it.name == itemName
                }

            if (selectedModel != null) {
                mainRvAdapter.select(selectedModel)
            }
            binding.clockRecycler.scrollToPosition(0)
        }

        if (activity != null) {
            // resumeCallback receives PictureSliderListener kind 1 only while an activity is
            // attached.
            resumeCallback = FragmentValueAction(this, 1)
        }

        if (reloadOnResume) {
            reloadOnResume = false
            ContextUtils.runOnMain(null, FragmentAction(this, 16), 3)
        }

        try {

            // If more than one flag is set, each branch loads in turn and the last one wins, with
            // isPicChange checked last.
            if (Constants.backgroundpicAppBitmap) {
                AppUtils.updatePreference(requireContext(), "backgroundPicAppBitmap")
                Glide.with(requireContext()).clear(
                    binding.backgroundImage
                )
                savedWallpaper = Constants.backgroundModel(
                    Constants.selectedBackgroundImage?.wallpaper_path ?: ""
                )
                // Throws when no background is selected or its id is not a number; the catch below
                // then skips the rest of the block, including resetMainIconTextUI.
                Constants.selectedBackgroundImage!!.id.toInt()

                Glide.with(requireActivity())
                    .load(Constants.backgroundModel(Constants.selectedBackgroundImage?.wallpaper_path))
                    .apply(
                        AppUtils.glideOptions()
                    )
                    .override(1024, 1024)
                    .into(
                        binding.backgroundImage
                    )
                Constants.backgroundpicHorzontalRcv = false

                BottomSheetBehavior.from(binding.frame).let {
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            if (Constants.isColorChange) {
                Glide.with(requireContext()).clear(
                    binding.backgroundImage
                )
                Constants.backgroundpicHorzontalRcv = false
                // Color.parseColor throws an IllegalArgumentException for an empty or malformed
                // Constants.backgroundColor, and the catch below handles it.
                val colorInt = Color.parseColor(Constants.backgroundColor)
                val colorDrawable = ColorDrawable(colorInt)
                binding.backgroundImage.setImageDrawable(colorDrawable)
                binding.backgroundImage.requestLayout()
            }
            if (Constants.isPicChange) {
                Log.d(logTag, "onResume: loading Image")
                Glide.with(requireContext()).clear(
                    binding.backgroundImage
                )
                Constants.backgroundpicHorzontalRcv = false
                // A path that does not decode gives null; the preview then stays cleared, but the
                // sheet is still hidden.
                val bitmap = BitmapFactory.decodeFile(Constants.backgroundPicPath)
                if (bitmap != null) {

                    Glide.with(requireActivity()).load(bitmap).apply(
                        AppUtils.glideOptions()
                    )
                        .into(binding.backgroundImage)

                    // A captured picture flagged by isNewCapturedImage is added to the front of
                    // the list once; the flag is cleared first so later resumes do not add it
                    // again.
                    if (Constants.isNewCapturedImage) {
                        Constants.isNewCapturedImage = false
                        val imagePath = Constants.backgroundPicPath
                        val capturedBackground = BackgroundImageData(
                            "", "", "", "", imagePath, "", "", imagePath, 0
                        )
                        backgroundList.add(0, capturedBackground)
                        backgroundAdapter.setItems(backgroundList, capturedBackground)
                    }
                }
                BottomSheetBehavior.from(binding.frame).let {
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            resetMainIconTextUI()
        } catch (e: NullPointerException) {
            Log.e("__dd", "settingBackgroundAdapters: ", e)
        } catch (e: Exception) {
            Log.e("__dd", "settingBackgroundAdapters: ", e)
        }

    }

    /**
     * Resets the static flags for a new view and applies the default clock on the first creation.
     * It also wires the background and clock lists, the buttons and the back handling.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        Constants.isColorChange = false

        // hasCustomPicture decides which branch onResume draws first: the saved picture path or
        // the selected app background.
        if (Constants.hasCustomPicture) {
            Constants.isPicChange = true
            Constants.backgroundpicAppBitmap = false
            Constants.backgroundpicHorzontalRcv = false
        } else {
            Constants.isPicChange = false
            Constants.backgroundpicAppBitmap = true
            Constants.backgroundpicHorzontalRcv = false
        }
        Constants.backgroundColor = ""

        ImagePicker()
        // Picks from ImagePicker go to ClickListenerAdapter kind 5, the same handler the
        // background list uses.
        ImagePicker.onImageSelected = BackgroundClickHandler(this, 5)

        activity?.let {
            ViewModelProvider(
                it.viewModelStore,
                it.defaultViewModelProviderFactory,
                it.defaultViewModelCreationExtras
            )[SharedViewModel::class.java]
        }

        requireContext().getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE)

        backgroundList = ArrayList(AppUtils.backgroundImages.filterNotNull())

        // Defaults applied only the first time the root is created: design5, one colour for the
        // face, time and date, and the product sans typeface for both texts.
        if (needsRefresh) {
            selectedClock = "design5"
            clock = AppUtils.getClockDesign(requireContext(), "design5")
            binding.digitalClock.setColor(ContextCompat.getColor(requireContext(), 2131100650))

            typefaceName = resources.getString(R.string.productsansregular)
            if (typefaceName.isNotEmpty()) {
                binding.digitalClock.setDateTypeface(typefaceName)

                binding.digitalClock.setTimeTypeface(typefaceName)
            }
            binding.digitalClock.run {
                setTimeColor(
                    ContextCompat.getColor(requireContext(), 2131100650)
                )
                setDateColor(
                    ContextCompat.getColor(requireContext(), 2131100650)
                )
                invalidate()
            }
        }

        if (arguments != null) {
            // getBoolean returns false when "forAOD" is missing, so the non-null assertion holds
            // whenever arguments is present.
            arguments?.getBoolean("forAOD").let {
                isForAod = it!!
                Log.i("forAOD", "$isForAod")
            }
        }

        backPressedCallback = X_2(this, 23)

        // Registered against viewLifecycleOwner, so the back callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        linearLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        backgroundAdapter = BackgroundAdapter(requireContext())
        backgroundAdapter.onItemClick = BackgroundClickHandler(this, 5)

        binding.backgroundRecycler.adapter = backgroundAdapter
        binding.backgroundRecycler.layoutManager = linearLayout

        // When a background was selected earlier it is marked again; otherwise the plain list is
        // shown with nothing marked.
        Constants.lastSelectedBackground?.let {
            backgroundAdapter.setItems(backgroundList, it)
        } ?: run {

            backgroundAdapter.items = backgroundList
            backgroundAdapter.notifyDataSetChanged()
        }

        // Each main button gets PictureClockClickListener with its own kind: 1 for the camera, 2
        // for pictures, 3 for clocks, 4 to customise, 5 for colour, 6 for the back customise card,
        // 7 to reset, 8 to preview.
        binding.cameraButton.setOnClickListener(FragmentClickListener(this, 1))
        binding.pictureButton.setOnClickListener(FragmentClickListener(this, 2))
        binding.clockButton.setOnClickListener(FragmentClickListener(this, 3))
        binding.customizeButton.setOnClickListener(FragmentClickListener(this, 4))
        binding.colorButton.setOnClickListener(FragmentClickListener(this, 5))
        ViewUtils.setSafeClickListener(binding.picsingleapplydigital, FragmentAction(this, 11))
        binding.picsinglepreviewcheck.setOnCheckedChangeListener(CheckedChangeListener(this, 6))
        binding.picsinglebackcustomizedigital.setOnClickListener(FragmentClickListener(this, 6))
        binding.resetButton.setOnClickListener(FragmentClickListener(this, 7))
        binding.previewButton.setOnClickListener(FragmentClickListener(this, 8))

        screenWidth = getDisplaySize(true)
        screenHeight = getDisplaySize(false)

        binding.digitalClock.setOnClickListener(
            PreviewClickListener(1)
        )

        // The preview clock's interactive flag selects PictureClockTouchListener kind 0 or 1 and
        // whether the clock turns on its click handling.
        when (binding.previewClock.interactive) {
            true -> {
                binding.previewClock.setOnTouchListener(
                    ClockTouchListener(this, 0)
                )
                binding.previewClock.settingClickListener(true)
            }
            else -> {
                binding.previewClock.setOnTouchListener(
                    ClockTouchListener(this, 1)
                )
                binding.previewClock.settingClickListener(false)
            }
        }

        // Start with the parts of the first clock design.
        val clockViewModel = getViewModel()
        // Starts the preview with the parts of the first design; an empty design list throws here.
        val designs = AppUtils.getClockDesigns(requireContext()).filterNotNull()
        val parts = clockViewModel.drawables
        parts.dial = designs[0].dial
        parts.hourHand = designs[0].hourHand
        parts.minuteHand = designs[0].minuteHand
        parts.secondHand = designs[0].secondHand
        loadClockPreview()

        Log.d(logTag, "setDefaultClockPosition:")

        // Default clock position in the shared view model, set each time the view is created.
        getViewModel().updateClockX(120.0f)
        getViewModel().updateClockY(144.0f)

        clockPreviewsList = ArrayList(AppUtils.clockPreviews.filterNotNull())

        mainRvAdapter = MainClockAdapter()
        mainRvAdapter.items.clear()
        mainRvAdapter.items.addAll(clockPreviewsList)

        binding.clockRecycler.adapter = mainRvAdapter

        // A clock tapped in the main list goes to the same handler as the clock selection sheet.
        mainRvAdapter.onItemClick = ClockSelectedCallback(this)

        // The on-screen back button uses PictureClockClickListener kind 0.
        binding.backButton.setOnClickListener(FragmentClickListener(this, 0))
    }
}
