/*
 * Lets the user choose a picture for a clock and hands it on to an explore screen. Activity-result
 * launchers are registered at construction and in `onAttach`, and their results go to
 * `PictureSelectionResultCallback` under different integer indices. `onViewCreated` fills a
 * `ClockImagesAdapter` from `ClockCatalog.defaultItems`, reads the `forAOD` argument and wires the
 * buttons. When a result arrives with request code 3, `onActivityResult` sets shared flags and
 * starts `ImageSaveCoroutine2` on the IO dispatcher. It then navigates at once, passing `forAOD`
 * along. The static `saveFinalImage` writes a bitmap as a timestamped JPEG under the app's data
 * directory and returns its absolute path, or "" after showing a toast if writing fails.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import app.adapters.ClockImagesAdapter
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import app.clock.customization.ClickListenerAdapter
import app.clock.customization.ImageSaveCoroutine2
import app.clock.customization.PictureSelectionClickListener
import app.clock.customization.PictureSelectionFragmentBase
import app.clock.customization.PictureSelectionResultCallback
import app.clock.customization.PictureSelectionResultHandler
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ClockBinding
import app.ui.callbacks.SwitchLambda
import app.util2.addBackPressCallback
import app.util2.autoRefresh
import app.util2.isAdShown
import app.util2.isBackPressed
import app.util2.isConnected
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.languageTag
import app.util2.showClock
import app.util2.ClockCatalog
import app.work.CoroutineScopes
import com.talnoren.customizableclocks.R
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class PictureSelectionPictureClockFragment : PictureSelectionFragmentBase() {
    /**
     * Only this request code, together with `RESULT_OK` and a non-null `imageFile`, triggers the
     * save-and-navigate path in `onActivityResult`.
     */
    @JvmField
    val requestCode = 3
    @JvmField
    var imageFile: File? = null
    @JvmField
    var imageList: MutableList<Any> = ArrayList()
    val logTag = "PictureSelectionPictureClockFragment"

    init {
        // Registered without keeping the launcher; its callback handles the result.
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PictureSelectionResultCallback(this, 1) as ActivityResultCallback<Boolean>
        )
    }

    /**
     * Property initializers and the init block run in declaration order, so the three
     * registrations happen at construction with callback indices 1, 2 and 3. This launcher takes a
     * permission name and sends the granted Boolean to index 2.
     */
    @JvmField
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PictureSelectionResultCallback(this, 2) as ActivityResultCallback<Boolean>
        )
    /**
     * Same contract as `pickImageLauncher`, but its Boolean result goes to callback index 3.
     */
    @JvmField
    val pickBackgroundLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PictureSelectionResultCallback(this, 3) as ActivityResultCallback<Boolean>
        )
    @JvmField
    var forAOD = false
    lateinit var binding: ClockBinding
    lateinit var backgroundImagesAdapter2: ClockImagesAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result, or a missing `imageFile`, leaves the screen
        // unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && imageFile != null) {
            // Sets five shared flags to fixed values before the save starts.
            isAdShown = true
            isWidgetUpdated = true
            isConnected = true
            isBackPressed = false
            isWidgetEnabled = false
            val absolutePath = imageFile!!.absolutePath
            // Stores the chosen file's absolute path in the shared `languageTag` before the
            // coroutine is launched.
            languageTag = absolutePath
            // `launch` returns at once, so the navigation below does not wait for
            // `ImageSaveCoroutine2` to finish.
            CoroutineScopes.scopeOf(this).launch(Dispatchers.IO, block = ImageSaveCoroutine2(this, null) as suspend CoroutineScope.() -> Unit)
            val bundle = Bundle()
            bundle.putBoolean("forAOD", forAOD)
            NavHostFragment.findNavController(this).navigate(R.id.action_pictureSelection_to_exploreFragment, bundle, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // `onAttach` comes before `onCreate`, which keeps this registration within the lifecycle
        // window AndroidX allows. The picked `Uri`, or null when nothing is picked, goes to
        // callback index 0.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            PictureSelectionResultCallback(this, 0) as ActivityResultCallback<Uri?>
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `binding` is used here, before `onCreateView`, so it must already be set when the
        // fragment is created.
        logScreenView("picture_clock_screen")
        logEvent("hs_picture_clocks_appeared")
        logEvent("picture_clock_on_create")

        // When `showClock` is set, the native ad fills the background card; otherwise both the
        // card and its shimmer are removed from layout.
        if (showClock) {
            this.showNativeAd(
                binding.backgroundCard.root,
                binding.backgroundCard.frame,
                getString(R.string.inner_native),
                "pictureSelectionFragment",
                binding.backgroundCard.shimmer
            )
        } else {
            binding.backgroundCard.root.visibility = View.GONE
            binding.backgroundCard.shimmer.visibility = View.GONE
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the same `binding.root` on each call, so the view hierarchy is reused.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Replaced on every resume, so the handler is always index 0 of
        // `PictureSelectionResultHandler` bound to this instance.
        dialogCallback = PictureSelectionResultHandler(this, 0)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // All four click targets use `PictureSelectionClickListener`: indices 1, 2 and 3 here and
        // 0 for `tvPremium`.
        binding.primaryButton.setOnClickListener(PictureSelectionClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(PictureSelectionClickListener(this, 2))
        binding.tertiaryButton.setOnClickListener(PictureSelectionClickListener(this, 3))
        // Without an activity the list is not refilled and keeps its earlier contents, which start
        // out empty.
        if (this.activity != null) imageList = ClockCatalog.defaultItems.toMutableList<Any>()
        backgroundImagesAdapter2 = ClockImagesAdapter(
            requireContext()
        )
        @Suppress("UNCHECKED_CAST")
        backgroundImagesAdapter2.items = imageList as List<BackgroundImageData>
        backgroundImagesAdapter2.notifyDataSetChanged()
        binding.imagesRecyclerView.adapter = backgroundImagesAdapter2
        backgroundImagesAdapter2.listener = ClickListenerAdapter(this, 0)

        if (this.arguments != null) {
            // `Bundle.getBoolean` returns false when the key is absent, so arguments without
            // "forAOD" leave `forAOD` false.
            forAOD = arguments?.getBoolean("forAOD")!!
            Log.d(logTag, "getBundle: " + this.arguments?.getBoolean("forAOD"))
        }
        addBackPressCallback {
            // On back press, `SwitchLambda` index 22 is run for this fragment.
            SwitchLambda(this, 22).invoke()
        }

        if (autoRefresh) {
            // `tvPremium` is visible only while `autoRefresh` is false.
            binding.tvPremium.visibility = View.GONE
        } else {
            binding.tvPremium.visibility = View.VISIBLE
        }

        binding.tvPremium.setOnClickListener(PictureSelectionClickListener(this, 0))

    }

    /**
     * Returns the full physical display size in pixels, system bars included. For example, on a
     * 1080×2400 panel, true gives 1080 and false gives 2400.
     */
    fun getDisplayDimension(z: Boolean): Int {
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.getDefaultDisplay()
        val point = Point()
        defaultDisplay.getRealSize(point)
        return if (z) point.x else point.y
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG5 = 0

        @JvmStatic
        fun saveFinalImage(
            pictureSelectionFragment: PictureSelectionPictureClockFragment,
            bitmap: Bitmap?
        ): String {
            // A null `bitmap` throws here. The `copy` below is a separate mutable ARGB_8888
            // bitmap, so only that copy is recycled later and the caller's bitmap is left alone.
            val createBitmap =
                Bitmap.createBitmap(bitmap!!)
            val copy = createBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = if (copy != null) Canvas(copy) else null

            val dataDir = pictureSelectionFragment.context?.applicationInfo?.dataDir
            val file =
                File(dataDir, "/files/wallpaperbackground")
            Log.d("ImageSave", "saveFinalImage: $file")
            if (!file.exists()) {
                file.mkdir()
            }
            // If `mkdir` failed because a parent was missing, `mkdirs` also creates the missing
            // parents.
            if (!file.exists()) {
                file.mkdirs()
            }
            val dirPath = file.toString() + "/"
            // The name is "Img" plus a 12-digit yyMMddHHmmss timestamp. Two saves in the same
            // second get the same name, and the later one replaces the earlier file because
            // `FileOutputStream` truncates. `File` collapses the doubled slash.
            val path = dirPath + "/Img" + SimpleDateFormat("yyMMddHHmmss").format(Date()) + ".jpg"
            val file2 = File(path)
            Log.d("ImageSave", "saveFinalImage: $file2")
            return try {
                val fileOutputStream =
                    FileOutputStream(file2)
                if (copy != null && canvas != null) {
                    canvas.drawBitmap(copy, 0.0f, 0.0f, null as Paint?)
                }
                if (copy != null) {
                    // Written as JPEG at quality 100, the highest setting.
                    copy.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
                fileOutputStream.flush()
                fileOutputStream.close()
                // Recycling frees the copy's pixel memory once it has been written.
                copy?.recycle()
                file2.absolutePath
            } catch (e: IOException) {
                Toast.makeText(
                    pictureSelectionFragment.requireContext(),
                    pictureSelectionFragment.resources.getString(R.string.saving_error),
                    Toast.LENGTH_SHORT
                ).show()
                ""
            }
        }
    }
}
