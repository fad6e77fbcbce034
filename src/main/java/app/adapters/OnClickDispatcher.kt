package app.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.alarm.model.LastMissionType
import app.alarm.model.MathMissionType
import app.alarm.model.MemoryMissionType
import app.alarm.model.OffMissionType
import app.alarm.model.OtherMissionType
import app.alarm.model.QrCodeMissionType
import app.alarm.model.ShakeMissionType
import app.alarm.model.SquatMissionType
import app.clock.customization.ClockItemClickHandler
import app.dialogs.MissionDialog
import app.feedback.WrongAnswerRunnable
import app.gallery.GalleryCallback
import app.missions.MissionSelectionFragment
import app.retry.RetryRunnable
import app.runnables.NextRoundRunnable
import app.tasks.TaskRunner
import app.ui.binding.MissionDialogBinding
import app.wallpaper.model.GridItem
import app.clock.DigitalGartaVo
import app.wallpaper.ui.WallpaperActionHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.talnoren.customizableclocks.alarms.domain.MissionType
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import java.io.File

/**
 * Click listener shared by several adapters and fragments.
 * [kind] selects the handler; [position] is the clicked index or option.
 */
class OnClickDispatcher(
    val context: Any?,
    val position: Int,
    val event: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Used for kind 0: the adapter is stored as context and the slot as event.
     */
    constructor(position: Int, adapter: WallpaperAdapter?, slot: DigitalGartaVo?) :
        this(adapter, position, slot, 0)

    /**
     * The argument order here puts event before position, unlike the primary constructor.
     */
    constructor(adapter: RecyclerView.Adapter<*>?, event: Any?, position: Int, kind: Int) :
        this(adapter, position, event, kind)

    /**
     * Each kind casts context and event to fixed types. Pairing a kind with other types throws
     * ClassCastException on click.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // WallpaperAdapter's digital clocks (MutualListFragment): the adapter's context
                // holds the ClockItemClickHandler, its extra the default wallpapers.
                val adapter = context as WallpaperAdapter
                val slot = event as DigitalGartaVo
                // Only an index inside the payload list is read directly. The fallback branch
                // reads index 1, so it needs at least two items.
                if (position >= 0 && position < (adapter.extra as List<*>).size) {
                    (adapter.context as ClockItemClickHandler?)?.onDigitalItemClick(
                        position,
                        slot,
                        ((adapter.extra as List<*>)[position] as BackgroundImageData).wallpaper_path
                    )
                } else {
                    // Out-of-range positions fall back to the second wallpaper
                    (adapter.context as ClockItemClickHandler?)?.onDigitalItemClick(
                        position,
                        slot,
                        ((adapter.extra as List<*>)[1] as BackgroundImageData).wallpaper_path
                    )
                }
            }
            1 -> {
                val adapter = context as GalleryAdapter
                // imagePicked is set even when path is null, and selectedImagePath is then
                // cleared. imageUri changes only when both path and callback exist.
                val path = event as String?
                adapter.imagePicked = true
                if (path != null) {
                    val callback = adapter.callback as GalleryCallback?
                    if (callback != null) {
                        callback.host.imageUri = Uri.fromFile(File(path))
                    }
                }
                adapter.selectedImagePath = path
                // Redraws every row, so the previously selected item is refreshed as well.
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val adapter = context as WallpaperAdapter
                val data = event as BackgroundImageData
                (adapter.payload as ClockItemClickHandler?)?.onItemClick(
                    position,
                    2,
                    data,
                    ClockType.DIGITAL,
                    ClockType.ANALOG,
                )
            }
            3 -> {
                val adapter = context as ClockGridAdapter
                val item = event as GridItem
                TaskRunner.start(null, AdapterTask(adapter, position, item, 1), 3)
            }
            4 -> {
                val fragment = context as MissionMemoryFragment
                val tileView = event as View
                val ctx = tileView.context
                // Called on every tap, before the tap is judged.
                fragment.onTileClicked()
                val targetTiles = fragment.targetTiles
                val contains = targetTiles.contains(position)
                val tiles = fragment.tiles
                if (contains) {
                    val foundTiles = fragment.foundTiles
                    // A repeat tap on a tile already found does not count again, so tilesLeft
                    // drops once per target tile.
                    if (!foundTiles.contains(position)) {
                        foundTiles.add(position)
                        (tiles[position].background as GradientDrawable)
                            .setColor(ContextCompat.getColor(ctx, 2131100633))
                        // When the last tile is found, every tile stops taking clicks.
                        if (--fragment.tilesLeft == 0) {
                            val status = fragment.binding!!.statusText as TextView
                            status.text = "Clear"
                            status.setTextColor(ContextCompat.getColor(ctx, 2131099754))
                            for (tile in tiles) {
                                tile.isClickable = false
                                tile.isFocusable = false
                            }
                        } else {
                            for (tile in tiles) {
                                tile.isClickable = true
                                tile.isFocusable = true
                            }
                            val status = fragment.binding!!.statusText as TextView
                            status.text = "Spot " + fragment.tilesLeft + " Color Tiles"
                            status.setTextColor(ContextCompat.getColor(ctx, 2131099718))
                        }
                    }
                    // All target tiles found: finish or start the next round
                    if (foundTiles.size == targetTiles.size) {
                        // A round ends when every target tile is found. At zero rounds left the
                        // mission completes; otherwise the next round starts after 2000 ms.
                        if (--fragment.roundsLeft == 0) {
                            fragment.completeMission()
                        } else {
                            Toast.makeText(ctx, "Success!", Toast.LENGTH_SHORT).show()
                            for (tile in tiles) {
                                (tile.background as GradientDrawable)
                                    .setColor(ContextCompat.getColor(ctx, 2131099866))
                            }
                            Handler(Looper.getMainLooper())
                                .postDelayed(NextRoundRunnable(fragment, 9), 2000L)
                        }
                    }
                } else if (++fragment.wrongTaps >= 2) {
                    Toast.makeText(ctx, "Retrying!", Toast.LENGTH_SHORT).show()
                    for (tile in tiles) {
                        tile.isClickable = false
                        tile.isFocusable = false
                        (tile.background as GradientDrawable)
                            .setColor(ContextCompat.getColor(ctx, 2131099866))
                    }
                    Handler(Looper.getMainLooper())
                        .postDelayed(RetryRunnable(3, fragment, ctx), 2000L)
                } else {
                    (tiles[position].background as GradientDrawable)
                        .setColor(ContextCompat.getColor(ctx, 2131100694))
                    val status = fragment.binding!!.statusText as TextView
                    status.text = "Wrong"
                    status.setTextColor(ContextCompat.getColor(ctx, 2131100630))
                    Handler(Looper.getMainLooper())
                        .postDelayed(WrongAnswerRunnable(fragment, position, ctx, 6), 1000L)
                }
            }
            5 -> {
                val missionTypes = context as List<MissionType>
                val fragment = event as MissionSelectionFragment
                val type = missionTypes[position]
                // All marks are hidden before one is shown, so at most one stays visible.
                for (imageView in fragment.selectionImageViews) {
                    imageView.visibility = View.GONE
                }
                // Each mission type maps to a fixed slot from 0 to 7, so selectionImageViews needs
                // at least eight entries in this order.
                val index = when (type) {
                    is OffMissionType -> 0
                    is MathMissionType -> 1
                    is MemoryMissionType -> 2
                    is ShakeMissionType -> 3
                    is SquatMissionType -> 4
                    is QrCodeMissionType -> 5
                    is OtherMissionType -> 6
                    is LastMissionType -> 7
                }
                fragment.selectionImageViews[index].visibility = View.VISIBLE
                val listener = fragment.listener
                if (listener != null) {
                    val text = type.text
                    // Any listener that is not this onboarding fragment throws here.
                    val onboarding = listener as AlarmParentOnboardingFragment
                    Log.d(onboarding.logTag, "updateTvSkipVisibility: true selectedMission " + text)
                    onboarding.isSkipVisible = true
                    (onboarding.binding!!.skipContainer as LinearLayout).visibility = View.VISIBLE
                    (onboarding.binding!!.skipText as TextView).visibility = View.VISIBLE
                    (onboarding.binding!!.skipHint as TextView).visibility = View.VISIBLE
                }
                val icon = type.icon
                // The dialog appears only for types with an icon. The icon value is used as a
                // drawable resource id.
                if (icon != null) {
                    val iconRes = icon.toInt()
                    val ctx = fragment.requireContext()
                    val title = type.text
                    val inflater = LayoutInflater.from(ctx)
                    val dialogBinding = MissionDialogBinding.inflate(inflater)
                    MissionDialogBinding.inflate(inflater)
                    val dialog = MissionDialog(ctx, 2132082986)
                    dialog.setContentView(dialogBinding.root)
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.window?.setDimAmount(0.5f)
                    (dialogBinding.icon as ImageView).setImageResource(iconRes)
                    dialogBinding.title.text = title
                    (dialogBinding.progress as LinearProgressIndicator).setProgressCompat(70, false)
                    dialog.show()
                }
                // The selection is stored whether or not a dialog was shown.
                fragment.viewModel.setSelectedMission(type)
                Log.d(fragment.logTag, "updateMissionSelection: " + type)
            }
            6 -> {
                val adapter = context as GalleryAdapter
                val data = event as BackgroundImageData
                TaskRunner.start(null, AdapterTask(adapter, data, position, 3), 3)
            }
            7 -> {
                val fragment = context as DigitalClockCustomizationFragment
                val behavior = event as BottomSheetBehavior<*>
                // %06X only pads to at least six digits. An opaque 0xFF2196F3 gives "#FF2196F3",
                // which parseColor reads as ARGB. A fully transparent 0x002196F3 gives "#2196F3",
                // which parses as opaque.
                val colorHex = String.format(
                    "#%06X",
                    (fragment.binding.colorPicker as CustomAmbil).color
                )
                // Position 1 colors the date and 2 colors the clock. Any other position changes
                // nothing, but still hides the sheet and applies the changes.
                when (position) {
                    1 -> fragment.selectedDigitalClock.setMyDateColor(Color.parseColor(colorHex))
                    2 -> fragment.selectedDigitalClock.setClockColor(Color.parseColor(colorHex))
                }
                // 5 is BottomSheetBehavior.STATE_HIDDEN.
                behavior.state = 5
                Toast.makeText(fragment.context, fragment.getText(2132017434), Toast.LENGTH_SHORT).show()
                fragment.applyClockChanges()
            }
            else -> {
                // Every kind outside 0 to 7 lands here, with context read as the sheet behavior.
                val behavior = context as BottomSheetBehavior<*>
                val fragment = event as TextClockCustomizationFragment
                behavior.state = 5
                // Positions 2 and 3 both apply text changes. Other positions only hide the sheet.
                when (position) {
                    1 -> fragment.applyDateChanges()
                    2 -> fragment.applyTextChanges()
                    3 -> fragment.applyTextChanges()
                }
            }
        }
    }
}
