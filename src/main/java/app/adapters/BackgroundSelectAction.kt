/*
 * A no-argument callback run when a background image is tapped, whose behaviour depends on which
 * constructor built it. Kind 0 makes the image the images adapter's selection, tells its click
 * listener and redraws the list. Any other kind passes the image and position to the wallpaper
 * adapter's action handler, along with two VisibilityUpdater callbacks.
 */
package app.adapters

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.clock.customization.ClickListenerAdapter
import app.wallpaper.ui.WallpaperActionHandler
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import kotlin.jvm.internal.Lambda

/**
 * Owner and target are stored untyped and cast back in execute, so kind must match the types its
 * constructor was given.
 */
class BackgroundSelectAction private constructor(
    // 0: select a background in the images adapter, otherwise: hand the action to the wallpaper handler
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
    private val image: BackgroundImageData,
    private val position: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Builds kind 1, keeping the view holder as target.
     */
    constructor(
        owner: WallpaperAdapter,
        position: Int,
        image: BackgroundImageData,
        holder: RecyclerView.ViewHolder
    ) : this(1, owner, holder, image, position)

    constructor(
        owner: BindingViewHolder2,
        target: BackgroundImagesAdapter2,
        image: BackgroundImageData,
        position: Int
    ) : this(0, owner, target, image, position)

    override fun invoke() {
        execute()
    }

    private fun execute() {
        when (kind) {
            0 -> {
                val viewHolder = owner as BindingViewHolder2
                // Nothing happens when the selected icon is already visible, so tapping the
                // current selection is ignored.
                if ((viewHolder.binding.selectedIcon as ImageView).visibility != View.VISIBLE) {
                    val adapter = target as BackgroundImagesAdapter2
                    adapter.selectedBackground = image

                    val listener = adapter.listener
                    if (listener != null) {
                        (listener as ClickListenerAdapter).onItemClick(position)
                    }

                    // Redraws every item so the previous selection's icon can change as well.
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val fragment = owner as WallpaperAdapter
                val activity = fragment.context as Activity
                val action = target as RecyclerView.ViewHolder
                // A null handler makes the tap do nothing.
                val updater = fragment.extra as WallpaperActionHandler?
                if (updater != null) {
                    // The two updaters differ only in their last argument, 0 or 1.
                    updater.handleAction(
                        position,
                        1,
                        image,
                        VisibilityUpdater(action, fragment, position, 0),
                        VisibilityUpdater(action, fragment, position, 1)
                    )
                }
            }
        }
    }
}
