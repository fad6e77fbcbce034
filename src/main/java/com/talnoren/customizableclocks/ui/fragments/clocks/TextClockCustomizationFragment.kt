/*
 * Runs the text-clock customisation screen: a fragment shows a TextClockDetail on
 * binding.clockTextColor, lets the user restyle it through bottom sheets placed inside
 * binding.frame, and on apply copies the view's state into Pref or PrefsHelper, chosen by
 * isNewVersion. The background mode lives in global flags from app.util2: isBackPressed for a
 * colour, isWidgetUpdated for a picture file and isWidgetEnabled for a catalog background.
 * onViewCreated and onActivityResult set these flags, onResume and applyClock read them, and
 * onDestroy clears them. Controls get listener objects built with the fragment and a number, and
 * methods such as setQuoteColor, setDateColor, setTimeColor, setDayFormat and setLabelStyle are
 * not called from the fragment itself, so they are reached from outside it. onCreateView hands
 * back one cached root, so the clock is loaded from the arguments only on the first creation,
 * while listeners are bound again on each onViewCreated.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import app.clock.TextClockDetail
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.DownloadDialogBinding as DialogLoadingBinding
import app.ui.binding.DashboardBinding
import app.ui.binding.SwitchPanelBinding
import app.ui.binding.DialogPermissionBinding
import app.ui.binding.QuoteSheetBinding
import app.ui.binding.TextClockCustomizationBinding
import android.support.v4.media.b_2
import app.clock.customization.SheetTouchListener
import app.clock.customization.BottomSheetTouchListener
import app.ui.binding.MoreOptionsSheetBinding
import app.ui.binding.TextStyleSheetBinding
import downloader.DownloadTask
import app.jalnetor.dialog.DismissHandler as DialogDismissListener
import app.adapters.CityAdapter
import app.adapters.ItemClickListener
import app.adapters.OnClickDispatcher
import app.gartavo.model.Quotes
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.X_2
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.activity.result.contract.ActivityResultContracts
import app.util2.dateAndFont
import settings.BooleanSettingWriter as saveDrawOptions
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import app.clock.customization.ActivityResultHandler
import app.clock.customization.ClockSheetClickListener
import app.clock.customization.ClockToggleListener
import app.clock.customization.DownloadProgressCallback
import app.clock.customization.DownloadedImageApplier
import app.clock.customization.ClickListenerAdapter
import app.clock.customization.TextClockFragmentHolder
import app.clock.customization.QuoteSheetClickListener
import app.clock.customization.TextClockApplyCoroutine
import app.clock.customization.TextClockCallback
import app.clock.customization.TextClockCallback2
import app.clock.customization.TextClockClickListener
import app.clock.customization.TextClockClickListener2
import app.clock.customization.TextClockOfflineDialogListener
import app.clock.customization.TextClockClickListener3
import app.clock.customization.TextClockFragmentBase
import app.clock.customization.TextClockImageApplier
import app.clock.customization.TextClockImageSaveTask
import app.clock.customization.TextClockTabListener
import app.clock.customization.TextClockTouchListener
import app.clock.customization.TextCollapseListener
import app.clock.customization.TextColorChange
import app.util2.UriPathResolver
import kotlinx.coroutines.launch
import app.ui.tasks.dismissSafely
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.util2.Pref
import app.util2.PrefsHelper
import app.util2.backgroundAppBitmap
import app.util2.bindApply
import app.util2.blurryImageBitmap
import app.util2.isAdShown
import app.util2.isAlarmSet
import app.util2.isBackPressed
import app.util2.isNewVersion
import app.util2.isNightMode
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.privacyProtectionBitmap
import app.util2.selectedBackground
import app.util2.wallpaperPath
import app.util2.wallpaperUrl
import app.util2.addBackPressCallback
import app.alarms.onboarding.FragmentAction
import app.base.ClockSettingsReceiver

/**
 * A TextClockFragmentBase that is also a BackgroundLoading, through loadInBackground and
 * loadInBackgroundIo below. Because onCreateView keeps returning the same rootLayout, state held
 * in fields stays with the fragment instance across view recreations, such as the ticked swatch
 * views, the clock detail and the drag coordinates. The background mode, by contrast, sits in
 * app.util2 globals, so any code reading those flags sees whatever this class last wrote.
 */
class TextClockCustomizationFragment :
    TextClockFragmentBase(), app.util2.BackgroundLoading {
    /** The clock view's drag state as TextClockTouchListener keeps it (finger offset, position, last accepted place). */
    @JvmField
    var dragOffsetX = 0f
    @JvmField
    var dragOffsetY = 0f
    @JvmField
    var posX = 0f
    @JvmField
    var posY = 0f
    @JvmField
    var snapX = 0f
    @JvmField
    var snapY = 0f
    var lastX = 0f
    var lastY = 0f
    var downX = 0f
    var downY = 0f
    var scaleFactor = 0f
    var pinchDistance = 0f


    /**
     * Assigned only by showColorSheet. As a lateinit it throws
     * UninitializedPropertyAccessException if read before that sheet has been opened once. It is
     * the same BottomSheetBehavior that every sheet gets from binding.frame, stored under this
     * name.
     */
    lateinit var moreBottomSheet: BottomSheetBehavior<*>


    /**
     * Set in each onViewCreated and registered with viewLifecycleOwner, so the dispatcher drops it
     * together with the view; the next onViewCreated replaces it with a new instance.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Must hold an inflated TextClockCustomizationBinding before the first onCreateView, which
     * takes binding.root as the cached root. Every sheet and apply method reads its views, and
     * binding.frame is the container that all bottom sheets are placed in.
     */
    lateinit var binding: TextClockCustomizationBinding

    /** The customisation sheet's state as text ("STATE_EXPANDED" after coming back from the premium screen), as on the analog screen. */
    @JvmField
    var sheetState: String = ""
    /**
     * Rebuilt in every onViewCreated with an empty list and a blank selected Quotes, then filled
     * from quotesList.
     */
    lateinit var quotesAdapter: CityAdapter
    /**
     * Read from the forAOD argument. When true, applying a background still writes the background
     * preferences, but applyClock and showBackgroundDialog skip applyTextSettings and
     * applyClockSetting.
     */
    var forAOD = false
    /**
     * Taken from the clockName argument on the first creation only. The value customTextClock
     * selects the custom-text path; a missing argument becomes the string null through toString
     * and takes the catalog path.
     */
    lateinit var clockName : String
    /**
     * Loaded by ClockCatalog.findQuoteClock on the first creation and then kept. Later
     * onViewCreated calls still read its quote to pick selectedQuote, so it has to stay
     * initialised for the fragment's life.
     */
    lateinit var textClockDetail: TextClockDetail
    /**
     * The quote list shown in quotesRecycler, read from ClockCatalog.clocks in every
     * onViewCreated. On the catalog path the selected quote is swapped to index 0 of this list as
     * well as of the adapter's items.
     */
    lateinit var quotesList: List<Quotes>
    /**
     * Checked in onResume. When true it is cleared first, so the apply coroutine numbered 1 starts
     * once for each time the flag is set.
     */
    var wallpaperChanged = false
    /**
     * The child fragment manager, captured in onCreate.
     */
    lateinit var childManager: FragmentManager
    var isAwaitingBackground = false
    var isAwaitingUpdate = false
    var isSheetShowing = false
    /**
     * The value DownloadTask.start returned for the latest background download started by
     * showBackgroundDialog; it stays 0 until a download starts.
     */
    var downloadId = 0
    /**
     * The bar icon marked as selected. hideOtherSheets restores its drawable by comparing its id
     * with the four bar icons, and leaves this field set.
     */
    var selectedIconView: ImageView? = null
    /**
     * The ticked quote-colour swatch. setQuoteColor clears its tick when another swatch is chosen,
     * showShapeSheet sets it from the current quote colour, and onQuoteColorApplied sets it to
     * null.
     */
    var selectedFontView: ImageFilterView? = null
    /**
     * The label of the selected bar tab: highlightSelection turns it white and hideOtherSheets
     * turns it back to R.color.tn.
     */
    var selectedTextView: TextView? = null

    /**
     * The alignment button that setAlignment last chose. The next call tints it with R.color.tn
     * when a different button is chosen.
     */
    var selectedBgView: ImageView? = null

    /**
     * The ticked date-colour swatch. setDateColor moves the tick from it, and showTextStyleSheet
     * sets it from the clock's date colour.
     */
    var selectedQuoteView: ImageFilterView? = null

    /**
     * The ticked time-colour swatch. setTimeColor moves the tick from it, and showTextStyleSheet
     * sets it from the clock's time colour.
     */
    var selectedTimeView: ImageFilterView? = null
    /**
     * The file that openCamera asks the camera app to write into. onActivityResult checks
     * isInitialized before using it, since it stays unset until openCamera gets past the directory
     * step.
     */
    lateinit var mImageFile: File
    /**
     * The root handed out by every onCreateView; it is null only before the first creation.
     */
    var rootLayout: ConstraintLayout? = null
    /**
     * True from the onCreateView that first stores rootLayout until the following onResume clears
     * it, so onViewCreated loads the clock from the arguments only once per fragment instance.
     * Every later onCreateView sets it to false.
     */
    var isFirstCreate = false

    var customText = ""
    /**
     * Starts as a blank Quotes and becomes the quotesList entry whose text equals
     * textClockDetail.quote, ignoring case. With several matches the last one wins; with none it
     * stays blank.
     */
    var selectedQuote: Quotes = Quotes()
    /**
     * Request codes. cameraPermissionRequest and storagePermissionRequest are matched in
     * onRequestPermissionsResult, and cameraRequest is passed to startActivityForResult by
     * openCamera and matched in onActivityResult. The three codes must differ for those branches
     * to tell the results apart.
     */
    val cameraPermissionRequest = 2
    val cameraRequest = 3
    private val storagePermissionRequest = 4

    /**
     * Both branches give a calendar in the device's default time zone; the first one looks the
     * default zone up again by its id.
     */
    val calendar: Calendar = if (TimeZone.getDefault().id != null) {
        Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
    } else {
        Calendar.getInstance()
    }
    @JvmField
    var screenWidth: Int = 1
    @JvmField
    var screenHeight: Int = 1

    /**
     * Registered in a property initialiser, before the fragment is created, as the Activity Result
     * API requires; a registration after onCreate would throw IllegalStateException. The
     * permission result goes to a TextClockCallback built with 1 and this fragment.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), TextClockCallback(1, this))

    companion object {
        /**
         * The default list position of the text screen; its listeners read it as the published
         * build's class-initialisation step.
         */
        const val DEFAULT_INDEX = 0
        /** The same index under the name the screen's Java listeners read. */
        @JvmField
        val defaultIndex = DEFAULT_INDEX

        // Applies the chosen background and clock for this fragment. It first drops the cached
        // privacy and blurred bitmaps and sets isAdShown, then returns if the fragment is not
        // added or is detached. Otherwise the first flag that is set decides the case:
        // isBackPressed saves a colour background, isWidgetUpdated saves a picture file, and
        // isWidgetEnabled hands the catalog background to showBackgroundDialog. With none of them
        // set, the colour branch runs again. The colour and picture branches write to Pref before
        // the new version and to PrefsHelper after it, then apply the text settings unless forAOD
        // is set.
        @JvmStatic
        fun applyClock(fragment: TextClockCustomizationFragment) {
            // Colour mode clears catalog mode, so a later reader of isWidgetEnabled does not see
            // two modes active at once.
            if (isBackPressed) {
                isWidgetEnabled = false
            }
            Log.d(
                "TextClockChanges",
                "applyClock: $isBackPressed $isWidgetUpdated $isWidgetEnabled"
            )
            // These lines run before the added check, so even a detached fragment clears the
            // bitmaps. Setting isAdShown makes the next onViewCreated start in picture mode
            // (isWidgetUpdated) instead of catalog mode.
            privacyProtectionBitmap = null
            blurryImageBitmap = null
            isAdShown = true
            // requireContext below would throw IllegalStateException on a fragment that is not
            // attached, so such a call stops here, after the global changes above.
            if (!fragment.isAdded || fragment.isDetached) {
                return
            }

            // Colour background: the colour flag is set and the picture flag cleared, with
            // backgroundAppBitmap as the colour (for example #000000 after the first creation).
            // Both stores receive the same values; only their order around onBackgroundChanged
            // differs.
            if (isBackPressed) {
                if (!isNewVersion) {
                    Pref.isColorBackground = true
                    ClockCatalog.onBackgroundChanged(fragment.requireContext(), "backgroundColorChange")
                    Pref.setBackgroundColor(backgroundAppBitmap)
                    Pref.isPicBackground = false
                } else {
                    ClockCatalog.onBackgroundChanged(fragment.requireContext(), "backgroundColorChange")
                    PrefsHelper.isColorBackground = true
                    PrefsHelper.setBackgroundColor(backgroundAppBitmap)
                    PrefsHelper.isPicBackground = false
                }

                // With forAOD set, the background preferences written above are the only effect.
                if (!fragment.forAOD) {
                    try {
                        // applyTextSettings first stores the clock view's state, then
                        // applyClockSetting runs with the activity and its application context;
                        // with no activity, only the settings are stored. An
                        // ActivityNotFoundException shows not_Settings_found. Any other exception
                        // shows the general lockscreen message, including a NullPointerException
                        // from the non-null assertions in applyTextSettings.
                        fragment.applyTextSettings()
                        val activity = fragment.activity
                        if (activity != null) {
                            Pref.applyClockSetting(activity.applicationContext, activity)
                        }

                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.not_Settings_found),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.lockscreen_exception_general),
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }

            } else if (isWidgetUpdated) {
                if (!isNewVersion) {
                    Pref.isColorBackground = false
                    Pref.isPicBackground = true
                    ClockCatalog.onBackgroundChanged(fragment.requireContext(), "backgroundPicChange")
                    Pref.setBackgroundPicture(wallpaperPath)
                    // launch expects a suspend CoroutineScope.() -> Unit block, so the task object
                    // is cast to that type. lifecycleScope cancels the work when the fragment's
                    // lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = TextClockImageSaveTask(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    Pref.isAppBitmapBackground = false
                } else {
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = TextClockImageSaveTask(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    PrefsHelper.isColorBackground = false
                    ClockCatalog.onBackgroundChanged(fragment.requireContext(), "backgroundPicChange")
                    PrefsHelper.isPicBackground = true
                    PrefsHelper.setBackgroundPicture(wallpaperPath)
                    PrefsHelper.isAppBitmapBackground = false
                }
                if (!fragment.forAOD) {
                    try {
                        fragment.applyTextSettings()
                        val activity = fragment.activity
                        if (activity != null) {
                            Pref.applyClockSetting(activity.applicationContext, activity)
                        }

                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.not_Settings_found),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.lockscreen_exception_general),
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }

            } else if (isWidgetEnabled) {
                ClockCatalog.onBackgroundChanged(fragment.requireContext(), "backgroundPicAppBitmap")

                val background = selectedBackground
                if (background != null) fragment.showBackgroundDialog(background)

            } else {
                if (!isNewVersion) {
                    Pref.isColorBackground = true
                    ClockCatalog.onBackgroundChanged(fragment.requireContext(), "backgroundColorChange")
                    Pref.setBackgroundColor(backgroundAppBitmap)
                    Pref.isPicBackground = false
                } else {
                    ClockCatalog.onBackgroundChanged(fragment.requireContext(), "backgroundColorChange")
                    PrefsHelper.isColorBackground = true
                    PrefsHelper.setBackgroundColor(backgroundAppBitmap)
                    PrefsHelper.isPicBackground = false
                }
                if (!fragment.forAOD) {
                    try {
                        fragment.applyTextSettings()
                        val activity = fragment.activity
                        if (activity != null) {
                            Pref.applyClockSetting(activity.applicationContext, activity)
                        }

                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.not_Settings_found),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.lockscreen_exception_general),
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }

            }
        }
    }


    /**
     * The picker launcher is registered here, in onAttach, which comes before onCreate and so
     * still meets the Activity Result API's registration rule. Picked media go to a
     * TextClockCallback built with 0 and this fragment; proceedWithoutPermission launches it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), TextClockCallback(0, this))
    }


    /**
     * Runs once per fragment instance, unlike onCreateView and onViewCreated. It stores
     * childFragmentManager and logs the screen view and two events each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childManager = childFragmentManager


        logScreenView("text_clock_style_screen")
        logEvent("text_clock_style_selected")
        logEvent("text_clock_style_onCreate")
    }


    /**
     * Returns one root for the fragment's whole life. The first call takes binding.root and sets
     * isFirstCreate; later calls return that same view and set isFirstCreate to false. As a
     * result, the views, their listeners and the clock's contents carry over into each new view
     * lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (rootLayout == null) {
            rootLayout = binding.root
            isFirstCreate = true
        } else {
            isFirstCreate = false
        }
        return rootLayout
    }

    /**
     * Refreshes the preview background from the current mode each time the fragment resumes.
     * Catalog mode loads selectedBackground's picture, colour mode sets a ColorDrawable and
     * picture mode loads wallpaperPath; catalog and picture modes also hide the bottom sheet. On
     * the first resume after creation the preview is forced to black colour mode, and every resume
     * ends by resetting the bar tabs.
     */
    override fun onResume() {
        super.onResume()

        Log.d("TAG", "onResume " + isWidgetEnabled)

        // dialogCallback is replaced on each resume while an activity is attached.
        if (activity != null) dialogCallback = TextClockCallback2(1, this)
        // Cleared before the coroutine is handed to AppUtils.navigate, so one change leads to one
        // run even if onResume comes again.
        if (wallpaperChanged) {
            wallpaperChanged = false
            AppUtils.navigate(null, TextClockApplyCoroutine(1, this), 3)
            Log.d("OnWallpaperChangedTAG", "shouldNavigate")
        }


        if (isWidgetEnabled) {

            ClockCatalog.onBackgroundChanged(requireContext(), "backgroundPicAppBitmap")
            // With selectedBackground null, the path passed to wallpaperUrl is null.
            Glide.with(requireActivity()).load(wallpaperUrl(selectedBackground?.wallpaper_path))
                .apply(ClockCatalog.requestOptions())
                .into(binding.backgroundImage)

            isAlarmSet = false


            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN

        }

        if (isBackPressed) {
            // Clearing the Glide target first cancels any pending load into backgroundImage, so a
            // picture that is still loading cannot replace the colour drawable afterwards. In this
            // class isBackPressed is set true only together with backgroundAppBitmap #000000.
            // parseColor throws IllegalArgumentException for a string it cannot read.
            Glide.with(requireContext()).clear(binding.backgroundImage)
            val drawable = ColorDrawable(Color.parseColor(backgroundAppBitmap))
            binding.backgroundImage.setImageDrawable(drawable)
            binding.backgroundImage.requestLayout()
            isAlarmSet = false

        }
        if (isWidgetUpdated) {
            // The same clear-then-load order for the picture file, loading wallpaperPath through
            // the activity's request manager. With no activity, the preview is only cleared.
            Glide.with(requireContext()).clear(binding.backgroundImage)
            val activity = activity
            if (activity != null) {
                Glide.get(activity).requestManagerRetriever.get(activity).load(wallpaperPath)
                    .apply(ClockCatalog.requestOptions())
                    .into(binding.backgroundImage)
            }
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Only the first resume after the first creation switches to colour mode on a black
        // background; the flag is then cleared. The
        // first-creation branch of onViewCreated sets the same "#000000".
        if (isFirstCreate) {
            isFirstCreate = false
            isBackPressed = true
            backgroundAppBitmap = "#000000"
            val drawable = ColorDrawable(Color.parseColor(String.format("#000000")))
            binding.backgroundImage.setImageDrawable(drawable)

        }

        // Every resume ends with the bar tabs back in their normal look.
        hideOtherSheets()
    }

    /**
     * The screen's background step (its apply/download coroutines): shows the picture saved at
     * [value] as the preview background. A path that does not decode, or a view that is gone,
     * leaves the preview as it is.
     */
    override suspend fun loadInBackground(value: String?) {
        // The file is decoded on the IO dispatcher, and Glide is called back on the caller's
        // context. The view check runs after decoding, because the fragment may have lost its view
        // while the decode ran. An empty or null value yields no bitmap.
        val bitmap = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { if (value.isNullOrEmpty()) null else android.graphics.BitmapFactory.decodeFile(value) }
        if (bitmap != null && view != null) {
            com.bumptech.glide.Glide.with(binding.backgroundImage).load(bitmap).apply(app.util2.ClockCatalog.imageOptions()).into(binding.backgroundImage)
        }
    }

    /** The same step for the defaults store's callers. */
    override suspend fun loadInBackgroundIo(value: String?) = loadInBackground(value)

    /**
     * Hides the sheet in binding.frame and resets the bar tabs. The sheet's content stays in the
     * frame until another show method replaces it.
     */
    fun hideSheet(){
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.frame)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        hideOtherSheets()
    }

    /**
     * Shows the dashboard content as the frame's sheet, using the steps every sheet method here
     * follows. A BottomSheetDialog is given the content and settings but is not shown. The content
     * is removed from the dialog's container, because a view can have only one parent and addView
     * would otherwise throw IllegalStateException. Then the frame is emptied, given the content,
     * expanded and animated upward.
     */
    fun showInfoSheet() {

        val infoSheetBinding = DashboardBinding.inflate(layoutInflater)

        val bottomSheetDialog =
            BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(infoSheetBinding.root)
        bottomSheetDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setDimAmount(0f)
        }
        infoSheetBinding.root.parent?.let {
            val parent = it as ViewGroup
            parent.removeView(infoSheetBinding.root)
        }
        binding.frame.removeAllViews()
        binding.frame.addView(infoSheetBinding.root)
        val clockSheetBehavior = BottomSheetBehavior.from(binding.frame)
        // peekHeight 0 means a collapsed sheet leaves nothing visible. binding.frame keeps one
        // BottomSheetBehavior, so each call adds one more TextCollapseListener to it, and earlier
        // ones stay registered.
        clockSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val slideUpAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.slide_up_sheet
        )
        binding.frame.startAnimation(slideUpAnimation)
        clockSheetBehavior.peekHeight = 0
        clockSheetBehavior.addBottomSheetCallback(TextCollapseListener(
            0,
            this
        ))

        // The two dashboard buttons use TextClockClickListener numbers 17 and 18. Across this
        // class, the TextClockClickListener numbers 0 to 29 are each used once: 0 to 6 on the top
        // bar, 7 to 16 on the quote sheet, 17 and 18 here, and 19 to 29 on the text style sheet.
        infoSheetBinding.primaryButton.setOnClickListener(TextClockClickListener(17, this))
        infoSheetBinding.secondaryButton.setOnClickListener(TextClockClickListener(18, this))

    }

    /**
     * Puts a catalog background in place. The picture is cached as <id>_image.jpg under the
     * wallpaperbackground folder of the app's data directory; for id 12 that is
     * wallpaperbackground/12_image.jpg. An existing file is applied at once. Otherwise, with a
     * network it is downloaded while a loading dialog shows, and without one an offline dialog
     * appears instead.
     */
    fun showBackgroundDialog(background: BackgroundImageData) {
        val context: Context = activity ?: return
        // java.io.File joins the child's leading slash onto the parent, giving
        // dataDir/wallpaperbackground.
        val directory = File(context.applicationInfo.dataDir, "/wallpaperbackground")

        val dialogBinding = DialogLoadingBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setDimAmount(0f)
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The loading dialog cannot be cancelled by the user. It is dismissed in the cached and
        // offline branches, and in the download branch it is handed to DownloadProgressCallback.
        // Its dismiss listener is set after show, which still takes effect because the listener is
        // only called on dismissal.
        dialog.show()
        dialog.setOnDismissListener(DialogDismissListener(this, 7))

        if (!directory.exists()) {
            directory.mkdirs()
        }
        val frameback = File(directory.path, "${background.id}_image.jpg")
        // Cached picture: wallpaperPath points at the file, the colour and picture flags are
        // cleared, and the app-bitmap flag is set with imagePath as the file. An applier coroutine
        // is launched on lifecycleScope's main-thread dispatcher: DownloadedImageApplier for the
        // legacy store, TextClockImageApplier for the new one. The text settings are then applied
        // as in applyClock.
        if (frameback.exists()) {
            dismissSafely(dialog)
            wallpaperPath = frameback.path
            if (!isNewVersion) {
                Pref.isColorBackground = false
                Pref.isPicBackground = false
                Pref.imagePath = frameback.path
                lifecycleScope.launch(block = DownloadedImageApplier(this, frameback, null))
                Pref.isAppBitmapBackground = true
                ClockCatalog.onBackgroundChanged(requireContext(), "backgroundPicAppBitmap")
            }else{
                lifecycleScope.launch(block = TextClockImageApplier(this, frameback, null))
                PrefsHelper.isColorBackground = false
                PrefsHelper.isPicBackground = false
                PrefsHelper.imagePath = frameback.path
                PrefsHelper.isAppBitmapBackground = true
                ClockCatalog.onBackgroundChanged(requireContext(), "backgroundPicAppBitmap")

            }
            dismissSafely(dialog)
            // The same apply step and error toasts as in applyClock, skipped when forAOD is set.
            if (!forAOD) {
                try {
                    applyTextSettings()
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        Pref.applyClockSetting(fragmentActivity.applicationContext, fragmentActivity)
                    }

                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.not_Settings_found),
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.lockscreen_exception_general),
                        Toast.LENGTH_LONG
                    ).show()

                }
            }
        } else if (AppUtils.isNetworkAvailable(context)) {
            val downloadTask = DownloadTask(background.wallpaper_path)
            downloadTask.setDestination(frameback.absolutePath)
            downloadTask.listener = DownloadProgressCallback(
                dialogBinding,
                this,
                dialog,
                background,
                frameback,
                5
            )
            downloadId = downloadTask.start()
        } else {
            dismissSafely(dialog)
            val permissionDialogBinding = DialogPermissionBinding.inflate(layoutInflater)
            val permissionDialog = Dialog(requireContext())
            permissionDialog.setContentView(permissionDialogBinding.root)
            permissionDialog.setCancelable(true)
            permissionDialog.setCanceledOnTouchOutside(true)
            val permissionDialogWindow = permissionDialog.window
            if (permissionDialogWindow != null) {
                permissionDialogWindow.setBackgroundDrawable(ColorDrawable(0))
            }
            permissionDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            permissionDialog.show()
            permissionDialogBinding.positive.setOnClickListener(
                TextClockOfflineDialogListener(
                    this,
                    permissionDialog,
                    2
                )
            )
            permissionDialogBinding.negative.setOnClickListener(
                TextClockOfflineDialogListener(
                    this,
                    permissionDialog,
                    3
                )
            )
        }
    }

    /**
     * Prepares the view on every creation. It resets the text-style flags and the background mode,
     * reads the arguments and loads the clock only on the first creation. It then binds the bar
     * buttons, the quote list and the clock's touch handling. Because the root is reused, these
     * listeners replace the ones set on the same views earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE)
        // The bold, italic and underline flags are stored as false on every view creation,
        // whatever the clock view itself shows.
        requireContext().saveDrawOptions("is_bold_clicked", false)
        requireContext().saveDrawOptions("is_italic_clicked", false)
        requireContext().saveDrawOptions("is_underline_clicked", false)

        // Picks the starting background mode: a picture file picked on the way here (isAdShown, which
        // the picture pickers set, as the edge screen reads it) starts in picture mode
        // (isWidgetUpdated), otherwise catalog mode (isWidgetEnabled). isAlarmSet is cleared in both cases.
        isBackPressed = false
        if (isAdShown) {
            isWidgetUpdated = true
            isWidgetEnabled = false
            isAlarmSet = false
        } else {
            isWidgetUpdated = false
            isWidgetEnabled = true
            isAlarmSet = false
        }
        // Cleared here; the first-creation branch below and the first onResume set it back to
        // #000000.
        backgroundAppBitmap = ""


        ClockSettingsReceiver()
        // A static field of ClockSettingsReceiver now points at a ClickListenerAdapter holding
        // this fragment; each onViewCreated replaces it.
        ClockSettingsReceiver.updateScope = ClickListenerAdapter(
            this,
            6
        )

        quotesList = ClockCatalog.clocks

        screenWidth = getScreenDimension(true)
        screenHeight = getScreenDimension(false)
        // Bundle.getBoolean gives false when the key is missing, so forAOD is false unless the
        // caller passed true.
        if (arguments != null) {
            forAOD = arguments?.getBoolean("forAOD")!!
            Log.i("forAOD", forAOD.toString())
        }

        // Loads the clock only once per fragment instance. Both paths start in colour mode on
        // black and call setTime(false) on the clock view.
        if (isFirstCreate) {
            clockName = arguments?.getString("clockName").toString()

            if (clockName != "customTextClock") {

                val name = clockName
                for (p in ClockCatalog.clockSeriesBackgrounds) {
                    p.name.equals(name, true)
                }
                textClockDetail = ClockCatalog.findQuoteClock(requireContext(), clockName)

                binding.clockTextColor.setClockContents(
                    textClockDetail
                )
                backgroundAppBitmap = "#000000"
                isBackPressed = true
                binding.clockTextColor.setTime(false)

            } else {
                // Custom text: the catalog detail for customTextClock gets the customText argument
                // as its quote, and a missing argument becomes the string null. The quote list is
                // hidden and the options are shown instead.
                textClockDetail = ClockCatalog.findQuoteClock(requireContext(), clockName)
                val text = arguments?.getString("customText").toString()
                textClockDetail.quote = text

                binding.clockTextColor.setClockContents(
                    textClockDetail
                )
                backgroundAppBitmap = "#000000"
                isBackPressed = true
                binding.quotesRecycler.visibility = View.GONE
                binding.optionsLayout.visibility = View.VISIBLE
                val set = ConstraintSet()
                set.d(binding.bottomBar)
                set.h(binding.applyButton.id).d.x = 1.03f
                set.a(binding.bottomBar)
                binding.clockTextColor.setTime(false)

            }


        }


        // Each control gets its own listener instance, built with this fragment and a number.
        // Since the root is reused, binding them again replaces the previous instances.
        binding.backButton.setOnClickListener(TextClockClickListener(
            0,
            this
        ))
        binding.menuButton.setOnClickListener(TextClockClickListener(
            1,
            this
        ))

        binding.editButton.setOnClickListener(TextClockClickListener(
            2,
            this
        ))
        binding.backgroundButton.setOnClickListener(TextClockClickListener(
            3,
            this
        ))
        // ClockToggleListener numbers 0 to 4 are each used once in this class: 0 here, 1 on the
        // quote switch, 2 and 3 on the text style sheet's switches, and 4 on the more-options
        // switch.
        binding.quoteToggle.setOnCheckedChangeListener(ClockToggleListener(
            0,
            this
        ))

        binding.fontButton.setOnClickListener(TextClockClickListener(
            4,
            this
        ))

        binding.bottomBar.setOnClickListener(TextClockClickListener(
            5,
            this
        ))

        // The apply button goes through bindApply with the apply coroutine numbered 0, unlike the
        // plain click listeners.
        binding.applyButton.bindApply(TextClockApplyCoroutine(
            0,
            this
        ))
        binding.previewButton.setOnClickListener(TextClockClickListener(
            6,
            this
        ))

        addBackPressCallback(FragmentAction(this, 8))

        // A fresh adapter is created on each view creation, so earlier list contents and selection
        // are not carried over.
        quotesAdapter = CityAdapter()
        quotesAdapter.apply {
            items = ArrayList<Quotes>()
            selected = Quotes()
        }


        val linearLayoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        binding.quotesRecycler.adapter = quotesAdapter
        binding.quotesRecycler.layoutManager = linearLayoutManager

        // Compares each quote's text with the clock's quote, ignoring case.
        for (p in quotesList) {
            if (p.text.equals(textClockDetail.quote, true)) selectedQuote = p
        }

        when {
            // Catalog clock: the adapter's items receive every entry of quotesList, and the
            // selected quote is swapped to position 0 in both lists. Collections.swap exchanges
            // two entries rather than shifting them: for [A, B, C, D] with C selected, both become
            // [C, B, A, D]. notifyItemMoved announces a move, and the notifyDataSetChanged after
            // it redraws every row, so the swapped order is what shows.
            clockName != "customTextClock" -> {
                if (quotesList.isNotEmpty()) {
                    val adapter = quotesAdapter
                    val list = quotesList
                    val selected = selectedQuote
                    val items = adapter.items
                    items.clear()
                    items.addAll(list)
                    adapter.selected = selected
                    val index = list.indexOf(selected)

                    if (index != -1 && index >= 0 && index <= items.size - 1) {
                        Collections.swap(items, index, 0)
                        adapter.notifyItemMoved(index, 0)
                    }
                    // The selected quote may be missing from the list
                    val listIndex = list.indexOf(selected)
                    if (listIndex != -1) {
                        Collections.swap(list, listIndex, 0)
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                if (quotesList.isNotEmpty()) {
                    val items = quotesAdapter.items
                    items.clear()
                    items.addAll(quotesList)
                }
            }
        }
        // setup the click listener
        quotesAdapter.listener = TextClockFragmentHolder(this)

        // The clock view's draggable flag picks the touch listener numbered 0 when draggable and 1
        // otherwise. The flag is read only here, at view creation.
        if (binding.clockTextColor.isDraggable) {
            binding.clockTextColor.setOnTouchListener(TextClockTouchListener(
                0,
                this
            ))
        } else {
            binding.clockTextColor.setOnTouchListener(TextClockTouchListener(
                1,
                this
            ))
        }

        // Registered with viewLifecycleOwner, so it is removed when this view is destroyed. As the
        // most recently added callback, it gets back presses before any enabled callbacks added
        // earlier.
        backPressedCallback = X_2(this, 24)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

    }

    /**
     * Handles the camera result started by openCamera. Only RESULT_OK with cameraRequest counts.
     * In that case, if mImageFile was set, picture mode is selected with that file as
     * wallpaperPath and TextClockImageSaveTask runs on the IO dispatcher. Any other result leaves
     * the mode unchanged. The returned Intent is only logged; the picture path comes from
     * mImageFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == cameraRequest && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.d("HelloAmURI", "onActivityResult: " + data.data)
            }
            if (this::mImageFile.isInitialized) {
                isWidgetUpdated = true
                isBackPressed = false
                isWidgetEnabled = false
                wallpaperPath = mImageFile.absolutePath
                lifecycleScope.launch(Dispatchers.IO, block = TextClockImageSaveTask(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Shows the date and time style sheet: a switch and colour swatches for each, plus left and
     * right tabs bound to TextColorChange. The switches and ticks start from the clock view's
     * current state, with the date switch showing isBold and the time switch showing isItalic.
     */
    fun showTextStyleSheet() {

        val sheetBinding = TextStyleSheetBinding.inflate(layoutInflater)
        val sheetLayout = sheetBinding.root

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(sheetLayout)
        bottomSheetDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setDimAmount(0f)
        }
        sheetLayout.parent?.let {
            val parent = it as ViewGroup
            parent.removeView(sheetLayout)
        }

        binding.frame.removeAllViews()
        binding.frame.addView(sheetLayout)
        val textBottomSheet = BottomSheetBehavior.from(binding.frame)
        textBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        val slideUpAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.slide_up_sheet
        )
        binding.frame.startAnimation(slideUpAnimation)
        textBottomSheet.peekHeight = 0
        textBottomSheet.addBottomSheetCallback(TextCollapseListener(
            1,
            this
        ))
        // Touches on the frame go to a BottomSheetTouchListener that holds this sheet's behavior.
        binding.frame.setOnTouchListener(BottomSheetTouchListener(textBottomSheet, 11))


        sheetBinding.dateSwitch.setOnCheckedChangeListener(
            ClockToggleListener(
                3,
                this
            )
        )

        // TextClockClickListener3 numbers 0 to 11 are each used once: 4 to 11 on date swatches
        // here, and 0 to 3 on time swatches below.
        sheetBinding.dateYellow.setOnClickListener(
            TextClockClickListener3(
                4,
                this
            )
        )
        sheetBinding.dateGreen.setOnClickListener(
            TextClockClickListener3(
                5,
                this
            )
        )
        sheetBinding.dateBlue.setOnClickListener(
            TextClockClickListener3(
                6,
                this
            )
        )
        sheetBinding.dateColor11.setOnClickListener(
            TextClockClickListener3(
                7,
                this
            )
        )
        sheetBinding.dateWhite.setOnClickListener(
            TextClockClickListener3(
                8,
                this
            )
        )
        sheetBinding.dateColor7.setOnClickListener(
            TextClockClickListener3(
                9,
                this
            )
        )
        sheetBinding.dateColor8.setOnClickListener(
            TextClockClickListener3(
                10,
                this
            )
        )
        sheetBinding.dateColor9.setOnClickListener(
            TextClockClickListener3(
                11,
                this
            )
        )

        sheetBinding.dateColor10.setOnClickListener(
            TextClockClickListener(
                19,
                this
            )
        )
        sheetBinding.dateRed.setOnClickListener(
            TextClockClickListener(
                20,
                this
            )
        )
        sheetBinding.dateOrange.setOnClickListener(
            TextClockClickListener(
                21,
                this
            )
        )
        sheetBinding.optionText.setOnClickListener(
            TextClockClickListener(
                22,
                this
            )
        )
        sheetBinding.closeButton.setOnClickListener(ClockSheetClickListener(textBottomSheet, 9))

        sheetBinding.timeSwitch.setOnCheckedChangeListener(
            ClockToggleListener(
                2,
                this
            )
        )

        sheetBinding.leftTab.setOnClickListener(
            TextColorChange(
                this@TextClockCustomizationFragment,
                sheetBinding,
                0
            )
        )
        sheetBinding.rightTab.setOnClickListener(
            TextColorChange(
                this@TextClockCustomizationFragment,
                sheetBinding,
                1
            )
        )

        sheetBinding.timeYellow.setOnClickListener(
            TextClockClickListener(
                23,
                this
            )
        )
        sheetBinding.timeGreen.setOnClickListener(TextClockClickListener(
            24,
            this
        ))
        sheetBinding.timeBlue.setOnClickListener(TextClockClickListener(
            25,
            this
        ))
        sheetBinding.timeRed.setOnClickListener(TextClockClickListener(
            26,
            this
        ))
        sheetBinding.timeWhite.setOnClickListener(TextClockClickListener(
            27,
            this
        ))
        sheetBinding.timeOrange.setOnClickListener(TextClockClickListener(
            28,
            this
        ))
        sheetBinding.timeColor7.setOnClickListener(TextClockClickListener(
            29,
            this
        ))
        sheetBinding.timeColor8.setOnClickListener(TextClockClickListener3(
            0,
            this
        ))
        sheetBinding.timeColor9.setOnClickListener(TextClockClickListener3(
            1,
            this
        ))
        sheetBinding.timeColor10.setOnClickListener(TextClockClickListener3(
            2,
            this
        ))
        sheetBinding.timeColor11.setOnClickListener(TextClockClickListener3(
            3,
            this
        ))

        val isBold = binding.clockTextColor.isBold
        // The listener was set before isChecked here, and a CompoundButton calls its listener when
        // the checked state changes. Opening the sheet with isBold true therefore runs
        // ClockToggleListener 3 once.
        sheetBinding.dateSwitch.isChecked = isBold


        // Ticks the swatch matching the date colour and records it in selectedQuoteView. Branches
        // are tried in order and the first match wins, so #FF7E35 ticks dateOrange. A colour that
        // matches none ticks nothing and leaves selectedQuoteView as it was, possibly a swatch
        // from an earlier inflation of this sheet.
        when (binding.clockTextColor.getDateColor()) {
            Color.parseColor("#FFC000") -> {
                sheetBinding.dateYellow.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateYellow
            }
            Color.parseColor("#2EA464") -> {
                sheetBinding.dateGreen.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateGreen
            }
            Color.parseColor("#0085FF") -> {
                sheetBinding.dateBlue.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateBlue
            }
            Color.parseColor("#DE3730") -> {
                sheetBinding.dateRed.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateRed
            }
            Color.parseColor("#FFFFFF") -> {
                sheetBinding.dateWhite.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateWhite
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.dateOrange.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateOrange
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.dateColor7.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateColor7
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.dateColor8.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateColor8
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.dateColor9.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateColor9
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.dateColor10.setImageResource(R.drawable.ic_circle_check)
                selectedQuoteView = sheetBinding.dateColor10
            }
        }


        val isItalic = binding.clockTextColor.isItalic
        // Same order as for the date switch: listener 2 was set earlier, so isItalic true fires it
        // once when the sheet opens.
        sheetBinding.timeSwitch.isChecked = isItalic


        // The same matching for the time colour into selectedTimeView: #FF7E35 ticks timeOrange,
        // and an unmatched colour ticks nothing.
        when (binding.clockTextColor.getTimeColor()) {
            Color.parseColor("#FFC000") -> {
                sheetBinding.timeYellow.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeYellow
            }
            Color.parseColor("#2EA464") -> {
                sheetBinding.timeGreen.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeGreen
            }
            Color.parseColor("#0085FF") -> {
                sheetBinding.timeBlue.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeBlue
            }
            Color.parseColor("#DE3730") -> {
                sheetBinding.timeRed.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeRed
            }
            Color.parseColor("#FFFFFF") -> {
                sheetBinding.timeWhite.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeWhite
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.timeOrange.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeOrange
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.timeColor7.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeColor7
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.timeColor8.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeColor8
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.timeColor9.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeColor9
            }
            Color.parseColor("#FF7E35") -> {
                sheetBinding.timeColor10.setImageResource(R.drawable.ic_circle_check)
                selectedTimeView = sheetBinding.timeColor10
            }
        }
    }

    /**
     * Shows the quote sheet: a visibility switch, style and format buttons, alignment buttons and
     * quote-colour swatches, each bound to its own listener. It then marks the current colour and
     * alignment.
     */
    fun showShapeSheet() {

        val sheetBinding = QuoteSheetBinding.inflate(layoutInflater)
        val sheetLayout = sheetBinding.root

        val bottomSheetDialog =
            BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(sheetLayout)
        bottomSheetDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setDimAmount(0f)
        }

        sheetLayout.parent?.let {
            val parent = it as ViewGroup
            parent.removeView(sheetLayout)
        }
        binding.frame.removeAllViews()
        binding.frame.addView(sheetLayout)
        val clockSheetBehavior = BottomSheetBehavior.from(binding.frame)
        clockSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val slideUpAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.slide_up_sheet
        )
        binding.frame.startAnimation(slideUpAnimation)
        clockSheetBehavior.peekHeight = 0
        binding.frame.setOnTouchListener(BottomSheetTouchListener(clockSheetBehavior, 10))

        // Here isChecked is set before the listener, so the initial state does not run
        // ClockToggleListener 1.
        sheetBinding.quoteSwitch.isChecked = binding.clockTextColor.isQuoteVisible
        clockSheetBehavior.addBottomSheetCallback(TextCollapseListener(
            3,
            this
        ))
        sheetBinding.quoteSwitch.setOnCheckedChangeListener(ClockToggleListener(
            1,
            this
        ))

        // QuoteSheetClickListener numbers 0 to 8 are each used once: 6 to 8 for the style buttons,
        // 0 to 2 for the format buttons and 3 to 5 for alignment.
        sheetBinding.secondStyleButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 6))
        sheetBinding.firstStyleButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 7))
        sheetBinding.thirdStyleButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 8))

        sheetBinding.quoteYellow.setOnClickListener(TextClockClickListener(
            12,
            this
        ))
        sheetBinding.quoteGreen.setOnClickListener(TextClockClickListener(
            13,
            this
        ))
        sheetBinding.quoteBlue.setOnClickListener(TextClockClickListener(
            14,
            this
        ))
        sheetBinding.quoteRed.setOnClickListener(TextClockClickListener(
            15,
            this
        ))
        sheetBinding.quoteWhite.setOnClickListener(TextClockClickListener(
            16,
            this
        ))
        sheetBinding.quoteOrange.setOnClickListener(TextClockClickListener(
            7,
            this
        ))
        sheetBinding.quoteColor7.setOnClickListener(TextClockClickListener(
            8,
            this
        ))
        sheetBinding.quoteColor8.setOnClickListener(TextClockClickListener(
            9,
            this
        ))
        sheetBinding.quoteColor9.setOnClickListener(TextClockClickListener(
            10,
            this
        ))
        sheetBinding.quoteColor10.setOnClickListener(TextClockClickListener(
            11,
            this
        ))

        sheetBinding.firstFormatButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 0))
        sheetBinding.secondFormatButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 1))
        sheetBinding.thirdFormatButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 2))
        sheetBinding.alignLeftButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 3))
        sheetBinding.alignCenterButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 4))
        sheetBinding.alignRightButton.setOnClickListener(QuoteSheetClickListener(this, sheetBinding, 5))
        sheetBinding.closeButton.setOnClickListener(TextClockClickListener2(clockSheetBehavior, this, 0))

        // Only six colours are matched here. The swatch for a matching colour is ticked and kept
        // in selectedFontView; any other colour ticks nothing.
        when (binding.clockTextColor.getQuoteColor()) {
            Color.parseColor("#FFC000") -> {
                sheetBinding.quoteYellow.setImageResource(R.drawable.ic_circle_check)
                selectedFontView = sheetBinding.quoteYellow
            }

            Color.parseColor("#2EA464") -> {
                sheetBinding.quoteGreen.setImageResource(R.drawable.ic_circle_check)
                selectedFontView = sheetBinding.quoteGreen
            }

            Color.parseColor("#0085FF") -> {
                sheetBinding.quoteBlue.setImageResource(R.drawable.ic_circle_check)
                selectedFontView = sheetBinding.quoteBlue
            }

            Color.parseColor("#DE3730") -> {
                sheetBinding.quoteRed.setImageResource(R.drawable.ic_circle_check)
                selectedFontView = sheetBinding.quoteRed
            }

            Color.parseColor("#FFFFFF") -> {
                sheetBinding.quoteWhite.setImageResource(R.drawable.ic_circle_check)
                selectedFontView = sheetBinding.quoteWhite
            }

            Color.parseColor("#FF7E35") -> {
                sheetBinding.quoteOrange.setImageResource(R.drawable.ic_circle_check)
                selectedFontView = sheetBinding.quoteOrange
            }


        }

        // The alignment strings right, left and center map to positions 2, 0 and 1 of
        // setAlignment; any other value leaves the buttons unmarked.
        when (binding.clockTextColor.getQuoteAlignment()) {
            "right" -> {
                setAlignment(sheetBinding.alignLeftButton, sheetBinding.alignCenterButton, sheetBinding.alignRightButton, 2)

            }

            "left" -> {
                setAlignment(sheetBinding.alignLeftButton, sheetBinding.alignCenterButton, sheetBinding.alignRightButton, 0)

            }

            "center" -> {
                setAlignment(sheetBinding.alignLeftButton, sheetBinding.alignCenterButton, sheetBinding.alignRightButton, 1)

            }
        }


    }


    /**
     * Marks one of three alignment buttons: position 0, 1 or 2 gives the left, center or right
     * button the myvectorwhite background and the other two the plain one. If the previously
     * chosen button differs, it gets an R.color.tn colour filter before the new one is recorded.
     * Example: choosing 1 after 0 tints the left button and stores the center one. Any other
     * position changes no background and keeps selectedBgView.
     */
    fun setAlignment(leftView: ImageView, centerView: ImageView, rightView: ImageView, position: Int) {
        val selectedView: ImageView? = when (position) {
            0 -> {
                leftView.setBackgroundResource(R.drawable.myvectorwhite)
                centerView.setBackgroundResource(R.drawable.myvextorplaintwo)
                rightView.setBackgroundResource(R.drawable.myvextorplaintwo)
                leftView
            }
            1 -> {
                leftView.setBackgroundResource(R.drawable.myvextorplaintwo)
                centerView.setBackgroundResource(R.drawable.myvectorwhite)
                rightView.setBackgroundResource(R.drawable.myvextorplaintwo)
                centerView
            }
            2 -> {
                leftView.setBackgroundResource(R.drawable.myvextorplaintwo)
                centerView.setBackgroundResource(R.drawable.myvextorplaintwo)
                rightView.setBackgroundResource(R.drawable.myvectorwhite)
                rightView
            }
            else -> null
        }

        if (selectedView != null) {
            if (selectedBgView == null || selectedBgView?.id != selectedView.id) {
                selectedBgView?.setColorFilter(ContextCompat.getColor(
                    requireContext(),
                    R.color.tn
                ), PorterDuff.Mode.SRC_IN)
            }
            selectedBgView = selectedView
        }
    }

    /**
     * Marks one of six labels: position 0 to 5 gives tv1 to tv6 the selection background and
     * R.color.colorSheetIcons text, and the other five the round background. Only the others'
     * backgrounds are reset; their text colour stays as it was. A position outside 0 to 5 changes
     * nothing.
     */
    fun setLabelStyle(
        tv1: TextView,
        tv2: TextView,
        tv3: TextView,
        tv4: TextView,
        tv5: TextView,
        tv6: TextView,
        position: Int
    ) {
        val textColor = R.color.colorSheetIcons
        when (position) {
            0 -> {
                // Style for `tv1`
                tv1.setBackgroundResource(R.drawable.remove_background_selection)
                tv1.setTextColor(ContextCompat.getColor(requireContext(), textColor))

                // Reset others
                tv2.setBackgroundResource(R.drawable.round_background)
                tv3.setBackgroundResource(R.drawable.round_background)
                tv4.setBackgroundResource(R.drawable.round_background)
                tv5.setBackgroundResource(R.drawable.round_background)
                tv6.setBackgroundResource(R.drawable.round_background)
            }
            1 -> {
                // Style for `tv2`
                tv2.setBackgroundResource(R.drawable.remove_background_selection)
                tv2.setTextColor(ContextCompat.getColor(requireContext(), textColor))

                // Reset others
                tv1.setBackgroundResource(R.drawable.round_background)
                tv3.setBackgroundResource(R.drawable.round_background)
                tv4.setBackgroundResource(R.drawable.round_background)
                tv5.setBackgroundResource(R.drawable.round_background)
                tv6.setBackgroundResource(R.drawable.round_background)
            }
            2 -> {
                // Style for `tv3`
                tv3.setBackgroundResource(R.drawable.remove_background_selection)
                tv3.setTextColor(ContextCompat.getColor(requireContext(), textColor))

                // Reset others
                tv1.setBackgroundResource(R.drawable.round_background)
                tv2.setBackgroundResource(R.drawable.round_background)
                tv4.setBackgroundResource(R.drawable.round_background)
                tv5.setBackgroundResource(R.drawable.round_background)
                tv6.setBackgroundResource(R.drawable.round_background)
            }
            3 -> {
                // Style for `tv4`
                tv4.setBackgroundResource(R.drawable.remove_background_selection)
                tv4.setTextColor(ContextCompat.getColor(requireContext(), textColor))

                // Reset others
                tv1.setBackgroundResource(R.drawable.round_background)
                tv2.setBackgroundResource(R.drawable.round_background)
                tv3.setBackgroundResource(R.drawable.round_background)
                tv5.setBackgroundResource(R.drawable.round_background)
                tv6.setBackgroundResource(R.drawable.round_background)
            }
            4 -> {
                // Style for `tv5`
                tv5.setBackgroundResource(R.drawable.remove_background_selection)
                tv5.setTextColor(ContextCompat.getColor(requireContext(), textColor))

                // Reset others
                tv1.setBackgroundResource(R.drawable.round_background)
                tv2.setBackgroundResource(R.drawable.round_background)
                tv3.setBackgroundResource(R.drawable.round_background)
                tv4.setBackgroundResource(R.drawable.round_background)
                tv6.setBackgroundResource(R.drawable.round_background)
            }
            5 -> {
                // Style for `tv6`
                tv6.setBackgroundResource(R.drawable.remove_background_selection)
                tv6.setTextColor(ContextCompat.getColor(requireContext(), textColor))

                // Reset others
                tv1.setBackgroundResource(R.drawable.round_background)
                tv2.setBackgroundResource(R.drawable.round_background)
                tv3.setBackgroundResource(R.drawable.round_background)
                tv4.setBackgroundResource(R.drawable.round_background)
                tv5.setBackgroundResource(R.drawable.round_background)
            }
        }
    }

    /**
     * Stores the chosen position with dateAndFont under text_font_pref before the new version and
     * under text_font_pref_2 after it, so each store keeps its own value.
     */
    fun applyDateFormatAndFont(position: Int) {

        if (!isNewVersion) {
            requireContext().dateAndFont("text_font_pref", position)
        } else {
            requireContext().dateAndFont("text_font_pref_2", position)
        }
    }

    /**
     * Saves the clock view's state as the applied text clock. Each property is read from
     * binding.clockTextColor into a new TextClockDetail named text. The view's position, its
     * bounds and the measured sizes of its quote and date views follow. The legacy store also gets
     * isVertical, hasShadow and hasOutline, while the new-store detail ends with 0 after
     * isQuoteVisible. Sizes come from the last layout, so a view not yet laid out stores 0.
     */
    fun applyTextSettings() {


        if (!isNewVersion) {
            Pref.selectedWidgetName = "text"
            val quote = binding.clockTextColor.getQuote()
            val isQuoteGradient = binding.clockTextColor.isQuoteGradient
            val quoteColor = binding.clockTextColor.getQuoteColor()
            val quoteGrad1 = binding.clockTextColor.getQuoteGrad1()
            val quoteGrad2 = binding.clockTextColor.getQuoteGrad2()
            val quoteFontname = binding.clockTextColor.getQuoteFontname()
            val quoteTextsize = binding.clockTextColor.getQuoteTextsize()
            val quoteAlignment = binding.clockTextColor.getQuoteAlignment()
            val myquoteBoldNumber = binding.clockTextColor.getMyquoteBoldNumber()
            val isBold = binding.clockTextColor.isBold
            val isDateVisible = binding.clockTextColor.isDateVisible
            val dateColor = binding.clockTextColor.getDateColor()
            val myDateFont = binding.clockTextColor.getMyDateFont()
            // The non-null assertions here and on the quote and date views throw
            // NullPointerException when the view returns null. applyClock and showBackgroundDialog
            // catch it and show their general toast.
            val myDateFormat = binding.clockTextColor.getMyDateFormat()!!
            val isItalic = binding.clockTextColor.isItalic
            val timeColor = binding.clockTextColor.getTimeColor()
            val myTimeFont = binding.clockTextColor.getMyTimeFont()
            val isDayVisible = binding.clockTextColor.isDayVisible
            val myDayColor = binding.clockTextColor.getMyDayColor()
            val myDayFont = binding.clockTextColor.getMyDayFont()
            val isUnderline = binding.clockTextColor.isUnderline
            val isDraggable = binding.clockTextColor.isDraggable
            val isQuoteVisible = binding.clockTextColor.isQuoteVisible
            val isVertical = binding.clockTextColor.isVertical
            val hasShadow = binding.clockTextColor.hasShadow
            val hasOutline = binding.clockTextColor.hasOutline
            Pref.saveTextClockDetailBitmap = TextClockDetail(
                "text",
                quote,
                isQuoteGradient,
                quoteColor,
                quoteGrad1,
                quoteGrad2,
                quoteFontname,
                quoteTextsize,
                quoteAlignment,
                myquoteBoldNumber,
                isBold,
                isDateVisible,
                dateColor,
                myDateFont,
                myDateFormat,
                isItalic,
                timeColor,
                myTimeFont,
                isDayVisible,
                myDayColor,
                myDayFont,
                isUnderline,
                isDraggable,
                isQuoteVisible,
                isVertical,
                hasShadow,
                hasOutline
            )
            // x and y include any translation applied to the view, while left, top, right and
            // bottom are its layout bounds.
            Pref.x = binding.clockTextColor.x
            Pref.y = binding.clockTextColor.y
            Pref.left = binding.clockTextColor.left
            Pref.top = binding.clockTextColor.top
            Pref.bottom = binding.clockTextColor.bottom
            Pref.right = binding.clockTextColor.right
            Pref.width = binding.clockTextColor.width
            Pref.height = binding.clockTextColor.height
            Pref.quoteWidth = binding.clockTextColor.quoteTvHorizontal!!.width
            Pref.quoteHeight = binding.clockTextColor.quoteTvHorizontal!!.height
            Pref.verticalQuoteWidth = binding.clockTextColor.quoteTvVertical!!.width
            Pref.verticalQuoteHeight = binding.clockTextColor.quoteTvVertical!!.height
            Pref.dateWidth = binding.clockTextColor.dateTV!!.width
            Pref.dateHeight = binding.clockTextColor.dateTV!!.height

        } else {
            PrefsHelper.clockType = "text"
            val quote = binding.clockTextColor.getQuote()
            val isQuoteGradient = binding.clockTextColor.isQuoteGradient
            val quoteColor = binding.clockTextColor.getQuoteColor()
            val quoteGrad1 = binding.clockTextColor.getQuoteGrad1()
            val quoteGrad2 = binding.clockTextColor.getQuoteGrad2()
            val quoteFontname = binding.clockTextColor.getQuoteFontname()
            val quoteTextsize = binding.clockTextColor.getQuoteTextsize()
            val quoteAlignment = binding.clockTextColor.getQuoteAlignment()
            val myquoteBoldNumber = binding.clockTextColor.getMyquoteBoldNumber()
            val isBold = binding.clockTextColor.isBold
            val isDateVisible = binding.clockTextColor.isDateVisible
            val dateColor = binding.clockTextColor.getDateColor()
            val myDateFont = binding.clockTextColor.getMyDateFont()
            val myDateFormat = binding.clockTextColor.getMyDateFormat()!!
            val isItalic = binding.clockTextColor.isItalic
            val timeColor = binding.clockTextColor.getTimeColor()
            val myTimeFont = binding.clockTextColor.getMyTimeFont()
            val isDayVisible = binding.clockTextColor.isDayVisible
            val myDayColor = binding.clockTextColor.getMyDayColor()
            val myDayFont = binding.clockTextColor.getMyDayFont()
            val isUnderline = binding.clockTextColor.isUnderline
            val isDraggable = binding.clockTextColor.isDraggable
            val isQuoteVisible = binding.clockTextColor.isQuoteVisible
            PrefsHelper.textClockDetail = TextClockDetail(
                "text",
                quote,
                isQuoteGradient,
                quoteColor,
                quoteGrad1,
                quoteGrad2,
                quoteFontname,
                quoteTextsize,
                quoteAlignment,
                myquoteBoldNumber,
                isBold,
                isDateVisible,
                dateColor,
                myDateFont,
                myDateFormat,
                isItalic,
                timeColor,
                myTimeFont,
                isDayVisible,
                myDayColor,
                myDayFont,
                isUnderline,
                isDraggable,
                isQuoteVisible,
                0
            )
            PrefsHelper.x = binding.clockTextColor.x
            PrefsHelper.y = binding.clockTextColor.y
            PrefsHelper.left = binding.clockTextColor.left
            PrefsHelper.top = binding.clockTextColor.top
            PrefsHelper.bottom = binding.clockTextColor.bottom
            PrefsHelper.right = binding.clockTextColor.right
            PrefsHelper.width = binding.clockTextColor.width
            PrefsHelper.height = binding.clockTextColor.height
            PrefsHelper.quoteWidth = binding.clockTextColor.quoteTvHorizontal!!.width
            PrefsHelper.quoteHeight = binding.clockTextColor.quoteTvHorizontal!!.height
            PrefsHelper.verticalQuoteWidth = binding.clockTextColor.quoteTvVertical!!.width
            PrefsHelper.verticalQuoteHeight = binding.clockTextColor.quoteTvVertical!!.height
            PrefsHelper.dateWidth = binding.clockTextColor.dateTV!!.width
            PrefsHelper.dateHeight = binding.clockTextColor.dateTV!!.height

        }


    }

    /**
     * true shows the options layout, apply button, font button and quote list; false hides them
     * and the frame's sheet. The quote toggle is hidden either way. true shows quotesRecycler even
     * for a custom text clock, where the first creation hid it.
     */
    fun setSheetVisibility(isVisible: Boolean) {

        if (isVisible) {
            binding.optionsLayout.visibility = View.VISIBLE
            binding.applyButton.visibility = View.VISIBLE
            binding.fontButton.visibility = View.VISIBLE
            binding.quotesRecycler.visibility = View.VISIBLE
            binding.quoteToggle.visibility = View.GONE


        } else {
            binding.optionsLayout.visibility = View.GONE
            binding.applyButton.visibility = View.GONE
            binding.fontButton.visibility = View.GONE
            binding.quotesRecycler.visibility = View.GONE
            binding.quoteToggle.visibility = View.GONE
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
    }


    /**
     * Maps the tapped option, by view id, to a date format string and redraws the date with
     * refreshDate(false). Example: the dayDateMonth option sets Day, DD MM. A view whose id
     * matches none of the six options changes nothing.
     */
    fun setDayFormat(tv: TextView, dialogBinding: SwitchPanelBinding) {
        when (tv.id) {
            dialogBinding.dayDateMonthYear.id -> {
                binding.clockTextColor.setDateFormat("Day, DD MM YYYY")
                binding.clockTextColor.refreshDate(false)
            }

            dialogBinding.dayDateMonth.id -> {
                binding.clockTextColor.setDateFormat("Day, DD MM")
                binding.clockTextColor.refreshDate(false)
            }

            dialogBinding.dayDateYear.id -> {
                binding.clockTextColor.setDateFormat("Day, DD YYYY")

                binding.clockTextColor.refreshDate(false)
            }

            dialogBinding.dayMonthYear.id -> {
                binding.clockTextColor.setDateFormat("Day, MM YYYY")

                binding.clockTextColor.refreshDate(false)
            }

            dialogBinding.dateYear.id -> {
                binding.clockTextColor.setDateFormat("DD YYYY")
                binding.clockTextColor.refreshDate(false)
            }

            dialogBinding.monthYear.id -> {
                binding.clockTextColor.setDateFormat("MM YYYY")

                binding.clockTextColor.refreshDate(false)
            }
        }

    }


    /** A quote colour from the colour picker was applied (ItemClickListener): no quote swatch is checked any more. */
    fun onQuoteColorApplied() {
        selectedFontView = null
    }

    /** A date or time colour from the colour picker was applied (ItemClickListener): no date or time swatch is checked. */
    fun onColorApplied() {
        selectedQuoteView = null
        selectedTimeView = null
    }

    /** The permission dialog's positive button (DialogButtonClickListener 0): the overlay permission settings open. */
    fun onDialogConfirmed() = requestOverlayPermission()

    /**
     * Applies the quote colour and moves the tick. The new swatch gets the check image, and the
     * previous one loses it only when it is a different view, so tapping the same swatch twice
     * keeps it ticked.
     */
    fun setQuoteColor(color: Int, view: ImageFilterView) {
        binding.clockTextColor.setQuoteTextColor(color)

        view.setImageResource(R.drawable.ic_circle_check)
        if (selectedFontView == null || selectedFontView?.id != view.id) {
            selectedFontView?.setImageResource(0)
        }
        selectedFontView = view
    }

    /**
     * The date and the day share one colour. The tick moves as in setQuoteColor and is tracked by
     * selectedQuoteView.
     */
    fun setDateColor(color: Int, view: ImageFilterView) {
        binding.clockTextColor.setMyDateColor(color)
        binding.clockTextColor.setDayColor(color)
        view.setImageResource(R.drawable.ic_circle_check)
        if (selectedQuoteView == null || selectedQuoteView?.id != view.id) {
            selectedQuoteView?.setImageResource(0)
        }
        selectedQuoteView = view
    }

    /**
     * Time colour, with the tick moved as in setQuoteColor and tracked by selectedTimeView.
     */
    fun setTimeColor(color: Int, view: ImageFilterView) {
        binding.clockTextColor.setMyTimeColor(color)
        view.setImageResource(R.drawable.ic_circle_check)
        if ((selectedTimeView == null || selectedTimeView?.id != view.id)) {
            selectedTimeView?.setImageResource(0)
        }
        selectedTimeView = view
    }

    /**
     * Starts the camera app writing to a new file in the capture folder of the app's data
     * directory, named by the current time in milliseconds plus .jpg. The file is shared through
     * FileProvider with this app's authority and passed as EXTRA_OUTPUT, and the result returns to
     * onActivityResult under cameraRequest. If the folder cannot be created, a toast shows and
     * nothing starts. Any exception is only printed, and mImageFile may already point at the new
     * file. Examples are FileProvider's IllegalArgumentException for a path outside its roots, or
     * ActivityNotFoundException when there is no camera app.
     */
    fun openCamera() {
        logEvent("text_customization_screen_camera_intent_action")
        if (activity != null) {
            val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                val imagesDir: String =
                    context?.applicationInfo?.dataDir.toString() + "/capture"
                val directory = File(imagesDir)
                if (!directory.exists()) {
                    if (!directory.mkdirs()) {
                        Toast.makeText(
                            context,
                            "Unable to create Temp image",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                mImageFile = File(
                    directory.absolutePath,
                    System.currentTimeMillis().toString() + ".jpg"
                )
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.talnoren.customizableclocks.FileProvider",
                    mImageFile
                )
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(openCameraIntent, cameraRequest)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Camera permission: when granted, the camera opens. When denied, or when a cancelled request
     * returns an empty result, the denial is logged and a confirm dialog shows, with its result
     * going to TextClockCallback2 built with 0. Storage permission: when granted, the picker
     * opens; anything else does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == cameraPermissionRequest) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logEvent("text_clock_style_camera_permission_allow")
                openCamera()
            } else {
                logEvent("text_clock_style_camera_permission_deny")

                val title = getString(R.string.camera_denied)
                val message = getString(R.string.some_of_the_features)

                showConfirmDialog(
                    title, message,
                    TextClockCallback2(
                        0,
                        this
                    )
                )

            }
        } else if (requestCode == storagePermissionRequest) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                proceedWithoutPermission()
            }
        }
    }


    /**
     * Returns the display's full size in pixels in the current orientation, including system bar
     * areas as getRealSize reports them; true gives the width, false the height.
     */
    fun getScreenDimension(width: Boolean): Int {
        val windowManager =
            requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        return if (width) point.x else point.y
    }



    /**
     * Hides the soft keyboard using the focused view's window token. With nothing focused, a new
     * View is used instead; it is not attached to a window, so its token is null and the call has
     * no window to act on.
     */
    fun hideKeyboard() {
        val activity = activity
        if (activity != null) {
            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocus = activity.currentFocus
            inputManager.hideSoftInputFromWindow(
                (currentFocus ?: View(activity)).windowToken, 0
            )
        }
    }

     /**
      * Shows the more-options sheet and keeps its behavior in moreBottomSheet. Its switch starts
      * from the clock's underline flag and is set before ClockToggleListener 4 is attached, so the
      * initial state does not trigger it. The frame's touch listener is not rebound here, so a
      * BottomSheetTouchListener set by an earlier sheet stays on the frame.
      */
     fun showColorSheet() {
         val moreSheetBinding = MoreOptionsSheetBinding.inflate(layoutInflater)
         val colorBottomSheetDialog = BottomSheetDialog(requireContext())
         colorBottomSheetDialog.setContentView(moreSheetBinding.root)
         colorBottomSheetDialog.apply {
             setCancelable(false)
             setCanceledOnTouchOutside(true)
             window?.setDimAmount(0f)
         }
         moreSheetBinding.root.parent?.let {
             val parent = it as ViewGroup
             parent.removeView(moreSheetBinding.root)
         }
         binding.frame.removeAllViews()
         binding.frame.addView(moreSheetBinding.root)
         moreBottomSheet = BottomSheetBehavior.from(binding.frame)
         moreBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
         val slideUpAnimation = AnimationUtils.loadAnimation(
             requireContext(),
             R.anim.slide_up_sheet
         )
         binding.frame.startAnimation(slideUpAnimation)
         moreBottomSheet.peekHeight = 0
         moreBottomSheet.addBottomSheetCallback(TextCollapseListener(
             2,
             this
         ))
         (moreSheetBinding.f as SwitchCompat).isChecked = binding.clockTextColor.isUnderline
         (moreSheetBinding.f as SwitchCompat).setOnCheckedChangeListener(ClockToggleListener(
             4,
             this
         ))

     }

    /**
     * Puts the bar back in its normal look. The selected icon gets a fixed drawable chosen by
     * which of the background, style, colour or font icons it is, and the selected label turns
     * R.color.tn. An icon that matches none keeps its drawable. Neither selection field is
     * cleared, so a later call acts on the same views again.
     */
    fun hideOtherSheets() {
        val iconView = selectedIconView
        if (iconView != null) {
            val id = iconView.id
            if (id == binding.backgroundIcon.id) {
                selectedIconView!!.setImageResource(2131233134)
            } else if (id == binding.styleIcon.id) {
                selectedIconView!!.setImageResource(2131235001)
            } else if (id == binding.colorIcon.id) {
                selectedIconView!!.setImageResource(2131235120)
            } else if (id == binding.fontIcon.id) {
                selectedIconView!!.setImageResource(2131234643)
            }
        }
        val textView = selectedTextView
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tn))
        }
    }

    /** The drag's end shows the customisation sheet again, its start hides it (as the picture screen's clock drag). */
    fun setDragging(visible: Boolean) = setSheetVisibility(visible)

    /** The picked app background (the premium dialog's apply step): downloaded if needed and shown. */
    fun setBgImage(background: BackgroundImageData) = showBackgroundDialog(background)

    /** A sheet closed by its close button: the bar tabs go back to normal. */
    fun handleSheetAction() = hideOtherSheets()

    /** An option sheet closed after its choice: the bar tabs go back to normal. */
    fun onOptionSelected() = hideOtherSheets()

    /** The bar tabs go back to normal (a sheet was hidden). */
    fun refreshSelection() = hideOtherSheets()

    /** Asks for the storage permission the picker needs on API 30 and below. */
    fun requestStoragePermission() {
        requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), storagePermissionRequest)
    }

    /** Opens the system photo picker (no storage permission is needed for it). */
    fun proceedWithoutPermission() {
        // imagePickerLauncher is assigned in onAttach, so this works only on a fragment that has
        // been attached; the picked image goes to TextClockCallback 0.
        imagePickerLauncher.launch(
            androidx.activity.result.PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build()
        )
    }

    /** The explanation dialog under the name the screen's callbacks use (BaseFragment.showPermissionDialog). */
    fun showMessageDialog(title: String, message: String, onResult: Function1<Any?, Any?>) =
        showPermissionDialog(title, message, onResult)

    /** Marks the selected bar tab: its label turns white (the caller set its icon). */
    fun highlightSelection() {
        selectedTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Shows the clock style sheet using the same frame steps as the other sheets, but without the
     * slide-up animation. selectedColor goes to the TextClockTabListener and to both button
     * listeners, which also receive this sheet's behavior. The CustomAmbil picker's touches go to
     * a BottomSheetTouchListener on that behavior.
     */
    fun showStyleSheet(selectedColor: Int) {
        val colorSheetBinding = b_2.f(layoutInflater)
        val colorBottomSheetDialog = BottomSheetDialog(requireContext())
        colorBottomSheetDialog.setContentView(colorSheetBinding.e())
        colorBottomSheetDialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            window?.setDimAmount(0f)
        }
        colorSheetBinding.e().parent?.let {
            val parent = it as ViewGroup
            parent.removeView(colorSheetBinding.e())
        }
        binding.frame.removeAllViews()
        binding.frame.addView(colorSheetBinding.e())
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.frame)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.addBottomSheetCallback(TextClockTabListener(
            selectedColor,
            this,
        ))


        (colorSheetBinding.d as TextView).text = resources.getString(R.string.clock_style)
        (colorSheetBinding.e as ImageView).setOnClickListener(
            ItemClickListener(
                colorSheetBinding,
                selectedColor,
                this,
                bottomSheetBehavior
            )
        )
        (colorSheetBinding.c as ImageView).setOnClickListener(
            OnClickDispatcher(
                bottomSheetBehavior,
                selectedColor,
                this,
                8
            )
        )
        (colorSheetBinding.f as CustomAmbil).setOnTouchListener(BottomSheetTouchListener(bottomSheetBehavior, 13))


    }

    /**
     * Clears the three background mode flags when the fragment itself is destroyed, not when only
     * its view is destroyed. isAdShown and isAlarmSet are left as they are, so the next instance's
     * onViewCreated picks its mode from isAdShown.
     */
    override fun onDestroy() {
        super.onDestroy()
        isWidgetEnabled = false
        isBackPressed = false
        isWidgetUpdated = false
    }
}
