/*
 * Shows a fixed grid of twenty clock models and lets the user open one in a detail screen. The
 * view comes from a `binding` set outside this file, and its root is cached so the same view is
 * reused. `onViewCreated` fills an `IconGridAdapter` with `clockModels` and attaches three
 * `AodClickListener`s, which differ only by their integer argument. Grid taps go through
 * `FragmentHolder`. The static `onItemClick` packs the chosen model into a bundle and navigates to
 * `exploreFrameFragment`.
 */
package com.talnoren.customizableclocks.ui.fragments.aod

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.IconGridAdapter
import app.ui.binding.AodBinding
import app.util2.autoRefresh
import aod.listeners.AodClickListener
import aod.listeners.AodFragmentBase
import aod.listeners.FragmentHolder
import com.talnoren.customizableclocks.R
import models.ClockModel

class AlwaysOnDisplayFragment : AodFragmentBase() {
    val logTag = "AlwaysOnDisplayFragment"
    /**
     * Never assigned in this class; it must hold a value before `onCreateView` runs, because
     * reading an unset lateinit throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: AodBinding
    /**
     * Null only until the first `onCreateView` call, which stores `binding.root` here so every
     * later call returns that same view.
     */
    var root: ConstraintLayout? = null
    lateinit var frameAdapter: IconGridAdapter
    /**
     * Each entry's second argument equals its position in the list, 0 through 19, while the first
     * argument repeats across entries.
     */
    val clockModels = listOf(
        ClockModel(
            1,
            0,
            R.drawable.airplane_clock
        ),
        ClockModel(
            5,
            1,
            R.drawable.astronaut_earth
        ),
        ClockModel(
            6,
            2,
            R.drawable.clock_adobe
        ),
        ClockModel(
            4,
            3,
            R.drawable.analog_clock_thumbnail
        ),
        ClockModel(
            1,
            4,
            R.drawable.astronaut_background_dream_thumb
        ),
        ClockModel(
            1,
            5,
            R.drawable.themeicon
        ),
        ClockModel(
            2,
            6,
            R.drawable.space_planet_galaxy
        ),
        ClockModel(
            4,
            7,
            R.drawable.useless
        ),
        ClockModel(
            3,
            8,
            R.drawable.globe_cosmic
        ),
        ClockModel(
            1,
            9,
            R.drawable.big_moon_clock
        ),
        ClockModel(
            1,
            10,
            R.drawable.city_countryside_meadows_l
        ),
        ClockModel(
            1,
            11,
            R.drawable.waterfall_cloud_moutain_trees_l
        ),
        ClockModel(
            1,
            12,
            R.drawable.colorful_wall_pattern_l
        ),
        ClockModel(
            1,
            13,
            R.drawable.soft_background_l
        ),
        ClockModel(
            1,
            14,
            R.drawable.wallpaper_2_l
        ),
        ClockModel(
            1,
            15,
            R.drawable.wall_with_plant_growing_l
        ),
        ClockModel(
            1,
            16,
            R.drawable.low_angle_view_buildings_sky_blue_l
        ),
        ClockModel(
            1,
            17,
            R.drawable.symphony_colour_flowers_l
        ),
        ClockModel(
            1,
            18,
            R.drawable.sand_between_parts_earth_daytime_l
        ),
        ClockModel(
            1,
            19,
            R.drawable.dd_l
        ),
    )

    companion object {
        /** The companion marker the Java click listeners read before each step. */
        const val DEFAULT_FLAG4 = 0
        @JvmStatic
        fun onItemClick(
            it: AlwaysOnDisplayFragment,
            position: Int,
            clockModel: ClockModel
        ) {
            Log.d(it.logTag, "onItemClick: $position")
            val bundle = Bundle()
            bundle.putParcelable("clockModel", clockModel)
            it.navigateToFragment(null, R.id.exploreFrameFragment, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (this.root == null) {
            this.root = this.binding.root
        }
        return this.root!!
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResumeAOD", "onResume: called")
        // Runs on every resume, so the light status-bar styling is applied again whenever the
        // screen returns.
        this.setLightStatusBars(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `textView14` is visible only while the imported `autoRefresh` flag is false.
        if (autoRefresh) {
            binding.textView14.visibility = View.GONE
        } else {
            binding.textView14.visibility = View.VISIBLE
        }

        // The adapter is built and attached only while the fragment has an activity.
        if (getActivity() != null) {
            this.frameAdapter = IconGridAdapter()

            this.binding.framesRecyclerView.adapter = this.frameAdapter

            // Tells the RecyclerView that its size does not depend on the adapter's contents.
            this.binding.framesRecyclerView.setHasFixedSize(true)
            // Clearing before `addAll` leaves the adapter holding exactly the twenty models, with
            // no duplicates.
            this.frameAdapter.items.clear()
            this.frameAdapter.items.addAll(this.clockModels)
            this.frameAdapter.notifyDataSetChanged()
        }
        // The three views share `AodClickListener`, and only the integer 0, 1 or 2 tells them
        // apart.
        binding.textView14.setOnClickListener(AodClickListener(this, 0))
        binding.primaryButton.setOnClickListener(AodClickListener(this, 1))
        this.frameAdapter.listener = FragmentHolder(this)
        binding.secondaryButton.setOnClickListener(AodClickListener(this, 2))
    }

}
