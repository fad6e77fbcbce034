/*
 * Drives the emoji clock customisation screen. It builds the preview clock from the fragment
 * arguments, lets the user restyle it through bottom sheets mounted in binding.frame, and applies
 * the chosen background and clock settings to the live wallpaper. The background choice is tracked
 * through shared flags on CommunicationHubKt: isPlayerPaused for a catalogue pick, isLoading for a
 * solid colour, playerState for a picture file held in pendingBackground, and isAdShown for the
 * app background. onViewCreated seeds these flags, the pickers and onResume update them, and
 * applyBackground reads them to choose its path. Each write goes either to WallpaperConfig or to
 * the SharedFlags/PrefsHelper store, as useSecondService selects, and onViewCreated must run first
 * because it fills backgroundList, backgroundAdapter and modelName.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import kotlinx.coroutines.withContext

import app.util2.BackgroundLoading

import app.util2.AppUtils

import app.ui.tasks.BaseFragment

import androidx.core.content.res.ResourcesCompat

import app.adapters.BackgroundImagesAdapter2
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import app.ui.binding.ColorPickerSheetBinding
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentBackCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import clicks.ColorPickerDoneListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import app.util2.ClockCatalog
import app.util2.appBackgroundData
import app.util2.applyRequested
import app.util2.hide
import app.util2.isAdShown
import app.util2.isFirstLaunch
import app.util2.isLoading
import app.util2.isPlayerPaused
import app.util2.isShown
import app.util2.languageTag
import app.util2.pendingBackgroundPath as pendingBackground
import app.util2.isWidgetUpdated
import app.util2.resolveBackgroundPath
import app.util2.show
import app.util2.useSecondService
import common.EmojiClockConfig
import app.util2.ClockSettingsDefaults as SharedFlags
import common.WallpaperConfig
import common.attachClickListener
import androidx.activity.result.contract.ActivityResultContracts
import contracts.IndexedResultContract
import app.clock.customization.ApplyBackgroundPicJob
import app.clock.customization.ApplyBackgroundPicServiceJob
import app.clock.customization.ApplyDownloadedImageJob
import app.clock.customization.ApplyDownloadedImageServiceJob
import app.clock.customization.ApplyOfflineBackgroundJob
import app.clock.customization.ApplyOfflineBackgroundServiceJob
import app.clock.customization.ItemEventListener as BasicSheetCallback
import app.clock.customization.BottomSheetTouchListener
import app.clock.customization.ClockDialogClickListener as ClockSheetClickListener
import app.clock.customization.CustomizationClickListener2 as CustomizationClickListener
import app.clock.customization.ClockDialogClickListener2 as DialogClickListener
import app.clock.customization.BackgroundImageNavigator as DigitalClockVisibilityAction
import app.clock.customization.DownloadProgressCallback
import app.clock.customization.EmojiClockCheckedListener
import app.clock.customization.EmojiClockCustomizationFragmentBase
import app.clock.customization.DigitalClockVisibilityAction as EmojiClockDialogCallback
import app.clock.customization.EmojiClockResultCallback
import app.clock.customization.EmojiClockSeekBarListener
import app.clock.customization.EmojiCustomizationAction
import app.clock.customization.ClickListenerAdapter as ItemEventListener
import app.clock.customization.BottomSheetClickListener3 as PickerClickListener
import app.clock.customization.EmojiImageSaveCoroutine
import app.clock.customization.ClockSheetClickListener as SheetClickListener
import app.clock.customization.EmojiClockTintListener as SheetStateCallback
import databinding.ClockStyleSheetBinding
import databinding.DateFormatDialogBinding
import app.ui.binding.EmojiCustomizationBinding
import databinding.EmojiSheetBinding
import databinding.NoInternetDialogBinding
import downloader.DownloadRequest
import handlers.BackgroundResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layouts.DownloadDialogBinding
import listeners.FragmentDismissListener
import app.clock.ClockPreview
import app.clock.EmojiClockDetails
import pickers.BackgroundPicker
import results.FragmentResults
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults as PrefsHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.clock2.ClockViewModel
import androidx.viewbinding.ViewBindings
import app.fonts.FontLoader
import common.CommunicationHubKt
import dialogs.DialogUtils
import common.NetworkUtils
import androidx.activity.result.ActivityResultLauncher
import app.ads.InterstitialAdManager
import app.util2.animateTransitions
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The base fragment supplies the logging, confirm dialog and dialogCallback members that this
 * class forwards to under its own names.
 */
class EmojiClockCustomizationFragment : EmojiClockCustomizationFragmentBase(), BackgroundLoading {

    /**
     * The emoji screen's background step (its apply/save/image coroutines call it with a saved file
     * path): shows the picture at [value] as the preview background. A value that is not a readable
     * picture, or a view that is gone, leaves the preview as it is.
     */
    override suspend fun loadInBackground(value: String?) {
        // Decoding runs on Dispatchers.IO. The view check below runs after returning to the
        // caller's dispatcher, and by then the view may already have been destroyed.
        val bitmap = withContext(Dispatchers.IO) { if (value.isNullOrEmpty()) null else BitmapFactory.decodeFile(value) }
        if (bitmap != null && view != null) {
            binding.image2.setImageBitmap(bitmap)
        }
    }

    /** The same step for the second store's callers. */
    override suspend fun loadInBackgroundIo(value: String?) = loadInBackground(value)


    /** The picture picker registered in onAttach (ActivityResultContracts.GetContent, answered by EmojiClockResultCallback 0). */
    lateinit var contentLauncher: ActivityResultLauncher<String>

    /** The confirm-dialog callback the base fragment runs when the screen resumes (its dialogCallback). */
    var resumeCallback: Function1<*, *>?
        get() = dialogCallback
        set(value) {
            dialogCallback = value
        }

    /** The screen-view event of this screen (BaseFragment.logScreenView). */
    fun showOnCreate(name: String) = logScreenView(name)

    /** One analytics event of this screen (BaseFragment.logEvent). */
    fun logCreate(name: String) = logEvent(name)

    /** The download of a catalogue background (DialogApplyClickListener, EmojiCustomizationAction 0). */
    fun downloadBackgroundImage(data: BackgroundImageData) = downloadImage(data)

    /** The colour picker for the time (true) or the date (false) colour (CustomizationClickListener 10 and 12). */
    fun showBackgroundPicker(forCurrentClock: Boolean) = showBackgroundPickerSheet(forCurrentClock)

    /**
     * Draws the preview clock's time and date again in the fonts it holds (ClockDialogClickListener2
     * kind 0, before its dialog closes); a font not chosen yet (0) is left as the layout set it.
     */
    fun refreshFontPreview() {
        if (binding.clock.time_textview_fontfamily != 0) binding.clock.setTimeFontname(binding.clock.time_textview_fontfamily)
        if (binding.clock.date_textview_fontfamily != 0) binding.clock.setDateFontname(binding.clock.date_textview_fontfamily)
    }

    /** The date format sheet's rows under their listener's names (EmojiDateFormatClickListener). */
    fun setDateFormatForView(tv: TextView, dialogbinding: DateFormatDialogBinding) = onDateFormatSelected(tv, dialogbinding)

    /**
     * A pass-through to resetDateFormatViews, which gives all six rows the same unselected
     * background and text colour.
     */
    fun styleFontButtons(first: TextView, second: TextView, third: TextView, fourth: TextView, fifth: TextView, sixth: TextView) =
        resetDateFormatViews(first, second, third, fourth, fifth, sixth)

    /** The camera capture of a background picture (CustomizationClickListener's camera path). */
    fun openCamera() = showBackgroundPicker()

    /**
     * The background source sheet (gallery, camera, GIF, close), CustomizationClickListener 9's
     * sheet; BottomSheetClickListener3 returns to it from the pickers.
     */
    fun showBackgroundOptionsSheet() = CustomizationClickListener(this, 9).onClick(binding.frame)

    /** The background the preview swipe (BackgroundImageNavigator kind 3) has moved to. */
    @JvmField
    var backgroundIndex: Int = 0

    /**
     * Holds childFragmentManager from onCreate onward and is null before onCreate runs.
     */
    @JvmField
    var childManager: FragmentManager? = null
    /**
     * Set from DownloadRequest.start in downloadImage only when a file has to be fetched. The
     * cached-file and offline paths leave it unchanged.
     */
    @JvmField
    var downloadTaskId: Int = 0
    /**
     * Read from the clockPosition argument in onViewCreated. It chooses the outer box corner
     * there, and in applyBackground's paused path it picks the backgroundList entry used when
     * nothing is selected.
     */
    var clockPosition: Int = 0
    /**
     * Kept across view recreations. onCreateView returns this same root every time, and the root
     * being null marks the first creation.
     */
    var rootLayout: ConstraintLayout? = null
    /**
     * True only for the onCreateView call that found rootLayout null. onViewCreated builds the
     * clock model and preview background only in that case.
     */
    var isFirstCreate: Boolean = false
    /**
     * The entry built from the offline arguments in onViewCreated, or from a captured or chosen
     * file in setBackgroundImage. It is handed to the adapter as its current background.
     */
    lateinit var backgroundImageData: BackgroundImageData
    /**
     * When this is set, the next onResume clears it and runs EmojiCustomizationAction kind 3
     * through NetworkUtils.runTask.
     */
    @JvmField
    var pendingBackgroundReload: Boolean = false

    /**
     * The date swatch currently showing the check image. selectDateColor clears that image when a
     * different swatch is picked.
     */
    var dateFilterView: ImageFilterView? = null
    /**
     * The time swatch currently showing the check image. selectTimeColor clears that image when a
     * different swatch is picked.
     */
    var timeFilterView: ImageFilterView? = null
    /**
     * The toolbar icon currently drawn as selected. resetSelectedIcon restores its normal image by
     * matching its id against the style, move, colour and more icons.
     */
    @JvmField
    var selectedIconView: ImageView? = null
    /**
     * Label of the selected toolbar tab, which resetSelectedIcon recolours to the unselected text
     * colour.
     */
    @JvmField
    var selectedTabText: TextView? = null
    /** The font dialog's marked row (its text and check), as the font rows' Java listeners read and write it. */
    @JvmField
    var selectedFontText: TextView? = null
    @JvmField
    var selectedFontCheck: ImageView? = null
    /**
     * An alias of selectedFontText: reading or writing it touches the same field, so
     * clearPreviousSelection acts on the font dialog's marked row.
     */
    var previousTabText: TextView?
        get() = selectedFontText
        set(value) {
            selectedFontText = value
        }
    var previousIconView: ImageView?
        get() = selectedFontCheck
        set(value) {
            selectedFontCheck = value
        }

    /**
     * The index into backgroundList that selectFirstBackground selects. onResume resets it to 0,
     * and refreshBackground copies backgroundIndex into it.
     */
    var selectedBackgroundIndex: Int = 0

    var dragStartX: Float = 0f
    var dragStartY: Float = 0f
    var dragLastX: Float = 0f
    var dragLastY: Float = 0f

    /**
     * The behavior of binding.frame, stored by showMoreOptionsSheet. It is uninitialised until
     * that sheet is first shown, so reading it earlier throws.
     */
    lateinit var moreBottomSheet: BottomSheetBehavior<*>
    /**
     * Read from the forAOD argument. When it is true, the apply paths skip saveWallpaperSettings
     * and the live wallpaper launch, and the colour branch also skips its event log.
     */
    @JvmField
    var isForAod: Boolean = false
    lateinit var binding: EmojiCustomizationBinding
    /**
     * The clockName argument, set only on the first view creation. onDateFormatSelected compares
     * it with clock names, and reading it before it is set throws.
     */
    lateinit var modelName: String
    lateinit var linearLayout: LinearLayoutManager
    lateinit var backgroundAdapter: BackgroundImagesAdapter2
    /**
     * Registered with the activity's back dispatcher against viewLifecycleOwner, so it is removed
     * when the view is destroyed.
     */
    lateinit var backPressedCallback: FragmentBackCallback
    /**
     * The offlineBackground argument. onViewCreated requires it to be present because it
     * dereferences it with !!, and an empty value means offlineWallpaperRes describes the preview
     * instead.
     */
    var offlineBackgroundPath: String? = null
    /**
     * The catalogue entry picked in the strip. When it is null, applyBackground's paused path
     * falls back to backgroundList[clockPosition].
     */
    @JvmField
    var selectedBackgroundData: BackgroundImageData? = null
    /**
     * The entry that the final else branch of applyBackground downloads. It is set by
     * selectFirstBackground, setBackgroundImage and onViewCreated, and must be non-null whenever
     * that branch runs.
     */
    @JvmField
    var pendingBackgroundData: BackgroundImageData? = null
    @JvmField
    var backgroundKey: String = ""
    /**
     * Drawable resource id from the offlineBackgroundWallpaper argument, or -1 when the argument
     * is absent. On first creation, any value other than -1 is shown, saved to a file and applied
     * as the wallpaper picture.
     */
    var offlineWallpaperRes: Int = -1
    /**
     * The strip's entries, refilled from ClockCatalog.backgroundUrlItems in onViewCreated.
     * setBackgroundImage inserts user pictures at index 0, which shifts the entries that
     * selectedBackgroundIndex and clockPosition point to.
     */
    @JvmField
    var backgroundList: ArrayList<BackgroundImageData> = ArrayList()

    /**
     * The real display size in pixels, filled by getScreenSize in onViewCreated. Both values are 1
     * until then.
     */
    var screenWidth: Int = 1
    var screenHeight: Int = 1

    /**
     * Shared with the host activity through activityViewModels, so it lives as long as the
     * activity rather than this fragment.
     */
    val viewModel: ClockViewModel by activityViewModels()

    /**
     * The request code checked in onRequestPermissionsResult. A grant for it opens the camera.
     */
    val cameraPermissionRequestCode = 2
    /**
     * The request code passed to startActivityForResult by showBackgroundPicker and matched in
     * onActivityResult.
     */
    val captureImageRequestCode = 3
    /**
     * A default target under external storage. showBackgroundPicker replaces it with a
     * timestamp-named file in the app data capture folder before launching the camera, and
     * onActivityResult uses whichever file the field holds at that moment.
     */
    var captureImageFile = File(
        Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM" +
                File.separator + "_\$2220202.png"
    )

    /**
     * registerForActivityResult runs during construction, which the Activity Result API allows
     * only before the fragment is created. Results for IndexedResultContract index 0 go to
     * EmojiClockResultCallback kind 1.
     */
    init {
        if (TimeZone.getDefault().id != null) {
            Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
        } else {
            Calendar.getInstance()
        }
        registerForActivityResult(IndexedResultContract(0), EmojiClockResultCallback(this, 1))
    }

    companion object {
        /**
         * Companion fields are shared by every instance of the fragment and are not reset when one
         * instance is destroyed.
         */
        @JvmField
        var previewScaleX: Float = 0f
        @JvmField
        var previewScaleY: Float = 0f

        /**
         * Read by the screen's listeners as the published build's class-initialisation step (as
         * the text screen's DEFAULT_INDEX).
         */
        const val DEFAULT_SIZE = 0f
        const val emojiScale = 0f

        /** The apply step under the name the sheet and interstitial callbacks call (applyBackground). */
        @JvmStatic
        fun applyPendingChanges(fragment: EmojiClockCustomizationFragment) = applyBackground(fragment)

        /**
         * The preview swipe (BackgroundImageNavigator) moves backgroundIndex and then selects that
         * entry of the background list.
         */
        @JvmStatic
        fun refreshBackground(fragment: EmojiClockCustomizationFragment) {
            fragment.selectedBackgroundIndex = fragment.backgroundIndex
            // selectFirstBackground indexes backgroundList with the copied value, so
            // backgroundIndex must lie within the list.
            selectFirstBackground(fragment)
        }

        /**
         * Runs the apply action. Which path it takes depends on the shared flags, checked in this
         * order: isPlayerPaused, isLoading (solid color), isWidgetUpdated (picture file in
         * pendingBackground), isAdShown (app background download), and otherwise a download of
         * pendingBackgroundData. applyRequested is set even when the fragment has no view, in
         * which case nothing else happens.
         */
        @JvmStatic
        fun applyBackground(fragment: EmojiClockCustomizationFragment) {
            CommunicationHubKt.applyRequested = true
            if (fragment.isAdded && fragment.view != null) {
                if (CommunicationHubKt.isPlayerPaused) {
                    // In the paused state (a catalogue background picked), an online device downloads the selection
                    // (with nothing selected, the entry at clockPosition) and hands off to the task, returning early.
                    // When offline, the code falls through and applies pendingBackground as a picture. (Mended: the
                    // download sat inside the null check, so a picked background was never downloaded nor applied.)
                    // clockPosition must be a valid index into backgroundList, or this
                    // throws IndexOutOfBoundsException.
                    if (fragment.selectedBackgroundData == null) fragment.selectedBackgroundData = fragment.backgroundList[fragment.clockPosition]
                        val context = fragment.requireContext()
                        if (NetworkUtils.isOnline(context)) {
                            // EmojiCustomizationAction kind 0 downloads the selection through
                            // downloadBackgroundImage. Returning here leaves the paused flags as
                            // they are while that download runs.
                            NetworkUtils.runTask(null, EmojiCustomizationAction(fragment, 0), 3)
                            return
                        }
                    // Offline: the flags move from the paused state to the picture-file state, and
                    // the file already in pendingBackground is applied. applyBackgroundPic writes
                    // the WallpaperConfig store whatever useSecondService says.
                    CommunicationHubKt.isPlayerPaused = false
                    CommunicationHubKt.playerState = true
                    fragment.applyBackgroundPic()
                } else if (CommunicationHubKt.isLoading) {
                    // Solid colour: languageTag holds the colour string in this state, as
                    // onResume's Color.parseColor shows. The colour and picture flag pair is
                    // switched to colour in the store that useSecondService selects.
                    if (!CommunicationHubKt.useSecondService) {
                        WallpaperConfig.isColorBackground = true
                        if (!fragment.isForAod) {
                            ClockCatalog.logBackgroundEvent(fragment.requireContext(), "backgroundColorChange")
                        }
                        ClockSettings.setBackgroundColor(CommunicationHubKt.languageTag)
                        WallpaperConfig.isPicBackground = false
                    } else {
                        val settings = SharedFlags.settings
                        SharedFlags.isColorBackground = true
                        if (!fragment.isForAod) {
                            ClockCatalog.logBackgroundEvent(fragment.requireContext(), "backgroundColorChange")
                        }
                        settings.setBackgroundColor(CommunicationHubKt.languageTag)
                        SharedFlags.isPicBackground = false
                    }
                    // For AOD use nothing is saved or launched. Otherwise the clock geometry and
                    // styling are written through saveWallpaperSettings before setLiveWallpaper is
                    // called.
                    if (!fragment.isForAod) {
                        try {
                            fragment.saveWallpaperSettings()
                            val activity = fragment.activity
                            if (activity != null) {
                                ClockSettings.setLiveWallpaper(activity.applicationContext, activity)
                            }
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.resources.getString(2132018276),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.resources.getString(2132018274),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else if (CommunicationHubKt.playerState) {
                    if (!CommunicationHubKt.useSecondService) {
                        fragment.applyBackgroundPic()
                    } else {
                        // Mirrors applyBackgroundPic for the SharedFlags/PrefsHelper store: it
                        // launches the service job, marks the background as a picture, logs it,
                        // stores the path and clears the app bitmap flag.
                        fragment.lifecycleScope.launch(block = ApplyBackgroundPicServiceJob(fragment, null))
                        SharedFlags.isColorBackground = false
                        SharedFlags.isPicBackground = true
                        ClockCatalog.logBackgroundEvent(fragment.requireContext(), "backgroundPicChange")
                        PrefsHelper.setBackgroundPic(CommunicationHubKt.pendingBackground)
                        SharedFlags.isAppBitmapBackground = false
                    }
                    if (!fragment.isForAod) {
                        try {
                            fragment.saveWallpaperSettings()
                            val activity = fragment.activity
                            if (activity != null) {
                                ClockSettings.setLiveWallpaper(activity.applicationContext, activity)
                            }
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.resources.getString(2132018276),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.resources.getString(2132018274),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else if (CommunicationHubKt.isAdShown) {
                    // App background: appBackgroundData must be non-null here, or the !! throws.
                    ClockCatalog.logBackgroundEvent(fragment.requireContext(), "backgroundPicAppBitmap")
                    fragment.downloadImage(CommunicationHubKt.appBackgroundData!!)
                } else {
                    // The default catalogue case downloads pendingBackgroundData, which must
                    // already be set.
                    fragment.downloadImage(fragment.pendingBackgroundData!!)
                }
            }
        }

        /**
         * Selects backgroundList[selectedBackgroundIndex] in the strip. It hides
         * selectionIndicator, recolours the add card's stroke, scrolls to the item and redraws it,
         * and makes it both the selected and the pending background. Only an entry with a bundled
         * drawable (wallpaper_drawable not 0) is rendered to a file at once, which switches the
         * flags to the picture-file state. A downloadable entry leaves the flags for
         * applyBackground's download paths. The index must be valid for backgroundList.
         */
        @JvmStatic
        fun selectFirstBackground(fragment: EmojiClockCustomizationFragment) {
            fragment.binding.selectionIndicator.visibility = View.GONE
            val color = ContextCompat.getColor(fragment.requireContext(), 2131100690)
            fragment.binding.addBackgroundCard.setStrokeColor(color)
            fragment.binding.backgroundRecycler.scrollToPosition(fragment.selectedBackgroundIndex)
            fragment.backgroundAdapter.resetSelection()
            fragment.selectedBackgroundData = fragment.backgroundList[fragment.selectedBackgroundIndex]
            fragment.pendingBackgroundData = fragment.backgroundList[fragment.selectedBackgroundIndex]
            fragment.backgroundAdapter.selectedBackground = fragment.backgroundList[fragment.selectedBackgroundIndex]
            fragment.backgroundAdapter.notifyItemChanged(fragment.selectedBackgroundIndex)
            if (fragment.backgroundList[fragment.selectedBackgroundIndex].wallpaper_drawable != 0) {
                val drawable = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    fragment.backgroundList[fragment.selectedBackgroundIndex].wallpaper_drawable
                )
                // The bundled drawable is written out as a JPEG, so pendingBackground, which the
                // apply paths read, holds a file path just as it does for picked pictures.
                val finalPath = fragment.saveBitmapToFile(drawable?.let { fragment.drawableToBitmap(it) })
                // Sets the picture-file state: playerState is on and the colour, app-background
                // and paused states are off. With these flags, applyBackground takes its
                // playerState branch.
                CommunicationHubKt.isLoading = false
                CommunicationHubKt.playerState = true
                CommunicationHubKt.pendingBackground = finalPath
                CommunicationHubKt.isAdShown = false
                CommunicationHubKt.isPlayerPaused = false
            }
        }
    }

    /**
     * Sets the preview's date format from the tapped row by matching its id against six rows of
     * the dialog. A row that matches none changes nothing. For modelName clock2 to clock5 and
     * clock7 to clock12, the format is left alone and a short toast shows a string resource
     * instead. This name comparison is case-sensitive, unlike the model lookup in onViewCreated.
     */
    fun onDateFormatSelected(tv: TextView, dialogbinding: DateFormatDialogBinding) {
        if (modelName != "clock2" && modelName != "clock3" && modelName != "clock4" && modelName != "clock5" &&
            modelName != "clock7" && modelName != "clock8" && modelName != "clock9" &&
            modelName != "clock10" && modelName != "clock11" && modelName != "clock12"
        ) {
            val id = tv.id
            if (id == dialogbinding.dayDateMonthYear.id) {
                binding.clock.setDateFormat("Day, DD MM YYYY")
            } else if (id == dialogbinding.dayDateMonth.id) {
                binding.clock.setDateFormat("Day, DD MM")
            } else if (id == dialogbinding.dayDateYear.id) {
                binding.clock.setDateFormat("Day, DD YYYY")
            } else if (id == dialogbinding.dayMonthYear.id) {
                binding.clock.setDateFormat("Day, MM YYYY")
            } else if (id == dialogbinding.dateYear.id) {
                binding.clock.setDateFormat("DD YYYY")
            } else if (id == dialogbinding.monthYear.id) {
                binding.clock.setDateFormat("MM YYYY")
            }
        } else {
            Toast.makeText(requireContext(), resources.getString(2132018275), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides whatever sheet is mounted in binding.frame, then clears the toolbar's selected icon
     * and its tab colour.
     */
    fun hideBottomSheet() {
        val behavior = BottomSheetBehavior.from(binding.frame)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        resetSelectedIcon()
    }

    /**
     * Mounts the clock style sheet into binding.frame and wires its controls: ten date swatches,
     * ten time swatches, custom colour and font buttons, the date format button and the 12/24-hour
     * toggle. It then marks the swatches and font labels that match the preview clock's current
     * values, and shows the hour toggle for its format. The BottomSheetDialog is not shown here;
     * it only gives the inflated root a parent that is removed again before the root goes into
     * binding.frame.
     */
    fun showClockOptionsSheet() {
        val sheetBinding = ClockStyleSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())
        val root = sheetBinding.root
        dialog.setContentView(root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0.0f)
        // A view that already has a parent cannot be added to another ViewGroup, so the root is
        // detached from the dialog's container first.
        if (root.parent != null) {
            (root.parent as ViewGroup).removeView(root)
        }
        // Only one sheet lives in binding.frame at a time, so any previous content is dropped.
        binding.frame.removeAllViews()
        binding.frame.addView(root)
        val behavior = BottomSheetBehavior.from(binding.frame)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        binding.frame.startAnimation(animation)
        // A peekHeight of 0 means the collapsed state shows none of the sheet.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(SheetStateCallback(this, 1))
        sheetBinding.closeButton.setOnClickListener(SheetClickListener(behavior, 3))
        // The kind number picks the swatch's action in ClockSheetClickListener. The numbers do not
        // follow swatch order: lime is 0, yellow 8 and the rest of the date row 16 to 23. Adding a
        // swatch therefore needs a kind that no other control on this sheet uses.
        sheetBinding.dateColorYellow.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 8))
        sheetBinding.dateColorGreen.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 16))
        sheetBinding.dateColorBlue.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 17))
        sheetBinding.dateColorRed.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 18))
        sheetBinding.dateColorWhite.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 19))
        sheetBinding.dateColorOrange.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 20))
        sheetBinding.dateColorCyan.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 21))
        sheetBinding.dateColorPurple.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 22))
        sheetBinding.dateColorRose.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 23))
        sheetBinding.dateColorLime.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 0))
        // Kind 10 here and kind 12 on the time row open the custom colour sheet.
        sheetBinding.dateCustomColor.setOnClickListener(CustomizationClickListener(this, 10))
        sheetBinding.dateFontText.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 1))
        sheetBinding.dateFormatButton.setOnClickListener(CustomizationClickListener(this, 11))
        sheetBinding.timeColorYellow.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 2))
        sheetBinding.timeColorGreen.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 3))
        sheetBinding.timeColorBlue.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 4))
        sheetBinding.timeColorRed.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 5))
        sheetBinding.timeColorWhite.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 6))
        sheetBinding.timeColorOrange.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 7))
        sheetBinding.timeColorCyan.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 9))
        sheetBinding.timeColorPurple.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 10))
        sheetBinding.timeColorRose.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 11))
        sheetBinding.timeColorLime.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 12))
        sheetBinding.timeCustomColor.setOnClickListener(CustomizationClickListener(this, 12))
        // The hour toggles pass the sheet binding first and the fragment second, which is a
        // different constructor from the swatches.
        sheetBinding.hr12.setOnClickListener(ClockSheetClickListener(sheetBinding, this, 13))
        sheetBinding.hr24.setOnClickListener(ClockSheetClickListener(sheetBinding, this, 14))
        sheetBinding.timeFontText.setOnClickListener(ClockSheetClickListener(this, sheetBinding, 15))

        // Mark the swatch that matches the clock's current time color
        val timeColor = binding.clock.time_color
        // The match is an exact ARGB comparison against the ten swatch colours. A custom colour
        // matches none, so no time swatch is marked and timeFilterView keeps whatever view it held
        // before.
        if (timeColor == Color.parseColor("#FFC000")) {
            sheetBinding.timeColorYellow.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorYellow
        } else if (timeColor == Color.parseColor("#2EA464")) {
            sheetBinding.timeColorGreen.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorGreen
        } else if (timeColor == Color.parseColor("#0085FF")) {
            sheetBinding.timeColorBlue.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorBlue
        } else if (timeColor == Color.parseColor("#DE3730")) {
            sheetBinding.timeColorRed.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorRed
        } else if (timeColor == Color.parseColor("#FFFFFF")) {
            sheetBinding.timeColorWhite.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorWhite
        } else if (timeColor == Color.parseColor("#FF7E35")) {
            sheetBinding.timeColorOrange.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorOrange
        } else if (timeColor == Color.parseColor("#53AFC3")) {
            sheetBinding.timeColorCyan.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorCyan
        } else if (timeColor == Color.parseColor("#BA53C3")) {
            sheetBinding.timeColorPurple.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorPurple
        } else if (timeColor == Color.parseColor("#C35353")) {
            sheetBinding.timeColorRose.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorRose
        } else if (timeColor == Color.parseColor("#77C353")) {
            sheetBinding.timeColorLime.setImageResource(2131233181)
            timeFilterView = sheetBinding.timeColorLime
        }

        // Mark the swatch that matches the clock's current date color
        val dateColor = binding.clock.date_color
        // The same matching for the date colour. The matching swatch becomes dateFilterView, whose
        // mark selectDateColor later clears.
        if (dateColor == Color.parseColor("#FFC000")) {
            sheetBinding.dateColorYellow.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorYellow
        } else if (dateColor == Color.parseColor("#2EA464")) {
            sheetBinding.dateColorGreen.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorGreen
        } else if (dateColor == Color.parseColor("#0085FF")) {
            sheetBinding.dateColorBlue.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorBlue
        } else if (dateColor == Color.parseColor("#DE3730")) {
            sheetBinding.dateColorRed.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorRed
        } else if (dateColor == Color.parseColor("#FFFFFF")) {
            sheetBinding.dateColorWhite.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorWhite
        } else if (dateColor == Color.parseColor("#FF7E35")) {
            sheetBinding.dateColorOrange.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorOrange
        } else if (dateColor == Color.parseColor("#53AFC3")) {
            sheetBinding.dateColorCyan.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorCyan
        } else if (dateColor == Color.parseColor("#BA53C3")) {
            sheetBinding.dateColorPurple.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorPurple
        } else if (dateColor == Color.parseColor("#C35353")) {
            sheetBinding.dateColorRose.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorRose
        } else if (dateColor == Color.parseColor("#77C353")) {
            sheetBinding.dateColorLime.setImageResource(2131233181)
            dateFilterView = sheetBinding.dateColorLime
        }

        // The date font button shows the current font's name and typeface. Six known font resource
        // ids map to six name strings, and any other id leaves the label as it was inflated.
        val dateFontText = sheetBinding.dateFontText
        val dateFontFamily = binding.clock.date_textview_fontfamily
        if (dateFontFamily == 2131296343) {
            dateFontText.text = getString(2132018094)
            // The typeface is set only while an activity is attached, because FontLoader.load is
            // given the activity.
            activity?.let { dateFontText.setTypeface(FontLoader.load(2131296343, it)) }
        } else if (dateFontFamily == 2131296264) {
            dateFontText.text = getString(2132017512)
            activity?.let { dateFontText.setTypeface(FontLoader.load(2131296264, it)) }
        } else if (dateFontFamily == 2131296331) {
            dateFontText.text = getString(2132018080)
            activity?.let { dateFontText.setTypeface(FontLoader.load(2131296331, it)) }
        } else if (dateFontFamily == 2131296265) {
            dateFontText.text = getString(2132017537)
            activity?.let { dateFontText.setTypeface(FontLoader.load(2131296265, it)) }
        } else if (dateFontFamily == 2131296289) {
            dateFontText.text = getString(2132017756)
            activity?.let { dateFontText.setTypeface(FontLoader.load(2131296289, it)) }
        } else if (dateFontFamily == 2131296372) {
            dateFontText.text = getString(2132018223)
            activity?.let { dateFontText.setTypeface(FontLoader.load(2131296372, it)) }
        }

        // The same lookup, applied to the time font button.
        val timeFontText = sheetBinding.timeFontText
        val timeFontFamily = binding.clock.time_textview_fontfamily
        if (timeFontFamily == 2131296343) {
            timeFontText.text = getString(2132018094)
            activity?.let { timeFontText.setTypeface(FontLoader.load(2131296343, it)) }
        } else if (timeFontFamily == 2131296264) {
            timeFontText.text = getString(2132017512)
            activity?.let { timeFontText.setTypeface(FontLoader.load(2131296264, it)) }
        } else if (timeFontFamily == 2131296331) {
            timeFontText.text = getString(2132018080)
            activity?.let { timeFontText.setTypeface(FontLoader.load(2131296331, it)) }
        } else if (timeFontFamily == 2131296265) {
            timeFontText.text = getString(2132017537)
            activity?.let { timeFontText.setTypeface(FontLoader.load(2131296265, it)) }
        } else if (timeFontFamily == 2131296289) {
            timeFontText.text = getString(2132017756)
            activity?.let { timeFontText.setTypeface(FontLoader.load(2131296289, it)) }
        } else if (timeFontFamily == 2131296372) {
            timeFontText.text = getString(2132018223)
            activity?.let { timeFontText.setTypeface(FontLoader.load(2131296372, it)) }
        }

        // In 24-hour mode the 24-hour button is hidden and its selected-state views are shown;
        // 12-hour mode does the reverse. Only the 24-hour case also stores the format in
        // EmojiClockConfig settings and reapplies it to the preview.
        if (binding.clock.is24Hour) {
            CommunicationHubKt.hide(sheetBinding.hr24)
            CommunicationHubKt.show(sheetBinding.tv24HrInView)
            CommunicationHubKt.show(sheetBinding.view24Hr)
            CommunicationHubKt.hide(sheetBinding.hr12InSideView)
            CommunicationHubKt.hide(sheetBinding.view12Hr)
            CommunicationHubKt.show(sheetBinding.hr12)
            EmojiClockConfig.settings.setTimeFormat24(true)
            binding.clock.setTime(true)
        } else {
            CommunicationHubKt.show(sheetBinding.hr24)
            CommunicationHubKt.hide(sheetBinding.tv24HrInView)
            CommunicationHubKt.hide(sheetBinding.view24Hr)
            CommunicationHubKt.show(sheetBinding.hr12InSideView)
            CommunicationHubKt.show(sheetBinding.view12Hr)
            CommunicationHubKt.hide(sheetBinding.hr12)
        }
        binding.frame.setOnTouchListener(BottomSheetTouchListener(behavior, 6))
    }

    /**
     * Brings a catalogue background onto the device and applies it. The file is cached as
     * <dataDir>/wallpaperbackground/<id>_image.jpg. If that file exists, it is applied at once
     * through the downloaded-image job of the selected store. Otherwise, when online, a
     * DownloadRequest writes it there with DownloadProgressCallback kind 3 as its listener. When
     * offline, a no-internet dialog offers retry (kind 2) and cancel (kind 3). Nothing happens
     * while the fragment has no activity.
     */
    fun downloadImage(data: BackgroundImageData) {
        Log.d("dataNotFound", "downloadImage: $data")
        val hostContext: Context? = activity
        if (hostContext != null) {
            // File(parent, child) joins the two parts, so the leading slash still yields a folder
            // directly under dataDir. saveBitmapToFile uses a different folder, under
            // dataDir/files.
            val file = File(hostContext.applicationInfo.dataDir, "/wallpaperbackground")
            val progressBinding = DownloadDialogBinding.inflate(layoutInflater)
            val dialog = Dialog(requireContext())
            dialog.setContentView(progressBinding.root)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.setLayout(-2, -2)
            // The progress dialog is shown before the cache check, so on the cached path it is
            // dismissed almost at once.
            dialog.show()
            dialog.window?.setDimAmount(0.0f)
            // FragmentDismissListener kind 4 runs whenever this dialog closes, including the
            // immediate dismiss on the cached path.
            dialog.setOnDismissListener(FragmentDismissListener(this, 4))
            if (!file.exists()) {
                file.mkdirs()
            }
            // Example: an entry with id 42 is cached as wallpaperbackground/42_image.jpg, so
            // picking the same entry a second time skips the network.
            val downloadedImage = File(file.path, "${data.id}_image.jpg")
            if (downloadedImage.exists()) {
                DialogUtils.dismissSafely(dialog)
                // A cached download counts as the app bitmap background: isPicBackground stays
                // false and isAppBitmapBackground becomes true. applyBackgroundPic sets the
                // picture flag instead.
                CommunicationHubKt.pendingBackground = downloadedImage.path
                if (!CommunicationHubKt.useSecondService) {
                    WallpaperConfig.isColorBackground = false
                    WallpaperConfig.isPicBackground = false
                    WallpaperConfig.backgroundPath = downloadedImage.path
                    lifecycleScope.launch(block = ApplyDownloadedImageJob(this, downloadedImage, null))
                    WallpaperConfig.isAppBitmapBackground = true
                    ClockCatalog.logBackgroundEvent(requireContext(), "backgroundPicAppBitmap")
                } else {
                    lifecycleScope.launch(block = ApplyDownloadedImageServiceJob(this, downloadedImage, null))
                    SharedFlags.isColorBackground = false
                    SharedFlags.isPicBackground = false
                    SharedFlags.backgroundPath = downloadedImage.path
                    SharedFlags.isAppBitmapBackground = true
                    ClockCatalog.logBackgroundEvent(requireContext(), "backgroundPicAppBitmap")
                }
                DialogUtils.dismissSafely(dialog)
                if (!isForAod) {
                    try {
                        saveWallpaperSettings()
                        val hostActivity = activity
                        if (hostActivity != null) {
                            ClockSettings.setLiveWallpaper(requireContext(), hostActivity)
                        }
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), resources.getString(2132018276), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), resources.getString(2132018274), Toast.LENGTH_LONG).show()
                    }
                }
            } else if (NetworkUtils.isOnline(hostContext)) {
                // The request is handed the progress binding, this fragment, the dialog, the entry
                // and the target file through its listener. downloadTaskId keeps the id that start
                // returns.
                val request = DownloadRequest(data.wallpaper_path)
                request.setFilePath(downloadedImage.absolutePath)
                request.listener = DownloadProgressCallback(progressBinding, this, dialog, data, downloadedImage, 3)
                downloadTaskId = request.start()
            } else {
                // Offline: the progress dialog is replaced by a dismissible no-internet dialog,
                // laid out full width (-1) and wrap height (-2).
                DialogUtils.dismissSafely(dialog)
                val noInternetBinding = NoInternetDialogBinding.inflate(layoutInflater)
                val noInternetDialog = Dialog(requireContext())
                noInternetDialog.setContentView(noInternetBinding.root)
                noInternetDialog.setCancelable(true)
                noInternetDialog.setCanceledOnTouchOutside(true)
                noInternetDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                noInternetDialog.window?.setLayout(-1, -2)
                noInternetDialog.show()
                noInternetDialog.window?.setDimAmount(0.0f)
                noInternetBinding.retryButton.setOnClickListener(DialogClickListener(this, noInternetDialog, 2))
                noInternetBinding.cancelButton.setOnClickListener(DialogClickListener(this, noInternetDialog, 3))
            }
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned as it is, not copied. Other drawables are drawn
     * onto a new ARGB_8888 bitmap of their intrinsic size. A drawable with no intrinsic size, such
     * as a ColorDrawable, which reports -1, gets a 1×1 bitmap and so becomes a single pixel of its
     * colour.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * getRealSize reports the full display including the system bars. On a 1080 by 2400 pixel
     * screen, true gives 1080 and false gives 2400 even while the navigation bar is shown. An
     * attached activity is required.
     */
    fun getScreenSize(isWidth: Boolean): Int {
        val windowManager = requireActivity().getSystemService("window") as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        return if (isWidth) point.x else point.y
    }

    /**
     * Makes a picture file the preview and pending background. It loads the file into image2,
     * switches the shared flags to the picture-file state with the path in pendingBackground, and
     * wraps the file in a BackgroundImageData with the path in its image fields and drawable 0.
     * With addToList, the entry also goes to the front of the strip. EmojiImageSaveCoroutine then
     * runs on Dispatchers.IO with the file.
     */
    fun setBackgroundImage(file: File, addToList: Boolean) {
        Glide.with(binding.image2).load(file.absolutePath).apply(ClockCatalog.createCrossFade())
            .into(binding.image2)
        CommunicationHubKt.playerState = true
        CommunicationHubKt.isLoading = false
        CommunicationHubKt.isAdShown = false
        CommunicationHubKt.pendingBackground = file.absolutePath
        Glide.with(requireContext()).load(file.absolutePath).apply(RequestOptions().centerCrop())
            .into(binding.image2)
        val data = BackgroundImageData(
            "", "", "", "",
            file.absolutePath, "", "", file.absolutePath, 0
        )
        backgroundImageData = data
        pendingBackgroundData = data
        CommunicationHubKt.isPlayerPaused = false
        if (addToList) {
            // Inserting at index 0 shifts every existing entry by one, including the ones
            // selectedBackgroundIndex and clockPosition point to.
            backgroundList.add(0, data)
            backgroundAdapter.setBackgroundList(backgroundList, backgroundImageData)
        }
        lifecycleScope.launch(Dispatchers.IO, block = EmojiImageSaveCoroutine(this, file, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Inflates the more-options layout and checks that each required child exists. It then mounts
     * the layout in binding.frame and binds the battery switch and four seek bars to the preview
     * clock's current values and to EmojiClockSeekBarListener kinds 0 to 3. If a required child is
     * missing, it throws a NullPointerException naming the first missing resource, the same
     * message a generated view binding's bind method gives.
     */
    fun showMoreOptionsSheet() {
        val view = layoutInflater.inflate(2131558532, null, false)
        // Each required child is looked up in turn; the first one missing is reported below
        var missingId = 2131362205
        run {
            if (ViewBindings.findChildViewById<View>(view, 2131362205) == null) return@run
            missingId = 2131362250
            val boxesSizeBar = ViewBindings.findChildViewById<View>(view, 2131362250) as SeekBar? ?: return@run
            missingId = 2131362252
            val outerCornerBar = ViewBindings.findChildViewById<View>(view, 2131362252) as SeekBar? ?: return@run
            missingId = 2131362253
            val outerStrokeBar = ViewBindings.findChildViewById<View>(view, 2131362253) as SeekBar? ?: return@run
            missingId = 2131362256
            val timeCornersBar = ViewBindings.findChildViewById<View>(view, 2131362256) as SeekBar? ?: return@run
            missingId = 2131362561
            if (ViewBindings.findChildViewById<View>(view, 2131362561) == null) return@run
            missingId = 2131362745
            if (ViewBindings.findChildViewById<View>(view, 2131362745) == null) return@run
            missingId = 2131362746
            if (ViewBindings.findChildViewById<View>(view, 2131362746) == null) return@run
            missingId = 2131362765
            if (ViewBindings.findChildViewById<View>(view, 2131362765) == null) return@run
            missingId = 2131362933
            if (ViewBindings.findChildViewById<View>(view, 2131362933) == null) return@run
            missingId = 2131363119
            if (ViewBindings.findChildViewById<View>(view, 2131363119) == null) return@run
            missingId = 2131363506
            if (ViewBindings.findChildViewById<View>(view, 2131363506) == null) return@run
            missingId = 2131363908
            val batterySwitch = ViewBindings.findChildViewById<View>(view, 2131363908) as SwitchCompat? ?: return@run
            missingId = 2131364004
            if (ViewBindings.findChildViewById<View>(view, 2131364004) == null) return@run
            missingId = 2131364220
            if (ViewBindings.findChildViewById<View>(view, 2131364220) == null) return@run
            missingId = 2131364272
            if (ViewBindings.findChildViewById<View>(view, 2131364272) == null) return@run
            missingId = 2131364539
            if (ViewBindings.findChildViewById<View>(view, 2131364539) == null) return@run

            // The inflated root is cast to ConstraintLayout, so a layout with a different root
            // type throws ClassCastException.
            val root = view as ConstraintLayout
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(root)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.setDimAmount(0.0f)
            if (root.parent != null) {
                (root.parent as ViewGroup).removeView(root)
            }
            binding.frame.removeAllViews()
            binding.frame.addView(root)
            val behavior = BottomSheetBehavior.from(binding.frame)
            // This is the only place moreBottomSheet is assigned.
            moreBottomSheet = behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
            binding.frame.startAnimation(animation)
            moreBottomSheet.peekHeight = 0
            moreBottomSheet.addBottomSheetCallback(SheetStateCallback(this, 2))
            batterySwitch.isChecked = binding.clock.showBatteryPercentage
            // Seek bars hold ints, so the clock's float values are truncated: a timeCorners value
            // of 12.7 shows as 12.
            timeCornersBar.progress = binding.clock.timeCorners.toInt()
            boxesSizeBar.progress = binding.clock.boxes_size.toInt()
            outerStrokeBar.progress = binding.clock.outerBoxStroke
            // The corner shown comes from EmojiClockConfig when its settings variant is 21, and
            // from WallpaperConfig for any other variant.
            val outerBoxCorner = when (EmojiClockConfig.settings.variant) {
                21 -> EmojiClockConfig.outerBoxCorner
                else -> WallpaperConfig.outerBoxCorner
            }
            outerCornerBar.progress = outerBoxCorner
            batterySwitch.setOnCheckedChangeListener(EmojiClockCheckedListener(this, 1))
            timeCornersBar.setOnSeekBarChangeListener(EmojiClockSeekBarListener(this, 0))
            boxesSizeBar.setOnSeekBarChangeListener(EmojiClockSeekBarListener(this, 1))
            outerCornerBar.setOnSeekBarChangeListener(EmojiClockSeekBarListener(this, 2))
            outerStrokeBar.setOnSeekBarChangeListener(EmojiClockSeekBarListener(this, 3))
            // Returning from the function skips the throw below. Only an early exit from run,
            // after a failed lookup, reaches it.
            return
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** The font rows' name for clearPreviousSelection. */
    fun resetFontSelection() = clearPreviousSelection()

    /**
     * Unmarks the font row held in selectedFontText and selectedFontCheck. The text returns to the
     * unselected colour, and the check becomes INVISIBLE, so it keeps its space in the row. Either
     * field may be null and is then skipped. Neither field is cleared afterwards.
     */
    fun clearPreviousSelection() {
        if (previousTabText != null) {
            previousTabText!!.setTextColor(ContextCompat.getColor(requireContext(), 2131099718))
        }
        if (previousIconView != null) {
            previousIconView!!.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns the selected toolbar icon to its unselected image, chosen by matching its id against
     * the style, move, colour and more icons; an icon that matches none keeps its image. Leaving
     * the move icon also removes the touch listener from binding.clock. The tab label is
     * recoloured even when there is no icon.
     */
    fun resetSelectedIcon() {
        if (selectedIconView != null) {
            val id = selectedIconView!!.id
            if (id == binding.styleIcon.id) {
                selectedIconView!!.setImageResource(2131233134)
            } else if (id == binding.moveIcon.id) {
                selectedIconView!!.setImageResource(2131234837)
                binding.clock.setOnTouchListener(null)
            } else if (id == binding.colorIcon.id) {
                selectedIconView!!.setImageResource(2131235120)
            } else if (id == binding.moreIcon.id) {
                selectedIconView!!.setImageResource(2131234643)
            }
        }
        if (selectedTabText != null) {
            selectedTabText!!.setTextColor(ContextCompat.getColor(requireContext(), 2131099718))
        }
    }

    /** The swatch marks under the names the date/time panel (ClockDialogClickListener) calls. */
    fun selectTimeColorView(view: ImageFilterView) = selectTimeColor(view)

    fun selectDateColorView(view: ImageFilterView) = selectDateColor(view)

    /**
     * Marks the tapped time swatch with the check image and clears the previous one. Tapping the
     * same swatch again keeps its mark, because the clear is skipped when the ids match. Example:
     * with white marked, tapping red gives red the check, sets white's image to 0 (none), and
     * makes red the new timeFilterView.
     */
    fun selectTimeColor(view: ImageFilterView) {
        view.setImageResource(2131233181)
        if (timeFilterView == null || timeFilterView!!.id != view.id) {
            timeFilterView?.setImageResource(0)
        }
        timeFilterView = view
    }

    /**
     * The same as selectTimeColor, for the date row and dateFilterView.
     */
    fun selectDateColor(view: ImageFilterView) {
        view.setImageResource(2131233181)
        if (dateFilterView == null || dateFilterView!!.id != view.id) {
            dateFilterView?.setImageResource(0)
        }
        dateFilterView = view
    }

    fun resetDateFormatViews(
        first: TextView,
        second: TextView,
        third: TextView,
        fourth: TextView,
        fifth: TextView,
        sixth: TextView
    ) {
        first.setBackgroundResource(2131233817)
        first.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
        second.setBackgroundResource(2131233817)
        second.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
        third.setBackgroundResource(2131233817)
        third.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
        fourth.setBackgroundResource(2131233817)
        fourth.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
        fifth.setBackgroundResource(2131233817)
        fifth.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
        sixth.setBackgroundResource(2131233817)
        sixth.setTextColor(ContextCompat.getColor(requireContext(), 2131099850))
    }

    /**
     * Applies the file in pendingBackground as a picture background in the WallpaperConfig store.
     * It turns colour off and picture on, saves the path through ClockSettings, launches
     * ApplyBackgroundPicJob and clears the app bitmap flag. applyBackground calls it in the
     * offline paused path in either store mode, and in the picture-file path only when
     * useSecondService is off.
     */
    fun applyBackgroundPic() {
        WallpaperConfig.isColorBackground = false
        WallpaperConfig.isPicBackground = true
        ClockCatalog.logBackgroundEvent(requireContext(), "backgroundPicChange")
        ClockSettings.setBackgroundPic(CommunicationHubKt.pendingBackground)
        lifecycleScope.launch(block = ApplyBackgroundPicJob(this, null))
        WallpaperConfig.isAppBitmapBackground = false
    }

    /**
     * Writes a bitmap as a full-quality JPEG to
     * <dataDir>/files/wallpaperbackground/Img<yyMMddHHmmss>.jpg and returns the absolute path. If
     * writing fails, it shows a toast and returns an empty string. The input is copied into a
     * mutable ARGB_8888 bitmap, and only that copy is recycled. The bitmap must be non-null,
     * because of the !!.
     */
    fun saveBitmapToFile(bitmap: Bitmap?): String {
        val source = Bitmap.createBitmap(bitmap!!)
        val mutableBitmap: Bitmap? = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas: Canvas? = if (mutableBitmap != null) Canvas(mutableBitmap) else null
        val dataDir: String? = context?.applicationInfo?.dataDir
        val file = File(dataDir, "/files/wallpaperbackground")
        Log.d("ImageSave", "saveFinalImage: $file")
        // mkdir creates only the last folder level, so it fails when the files folder is missing;
        // mkdirs below then creates the whole path.
        if (!file.exists()) {
            file.mkdir()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        // The name counts from the two-digit year down to seconds, so two saves within the same
        // second write to the same file. The doubled slash in the path resolves to a single
        // separator.
        val finalFile = File(
            file.toString() + "/" +
                    ("/Img" + SimpleDateFormat("yyMMddHHmmss").format(Date()) + ".jpg")
        )
        Log.d("ImageSave", "saveFinalImage: $finalFile")
        try {
            val stream = FileOutputStream(finalFile)
            if (mutableBitmap != null && canvas != null) {
                canvas.drawBitmap(mutableBitmap, 0.0f, 0.0f, null)
            }
            // Quality 100 is the highest JPEG setting, and JPEG drops the alpha channel.
            mutableBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
            mutableBitmap?.recycle()
        } catch (e: IOException) {
            Toast.makeText(requireContext(), resources.getString(2132017704), Toast.LENGTH_SHORT).show()
            return ""
        }
        return finalFile.absolutePath
    }

    /**
     * Launches the camera to capture into a new file, <dataDir>/capture/<currentTimeMillis>.jpg,
     * shared through the FileProvider authority. It uses startActivityForResult with
     * captureImageRequestCode, and onActivityResult then reads captureImageFile. Failing to create
     * the folder shows a toast. Any exception, such as a path the provider does not cover or no
     * camera app, is printed and otherwise ignored.
     */
    fun showBackgroundPicker() {
        if (activity != null) {
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            try {
                val dataDir: String? = context?.applicationInfo?.dataDir
                val dir = File(dataDir + "/capture")
                if (!dir.exists() && !dir.mkdirs()) {
                    Toast.makeText(context, "Unable to create Temp image", Toast.LENGTH_SHORT).show()
                    return
                }
                // Assigned before the launch, so onActivityResult reads the file the camera
                // writes. Each launch uses a new name, so earlier captures are kept.
                captureImageFile = File(dir.absolutePath, System.currentTimeMillis().toString() + ".jpg")
                val uriForFile = FileProvider.getUriForFile(
                    requireContext(),
                    "com.talnoren.customizableclocks.FileProvider",
                    captureImageFile
                )
                // "output" is the MediaStore.EXTRA_OUTPUT key. With it, the camera writes the
                // full-size picture to the URI instead of returning a thumbnail.
                intent.putExtra("output", uriForFile)
                startActivityForResult(intent, captureImageRequestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the preview clock's position, size, styling, fonts, colours, formats and battery
     * settings into the store that useSecondService selects, and tags the clock type as emoji.
     * When that store's variant is 21, the WallpaperConfig path skips box size, time corners and
     * outer stroke, and the SharedFlags path skips every field except the clock type.
     */
    fun saveWallpaperSettings() {
        if (!CommunicationHubKt.useSecondService) {
            val settings = WallpaperConfig.settings
            WallpaperConfig.clockType = "emoji"
            WallpaperConfig.left = binding.clock.left
            WallpaperConfig.right = binding.clock.right
            WallpaperConfig.top = binding.clock.top
            WallpaperConfig.bottom = binding.clock.bottom
            WallpaperConfig.posX = binding.clock.x
            val y = binding.clock.y
            // posY is stored below the status bar: the clock's y plus the system status_bar_height
            // dimension, or plus 0 when that resource is not found.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            // Example: a clock at y 200 with a 63-pixel status bar is stored at 263.
            WallpaperConfig.posY = y + (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0)
            WallpaperConfig.width = binding.clock.width
            WallpaperConfig.height = binding.clock.height
            WallpaperConfig.category = binding.clock.category
            WallpaperConfig.timeBackgroundColor = binding.clock.time_textview_backgroundcolor
            WallpaperConfig.emoji = binding.clock.emoji
            WallpaperConfig.timeColor = binding.clock.time_color
            WallpaperConfig.isCircle = binding.clock.isCircle
            WallpaperConfig.circleColor = binding.clock.circle_color
            WallpaperConfig.timeFontFamily = binding.clock.time_textview_fontfamily
            WallpaperConfig.dateFontFamily = binding.clock.date_textview_fontfamily
            WallpaperConfig.timeTextSize = binding.clock.time_textview_textsize
            WallpaperConfig.dateTextSize = binding.clock.date_textview_textsize
            binding.clock.emojiGifWidth
            WallpaperConfig.dateColor = binding.clock.date_color
            WallpaperConfig.is24Hour = binding.clock.is24Hour
            WallpaperConfig.showSeconds = binding.clock.showSeconds
            WallpaperConfig.showBatteryPercentage = binding.clock.showBatteryPercentage
            WallpaperConfig.batteryFontFamily = binding.clock.battery_textview_fontfamily
            WallpaperConfig.batteryTextSize = binding.clock.battery_textview_textsize
            WallpaperConfig.batteryColor = binding.clock.battery_color
            val boxesSize = binding.clock.boxes_size
            // The variant is read once from WallpaperConfig's settings and guards the three box
            // fields below.
            val variant = settings.variant
            // Variant 21 does not store these values
            if (variant != 21) WallpaperConfig.boxesSize = boxesSize
            val timeCorners = binding.clock.timeCorners
            if (variant != 21) WallpaperConfig.timeCorners = timeCorners
            val outerBoxStroke = binding.clock.outerBoxStroke
            if (variant != 21) WallpaperConfig.outerBoxStroke = outerBoxStroke
            // The outer corner goes through the settings object rather than a WallpaperConfig
            // field, and it is written for every variant, truncated to an int.
            settings.setOuterBoxCorner(binding.clock.outerBoxCorner.toInt())
            binding.clock.isOutlined
            WallpaperConfig.dateFormat = binding.clock.mydateFormat.toString()
            binding.clock.dateTextview!!.width
            binding.clock.dateTextview!!.height
            Log.d("helloItsMeTheOuterBox", "settingWallpaperAttributes: " + WallpaperConfig.outerBoxStroke)
        } else {
            val settings = SharedFlags.settings
            settings.setClockType("emoji")
            val left = binding.clock.left
            // In this store, only setClockType above runs for variant 21; every field below is
            // guarded by the variant.
            val variant = settings.variant
            // Variant 21 does not store these values
            if (variant != 21) SharedFlags.left = left
            val right = binding.clock.right
            if (variant != 21) SharedFlags.right = right
            val top = binding.clock.top
            if (variant != 21) SharedFlags.top = top
            val bottom = binding.clock.bottom
            if (variant != 21) SharedFlags.bottom = bottom
            val x = binding.clock.x
            if (variant != 21) SharedFlags.posX = x
            val y = binding.clock.y
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            val posY = y + (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0)
            if (variant != 21) SharedFlags.posY = posY
            val width = binding.clock.width
            if (variant != 21) SharedFlags.width = width
            val height = binding.clock.height
            if (variant != 21) SharedFlags.height = height
            val category = binding.clock.category
            if (variant != 21) SharedFlags.category = category
            val timeBackgroundColor = binding.clock.time_textview_backgroundcolor
            if (variant != 21) SharedFlags.timeBackgroundColor = timeBackgroundColor
            val emoji = binding.clock.emoji
            if (variant != 21) SharedFlags.emoji = emoji
            val timeColor = binding.clock.time_color
            if (variant != 21) SharedFlags.timeColor = timeColor
            val isCircle = binding.clock.isCircle
            if (variant != 21) SharedFlags.isCircle = isCircle
            val circleColor = binding.clock.circle_color
            if (variant != 21) SharedFlags.circleColor = circleColor
            val timeFontFamily = binding.clock.time_textview_fontfamily
            if (variant != 21) SharedFlags.timeFontFamily = timeFontFamily
            val dateFontFamily = binding.clock.date_textview_fontfamily
            if (variant != 21) SharedFlags.dateFontFamily = dateFontFamily
            val timeTextSize = binding.clock.time_textview_textsize
            if (variant != 21) SharedFlags.timeTextSize = timeTextSize
            val dateTextSize = binding.clock.date_textview_textsize
            if (variant != 21) SharedFlags.dateTextSize = dateTextSize
            val dateColor = binding.clock.date_color
            if (variant != 21) SharedFlags.dateColor = dateColor
            val is24Hour = binding.clock.is24Hour
            if (variant != 21) SharedFlags.is24Hour = is24Hour
            val showSeconds = binding.clock.showSeconds
            if (variant != 21) SharedFlags.showSeconds = showSeconds
            val showBatteryPercentage = binding.clock.showBatteryPercentage
            if (variant != 21) SharedFlags.showBatteryPercentage = showBatteryPercentage
            val batteryFontFamily = binding.clock.battery_textview_fontfamily
            if (variant != 21) SharedFlags.batteryFontFamily = batteryFontFamily
            val batteryTextSize = binding.clock.battery_textview_textsize
            if (variant != 21) SharedFlags.batteryTextSize = batteryTextSize
            val batteryColor = binding.clock.battery_color
            if (variant != 21) SharedFlags.batteryColor = batteryColor
            val boxesSize = binding.clock.boxes_size
            if (variant != 21) SharedFlags.boxesSize = boxesSize
            val timeCorners = binding.clock.timeCorners
            if (variant != 21) SharedFlags.timeCorners = timeCorners
            val outerBoxStroke = binding.clock.outerBoxStroke
            if (variant != 21) SharedFlags.outerBoxStroke = outerBoxStroke
            val outerBoxCorner = binding.clock.outerBoxCorner.toInt()
            if (variant != 21) SharedFlags.outerBoxCorner = outerBoxCorner
            val isOutlined = binding.clock.isOutlined
            if (variant != 21) SharedFlags.isOutlined = isOutlined
            val dateFormat = binding.clock.mydateFormat.toString()
            if (variant != 21) SharedFlags.dateFormat = dateFormat
            Log.d("helloItsMeTheOuterBox1", "settingWallpaperAttributes: " + SharedFlags.outerBoxStroke)
            Log.i("myyservice", "ConstValuesWallpaperService2= " + SharedFlags.clockType)
            Log.i("myyservice", "ConstValuesWallpaper= " + WallpaperConfig.clockType)
        }
    }

    /**
     * Shows or hides the apply button, the background controls and the strip together. The panel
     * is hidden in both cases, and hiding also hides any sheet mounted in binding.frame.
     */
    fun setControlsVisible(visible: Boolean) {
        if (visible) {
            binding.controlsLayout.visibility = View.VISIBLE
            binding.emojiapply.visibility = View.VISIBLE
            binding.backgroundButton.visibility = View.VISIBLE
            binding.backgroundRecycler.visibility = View.VISIBLE
            binding.addBackgroundCard.visibility = View.VISIBLE
            binding.panel.visibility = View.GONE
        } else {
            binding.controlsLayout.visibility = View.GONE
            binding.emojiapply.visibility = View.GONE
            binding.backgroundButton.visibility = View.GONE
            binding.backgroundRecycler.visibility = View.GONE
            binding.addBackgroundCard.visibility = View.GONE
            binding.panel.visibility = View.GONE
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Mounts the colour picker sheet in binding.frame. The done listener receives forCurrentClock,
     * which chooses the colour being set, and the close listener is BottomSheetClickListener3 kind
     * 5. Touches on the picker go through BottomSheetTouchListener kind 8. Unlike the other
     * sheets, no slide-up animation runs and BasicSheetCallback kind 4 follows the state.
     */
    fun showBackgroundPickerSheet(forCurrentClock: Boolean) {
        val pickerBinding = ColorPickerSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(pickerBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0.0f)
        if (pickerBinding.root.parent != null) {
            (pickerBinding.root.parent as ViewGroup).removeView(pickerBinding.root)
        }
        binding.frame.removeAllViews()
        binding.frame.addView(pickerBinding.root)
        val behavior = BottomSheetBehavior.from(binding.frame)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(BasicSheetCallback(4))
        (pickerBinding.title as TextView).text = resources.getString(2132018338)
        (pickerBinding.doneButton as ImageView).setOnClickListener(
            ColorPickerDoneListener(pickerBinding, forCurrentClock, this, behavior, 2)
        )
        (pickerBinding.closeButton as ImageView).setOnClickListener(PickerClickListener(behavior, this, 5))
        (pickerBinding.colorPicker as CustomAmbil).setOnTouchListener(BottomSheetTouchListener(behavior, 8))
    }

    /**
     * Handles only a successful camera capture: captureImageFile becomes the background and is
     * added to the front of the strip. A cancelled capture changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == captureImageRequestCode &&
            resultCode == Activity.RESULT_OK
        ) {
            Log.i("RESULT", captureImageFile.absolutePath)
            setBackgroundImage(captureImageFile, true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, before the fragment reaches CREATED, as
        // registerForActivityResult requires. Picked content goes to EmojiClockResultCallback kind
        // 0.
        contentLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), EmojiClockResultCallback(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view and creation events are logged once per fragment instance, not once per
        // view creation.
        childManager = childFragmentManager
        showOnCreate("emoji_animated_clock_style_screen")
        logCreate("emoji_animated_clock_style_on_create")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the same root each time the view is created, so views keep the state from an
        // earlier creation. binding must already be set when this first runs, because its root is
        // read here.
        if (rootLayout == null) {
            rootLayout = binding.rootLayout
            isFirstCreate = true
        } else {
            isFirstCreate = false
        }
        return rootLayout as ViewGroup
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the fragment itself is destroyed, this clears the first-launch flag and the
        // app-background, colour and picture-file states. isPlayerPaused and pendingBackground are
        // left as they are.
        CommunicationHubKt.isFirstLaunch = false
        CommunicationHubKt.isAdShown = false
        CommunicationHubKt.isLoading = false
        CommunicationHubKt.playerState = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On view destruction, only first-launch and isShown are cleared, so the next
        // onViewCreated of this fragment takes its paused branch.
        CommunicationHubKt.isFirstLaunch = false
        CommunicationHubKt.isShown = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == cameraPermissionRequestCode) {
            // A grant opens the camera. A denial, or the empty result of an interrupted request,
            // logs the deny event and shows the base fragment's confirm dialog with
            // EmojiClockDialogCallback kind 0.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logCreate("emoji_aimated_clock_style_camera_permisn_allow")
                showBackgroundPicker()
            } else {
                logCreate("emoji_aimated_clock_style_camera_permisn_deny")
                showConfirmDialog(
                    getString(R.string.camera_denied),
                    getString(R.string.some_of_the_features),
                    EmojiClockDialogCallback(this, 0)
                )
            }
        }
    }

    /**
     * Restores the preview background for whichever shared state is active and hides any mounted
     * sheet. The three checks run one after another rather than as alternatives, so when several
     * flags are set, a later block replaces what an earlier one drew: the picture file beats a
     * colour, and a colour beats the app background. Each check that runs also clears
     * isPlayerPaused.
     */
    override fun onResume() {
        super.onResume()
        // The earlier selection index is dropped, so a selectFirstBackground call that does not
        // come through refreshBackground selects entry 0.
        selectedBackgroundIndex = 0
        if (activity != null) {
            // The base fragment runs this callback when the screen resumes, and it is replaced on
            // every resume while an activity is attached.
            resumeCallback = EmojiClockDialogCallback(this, 1)
        }
        if (pendingBackgroundReload) {
            pendingBackgroundReload = false
            NetworkUtils.runTask(null, EmojiCustomizationAction(this, 3), 3)
        }
        if (CommunicationHubKt.isAdShown) {
            ClockCatalog.logBackgroundEvent(requireContext(), "backgroundPicAppBitmap")
            CommunicationHubKt.isPlayerPaused = false
            // The app background is drawn only when isFirstLaunch is set; otherwise the preview
            // keeps what it already shows.
            if (CommunicationHubKt.isFirstLaunch) {
                val data = CommunicationHubKt.appBackgroundData
                Glide.with(requireActivity())
                    .load(CommunicationHubKt.resolveBackgroundPath(data?.wallpaper_path))
                    .apply(ClockCatalog.createCrossFade())
                    .into(binding.image2)
            }
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
        if (CommunicationHubKt.isLoading) {
            // The pending Glide request is cleared first, so a late load cannot overwrite the
            // colour.
            Glide.with(requireContext()).clear(binding.image2)
            CommunicationHubKt.isPlayerPaused = false
            val drawable: Drawable =
                ColorDrawable(Color.parseColor(CommunicationHubKt.languageTag))
            binding.image2.setImageDrawable(drawable)
            binding.image2.requestLayout()
        }
        if (CommunicationHubKt.playerState) {
            Glide.with(requireContext()).clear(binding.image2)
            CommunicationHubKt.isPlayerPaused = false
            // The file is decoded on the main thread. A missing or unreadable file gives null, and
            // the preview is left cleared.
            val bitmap = BitmapFactory.decodeFile(CommunicationHubKt.pendingBackground)
            if (bitmap != null) Glide.with(binding.image2).load(bitmap)
                .apply(ClockCatalog.createCrossFade()).into(
                    binding.image2
                )
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
        resetSelectedIcon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view always starts with the colour state off. isShown picks between the
        // picture-file state and the paused catalogue state, and in the paused case the
        // app-background state copies isFirstLaunch.
        CommunicationHubKt.isLoading = false
        if (CommunicationHubKt.isShown) {
            CommunicationHubKt.playerState = true
            CommunicationHubKt.isAdShown = false
            CommunicationHubKt.isPlayerPaused = false
        } else {
            CommunicationHubKt.playerState = false
            CommunicationHubKt.isAdShown = CommunicationHubKt.isFirstLaunch
            CommunicationHubKt.isPlayerPaused = true
        }
        CommunicationHubKt.languageTag = ""
        // clockPosition defaults to 0 when the argument is missing, but offlineBackground must be
        // present, because the !! below fails on null.
        clockPosition = requireArguments().getInt("clockPosition")
        offlineBackgroundPath = requireArguments().getString("offlineBackground", null)
        offlineWallpaperRes = requireArguments().getInt("offlineBackgroundWallpaper", -1)
        // A non-empty path gives a file entry, with the path in its image fields and drawable 0.
        // An empty path gives an entry that carries only the drawable resource, which is -1 when
        // none was passed.
        backgroundImageData = if (offlineBackgroundPath!!.isNotEmpty()) {
            BackgroundImageData(
                "", "", "", "",
                offlineBackgroundPath!!, "", "", offlineBackgroundPath!!, 0
            )
        } else {
            BackgroundImageData(
                "", "", "", "",
                "", "", "", "", offlineWallpaperRes
            )
        }
        // Positions 0 and 2 get an outer corner of 16, and positions 1 and 3 get 150; any other
        // position keeps the stored value.
        when (clockPosition) {
            0 -> {
                EmojiClockConfig.settings.setOuterBoxCorner(16)
            }

            1 -> {
                EmojiClockConfig.settings.setOuterBoxCorner(150)
            }
            2 -> {
                EmojiClockConfig.settings.setOuterBoxCorner(16)
            }
            3 -> {
                EmojiClockConfig.settings.setOuterBoxCorner(150)
            }
        }
        backPressedCallback = FragmentBackCallback(this, 21)
        val hostActivity: ComponentActivity? = activity
        hostActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        BackgroundPicker()
        // itemListener is set on the BackgroundPicker class rather than on the instance built
        // above, so every picker reports to this fragment through ItemEventListener kind 3.
        BackgroundPicker.itemListener = ItemEventListener(this, 3)
        if (arguments != null) {
            // getBoolean returns false when forAOD is absent. The !! only fails if arguments
            // became null between the two reads.
            isForAod = arguments?.getBoolean("forAOD")!!
            Log.i("forAOD", isForAod.toString())
        }
        // The clock model and preview background are set up only on the first view creation. Later
        // creations reuse the retained root with its state.
        if (isFirstCreate) {
            Log.d("customizationPreview", "setClock: entering into setClock")
            modelName = arguments?.getString("clockName").toString()
            Log.d("AmModelName", "setClock: $modelName")
            val clockName = modelName
            // A blank default with zero sizes, kept when no model name matches.
            var foundModel = EmojiClockDetails("", 0, 0, 0, 0, false, 0, 0f, 0f, 0f, 0f)
            val emojiList: MutableList<EmojiClockDetails> = ArrayList()
            // The four entries differ only in name, colour and circle flag, and in their last two
            // numbers. emoji2 and emoji4 have the circle flag set with 37 and 150 where the others
            // have 40 and 20.
            emojiList.add(EmojiClockDetails(
                "emoji1",
                1,
                2131233988,
                Color.parseColor("#FD9900"),
                Color.WHITE,
                false,
                Color.parseColor("#FD9900"),
                20f,
                20f,
                40f,
                20f
            ))
            emojiList.add(EmojiClockDetails(
                "emoji2",
                1,
                2131233988,
                Color.parseColor("#FD9900"),
                Color.WHITE,
                true,
                Color.parseColor("#FD9900"),
                20f,
                20f,
                37f,
                150f
            ))
            emojiList.add(EmojiClockDetails(
                "emoji3",
                1,
                2131233988,
                Color.parseColor("#E91E63"),
                Color.WHITE,
                false,
                Color.parseColor("#E91E63"),
                20f,
                20f,
                40f,
                20f
            ))
            emojiList.add(EmojiClockDetails(
                "emoji4",
                1,
                2131233988,
                Color.parseColor("#E91E63"),
                Color.WHITE,
                true,
                Color.parseColor("#E91E63"),
                20f,
                20f,
                37f,
                150f
            ))
            // The match is case-insensitive, and the loop does not stop at a match, so the last
            // matching entry wins.
            for (model in emojiList) {
                if (model.name.equals(clockName, ignoreCase = true)) {
                    foundModel = model
                }
            }
            binding.clock.setStyle(
                foundModel.category,
                foundModel.emojiPath,
                foundModel.timeBackground,
                foundModel.timeTextColor,
                foundModel.isCircle,
                foundModel.boundaryColor
            )
            Log.i(
                "datesizeemoji",
                binding.clock.date_textview_textsize.toString() + "boxes" + foundModel.boxesSize
            )
            binding.clock.setDateFontsize(foundModel.dateFontSize)
            binding.clock.setBoxesSize(foundModel.boxesSize)
            binding.clock.setTimeFontsize(foundModel.timeFontSize)
            binding.clock.setOuterBoxCorners(foundModel.outerBoxCorners)
            // The battery text size is fixed at 15 for every model.
            binding.clock.setBatteryFontsize(15f)
            val previewName = modelName
            var foundClockPreview = ClockPreview()
            // Looks up the preview entry in ClockCatalog by the same name; without a match, the
            // default ClockPreview is used.
            for (model in ClockCatalog.clockBackgroundsList) {
                if (model.name.equals(previewName, ignoreCase = true)) {
                    foundClockPreview = model
                }
            }
            val background = foundClockPreview.background
            // A catalogue background with no bundled drawable loads offlineBackgroundPath through
            // resolveBackgroundPath. Otherwise, unless isShown is set, the bundled resource or the
            // offline path is shown, and a bundled resource is also saved to a file and applied as
            // the wallpaper picture right away.
            if (background != null && background.wallpaper_drawable == 0) {
                Log.d("customizationPreview", "setClock: entering into zero")
                Glide.with(requireActivity()).load(CommunicationHubKt.resolveBackgroundPath(offlineBackgroundPath))
                    .apply(ClockCatalog.createCrossFade())
                    .into(binding.image2)
            } else {
                Log.d("customizationPreview", "setClock: entering into else")
                if (!CommunicationHubKt.isShown) {
                    if (offlineWallpaperRes != -1) {
                        binding.image2.setImageResource(offlineWallpaperRes)
                    } else {
                        Log.d(
                            "customizationPreview",
                            "setClock: entering into else $offlineBackgroundPath")
                        Glide.with(requireContext()).load(offlineBackgroundPath!!).apply(
                            ClockCatalog.createCrossFade())
                            .into(binding.image2)
                    }
                    // Follows the same pattern as selectFirstBackground: the drawable is rendered
                    // to a JPEG and the flags move to the picture-file state. Then the store flags
                    // are written and the offline apply job is launched for the selected store.
                    if (offlineWallpaperRes != -1) {
                        val drawable =
                            ContextCompat.getDrawable(requireContext(), offlineWallpaperRes)
                        val finalPath = saveBitmapToFile(drawable?.let { drawableToBitmap(it) })
                        CommunicationHubKt.isLoading = false
                        CommunicationHubKt.playerState = true
                        CommunicationHubKt.pendingBackground = finalPath
                        CommunicationHubKt.isAdShown = false
                        CommunicationHubKt.isPlayerPaused = false
                        if (!CommunicationHubKt.useSecondService) {
                            WallpaperConfig.isColorBackground = false
                            WallpaperConfig.isPicBackground = true
                            ClockCatalog.logBackgroundEvent(requireContext(), "backgroundPicChange")
                            WallpaperConfig.backgroundPath = finalPath
                            lifecycleScope.launch(block = ApplyOfflineBackgroundJob(this, finalPath, null))
                            CommunicationHubKt.isAdShown = false
                        } else {
                            lifecycleScope.launch(block = ApplyOfflineBackgroundServiceJob(this, finalPath, null))
                            SharedFlags.isColorBackground = false
                            SharedFlags.isPicBackground = true
                            ClockCatalog.logBackgroundEvent(requireContext(), "backgroundPicChange")
                            SharedFlags.backgroundPath = finalPath
                            CommunicationHubKt.isAdShown = false
                        }
                    }
                }
            }
            // The offline entry becomes the pending background, so applyBackground's final
            // download branch has data to use.
            pendingBackgroundData = backgroundImageData
            CommunicationHubKt.isPlayerPaused = false
        }

        // Each CustomizationClickListener kind selects the action for its view. Kinds 0 to 7 are
        // used here, and kinds 8 to 12 are used by the sheets.
        binding.image1.setOnClickListener(CustomizationClickListener(this, 0))

        binding.dashboard.setOnClickListener(CustomizationClickListener(this, 1))

        binding.image3.setOnClickListener(CustomizationClickListener(this, 2))

        FragmentResults.listen(this, BackgroundResultHandler(this, 7))

        binding.title.setOnClickListener(CustomizationClickListener(this, 3))

        binding.subtitle.setOnClickListener(CustomizationClickListener(this, 4))

        val applyButton = binding.emojiapply
        // The apply button runs EmojiCustomizationAction kind 2, attached through
        // attachClickListener rather than setOnClickListener.
        applyButton.attachClickListener(EmojiCustomizationAction(this, 2))

        binding.panel.setOnCheckedChangeListener(EmojiClockCheckedListener(this, 0))

        binding.backgroundButton.setOnClickListener(CustomizationClickListener(this, 5))

        binding.footer.setOnClickListener(CustomizationClickListener(this, 6))

        binding.addBackgroundCard.setOnClickListener(CustomizationClickListener(this, 7))

        // The catalogue items are copied into a new list, so adding user pictures leaves
        // ClockCatalog.backgroundUrlItems unchanged.
        backgroundList = ArrayList(ClockCatalog.backgroundUrlItems.toList())
        val list = backgroundList
        // The offline entry is put at the front here and removed again before the list reaches the
        // adapter. The strip therefore holds only the catalogue items, and backgroundImageData is
        // passed to the adapter separately as its current background.
        list.add(0, backgroundImageData)
        linearLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        backgroundAdapter = BackgroundImagesAdapter2(requireContext())
        backgroundAdapter.listener = ItemEventListener(this, 3)
        binding.backgroundRecycler.adapter = backgroundAdapter
        binding.backgroundRecycler.layoutManager = linearLayout
        backgroundList.removeAt(0)
        backgroundAdapter.setBackgroundList(backgroundList, backgroundImageData)
        backgroundAdapter.performFirstClick()
        // The screen size is read only here, once per view creation, and not again when the screen
        // rotates.
        screenWidth = getScreenSize(true)
        screenHeight = getScreenSize(false)
        resources.getDimension(2131165305)
        requireContext().getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE)
        // The context must be a Hilt FragmentContextWrapper, or null; any other type makes this
        // cast throw ClassCastException. Swipes on the preview background go to kind 3, which
        // moves backgroundIndex.
        val hostContext = context as FragmentContextWrapper?
        binding.image2.setOnTouchListener(DigitalClockVisibilityAction(this, hostContext, 3))
    }

    /**
     * Mounts the emoji sheet in binding.frame in the same way as the clock style sheet, with the
     * slide-up animation and a peek height of 0. SheetStateCallback kind 0 follows its state, and
     * its close and done buttons use CustomizationClickListener kinds 8 and 9.
     */
    fun showEmojiSheet() {
        val sheetBinding = EmojiSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(sheetBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0.0f)
        if (sheetBinding.root.parent != null) {
            (sheetBinding.root.parent as ViewGroup).removeView(sheetBinding.root)
        }
        binding.frame.removeAllViews()
        binding.frame.addView(sheetBinding.root)
        val behavior = BottomSheetBehavior.from(binding.frame)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        binding.frame.startAnimation(animation)
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(SheetStateCallback(this, 0))
        (sheetBinding.closeButton as ImageView).setOnClickListener(CustomizationClickListener(this, 8))
        (sheetBinding.doneButton as ImageView).setOnClickListener(CustomizationClickListener(this, 9))
    }
}
