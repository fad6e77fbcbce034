package adapters

import androidx.recyclerview.widget.DiffUtil
import app.clock.ClockPreview

/**
 * Item comparison of the clock preview lists (kind 2: the picture screen's clock picker): the same
 * preview name is the same item; equal records have the same contents.
 */
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<ClockPreview>() {
    override fun areItemsTheSame(oldItem: ClockPreview, newItem: ClockPreview): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: ClockPreview, newItem: ClockPreview): Boolean = oldItem == newItem
}
