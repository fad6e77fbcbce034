package com.talnoren.customizableclocks.ui.fragments.clocks

import activities.HostActivity
import adapters.BackgroundAdapter
import adapters.SheetClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.b_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.j_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import common.FragmentHelper
import contracts.ResultContract
import databinding.BottomSheetInfoBinding
import dialogs.SheetDialog
import fragmentsupport.BaseCustomizationFragment
import fragmentsupport.BehaviorClickListener
import fragmentsupport.BehaviorTouchListener
import fragmentsupport.CustomizationAction
import fragmentsupport.CustomizationBlock
import fragmentsupport.CustomizationCallback
import fragmentsupport.CustomizationCheckedListener
import fragmentsupport.CustomizationClickListener
import fragmentsupport.CustomizationJob
import fragmentsupport.CustomizationResultCallback
import fragmentsupport.CustomizationSheetCallback
import fragmentsupport.CustomizationTouchListener
import fragmentsupport.ImageFileJob
import fragmentsupport.StaticClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ClockTouchListener
import observers.ChangeNotifier
import utils.AppUtils
import utils.Constants
import utils.TaskRunner
import viewmodels.ClockViewModel

class DigitalClockCustomizationFragment : BaseCustomizationFragment() {
    var scaleFactor: Int = 0
    private var currentIconIndex: Int = 0
    var offlineBackground: String? = null
    var fragmentManagerRef: FragmentManager? = null
    private var hasPendingChanges = false
    private val imagePickRequestCode: Int
    private var backgroundResId = 0
    private var currentText: String? = null
    private lateinit var layoutManager: LinearLayoutManager
    private var pendingAction : Int =0

    private lateinit var mImageFile: File

    private var rootLayout: ConstraintLayout? = null
    private lateinit var colorPickerBinding: b_2
    private lateinit var backgroundAdapter: BackgroundAdapter
    private lateinit var backPressedCallback: X_2
    private var clockPosition = 0
    private var backgroundList: ArrayList<BackgroundImageData> = ArrayList()
    private var isCameraRequested = false
    private var isImageLoading = false
    private var clockState: ClockViewModel? = null
    private var dateFontSet = false
    private val cameraPermissionRequestCode: Int
    private lateinit var selectedDigitalClock: DigitalClockCustomView
    private var forAOD = false
    private lateinit var backgroundImageData: BackgroundImageData
    private var currentBackground: BackgroundImageData? = null
    private var fragmentHelper: FragmentHelper? = null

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
            // Hiding the options also hides any open bottom sheet. switchToggle stays gone in both
            // states.
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
    fun showSelectionSheet(position: Int) {
        colorPickerBinding=b_2.f(layoutInflater)
        val dialog = SheetDialog(requireContext())
        dialog.setContentView(bindingColorPicker.e())
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0f)

        // A view can have only one parent. It is detached from the dialog before being added to
        // frame, or addView throws.
        if (bindingColorPicker.e().parent != null) {
            val parent = bindingColorPicker.e().parent as ViewGroup
            parent.removeView(bindingColorPicker.e())
        }
        binding.frame.removeAllViews()
        binding.frame.addView(bindingColorPicker.e())
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.frame)
        // A peek height of 0 means collapsing hides the sheet completely instead of leaving a
        // strip.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(CustomizationSheetCallback(this, 3))

        (bindingColorPicker.d as TextView).text=resources.getString(R.string.select_background_color)

        (bindingColorPicker.e as ImageView).setOnClickListener(SheetClickListener(this, position, bottomSheetBehavior, 7))

        (bindingColorPicker.c as ImageView).setOnClickListener(BehaviorClickListener(bottomSheetBehavior, this, 5))

        (bindingColorPicker.f as CustomAmbil).setOnTouchListener(BehaviorTouchListener(bottomSheetBehavior,2))
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == imagePickRequestCode && resultCode == Activity.RESULT_OK) {
            // mImageFile must be initialized before the picker returns, or reading this lateinit
            // throws.
            val cacheFile2: File = mImageFile

            Glide.with(binding.backgroundImage).load(cacheFile2.absolutePath)
                .apply(AppUtils.requestOptions())
                .into(binding.backgroundImage)

            // onResume runs after this result is delivered. With isPicSelected set, it reloads the
            // image from picPath, so the flags and picPath must be set here.
            Constants.isPicSelected = true
            Constants.isColorSelected = false
            Constants.isAppBackgroundSelected = false
            Constants.picPath = cacheFile2.absolutePath
            var currentBackgroundselectedImage = BackgroundImageData(
                "", "", "", "", cacheFile2.absolutePath, "", "",
                cacheFile2.absolutePath, 0
            )
            backgroundImageData = currentBackgroundselectedImage
            currentBackground = currentBackgroundselectedImage
            Constants.isDefaultBackground = false
            // The picked image goes to the front and is passed as the selection, so it shows first
            // and highlighted.
            backgroundList.add(0, currentBackgroundselectedImage)
            backgroundAdapter.updateData(backgroundList, backgroundImageData)
            lifecycleScope.launch(
                Dispatchers.IO,
                block = ImageFileJob(
                    this,
                    cacheFile2
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Activity result launchers must be registered before the fragment reaches STARTED, which
        // is why this happens in onAttach rather than later.
        resultLauncher = registerForActivityResult(ResultContract(), CustomizationResultCallback(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManagerRef = childFragmentManager
        logEvent("digital_clock_style_selected")
        logScreen("digital_clock_style")
        logEvent("digital_clock_style_onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root view is built once and reused when the view is recreated. So hasPendingChanges
        // is true only on the first creation, and applyClockSettings in onViewCreated runs only
        // then.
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
     * These flags outlive the fragment, so the selection state is reset to keep it from carrying
     * over to the next customization screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.isAppBackground = false
        Constants.isAppBackgroundSelected = false
        Constants.isColorSelected = false
        Constants.isPicSelected = false
    }

    /**
     * Only restore and app-background flags are reset here. The selection flags survive view
     * recreation until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Constants.isAppBackground = false
        Constants.isPicRestored = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            cameraPermissionRequestCode -> {
                // An empty grantResults means the request was interrupted, and it is handled as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    logEvent("digital_clock_style_camera_permsn_allow")
                    launchCamera()
                } else {
                    // Permission denied
                    logEvent("digital_clock_style_camera_permsn_deny")
                    showSettingsDialog(
                        getString(R.string.camera_denied),
                        getString(R.string.some_of_the_features),
                        CustomizationAction(this, 0)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pendingAction = 0
        if (activity != null) {
            // Only set while attached to an activity; otherwise the previous resumeAction stays.
            this.resumeAction = CustomizationAction(this,1)
        }
        // The flag is consumed here, so the follow-up task runs once per camera request.
        if (isCameraRequested) {
            isCameraRequested = false
            TaskRunner.execute(null, CustomizationBlock(this,26), 3)
            Log.d("OnWallpaperChangedTAG", "shouldNavigate")
        }
        if (Constants.isAppBackgroundSelected) {
            // The stored bitmap under this key is dropped whenever an app background is chosen.
            AppUtils.clearStoredBitmap(requireContext(), "backgroundPicAppBitmap")
            if (Constants.isAppBackground) {
                // With no path on the shared selection, the list entry at clockPosition is shown
                // instead.
                if (Constants.selectedBackground?.wallpaper_path == null) {
                    Glide.with(binding.backgroundImage)
                        .load(Constants.resolveImagePath(backgroundList[clockPosition].wallpaper_path))
                        .apply(AppUtils.requestOptions())
                        .into(binding.backgroundImage)
                } else {
                    Glide.with(binding.backgroundImage)
                        .load(Constants.resolveImagePath(Constants.selectedBackground?.wallpaper_path))
                        .apply(AppUtils.requestOptions())
                        .into(binding.backgroundImage)
                }
            }
            Constants.isDefaultBackground = false
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
        // The pending Glide request is cleared first so a late image load cannot overwrite the
        // color drawable.
        if (Constants.isColorSelected) {
            Glide.with(binding.backgroundImage).clear(binding.backgroundImage)
            Constants.isDefaultBackground = false
            val colorDrawable = ColorDrawable(Color.parseColor(Constants.colorCode))
            binding.backgroundImage.setImageDrawable(colorDrawable)
            binding.backgroundImage.requestLayout()
        }
        // This runs after the app-background and color branches, so when several flags are set the
        // picture is applied last and wins.
        if (Constants.isPicSelected) {
            Glide.with(binding.backgroundImage).clear(binding.backgroundImage)
            Constants.isDefaultBackground = false
            val bitmap: Bitmap = BitmapFactory.decodeFile(Constants.picPath)
            Glide.with(binding.backgroundImage)
                .load(bitmap)
                .apply(AppUtils.requestOptions())
                .into(binding.backgroundImage)
            BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
        }
        resetSelectedIcon()
        selectedDigitalClock.setOnTouchListener(ClockTouchListener(this,2))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clockPosition = requireArguments().getInt("clockPosition")

        Constants.isColorSelected = false
        // These Constants flags are process-wide. A restored picture keeps the picture selection.
        // Otherwise the app-background choice follows isAppBackground and the default background
        // is assumed.
        if (Constants.isPicRestored) {
            Constants.isPicSelected = true
            j_2.x("onViewCreated: ", Constants.picPath, "HelloAndro")
            Constants.isAppBackgroundSelected = false
            Constants.isDefaultBackground = false
        } else {
            j_2.x("onViewCreated1: ", Constants.picPath, "HelloAndro")
            Constants.isPicSelected = false
            Constants.isAppBackgroundSelected = Constants.isAppBackground
            Constants.isDefaultBackground = true
        }
        // onResume parses colorCode only while isColorSelected is true, and that flag was cleared
        // above. So the cleared code is never parsed unless a color is chosen again.
        Constants.colorCode=""
        backPressedCallback =
            X_2(
                this,
                20
            )

        backgroundResId = requireArguments().getInt("offlineBackgroundWallpaper", -1)
        offlineBackground = requireArguments().getString("offlineBackground", null)
        // A missing "offlineBackground" argument gives null, and the !! then throws, so callers
        // must always pass it. A non-empty value becomes both path fields with resource id 0. An
        // empty value falls back to the resource id read above, which is -1 when absent.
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

        // Bound to viewLifecycleOwner so the callback is removed when the view is destroyed and
        // re-added with the next view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        ChangeNotifier()
        // listener is a single shared slot, so each new view replaces any listener set before it.
        ChangeNotifier.listener = CustomizationCallback(this, 1)

        // Scoped to the activity's ViewModelStore, so the state is shared with other fragments of
        // that activity. clockState stays null when detached.
        activity?.let { nonNullActivity ->
            clockState =
                ViewModelProvider(
                    nonNullActivity.viewModelStore,
                    nonNullActivity.defaultViewModelProviderFactory,
                    nonNullActivity.defaultViewModelCreationExtras
                )[ClockViewModel::class.java]
        }

        arguments?.let {
            forAOD = it.getBoolean("forAOD")
            Log.i("forAOD", forAOD.toString())
        }
        // Rebuilt from the offline list on every view creation, so images added earlier are
        // dropped.
        backgroundList =
            d_2.l0(AppUtils.offlineBackgrounds).toMutableList() as ArrayList<BackgroundImageData>
        // Index 0 always holds this fragment's own background, ahead of the offline list. A picked
        // image is also inserted at 0 and shifts the rest, so clockPosition indexes into this
        // combined list.
        backgroundList.add(0, backgroundImageData)
        if (hasPendingChanges) applyClockSettings()

        lifecycleScope.launch(
            block = CustomizationJob(this)
        )

        TaskRunner.execute(null, CustomizationBlock(this, 22), 3)

        binding.switchToggle.setOnCheckedChangeListener(CustomizationCheckedListener(this, 0))

        binding.btnOptionStart.setOnClickListener(CustomizationClickListener(this,0))
        binding.btnTopAction.setOnClickListener(CustomizationClickListener(this,1))
        binding.btnOptionEnd.setOnClickListener(CustomizationClickListener(this,2))
        // The click listener is replaced right away by the touch listener below, which onResume
        // sets again.
        selectedDigitalClock.setOnClickListener(StaticClickListener(0))
        currentIconIndex = getScreenDimension(true)
        scaleFactor = getScreenDimension(false)
        val sharedPreference: SharedPreferences =
            requireContext().getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE)
        selectedDigitalClock.setOnTouchListener(ClockTouchListener(this,2))
        // The host context must be a HostActivity or null; any other activity type makes this cast
        // throw.
        val activity = context as HostActivity?
        val touchListener = CustomizationTouchListener(this, activity, 1)
        binding.backgroundImage.setOnTouchListener(touchListener)
    }

    fun showInfoSheet() {
        val infoBinding=BottomSheetInfoBinding.inflate(layoutInflater)
        val dialog = SheetDialog(requireContext())
        dialog.setContentView(infoBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setDimAmount(0f)
        // Same single-parent rule as the selection sheet: detach from the dialog before moving
        // into frame.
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
        // Set after expanding, so a collapse hides the sheet fully rather than leaving a strip.
        sheetBehavior.peekHeight = 0
        sheetBehavior.addBottomSheetCallback(CustomizationSheetCallback(this, 0))
        (infoBinding.closeButton as ImageView).setOnClickListener(CustomizationClickListener(this, 5))
        (infoBinding.actionButton as ImageView).setOnClickListener(CustomizationClickListener(this, 6))
    }

}
