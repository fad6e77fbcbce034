/*
 * Binds a list of ClockModel entries into a staggered grid of chip cells. onCreateViewHolder
 * builds a ConstraintViewHolder around an inflated chip binding. onBindViewHolder sets that
 * holder's image from the model's imageResId and attaches a click listener built from the holder's
 * adapter, the holder, the model and the constant 14.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aod.listeners.FragmentHolder
import models.ClockModel
import app.ui.binding.ShimmerCardBinding
import app.ui.chips.ItemChipBinding
import com.applovin.impl.Q0_2
import com.talnoren.customizableclocks.R

class IconGridAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs getItemCount and onBindViewHolder; edits show up in the grid only after the adapter is
     * notified of them.
     */
    val items = mutableListOf<ClockModel>()
    var listener: FragmentHolder? = null

    /**
     * Every position reports type 1, so onCreateViewHolder takes its else branch and builds a chip
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                // Skeleton loading
                SimpleViewHolder(
                    ShimmerCardBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.shimmer_card,
                            parent,
                            false
                        )
                    ).root
                )
            }

            else -> {
                ConstraintViewHolder(
                    this,
                    ItemChipBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout params cast needs the RecyclerView to use a StaggeredGridLayoutManager;
     * isFullSpan false keeps each cell to a single column.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = false

        val viewHolder = holder as ConstraintViewHolder
        val clockItem = items[position]

        (viewHolder.binding.image as ImageView).setImageResource(clockItem.imageResId)
        (viewHolder.binding.root as ConstraintLayout).setOnClickListener(
            Q0_2(
                viewHolder.adapter,
                viewHolder,
                clockItem,
                14
            )
        )
    }
}
