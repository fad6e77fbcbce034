/*
 * Drives an edge-clock customization screen: an EdgeClockView preview over a background image,
 * bottom sheets hosted in binding.frame for date/time colors, fonts, extra options, a color picker
 * and an image source, and an apply step that turns the preview into stored clock settings and,
 * unless forAOD is set, a wallpaper. The background choice travels through imported top-level
 * flags (isDefaultBackground, isColorChange, isPicChange, isAppPicChange, hasAppBackground,
 * keepPicChange) and values (backgroundPicPath, backgroundColorCode, appBackgroundData), which the
 * lifecycle callbacks set and clear and which applyClock reads to pick one branch. Settings go to
 * ClockSettingsRef, or to ClockSettingsDefaults when useSecondarySettings is true, and both apply
 * paths follow that same switch. onCreateView reads binding, so binding must be assigned before
 * the view is created. After that, onViewCreated and onResume choose their setup according to
 * whether that call built the root view.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import app.adapters.BackgroundImagesAdapter2
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.clock.customization.BackgroundImageNavigator
import app.clock.customization.SheetTouchListener
import app.clock.customization.ClockSheetClickListener
import app.ui.binding.ColorPickerSheetBinding
import app.ui.binding.MoreOptionsSheetBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.jalnetor.dialog.DismissHandler
import app.clock.customization.ClickListenerAdapter
import app.clock.customization.DateTimeOptionClickListener
import app.clock.customization.DownloadProgressCallback
import app.clock.customization.DownloadedImageSaver
import app.util2.BackgroundLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.clock.customization.EdgeClockDefaultApplyTask
import app.clock.customization.EdgeClockDefaultSaveTask
import app.clock.customization.EdgeClockDialogClickListener
import app.clock.customization.EdgeClockFragmentBase
import app.clock.customization.EdgeClockImageLoadCoroutine
import app.clock.customization.EdgeClockOptionClickListener
import app.clock.customization.EdgeClockSetupAction
import app.clock.customization.EdgeClockSheetClickListener
import app.clock.customization.EdgeClockToggleListener
import app.clock.customization.EdgeResultHandler
import app.clock.customization.EdgeTabStateListener
import app.clock.customization.ItemEventListener
import app.clock.customization.PermissionResultCallback
import app.clock.ClockPreview
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import app.ui.binding.ClockPreviewBinding
import app.ui.binding.ControlPanelBinding
import databinding.DateFormatBinding
import app.ui.binding.DialogPermissionBinding
import databinding.SourceSheetBinding
import app.ui.binding.DownloadDialogBinding
import app.ui.tasks.BaseFragment
import downloader.DownloadTask
import androidx.core.content.res.ResourcesCompat
import app.util2.AppUtils
import app.util2.ClockCatalog
import helpers.ClockSettingsDefaultsRef as ClockSettingsDefaults
import app.fonts.FontLoader
import helpers.ClockSettingsRef
import app.util2.selectedBackground as appBackgroundData
import app.util2.lastError as backgroundColorCode
import app.util2.languageTag as backgroundPicPath
import app.util2.isNightMode as hasAppBackground
import app.util2.isWidgetEnabled as isAppPicChange
import app.util2.isClockApplied as isApplyingClock
import app.util2.isBackPressed as isColorChange
import app.util2.isPlayerPaused as isDefaultBackground
import app.util2.isWidgetUpdated as isPicChange
import app.util2.isAdShown as keepPicChange
import app.util2.addBackPressCallback
import app.util2.toImageSource as toWallpaperUrl
import app.util2.useSecondarySettings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import aod.listeners.PickerClickListener
import app.base.ClockSettingsReceiver
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.navigation.FileLoadTask

class EdgeClockCustomizationFragment : EdgeClockFragmentBase(), BackgroundLoading {
    /**
     * The flags are top-level properties and outlive the fragment, so four of them are cleared
     * here to keep a later screen from starting with this screen's background choice.
     * hasAppBackground is also cleared in onDestroyView, and keepPicChange is cleared only there.
     */
    override fun onDestroy() {
        super.onDestroy()
        hasAppBackground = false
        isAppPicChange = false
        isColorChange = false
        isPicChange = false
    }

    /**
     * lateinit. Any read before assignment throws UninitializedPropertyAccessException, and
     * onCreateView is the first reader.
     */
    lateinit var binding: ClockPreviewBinding
    /**
     * The background the user picked. applyClock's final else branch passes it with !!, so
     * reaching that branch while it is null throws NullPointerException.
     */
    @JvmField
    var changedBackground: BackgroundImageData? = null
    /**
     * Set together with changedBackground by selectBackgroundAtIndex. applyClock's
     * isDefaultBackground branch dereferences it with !!.
     */
    @JvmField
    var currentBackground: BackgroundImageData? = null
    /**
     * Captured in onCreate from childFragmentManager.
     */
    var childManager: FragmentManager? = null
    companion object {
        /** The preview swipe (BackgroundImageNavigator) moves backgroundIndex; that entry then becomes the selected background. */
        @JvmStatic
        fun refreshBackground(fragment: EdgeClockCustomizationFragment) {
            // selectBackgroundAtIndex reads only selectedIndex, so the swipe position is copied in
            // first. Example: a swipe leaves backgroundIndex at 4, selectedIndex becomes 4, and
            // backgroundList[4] becomes current, changed and adapter-selected.
            fragment.selectedIndex = fragment.backgroundIndex
            selectBackgroundAtIndex(fragment)
        }

        /**
         * onResume writes this into selectedIndex on every resume, so the selection index starts
         * at the first list entry after each return to the screen.
         */
        const val DEFAULT_POSITION = 0
        /** isNetworkAvailable under the name the apply callbacks call. */
        fun hasInternetConnection(context: Context): Boolean = isNetworkAvailable(context)
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivitymanager = context.getSystemService("connectivity") as ConnectivityManager
            val network = connectivitymanager.activeNetwork
            if (network == null) {
                return false
            }
            val networkcapabilities = connectivitymanager.getNetworkCapabilities(network)
            if (networkcapabilities == null) {
                return false
            }
            return networkcapabilities.hasTransport(1) || networkcapabilities.hasTransport(0) || networkcapabilities.hasTransport(3)
        }
        @JvmStatic
        fun applyClock(edgeClockCustomizationFragment: EdgeClockCustomizationFragment) {
            Log.d("applyClock123", "applyClock: $isPicChange $isAppPicChange")
            isApplyingClock = true

            if (edgeClockCustomizationFragment.isAdded && edgeClockCustomizationFragment.view != null) {
                Log.d("applyClockJordan", " its not null bro")
                // The default-background branch downloads or reuses currentBackground through
                // downloadAndApplyBackground, which may finish later when a download is needed,
                // while the draw option is saved at once.
                if (isDefaultBackground) {
                    edgeClockCustomizationFragment.downloadAndApplyBackground(edgeClockCustomizationFragment.currentBackground!!)
                    ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap")
                } else if (isColorChange) {
                    Log.d("onAdNullINterstitial", "below download and is ColorChange is correct")
                    if (!useSecondarySettings) {
                        ClockSettingsRef.isBackgroundColor = true
                        if (!edgeClockCustomizationFragment.forAOD) {
                            ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundColorChange")
                        }
                        // backgroundColorCode is passed on as the stored string. onResume feeds
                        // the same value to Color.parseColor.
                        ClockSettingsRef.setBackgroundColor(backgroundColorCode)
                        ClockSettingsRef.isBackgroundPic = false
                    } else {
                        ClockSettingsDefaults.isBackgroundColor = true
                        if (!edgeClockCustomizationFragment.forAOD) {
                            ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundColorChange")
                        }
                        ClockSettingsDefaults.setBackgroundColor(backgroundColorCode)
                        ClockSettingsDefaults.isBackgroundPic = false
                    }
                    // Outside AOD, the preview's geometry and style are copied first so that
                    // applyWallpaper works from the current preview. ActivityNotFoundException
                    // gets the "device not supported" toast, and any other exception gets the
                    // generic error toast.
                    if (!edgeClockCustomizationFragment.forAOD) {
                        Log.d("applyClockJordan", " not forAOD first")
                        try {
                            edgeClockCustomizationFragment.settingWallpaperAttributes()
                            edgeClockCustomizationFragment.activity?.let { ClockSettingsRef.applyWallpaper(it.applicationContext, it) }
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(edgeClockCustomizationFragment.requireContext(), edgeClockCustomizationFragment.resources.getString(R.string.sorry_this_device_is_not_supported), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(edgeClockCustomizationFragment.requireContext(), edgeClockCustomizationFragment.resources.getString(R.string.sorry_some_error_occurred), Toast.LENGTH_LONG).show()
                        }
                    }
                } else if (isPicChange) {
                    if (!useSecondarySettings) {
                        ClockSettingsRef.isBackgroundColor = false
                        ClockSettingsRef.isBackgroundPic = true
                        ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundPicChange")
                        ClockSettingsRef.setBackgroundPath(backgroundPicPath)
                        edgeClockCustomizationFragment.lifecycleScope.launch(block = EdgeClockDefaultSaveTask(edgeClockCustomizationFragment, null))
                        ClockSettingsRef.isBackgroundAppBitmap = false
                    } else {
                        edgeClockCustomizationFragment.lifecycleScope.launch(block = EdgeClockDefaultApplyTask(edgeClockCustomizationFragment, null))
                        ClockSettingsDefaults.isBackgroundColor = false
                        ClockSettingsDefaults.isBackgroundPic = true
                        ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundPicChange")
                        ClockSettingsDefaults.setBackgroundPath(backgroundPicPath)
                        ClockSettingsDefaults.isBackgroundAppBitmap = false
                    }
                    // Same wallpaper step and error toasts as the color branch, skipped for AOD.
                    if (!edgeClockCustomizationFragment.forAOD) {
                        Log.d("applyClockJordan", " not forAOD second")
                        try {
                            edgeClockCustomizationFragment.settingWallpaperAttributes()
                            edgeClockCustomizationFragment.activity?.let { ClockSettingsRef.applyWallpaper(it.applicationContext, it) }
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(edgeClockCustomizationFragment.requireContext(), edgeClockCustomizationFragment.resources.getString(R.string.sorry_this_device_is_not_supported), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(edgeClockCustomizationFragment.requireContext(), edgeClockCustomizationFragment.resources.getString(R.string.sorry_some_error_occurred), Toast.LENGTH_LONG).show()
                        }
                    }
                } else if (isAppPicChange) {
                    ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundPicAppBitmap")
                    edgeClockCustomizationFragment.downloadAndApplyBackground(appBackgroundData!!)
                } else {
                    Log.d("onAdNullINterstitial", "below download and in else block")
                    edgeClockCustomizationFragment.downloadAndApplyBackground(edgeClockCustomizationFragment.changedBackground!!)
                }
            } else {
                Log.d("applyClockJordan", " its null bro")
            }
        }

        @JvmStatic
        fun selectBackgroundAtIndex(edgeClockCustomizationFragment: EdgeClockCustomizationFragment) {
            edgeClockCustomizationFragment.binding.customBackgroundTick.visibility = View.GONE
            edgeClockCustomizationFragment.binding.customBackgroundCard.strokeColor = ContextCompat.getColor(edgeClockCustomizationFragment.requireContext(), R.color.bg_color5)
            edgeClockCustomizationFragment.binding.backgroundRecycler.scrollToPosition(edgeClockCustomizationFragment.selectedIndex)
            edgeClockCustomizationFragment.backgroundAdapter.clearSelection()
            edgeClockCustomizationFragment.currentBackground = edgeClockCustomizationFragment.backgroundList[edgeClockCustomizationFragment.selectedIndex]
            edgeClockCustomizationFragment.changedBackground = edgeClockCustomizationFragment.backgroundList[edgeClockCustomizationFragment.selectedIndex]
            edgeClockCustomizationFragment.backgroundAdapter.selectedBackground = edgeClockCustomizationFragment.backgroundList[edgeClockCustomizationFragment.selectedIndex]
            edgeClockCustomizationFragment.backgroundAdapter.notifyItemChanged(edgeClockCustomizationFragment.selectedIndex)
            if (edgeClockCustomizationFragment.backgroundList[edgeClockCustomizationFragment.selectedIndex].wallpaper_drawable != 0) {
                val drawable = ContextCompat.getDrawable(edgeClockCustomizationFragment.requireContext(), edgeClockCustomizationFragment.backgroundList[edgeClockCustomizationFragment.selectedIndex].wallpaper_drawable)
                // The bundled drawable is rendered to a bitmap and written to a JPEG file. path is
                // that file's absolute path, or an empty string when writing failed, in which case
                // a toast has already been shown.
                val path = edgeClockCustomizationFragment.saveFinalImage(if (drawable != null) edgeClockCustomizationFragment.drawableToBitmap(drawable) else null)
                // The switch to picture mode clears the three other background modes, so
                // applyClock's picture branch uses this file.
                isColorChange = false
                isPicChange = true
                backgroundPicPath = path
                isAppPicChange = false
                isDefaultBackground = false
            }
        }
    }

    /**
     * The root view is kept across view recreation. onCreateView returns this same object instead
     * of inflating again.
     */
    var rootLayout: ConstraintLayout? = null
    /**
     * True only for the onCreateView call that first captured rootLayout. onViewCreated and
     * onResume branch on it to tell the first setup from a return to an existing view.
     */
    var firstViewCreation = false
    /**
     * Read from the "forAOD" argument in onViewCreated. When true, applying stores settings
     * without calling applyWallpaper and skips some draw-option saves.
     */
    @JvmField
    var forAOD = false
    @JvmField
    var backgroundData: BackgroundImageData? = null
    /**
     * Filled from the "wallpaper_path" argument in onViewCreated.
     */
    var wallpaperPath: String? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var backgroundAdapter: BackgroundImagesAdapter2
    var clockPreview: ClockPreview? = null
    /**
     * Replaced in onViewCreated by a copy of ClockCatalog.backgroundUrlItems. Both selectedIndex
     * and backgroundIndex index into this list.
     */
    @JvmField var backgroundList: ArrayList<BackgroundImageData> = ArrayList()
    @JvmField var selectedIndex = 0

    /** The preview swipe's position in backgroundList (BackgroundImageNavigator moves it). */
    @JvmField
    var backgroundIndex: Int = 0
    /**
     * Holds the value returned by DownloadTask.start() for the latest download.
     */
    var downloadId = 0
    /**
     * lateinit. It is assigned only in showMoreSheet and is unset until that sheet has been opened
     * once.
     */
    lateinit var moreBottomSheet: BottomSheetBehavior<*>
    /**
     * lateinit and read through requireModelName. changeDateFormat and adjustFontSize both depend
     * on it.
     */
    lateinit var modelName: String

    @JvmField
    var selectedColor=""
    /**
     * Compared against requestCode in onRequestPermissionsResult.
     */
    val REQUEST_CAMERA_PERMISSION = 2
    /**
     * Passed to startActivityForResult by openCamera and matched in onActivityResult.
     */
    val REQ_IMAGE_CAPTURE = 3
    /**
     * Only an initial value. openCamera replaces it with a timestamped file in the app data
     * directory before launching the camera, and onActivityResult loads whatever file it holds at
     * that moment.
     */
    var captureFile =
        File(Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM" + File.separator + "_\$2220202.png")

    private val calendar: Calendar = if (TimeZone.getDefault().id != null) {
        Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
    } else {
        Calendar.getInstance()
    }

    /**
     * registerForActivityResult must run before the fragment is created. A property initializer
     * runs at construction, which meets that rule.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1))

    /**
     * The swatch that currently shows a tick in the date/time sheet. showDateTimeSheet reassigns
     * these only when the clock's color matches one of the ten swatches, and otherwise they keep a
     * view from an earlier sheet.
     */
    var selectedDateColorView: ImageFilterView? =null
    var selectedTimeColorView: ImageFilterView?=null
    @JvmField
    var lastSelectedIndex = -1

    /**
     * selectedIconView and selectedTextView are what resetSelectedTab restores. The two
     * highlighted views below are what resetHighlightedTab restores.
     */
    @JvmField
    var selectedTextView:TextView? = null
    @JvmField
    var selectedIconView:ImageView?=null
    @JvmField
    var highlightedTextView: TextView? = null
    @JvmField
    var highlightedImageView: ImageView? = null

    /**
     * A one-shot request. onResume clears it and posts setup action 2 exactly once.
     */
    @JvmField
    var pendingDialog = false

    /**
     * The edge screen's background step (the apply/reset/image-load coroutines): shows the picture
     * saved at [value] as the preview background. A path that does not decode, or a view that is
     * gone, leaves the preview as it is.
     */
    override suspend fun loadInBackground(value: String?) {
        // The file is decoded on the IO dispatcher so the main thread is not blocked. A null or
        // empty path skips decoding, and decodeFile gives null for a missing or undecodable file.
        val bitmap = withContext(Dispatchers.IO) { if (value.isNullOrEmpty()) null else BitmapFactory.decodeFile(value) }
        // The view is checked after the IO switch because the fragment's view may have been
        // destroyed while decoding ran.
        if (bitmap != null && view != null) {
            Glide.with(binding.backgroundImage).load(bitmap).apply(ClockCatalog.imageOptions()).into(binding.backgroundImage)
        }
    }

    /** The same step for the defaults store's callers. */
    override suspend fun loadInBackgroundIo(value: String?) = loadInBackground(value)

    /**
     * bitmap must be non-null because of the !!. A mutable ARGB_8888 copy is compressed to JPEG at
     * quality 100 into files/wallpaperbackground under the app data directory. The copy is then
     * recycled, and the absolute path is returned. On IOException a toast is shown and an empty
     * string is returned.
     */
    fun saveFinalImage(bitmap: Bitmap?): String {
        // copy() always makes a fresh bitmap, so recycling it after the write leaves the caller's
        // bitmap usable.
        val copy = Bitmap.createBitmap(bitmap!!).copy(Bitmap.Config.ARGB_8888, true)
        val canvas = copy?.let { Canvas(it) }
        val file =
            File(context?.applicationInfo?.dataDir, "/files/wallpaperbackground")
        Log.d("ImageSave", "saveFinalImage: $file")
        if (!file.exists()) {
            file.mkdir()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        // The name carries a timestamp down to the second (yyMMddHHmmss). Two saves within the
        // same second get the same name, and the second overwrites the first.
        val path = "$file/" + "/Img" + SimpleDateFormat("yyMMddHHmmss").format(
            Date()
        ) + ".jpg"

        val file2 = File(path)

        Log.d("ImageSave", "saveFinalImage: $file2")
        try {
            val fOutputStream = FileOutputStream(file2)
            if (copy != null && canvas != null) {
                canvas.drawBitmap(copy, 0.0f, 0.0f, null as Paint?)
            }
            copy?.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream)
            fOutputStream.flush()
            fOutputStream.close()
            copy?.recycle()
        } catch (e: IOException) {
            AppUtils.showToast(this, resources.getString(R.string.image_not_save))
            return ""
        }
        return file2.absolutePath
    }

    /** The picked picture as the clock's background (ActionDispatcher's edge picture step): changeBackgroundClockDefault. */
    fun setDefaultBackground(background: BackgroundImageData) = changeBackgroundClockDefault(background)

    /**
     * Records the pick as changedBackground and clears isDefaultBackground so applyClock no longer
     * takes the default branch. Which branch runs still depends on the other flags, and if none is
     * set, the else branch downloads this background.
     */
    fun changeBackgroundClockDefault(background: BackgroundImageData) {
        Log.i("BK", "run changeBackgroundClockDefault")
        changedBackground = background
        isDefaultBackground = false
        Log.i("BK", "Constants.isPicChange= $isPicChange")
    }

    fun changeDateFormat(tv: TextView, dialogbinding: DateFormatBinding) {
        // The listed models (clock2 to clock5 and clock7 to clock12) only get a "does not support
        // date" toast. Any other model name, such as "clock6" or "clock1", has its format set from
        // the tapped row. A TextView whose id matches none of the six rows leaves the format
        // unchanged.
        if (requireModelName() != "clock2" && requireModelName() != "clock3" && requireModelName() != "clock4" && requireModelName() != "clock5" && requireModelName() != "clock7" && requireModelName() != "clock8" && requireModelName() != "clock9" && requireModelName() != "clock10" && requireModelName() != "clock11" && requireModelName() != "clock12") {
            val id = tv.id
            if (id == dialogbinding.formatDayDateMonthYear.id) {
                binding.edgeClock.setDateFormat("Day, DD MM YYYY")
            } else if (id == dialogbinding.formatDayDateMonth.id) {
                binding.edgeClock.setDateFormat("Day, DD MM")
            } else if (id == dialogbinding.formatDayDateYear.id) {
                binding.edgeClock.setDateFormat("Day, DD YYYY")
            } else if (id == dialogbinding.formatDayMonthYear.id) {
                binding.edgeClock.setDateFormat("Day, MM YYYY")
            } else if (id == dialogbinding.formatDateYear.id) {
                binding.edgeClock.setDateFormat("DD YYYY")
            } else if (id == dialogbinding.formatMonthYear.id) {
                binding.edgeClock.setDateFormat("MM YYYY")
            }
        } else {
            AppUtils.showToast(
                this,
                getString(R.string.sorry_clock_does_not_support_date)
            )
        }
    }

    /**
     * Hides the sheet hosted in binding.frame and restores the tab icons and label color.
     */
    fun hideBottomSheet() {
        val from = BottomSheetBehavior.from(binding.frame)
        from.state = BottomSheetBehavior.STATE_HIDDEN
        resetSelectedTab()
    }

    /**
     * The SheetDialog serves only as a temporary parent. The panel's root is detached from it and
     * hosted in binding.frame, whose BottomSheetBehavior is opened, and the dialog itself is not
     * shown here.
     */
    fun showDateTimeSheet() {
        val bind = ControlPanelBinding.inflate(this.layoutInflater)
        val sheetDialog = SheetDialog(requireContext())

        val root = bind.root
        sheetDialog.setContentView(root)
        sheetDialog.setCancelable(true)
        sheetDialog.setCanceledOnTouchOutside(true)

        val window: Window? = sheetDialog.window
        window?.setDimAmount(0.0f)
        // A view can have only one parent, and addView below would throw IllegalStateException if
        // the root were still attached to the dialog's container.
        if (root.parent != null) {
            val viewGroup = root.parent as ViewGroup
            viewGroup.removeView(root)
        }

        // Whatever sheet was in the frame before is removed, so only one panel is hosted at a
        // time.
        binding.frame.removeAllViews()
        binding.frame.addView(root)
        val from = BottomSheetBehavior.from(binding.frame)
        from.state = 3
        binding.frame.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.slide_up_anim
            )
        )
        // With a peek height of 0, the sheet does not rest in a partly visible position once it
        // leaves the open state.
        from.peekHeight = 0


        from.addBottomSheetCallback(EdgeTabStateListener(this, 1))
        // Each swatch and option gets its own listener that holds this fragment and this sheet's
        // binding, so its action works on this panel's views.
        bind.dateYellow.setOnClickListener(DateTimeOptionClickListener(this, bind, 0))
        bind.dateGreen.setOnClickListener(DateTimeOptionClickListener(this, bind, 9))
        bind.dateBlue.setOnClickListener(DateTimeOptionClickListener(this, bind, 16))
        bind.dateRed.setOnClickListener(DateTimeOptionClickListener(this, bind, 17))
        bind.dateWhite.setOnClickListener(DateTimeOptionClickListener(this, bind, 18))
        bind.dateOrange.setOnClickListener(DateTimeOptionClickListener(this, bind, 19))
        bind.dateTeal.setOnClickListener(DateTimeOptionClickListener(this, bind, 20))
        bind.datePurple.setOnClickListener(DateTimeOptionClickListener(this, bind, 21))
        bind.dateRose.setOnClickListener(DateTimeOptionClickListener(this, bind, 22))
        bind.dateLime.setOnClickListener(DateTimeOptionClickListener(this, bind, 23))
        bind.dateColorOption.setOnClickListener(EdgeClockOptionClickListener(this, 8))
        bind.dateFontOption.setOnClickListener(DateTimeOptionClickListener(this, bind, 1))
        bind.timeColorOption.setOnClickListener(EdgeClockOptionClickListener(this, 9))
        bind.timeYellow.setOnClickListener(DateTimeOptionClickListener(this, bind, 2))
        bind.timeGreen.setOnClickListener(DateTimeOptionClickListener(this, bind, 3))
        bind.timeBlue.setOnClickListener(DateTimeOptionClickListener(this, bind, 4))
        bind.timeRed.setOnClickListener(DateTimeOptionClickListener(this, bind, 5))
        bind.timeWhite.setOnClickListener(DateTimeOptionClickListener(this, bind, 6))
        bind.timeOrange.setOnClickListener(DateTimeOptionClickListener(this, bind, 7))
        bind.timeTeal.setOnClickListener(DateTimeOptionClickListener(this, bind, 8))
        bind.timePurple.setOnClickListener(DateTimeOptionClickListener(this, bind, 10))
        bind.timeRose.setOnClickListener(DateTimeOptionClickListener(this, bind, 11))
        bind.timeLime.setOnClickListener(DateTimeOptionClickListener(this, bind, 12))
        
        bind.batteryColorOption.setOnClickListener(EdgeClockOptionClickListener(this, 10))

        bind.timeFontOption.setOnClickListener(DateTimeOptionClickListener(this, bind, 13))
        bind.dateFormatOption.setOnClickListener(DateTimeOptionClickListener(this, bind, 14))
        bind.batteryFontOption.setOnClickListener(DateTimeOptionClickListener(this, bind, 15))
        bind.closeButton.setOnClickListener(ClockSheetClickListener(from, 2))

        // Mark the swatches that match the clock's current colors
        if (binding.edgeClock.getTime_color() == Color.parseColor("#FFC000")) {
            bind.timeYellow.setImageResource(R.drawable.tick_double_icon)
            selectedTimeColorView = bind.timeYellow

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#2EA464")) {
            bind.timeGreen.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView = bind.timeGreen

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#0085FF")) {
            bind.timeBlue.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView=  bind.timeBlue

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#DE3730")) {
            bind.timeRed.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView= bind.timeRed

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#FFFFFF")) {
            bind.timeWhite.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView =  bind.timeWhite

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#FF7E35")) {
            bind.timeOrange.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView =bind.timeOrange

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#53AFC3")) {
            bind.timeTeal.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView =bind.timeTeal

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#BA53C3")) {
            bind.timePurple.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView =bind.timePurple

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#C35353")) {
            bind.timeRose.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView = bind.timeRose

        } else if (binding.edgeClock.getTime_color() ==Color.parseColor("#77C353")) {
            bind.timeLime.setImageResource(R.drawable.tick_double_icon)

            selectedTimeColorView =bind.timeLime

        }


        // Same matching for the date color, and it is independent of the time match above.
        if (binding.edgeClock.getDate_color() ==Color.parseColor("#FFC000")) {
            bind.dateYellow.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView =bind.dateYellow

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#2EA464")) {
            bind.dateGreen.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView = bind.dateGreen

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#0085FF")) {
            bind.dateBlue.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView = bind.dateBlue

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#DE3730")) {
            bind.dateRed.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView =bind.dateRed

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#FFFFFF")) {
            bind.dateWhite.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView = bind.dateWhite

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#FF7E35")) {
            bind.dateOrange.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView = bind.dateOrange

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#53AFC3")) {
            bind.dateTeal.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView = bind.dateTeal

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#BA53C3")) {
            bind.datePurple.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView =bind.datePurple

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#C35353")) {
            bind.dateRose.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView = bind.dateRose

        } else if (binding.edgeClock.getDate_color() ==Color.parseColor("#77C353")) {
            bind.dateLime.setImageResource(R.drawable.tick_double_icon)

            selectedDateColorView = bind.dateLime

        }
        // Only these six font resources are recognized. Any other font leaves the label with its
        // layout default text and typeface. activity?.let skips only the typeface when the
        // fragment is detached.
        if (binding.edgeClock.getDate_textview_fontfamily() == R.font.inter_font) {
            bind.dateFontLabel.text = getString(R.string.simple)
            activity?.let {
                bind.dateFontLabel.typeface = FontLoader.load(R.font.inter_font, it)
            }
        } else if (binding.edgeClock.getDate_textview_fontfamily() == R.font.abril_fatface_regular) {
            bind.dateFontLabel.text = getString(R.string.art)
            activity?.let {
                bind.dateFontLabel.typeface = FontLoader.load(R.font.abril_fatface_regular, it)
            }
        } else if (binding.edgeClock.getDate_textview_fontfamily() == R.font.inder_regular) {
            bind.dateFontLabel.text = getString(R.string.fancy)
            activity?.let {
                bind.dateFontLabel.typeface = FontLoader.load(R.font.inder_regular, it)
            }
        } else if (binding.edgeClock.getDate_textview_fontfamily() == R.font.alegreya_sc_medium) {
            bind.dateFontLabel.text = getString(R.string.niceone)
            activity?.let {
                bind.dateFontLabel.typeface = FontLoader.load(R.font.alegreya_sc_medium, it)
            }
        } else if (binding.edgeClock.getDate_textview_fontfamily() == R.font.audiowide) {
            bind.dateFontLabel.text = getString(R.string.strongone)
            activity?.let {
                bind.dateFontLabel.typeface = FontLoader.load(R.font.audiowide, it)
            }
        } else if (binding.edgeClock.getDate_textview_fontfamily() == R.font.kalnia)
        {
            bind.dateFontLabel.text = getString(R.string.tech)
            activity?.let {
                bind.dateFontLabel.typeface = FontLoader.load(R.font.kalnia, it)
            }
        }



        if (binding.edgeClock.getTime_textview_fontfamily() == R.font.inter_font)
        {
            bind.timeFontLabel.text = getString(R.string.simple)
            activity?.let {
                bind.timeFontLabel.typeface = FontLoader.load(R.font.inter_font, it)
            }
        } else if (binding.edgeClock.getTime_textview_fontfamily() == R.font.abril_fatface_regular)
        {
            bind.timeFontLabel.text = getString(R.string.art)
            activity?.let {
                bind.timeFontLabel.typeface = FontLoader.load(R.font.abril_fatface_regular, it)
            }
        } else if (binding.edgeClock.getTime_textview_fontfamily() == R.font.inder_regular)
        {
            bind.timeFontLabel.text = getString(R.string.fancy)
            activity?.let {
                bind.timeFontLabel.typeface = FontLoader.load(R.font.inder_regular, it)
            }
        } else if (binding.edgeClock.getTime_textview_fontfamily() == R.font.alegreya_sc_medium)
        {

            bind.timeFontLabel.text = getString(R.string.niceone)
            activity?.let {
                bind.timeFontLabel.typeface = FontLoader.load(R.font.alegreya_sc_medium, it)
            }
        } else if (binding.edgeClock.getTime_textview_fontfamily() == R.font.audiowide)
        {

            bind.timeFontLabel.text = getString(R.string.strongone)
            activity?.let {
                bind.timeFontLabel.typeface = FontLoader.load(R.font.audiowide, it)
            }
        } else if (binding.edgeClock.getTime_textview_fontfamily() == R.font.kalnia)
        {
            bind.timeFontLabel.text = getString(R.string.tech)
            activity?.let {
                bind.timeFontLabel.typeface = FontLoader.load(R.font.kalnia, it)
            }
        }



        // Touch handling on the frame is given to a listener tied to this sheet's behavior.
        val onTouchListener = SheetTouchListener(from, 3)
        binding.frame.setOnTouchListener(onTouchListener)
    }


    /** The premium dialog's apply step (BackgroundImageClickListener) under its name. */
    fun applyBackgroundImage(data: BackgroundImageData) = downloadAndApplyBackground(data)

    /**
     * Does nothing when the fragment has no activity. The cache file is
     * wallpaperbackground/<id>_image.jpg in the app data directory, so id 42 maps to 42_image.jpg.
     * A cached file is applied at once. Otherwise the image is downloaded into that file when a
     * network is available, or an offline dialog is shown when it is not. The folder is different
     * from the files/wallpaperbackground folder used by saveFinalImage.
     */
    fun downloadAndApplyBackground(hVar: BackgroundImageData) {
        val file: File?
        val currentActivity = activity as Context?
        if (currentActivity != null) {
            file = File(currentActivity.applicationInfo.dataDir, "/wallpaperbackground")
            // The progress dialog is shown before the cache check. The cached and offline paths
            // dismiss it right away.
            val progressBinding = DownloadDialogBinding.inflate(layoutInflater)
            val dialog = Dialog(requireContext())
            dialog.setContentView(progressBinding.root)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            val window2 = dialog.window
            window2?.setLayout(-2, -2)
            dialog.show()
            dialog.setOnDismissListener(DismissHandler(this, 3))
            val window3 = dialog.window
            window3?.setDimAmount(0.0f)
            if (!file.exists()) {
                file.mkdirs()
            }
            val file2 = File(
                file.path, "${hVar.id}_image.jpg"
            )

            val imageFile = file2
            // Cache hit: the file becomes the app-bitmap background, which clears the color and
            // picture modes. In the primary store the image-load coroutine is launched before
            // isBackgroundAppBitmap is set, while in the defaults store the saver task is launched
            // first.
            if (file2.exists()) {
                BaseFragment.dismissDialog(dialog)
                backgroundPicPath = file2.path
                if (!useSecondarySettings) {
                    ClockSettingsRef.isBackgroundColor = false
                    ClockSettingsRef.isBackgroundPic = false
                    ClockSettingsRef.appBitmapPath = file2.path
                    lifecycleScope.launch(block = EdgeClockImageLoadCoroutine(this, file2, null))
                    ClockSettingsRef.isBackgroundAppBitmap = true
                    ClockCatalog.saveDrawOptions(this.requireContext(), "backgroundPicAppBitmap")
                } else {
                    lifecycleScope.launch(block = DownloadedImageSaver(this, file2, null))
                    ClockSettingsDefaults.isBackgroundColor = false
                    ClockSettingsDefaults.isBackgroundPic = false
                    ClockSettingsDefaults.appBitmapPath = file2.path
                    ClockSettingsDefaults.isBackgroundAppBitmap = true
                    ClockCatalog.saveDrawOptions(this.requireContext(), "backgroundPicAppBitmap")
                }
                BaseFragment.dismissDialog(dialog)
                // Outside AOD, the preview's attributes are copied and the wallpaper is applied.
                // Errors become toasts instead of propagating.
                if (!forAOD) {
                    try {
                        settingWallpaperAttributes()

                        activity?.let { it1 ->
                            ClockSettingsRef.applyWallpaper(it1.applicationContext, it1)
                        }
                    } catch (unused: ActivityNotFoundException) {
                        val string = resources.getString(R.string.sorry_this_device_is_not_supported)
                        AppUtils.showToast(this, string)
                    } catch (unused2: Exception) {
                        val string2 = resources.getString(R.string.sorry_some_error_occurred)
                        AppUtils.showToast(this, string2)
                    }
                }
            } else if (isNetworkAvailable(currentActivity)) {
                // The download writes to the same cache path that the check above tests, so the
                // next call for the same id takes the cached branch. DownloadProgressCallback
                // receives the binding, the dialog, the item and the target file.
                val downloadTask = DownloadTask(hVar.wallpaper_path)
                downloadTask.setDestination(imageFile.absolutePath)
                downloadTask.listener = DownloadProgressCallback(
                    progressBinding,
                    this,
                    dialog,
                    hVar,
                    imageFile,
                    2
                )
                this.downloadId = downloadTask.start()
            } else {
                // Offline: the progress dialog is replaced by a cancelable dialog whose two
                // buttons each get an EdgeClockDialogClickListener bound to that dialog.
                BaseFragment.dismissDialog(dialog)
                val dialogBinding = DialogPermissionBinding.inflate(this.layoutInflater)
                val dialog2 = Dialog(requireContext())
                dialog2.setContentView(dialogBinding.root)
                dialog2.setCancelable(true)
                dialog2.setCanceledOnTouchOutside(true)
                val window4 = dialog2.window
                if (window4 != null) {
                    window4.setBackgroundDrawable(ColorDrawable(0))
                }
                val window5 = dialog2.window
                window5?.setLayout(-1, -2)
                dialog2.show()
                val window6 = dialog2.window
                window6?.setDimAmount(0.0f)
                dialogBinding.positiveButton.setOnClickListener(EdgeClockDialogClickListener(this, dialog2, 2))
                dialogBinding.negativeButton.setOnClickListener(EdgeClockDialogClickListener(this, dialog2, 3))
            }
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is, not copied. Any other drawable is drawn
     * into a new ARGB_8888 bitmap at its intrinsic size. When either intrinsic dimension is 0 or
     * less, as with a ColorDrawable (which reports -1), the result is a 1×1 bitmap.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun requireBinding(): ClockPreviewBinding {
        return binding
    }

    /**
     * Throws UninitializedPropertyAccessException if modelName has not been assigned yet.
     */
    fun requireModelName(): String {
        return modelName
    }

    /**
     * getRealSize gives the full display size without subtracting system bars. The result is the x
     * value when isWidth is true and the y value otherwise.
     */
    fun getScreenDimension(isWidth: Boolean): Int {
        val windowManager = requireActivity().getSystemService("window") as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        return if (isWidth) point.x else point.y
    }

    /**
     * Reads the framework's "status_bar_height" dimension in pixels, or 0 when the resource is not
     * found. settingWallpaperAttributes adds this to the clock's Y.
     */
    fun getStatusBarHeight(): Int {
        val identifier = resources.getIdentifier(
            "status_bar_height", "dimen",
            "android"
        )
        return if (identifier > 0) {
            resources.getDimensionPixelSize(identifier)
        } else 0
    }

    /**
     * Uses the same frame-hosting pattern as the other sheets and keeps the behavior in
     * moreBottomSheet for later use.
     */
    fun showMoreSheet() {
        val sheetBinding = MoreOptionsSheetBinding.inflate(this.layoutInflater)
        val sheetDialog = SheetDialog(requireContext())
        sheetDialog.setContentView(sheetBinding.root)
        sheetDialog.setCancelable(false)
        sheetDialog.setCanceledOnTouchOutside(true)

        val window: Window? = sheetDialog.window
        window?.setDimAmount(0.0f)
        if (sheetBinding.root.parent != null) {
            (sheetBinding.root.parent as ViewGroup).removeView(sheetBinding.root)
        }

        binding.frame.removeAllViews()
        binding.frame.addView(sheetBinding.root)

        val from3 = BottomSheetBehavior.from(binding.frame)
        moreBottomSheet = from3
        from3.state = 3
        binding.frame.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.slide_up_anim
            )
        )
        moreBottomSheet.peekHeight = 0
        moreBottomSheet.addBottomSheetCallback(EdgeTabStateListener(this, 2))


        (sheetBinding.f as SwitchCompat).isChecked = binding.edgeClock.getShowBatteryPercentage()
        (sheetBinding.f as SwitchCompat).setOnCheckedChangeListener(EdgeClockToggleListener(this, 1))


    }

    /**
     * Acts only when the current navigation destination has this exact id, and otherwise it only
     * logs. Each back press undoes one layer. For example, with a sheet open and the preview
     * switch on, the first press hides the sheet, the second turns the preview off and the third
     * navigates up.
     */
    fun handleBackPress() {
        val destination =
            NavHostFragment.findNavController(this).currentDestination
        if (destination != null && destination.id == 2131362572) {
            val from =
                BottomSheetBehavior.from(binding.frame)
            if (from.state == 3) {
                from.state = 5

                resetSelectedTab()
            } else if (binding.previewSwitch.isChecked()) {
                binding.previewSwitch.setChecked(false)
            } else {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        Log.i("baciubhjk", "called")
    }

    // ---- The same members under the names the Java sheet/dialog listeners call ----

    /** The font row highlight reset (resetHighlightedTab). */
    fun resetTextHighlight() = resetHighlightedTab()

    /** adjustFontSize for the date-format switches. */
    fun adjustTextSize(s: String) = adjustFontSize(s)

    /**
     * Sets the highlighted label's text to black and makes the highlighted image INVISIBLE, so it
     * keeps its layout space. Neither field is cleared afterwards.
     */
    fun resetHighlightedTab() {
        if (this.highlightedTextView != null) {
            this.highlightedTextView!!.setTextColor(
                ContextCompat.getColor(
                    this.requireContext(),
                    R.color.Black
                )
            )

        }
        if (this.highlightedImageView != null) {

            this.highlightedImageView!!.visibility = View.INVISIBLE
        }

    }

    /**
     * The unselected icon is chosen by matching the view's id against the four tabs. Any other id
     * leaves the icon unchanged. Neither field is cleared, so a later call restores the same views
     * again.
     */
    fun resetSelectedTab() {
        if (selectedIconView != null) {

            if (selectedIconView!!.id == requireBinding().textTab.id) {

                selectedIconView!!.setImageResource(R.drawable.text_settings_icon)
            } else if (selectedIconView!!.id == requireBinding().clockTab.id)
            {

                selectedIconView!!.setImageResource(R.drawable.modernclockicon)
            }
            else if (selectedIconView!!.id == requireBinding().moreTabIcon.id)
            {

                selectedIconView!!.setImageResource(R.drawable.more_settings_icon)
            }
            else if (selectedIconView!!.id == requireBinding().themeTab.id)
            {

                selectedIconView!!.setImageResource(R.drawable.theme_icon)
            }
        }

        if (selectedTextView != null) {
            selectedTextView!!.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.Black
                )
            )
        }
    }

    /**
     * The selectedTextView and highlightedTextView parameters shadow the fields of the same name,
     * and only the parameters are changed here. position picks the view that gets the rounded
     * border and white text: 0 picks tv1, 1 selectedTextView, 2 highlightedTextView, 3 tv2, 4 tv3
     * and 5 tv5. The other five get the shadow background, but their text color is not reset. Any
     * other position changes nothing.
     */
    fun selectTextOption(
        tv1: TextView,
        selectedTextView: TextView,
        highlightedTextView: TextView,
        tv2: TextView,
        tv3: TextView,
        tv5: TextView,
        position: Int
    ) {
        when (position) {
            0 -> {

                tv1.setBackgroundResource(R.drawable.rounded_border_button)
                tv1.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                selectedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                highlightedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv2.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv3.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv5.setBackgroundResource(R.drawable.shadow_rect_btn)

            }

            1 -> {
                selectedTextView.setBackgroundResource(R.drawable.rounded_border_button)
                selectedTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                tv1.setBackgroundResource(R.drawable.shadow_rect_btn)
                highlightedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv2.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv3.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv5.setBackgroundResource(R.drawable.shadow_rect_btn)

            }

            2 -> {
                highlightedTextView.setBackgroundResource(R.drawable.rounded_border_button)
                highlightedTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                tv1.setBackgroundResource(R.drawable.shadow_rect_btn)
                selectedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv2.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv3.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv5.setBackgroundResource(R.drawable.shadow_rect_btn)

            }

            3 -> {
                tv2.setBackgroundResource(R.drawable.rounded_border_button)
                tv2.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                tv1.setBackgroundResource(R.drawable.shadow_rect_btn)
                selectedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                highlightedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv3.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv5.setBackgroundResource(R.drawable.shadow_rect_btn)
            }

            4 -> {
                tv3.setBackgroundResource(R.drawable.rounded_border_button)
                tv3.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                tv1.setBackgroundResource(R.drawable.shadow_rect_btn)
                selectedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                highlightedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv2.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv5.setBackgroundResource(R.drawable.shadow_rect_btn)

            }

            5 -> {
                tv5.setBackgroundResource(R.drawable.rounded_border_button)
                tv5.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                tv1.setBackgroundResource(R.drawable.shadow_rect_btn)
                selectedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                highlightedTextView.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv2.setBackgroundResource(R.drawable.shadow_rect_btn)
                tv3.setBackgroundResource(R.drawable.shadow_rect_btn)
            }
        }
    }

    /**
     * The new swatch is always ticked. The previous one loses its tick only when it has a
     * different id, so tapping the same swatch twice keeps the tick. The field then points at the
     * new view.
     */
    fun selectTimeColor(view: ImageFilterView) {

        view.setImageResource(R.drawable.tick_double_icon)
        // Check if there is a selected view, and if it's different from the new view
        if (selectedTimeColorView == null || selectedTimeColorView!!.id != view.id) {
            selectedTimeColorView?.setImageResource(0)
        }
        selectedTimeColorView = view




    }

    /**
     * Same tick handover as selectTimeColor, for the date swatches.
     */
    fun selectDateColor(view: ImageFilterView) {

        view.setImageResource(R.drawable.tick_double_icon)



        // Check if there is a selected view, and if it's different from the new view
        if (selectedDateColorView == null || selectedDateColorView!!.id != view.id) {
            selectedDateColorView?.setImageResource(0)
        }

        selectedDateColorView = view




        }

    /**
     * The photo goes to a new <millis>.jpg file under capture/ in the app data directory.
     * FileProvider shares it with the camera through the given authority, which must match a
     * provider declared by the app. The result arrives in onActivityResult with REQ_IMAGE_CAPTURE.
     * If the folder cannot be created a toast is shown, and any exception, such as the absence of
     * a camera app, is only printed.
     */
    fun openCamera() {
        if (activity != null) {
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            try {
                val s = context?.applicationInfo?.dataDir + "/capture"
                val file2 = File(s)
                if (file2.exists() || file2.mkdirs()) {
                    captureFile = File(
                        file2.absolutePath,
                        (System.currentTimeMillis().toString() + ".jpg")
                    )
                    val uriForFile = FileProvider.getUriForFile(
                        requireContext(),
                        "com.talnoren.customizableclocks.FileProvider",
                        captureFile
                    )
                    intent.putExtra("output", uriForFile)
                    startActivityForResult(intent, REQ_IMAGE_CAPTURE)
                    return
                }
                AppUtils.showToast(this, "Unable to create Temp image")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Copies the edge clock's position and style into the wallpaper settings
    fun settingWallpaperAttributes() {
        Log.d("applyClockJordan", "settingWallpaperAttributes: " + binding.edgeClock.getX() + " , " + (binding.edgeClock.getY() + getStatusBarHeight()))

        // The store is chosen by the same useSecondarySettings switch as applyClock. Both branches
        // write the same set of fields. The text views are dereferenced with !!, and view sizes
        // are 0 until layout has run, so this must be called on a laid-out preview.
        if(!useSecondarySettings)
        {
            ClockSettingsRef.clockType = "edge"
            ClockSettingsRef.clockLeft = binding.edgeClock.left
            ClockSettingsRef.clockRight = binding.edgeClock.right
            ClockSettingsRef.clockTop = binding.edgeClock.top
            ClockSettingsRef.clockBottom = binding.edgeClock.bottom
            ClockSettingsRef.clockX = binding.edgeClock.getX()
            ClockSettingsRef.clockY = binding.edgeClock.getY()+getStatusBarHeight()
            ClockSettingsRef.clockWidth = binding.edgeClock.width
            ClockSettingsRef.clockHeight = binding.edgeClock.height
            ClockSettingsRef.clockCategory = binding.edgeClock.getCategory()
            Log.i("cat", ClockSettingsRef.clockCategory.toString())
            Log.i("cat", "edgeview" + binding.edgeClock.getCategory())
            ClockSettingsRef.timeColor = binding.edgeClock.getTime_color()
            ClockSettingsRef.timeBackgroundColor = binding.edgeClock.getTime_textview_backgroundcolor()
            ClockSettingsRef.timeBackgroundResource = binding.edgeClock.getTime_textview_backgroundresource()
            ClockSettingsRef.timeTextSize = binding.edgeClock.getTime_textview_textsize()
            ClockSettingsRef.timeFontFamily= binding.edgeClock.getTime_textview_fontfamily()
            ClockSettingsRef.dateColor = binding.edgeClock.getDate_color()
            ClockSettingsRef.dateBackgroundColor = binding.edgeClock.getDate_textview_backgroundcolor()
            ClockSettingsRef.dateBackgroundResource = binding.edgeClock.getDate_textview_backgroundresource()
            ClockSettingsRef.dateTextSize = binding.edgeClock.getDate_textview_textsize()
            ClockSettingsRef.dateFontFamily = binding.edgeClock.getDate_textview_fontfamily()
            ClockSettingsRef.batteryTextSize= binding.edgeClock.getBattery_textview_textsize()
            ClockSettingsRef.batteryFontFamily = binding.edgeClock.getBattery_textview_fontfamily()
            ClockSettingsRef.batteryColor = binding.edgeClock.getBattery_color()
            // styleFlag and optionFlag come from static EdgeClockView fields, not from this
            // preview instance.
            ClockSettingsRef.styleFlag = EdgeClockView.modeOneEnabled

            // The log shows the stored width before it is overwritten on the next line.
            Log.i("edge2", " constwall width=" + ClockSettingsRef.dateViewWidth)
            ClockSettingsRef.dateViewWidth = binding.edgeClock.dateTextview!!.width
            ClockSettingsRef.dateViewHeight = binding.edgeClock.dateTextview!!.height
            ClockSettingsRef.timeViewWidth = binding.edgeClock.timeTextview!!.width
            ClockSettingsRef.timeViewHeight = binding.edgeClock.timeTextview!!.height
            ClockSettingsRef.batteryViewWidth = binding.edgeClock.batteryTextview!!.width
            ClockSettingsRef.batteryViewHeight = binding.edgeClock.batteryTextview!!.height
            ClockSettingsRef.dateFormat = binding.edgeClock.mydateFormat
            ClockSettingsRef.optionFlag = EdgeClockView.modeTwoEnabled
            ClockSettingsRef.showBatteryPercentage = binding.edgeClock.getShowBatteryPercentage()
            ClockSettingsRef.batteryBackgroundColor = binding.edgeClock.getBattery_textview_backgroundcolor()
            ClockSettingsRef.batteryBackgroundResource = binding.edgeClock.getBattery_textview_backgroundresource()
        }
        else
        {
            Log.d("applyClockJordan", "settingWallpaperAttributes: " + binding.edgeClock.getX() + " , " + (binding.edgeClock.getY() + getStatusBarHeight()))

            ClockSettingsDefaults.setClockType("edge")
            ClockSettingsDefaults.clockLeft = binding.edgeClock.left
            ClockSettingsDefaults.clockRight = binding.edgeClock.right
            ClockSettingsDefaults.clockTop = binding.edgeClock.top
            ClockSettingsDefaults.clockBottom = binding.edgeClock.bottom
            ClockSettingsDefaults.clockX = binding.edgeClock.getX()
            ClockSettingsDefaults.clockY = binding.edgeClock.getY() + getStatusBarHeight()
            ClockSettingsDefaults.clockWidth = binding.edgeClock.width
            ClockSettingsDefaults.clockHeight = binding.edgeClock.height
            ClockSettingsDefaults.clockCategory = binding.edgeClock.getCategory()
            Log.i("cat", ClockSettingsDefaults.clockCategory.toString())
            Log.i("cat", "edgeview" + binding.edgeClock.getCategory())
            ClockSettingsDefaults.timeColor = binding.edgeClock.getTime_color()
            ClockSettingsDefaults.timeBackgroundColor = binding.edgeClock.getTime_textview_backgroundcolor()
            ClockSettingsDefaults.timeBackgroundResource = binding.edgeClock.getTime_textview_backgroundresource()
            ClockSettingsDefaults.timeTextSize = binding.edgeClock.getTime_textview_textsize()
            ClockSettingsDefaults.timeFontFamily = binding.edgeClock.getTime_textview_fontfamily()
            ClockSettingsDefaults.dateColor = binding.edgeClock.getDate_color()
            ClockSettingsDefaults.dateBackgroundColor = binding.edgeClock.getDate_textview_backgroundcolor()
            ClockSettingsDefaults.dateBackgroundResource = binding.edgeClock.getDate_textview_backgroundresource()
            ClockSettingsDefaults.dateTextSize = binding.edgeClock.getDate_textview_textsize()
            ClockSettingsDefaults.dateFontFamily = binding.edgeClock.getDate_textview_fontfamily()
            ClockSettingsDefaults.batteryTextSize = binding.edgeClock.getBattery_textview_textsize()
            ClockSettingsDefaults.batteryFontFamily = binding.edgeClock.getBattery_textview_fontfamily()
            ClockSettingsDefaults.batteryColor = binding.edgeClock.getBattery_color()
            ClockSettingsDefaults.styleFlag = EdgeClockView.modeOneEnabled

            // Date format and clock type go through setters in the defaults store, while the
            // primary store assigns the properties directly.
            ClockSettingsDefaults.setDateFormat(binding.edgeClock.mydateFormat)
            ClockSettingsDefaults.dateViewWidth = binding.edgeClock.dateTextview!!.width
            ClockSettingsDefaults.dateViewHeight = binding.edgeClock.dateTextview!!.height
            ClockSettingsDefaults.timeViewWidth = binding.edgeClock.timeTextview!!.width
            ClockSettingsDefaults.timeViewHeight = binding.edgeClock.timeTextview!!.height
            ClockSettingsDefaults.batteryViewWidth = binding.edgeClock.batteryTextview!!.width
            ClockSettingsDefaults.batteryViewHeight = binding.edgeClock.batteryTextview!!.height
            ClockSettingsDefaults.optionFlag = EdgeClockView.modeTwoEnabled
            ClockSettingsDefaults.showBatteryPercentage = binding.edgeClock.getShowBatteryPercentage()
            ClockSettingsDefaults.batteryBackgroundColor = binding.edgeClock.getBattery_textview_backgroundcolor()
            ClockSettingsDefaults.batteryBackgroundResource = binding.edgeClock.getBattery_textview_backgroundresource()


        }
    }

    /**
     * Text longer than 8 characters shrinks all three text sizes: by 3 for edge1, edge2 and edge6,
     * and by 2 for other styles. With a base timeFontsize of 20, "12:45:30 PM" (11 characters)
     * gives 17 on edge1 and 18 on other styles. "12:45:30" (exactly 8 characters) keeps 20.
     */
    fun adjustFontSize(s: String) {

        if(s.length>8)
        {
            val style = ClockCatalog.findEdgeStyle(this.requireModelName())
            if(style.name == "edge1" || style.name == "edge2" || style.name == "edge6")
            {
                Log.i("dsadsadsaca","minus1")
                binding.edgeClock.setTextviewsFontsize(style.timeFontsize - 3.0f)

            }
            else
            {
                Log.i("dsadsadsaca","minus2")
                binding.edgeClock.setTextviewsFontsize(style.timeFontsize - 2.0f)

            }
        }
        else
        {
            Log.i("dsadsadsaca","minus3")

            binding.edgeClock.setTextviewsFontsize(ClockCatalog.findEdgeStyle(this.requireModelName()).timeFontsize)
        }
    }

    /**
     * forTime is passed to the picker's click listener. Unlike the other sheets, this one opens
     * without the slide-up animation and is registered with ItemEventListener instead of
     * EdgeTabStateListener.
     */
    fun showColorPickerSheet(forTime: Boolean) {
        val sheetBinding = ColorPickerSheetBinding.inflate(this.layoutInflater)
        val sheetDialog = SheetDialog(requireContext())

        sheetDialog.setContentView(sheetBinding.root)
        sheetDialog.setCancelable(false)
        sheetDialog.setCanceledOnTouchOutside(true)
        val window: Window? = sheetDialog.window
        window?.setDimAmount(0.0f)
        if (sheetBinding.root.parent != null) {
            (sheetBinding.root.parent as ViewGroup).removeView(sheetBinding.root)
        }
        binding.frame.removeAllViews()
        binding.frame.addView(sheetBinding.root)

        val from3 = BottomSheetBehavior.from(binding.frame)
        from3.state = 3
        from3.peekHeight = 0

        from3.addBottomSheetCallback(ItemEventListener(2))



        (sheetBinding.d as TextView).text = resources.getString(R.string.upgrade_or_watch_ad)

        (sheetBinding.e as ImageView).setOnClickListener(PickerClickListener(sheetBinding, forTime, this, from3, 1))
        (sheetBinding.c as ImageView).setOnClickListener(EdgeClockSheetClickListener(from3, this, 4))
        (sheetBinding.f as CustomAmbil).setOnTouchListener(SheetTouchListener(from3, 4))

    }

    /**
     * Uses the same frame-hosting pattern. The camera and gallery buttons get option listeners 11
     * and 12.
     */
    fun showImageSourceSheet() {
        val sourceBinding = SourceSheetBinding.inflate(layoutInflater)
        val sheetDialog = SheetDialog(requireContext())


        sheetDialog.setContentView(sourceBinding.root)
        sheetDialog.setCancelable(true)
        sheetDialog.setCanceledOnTouchOutside(true)

        val window: Window? = sheetDialog.window
        window?.setDimAmount(0.0f)
        if (sourceBinding.root.parent != null) {
            (sourceBinding.root.parent as ViewGroup).removeView(sourceBinding.root)
        }

        binding.frame.removeAllViews()
        binding.frame.addView(sourceBinding.root)
        val from3 = BottomSheetBehavior.from(binding.frame)
        from3.state = 3
        binding.frame.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.slide_up_anim
            )
        )
        from3.peekHeight = 0
        from3.addBottomSheetCallback(EdgeTabStateListener(this, 0))

        sourceBinding.cameraButton.setOnClickListener(EdgeClockOptionClickListener(this, 11))
        sourceBinding.galleryButton.setOnClickListener(EdgeClockOptionClickListener(this, 12))


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the camera request is handled. An empty grantResults array, which a cancelled
        // request can produce, is treated as a denial.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.logEvent("edge_clock_style_camera_permisn_allow")
                this.openCamera()
                return
            }
            this.logEvent("edge_clock_style_camera_permisn_deny")
            // A denial is logged and explained in a confirm dialog whose result goes to
            // EdgeResultHandler.
            showConfirmDialog(getString(R.string.camera_denied), getString(R.string.some_of_the_features), EdgeResultHandler(
                this,
                0
            ))
        }
    }

    /**
     * Runs on every return to the screen. It resets selectedIndex, installs dialogCallback only
     * while attached, consumes pendingDialog and clears EdgeClockView's drag and scale flags.
     */
    override fun onResume() {
        super.onResume()
        selectedIndex = DEFAULT_POSITION
        if (activity != null) {
            dialogCallback = EdgeResultHandler(this, 1)
        }

        if (pendingDialog) {
            pendingDialog = false
            AppUtils.postAction(null, EdgeClockSetupAction(
                this,
                2
            ), 3)
        }
        EdgeClockView.isDragging = false
        EdgeClockView.isScaling = false
        // When the view already existed, the preview background is rebuilt from the flags. The
        // three checks are independent ifs, so if several flags are set, the picture branch runs
        // last and its image is the one shown.
        if (!firstViewCreation) {
            if (isAppPicChange) {
                ClockCatalog.saveDrawOptions(this.requireContext(), "backgroundPicAppBitmap")
                if (hasAppBackground) {

                    Glide.with( binding.backgroundImage).load(toWallpaperUrl(appBackgroundData?.wallpaper_path))
                        .apply(ClockCatalog.imageOptions()).into( binding.backgroundImage)
                }
                isDefaultBackground = false
                BottomSheetBehavior.from( binding.frame)
                    .state = BottomSheetBehavior.STATE_HIDDEN
            }
            // Color.parseColor throws IllegalArgumentException on an empty or malformed string, so
            // isColorChange must only be true while backgroundColorCode holds a parseable color
            // such as "#FF0000".
            if (isColorChange) {
                Glide.with(requireContext()).clear( binding.backgroundImage)
                isDefaultBackground = false
                val colorDrawable = ColorDrawable(Color.parseColor(backgroundColorCode))
                 binding.backgroundImage.setImageDrawable(colorDrawable)
                 binding.backgroundImage.requestLayout()
            }
            if (isPicChange) {

                Glide.with(requireContext()).clear( binding.backgroundImage)
                isDefaultBackground = false


                // decodeFile returns null for a missing path, and in that case the picture is
                // skipped while the sheet is still hidden.
                val decodeFile = BitmapFactory.decodeFile(backgroundPicPath)
                if (decodeFile != null) {
                    Glide.with( binding.backgroundImage).load(decodeFile)
                        .apply(ClockCatalog.imageOptions()).into( binding.backgroundImage)
                }
                BottomSheetBehavior.from( binding.frame)
                    .state = BottomSheetBehavior.STATE_HIDDEN
            }
        } else {

            // On the first view, setup action 3 is posted and the color and app-picture state is
            // cleared, so a fresh screen does not replay an earlier choice.
            AppUtils.postAction(null, EdgeClockSetupAction(
                this,
                3
            ), 3)


            isColorChange = false
            backgroundColorCode = ""
            isAppPicChange = false
        }
    }


    /**
     * The starting mode depends on keepPicChange. When true, picture mode is kept. Otherwise
     * default-background mode starts and isAppPicChange copies hasAppBackground. The color mode is
     * always cleared.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        wallpaperPath = requireArguments().getString("wallpaper_path")
        isColorChange = false
        if (keepPicChange) {


            isPicChange = true
            isAppPicChange = false
            isDefaultBackground = false
        } else {

            isPicChange = false
            isAppPicChange = hasAppBackground
            isDefaultBackground = true
        }

        backgroundColorCode = ""

        // Back presses run setup action 4 instead of the default back handling.
        addBackPressCallback { EdgeClockSetupAction(
            this,
            4
        ).invoke() }
        forAOD = requireArguments().getBoolean("forAOD")
        ClockSettingsReceiver()
        // updateScope is set on ClockSettingsReceiver's companion, so it is shared by all
        // receivers and not tied to the instance constructed above.
        ClockSettingsReceiver.updateScope = ClickListenerAdapter(this, 2)
        if (firstViewCreation) {
            AppUtils.postAction(null, EdgeClockSetupAction(
                this,
                6
            ), 3)
        }
        if (Build.VERSION.SDK_INT >= 26) {
            AppUtils.postAction(null, EdgeClockSetupAction(
                this,
                7
            ), 3)
        }
        // backgroundList is filled before setup action 8 is handed to postAction, after actions 6
        // (first creation only) and 7 (API 26 and above).
        backgroundList = ArrayList(ClockCatalog.backgroundUrlItems.toList())
        AppUtils.postAction(null, EdgeClockSetupAction(
            this,
            8
        ), 3)


        getScreenDimension(true)
        getScreenDimension(false)

        val dimen = resources.getDimension(R.dimen.constraint_toggle)
        val sharedPreference = requireContext().getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE)
         // Preview swipes go to BackgroundImageNavigator, which moves backgroundIndex. The cast
         // needs the fragment's context to be Hilt's FragmentContextWrapper or null, and any other
         // type throws ClassCastException.
         binding.backgroundImage.setOnTouchListener(
             BackgroundImageNavigator(
                this,
                context as FragmentContextWrapper?,
                2
            )
        )

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onCreate, so registering here still meets the rule that launchers
        // are registered before the fragment is created.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(), PermissionResultCallback(
                this,
                0
            )
        )
    }

    /**
     * After these are cleared, the next onViewCreated starts in default-background mode unless
     * keepPicChange is set again in the meantime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hasAppBackground = false
        keepPicChange = false
    }


    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // Only a camera result with result code -1 is handled. captureFile is loaded through
        // FileLoadTask inside AppUtils.withTryCatch.
        if (i == REQ_IMAGE_CAPTURE && i2 == -1) {
            AppUtils.withTryCatch(block = FileLoadTask(captureFile, true, this, 1))
        }
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // childFragmentManager is captured once here, along with the screen's analytics events.
        childManager = childFragmentManager
        logEvent("edge_clock_style_selected")
        logScreenView("edge_clock_style_scren")
        logEvent("edge_clock_style_oncreate")
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The root view is kept so the preview survives view recreation
        if (rootLayout == null) {
            rootLayout = binding.root
            firstViewCreation = true
        } else {
            firstViewCreation = false
        }
        return rootLayout as ViewGroup
    }

}
