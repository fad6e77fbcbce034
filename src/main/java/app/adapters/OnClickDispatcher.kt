package app.adapters

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.clock.customization.ClockItemClickHandler
import app.feedback.WrongAnswerRunnable
import app.retry.RetryRunnable
import app.clock.DigitalGartaVo
import app.wallpaper.ui.WallpaperActionHandler
import app.tasks.DispatchRunnable
import app.clock.ClockPreview
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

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
            2 -> {
                val adapter = context as WallpaperAdapter
                val data = event as BackgroundImageData
                // The still-wallpaper grid's row tap: the adapter's WallpaperActionHandler gets action 2
                // (its second action: open the static design screen), which uses no callbacks.
                (adapter.extra as WallpaperActionHandler?)?.handleAction(
                    position,
                    2,
                    data,
                    null,
                    null,
                )
            }
            3 -> {
                // ClockSelectionAdapter's preview rows: the tapped preview moves to the top and
                // becomes the highlighted row (the adapter rebinds every row for it).
                val adapter = context as ClockSelectionAdapter
                val item = event as ClockPreview
                val listener = adapter.onItemClick
                if (listener != null) {
                    // The screen's handler applies the clock and moves the preview to the top itself.
                    listener.onItemClick(item)
                    return
                }
                adapter.addItemToTop(item)
            }
            4 -> {
                val fragment = context as MissionMemoryFragment
                val tileView = event as View
                val ctx = tileView.context
                // Called on every tap, before the tap is judged.
                fragment.tappedCount++
                val targetTiles = fragment.targetTiles
                val contains = targetTiles.contains(position)
                val tiles = fragment.tileViews
                if (contains) {
                    val foundTiles = fragment.selectedTiles
                    // A repeat tap on a tile already found does not count again, so tilesLeft
                    // drops once per target tile.
                    if (!foundTiles.contains(position)) {
                        foundTiles.add(position)
                        (tiles[position].background as GradientDrawable)
                            .setColor(ContextCompat.getColor(ctx, 2131100633))
                        // When the last tile is found, every tile stops taking clicks.
                        if (--fragment.spotCount == 0) {
                            val status = fragment.binding.spotText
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
                            val status = fragment.binding.spotText
                            status.text = "Spot " + fragment.spotCount + " Color Tiles"
                            status.setTextColor(ContextCompat.getColor(ctx, 2131099718))
                        }
                    }
                    // All target tiles found: finish or start the next round
                    if (foundTiles.size == targetTiles.size) {
                        // A round ends when every target tile is found. At zero rounds left the
                        // mission completes; otherwise the next round starts after 2000 ms.
                        if (--fragment.completedMissions == 0) {
                            fragment.navigateToMissionCompleted()
                        } else {
                            Toast.makeText(ctx, "Success!", Toast.LENGTH_SHORT).show()
                            for (tile in tiles) {
                                (tile.background as GradientDrawable)
                                    .setColor(ContextCompat.getColor(ctx, 2131099866))
                            }
                            Handler(Looper.getMainLooper())
                                .postDelayed(DispatchRunnable(fragment, 9), 2000L)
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
                    val status = fragment.binding.spotText
                    status.text = "Wrong"
                    status.setTextColor(ContextCompat.getColor(ctx, 2131100630))
                    Handler(Looper.getMainLooper())
                        .postDelayed(WrongAnswerRunnable(fragment, position, ctx, 6), 1000L)
                }
            }
            else -> {
                // Every other kind (8, the text screen's colour sheet) lands here, with context read as the sheet behavior.
                val behavior = context as BottomSheetBehavior<*>
                val fragment = event as TextClockCustomizationFragment
                behavior.state = 5
                // Positions 1 to 3 (the sheet's colour targets) save the clock's look again
                // (applyTextSettings, as the sheet's other buttons do). Other positions only hide
                // the sheet.
                when (position) {
                    1 -> fragment.applyTextSettings()
                    2 -> fragment.applyTextSettings()
                    3 -> fragment.applyTextSettings()
                }
            }
        }
    }
}
