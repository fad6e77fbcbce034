/*
 * Runs a memory mission screen. It builds a square grid of rounded tiles sized by the alarm's
 * difficulty, randomly picks target tiles, highlights them under a countdown timer and leaves
 * tapping, checking and progress to the mission helper classes. Those helpers receive this
 * fragment and reach the round state (targetTiles, selectedTiles, tappedCount, spotCount) through
 * its public fields. The order in onViewCreated matters: tiles must be in tileViews before
 * pickTargetTiles indexes them, and the timer starts before launchTileJob runs
 * memoryMissionProgress.
 */
package com.talnoren.customizableclocks.alarms.ui.missions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenManager
import app.adapters.OnClickDispatcher
import app.alarm.model.EasyLevel
import app.alarm.model.HardLevel
import app.alarm.model.MediumLevel
import app.missions.MemoryMissionClickListener
import app.missions.MemoryMissionCountdownTimer
import app.missions.memoryMissionProgress
import androidx.navigation.fragment.findNavController
import app.ui.tasks.BaseFragment
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import databinding.MemoryMissionBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions

class MissionMemoryFragment : BaseFragment() {

    companion object {
        const val defaultValue = 0
    }

    val logTag = "MissionMemoryFragment"

    lateinit var binding: MemoryMissionBinding
    var tappedCount = 0
    var wrongTaps = 0
    var spotCount = 0

    /**
     * Replaced from the grid size in onViewCreated; 3 only holds until the view is set up.
     */
    var tilesToMemorize = 3
    var totalTiles = 0

    private var generationJob: Job? = null
    /**
     * Positions in this list are the indices passed to OnClickDispatcher and stored in targetTiles
     * and selectedTiles.
     */
    val tileViews = ArrayList<View>()
    var timer: MemoryMissionCountdownTimer? = null

    val targetTiles = mutableSetOf<Int>()
    val selectedTiles = mutableSetOf<Int>()

    var completedMissions = 3
    var totalMissions = 3

    private var alarmState: AlarmState? = null

    private var onBackAction = ""

    /**
     * Registered against viewLifecycleOwner in onCreateView, so it is removed automatically when
     * the view is destroyed.
     */
    val backPressedCallback = object : OnBackPressedCallback(
        enabled = true
    ) {
        override fun handleOnBackPressed() {
            // Back presses are ignored
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.memory_mission, container, false)

        binding = MemoryMissionBinding.bind(view)

        activity?.let {
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressedCallback
            )
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set true in onViewCreated and cleared both here and in onDestroyView, so it is reset
        // whichever teardown step runs.
        AppOpenManager.dontShowAd = false
        generationJob?.cancel()
        timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppOpenManager.dontShowAd = false
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppOpenManager.dontShowAd = true

        logEvent("mission_memory_screen_on_create")

        alarmState = arguments?.getParcelable("alarm_config")

        // A missing argument becomes the literal string "null" through toString, and that string
        // is forwarded to the completion screen.
        onBackAction = arguments?.getString("on_back").toString()

        // Both values come from the same missionCounter, so a counter of 2 makes the label read
        // "2/2". Without a state, both default to 3.
        completedMissions = alarmState?.missionCounter ?: 3
        totalMissions = alarmState?.missionCounter ?: 3

        val gl = binding.gridLayout

        val difficulty = alarmState?.difficultyLevel

        val (rows, columns) = when (difficulty) {
            EasyLevel.INSTANCE -> Pair(3, 3)
            MediumLevel.INSTANCE -> Pair(4, 4)
            HardLevel.INSTANCE -> Pair(5, 5)
            else -> Pair(3, 3)
        }

        // Easy gives 6 targets out of 9 tiles, Medium 7 of 16 and Hard 8 of 25, so the target
        // count never exceeds the grid.
        tilesToMemorize = rows + 3
        totalTiles = rows * columns // 9, 16, or 25 depending on level

        gl.rowCount = rows
        gl.columnCount = columns
        gl.setPadding(16, 16, 16, 16)

        binding.closeButton.setOnClickListener(MemoryMissionClickListener(this, 0))

        // Create tiles
        for (i in 0 until totalTiles) {
            val tile = View(view.context)
            val lp = GridLayout.LayoutParams().apply {
                // Zero size with a weight of 1 in both specs makes the tiles share the grid's
                // space evenly.
                width = 0
                height = 0
                rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                setMargins(8, 8, 8, 8)
            }
            // Rounded background using GradientDrawable
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 16f
                setColor(ContextCompat.getColor(tile.context, R.color.color_eeeeee))
            }
            tile.background = bg
            tile.layoutParams = lp

            // Click listener
            tile.setOnClickListener(OnClickDispatcher(this, i, tile, 4))

            tileViews.add(tile)
            gl.addView(tile)
        }

        pickTargetTiles()
        // pickTargetTiles, through startMemorization, starts the timer and paints the targets
        // before the progress coroutine is launched.
        launchTileJob()

        binding.confirmButton.setOnClickListener(MemoryMissionClickListener(this, 1))
    }

    fun startMemorization(context: Context) {
        binding.circularProgress.setMax(100)

        timer = MemoryMissionCountdownTimer(this, context)
        timer?.start()

        // Every target index is painted with the same highlight color, whether or not it is
        // already in selectedTiles.
        for (t in targetTiles) {
            if (selectedTiles.contains(t)) {
                (tileViews[t].background as GradientDrawable).setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_2196F3
                    )
                )
            } else {
                (tileViews[t].background as GradientDrawable).setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_2196F3
                    )
                )
            }
        }
    }

    fun pickTargetTiles() {
        // ✅ Show progress like "1/3"
        binding.counterText.text = "${completedMissions}/${totalMissions}"

        // These sets and the tap count are reused across rounds, so they are reset before each new
        // pick.
        targetTiles.clear()
        selectedTiles.clear()
        tappedCount = 0

        // Shuffling all indices and taking a prefix yields distinct target positions, for example
        // 6 of the indices 0..8 on Easy.
        val shuffled = (0 until totalTiles).shuffled()
        targetTiles.addAll(shuffled.take(tilesToMemorize))

        // update UI initially
        spotCount = targetTiles.size
        binding.spotText.text = "Spot ${spotCount} Color Tiles"

        binding.spotText.setTextColor(
            ContextCompat.getColor(
                binding.spotText.context,
                R.color.color_212121
            )
        )

        // Skipped when the fragment is not attached; then no timer starts and no tile is
        // highlighted.
        activity?.let {
            startMemorization(it)
        }
    }

    fun launchTileJob() {
        // Cancelling first keeps only one memoryMissionProgress running. lifecycleScope also
        // cancels it when the fragment is destroyed.
        generationJob?.cancel()
        generationJob = lifecycleScope.launch { memoryMissionProgress(this@MissionMemoryFragment) }
    }

    fun navigateToMissionCompleted() {
        Log.d(logTag, "Mission Completed")

        Log.d(
            logTag, "missionCompletedNavigate: onBackPressedAction " +
                    "${onBackAction}"
        )

        val navController =
            findNavController()

        val bundle = Bundle().apply {
            putString("on_back", onBackAction)
        }

        // Popping up to the memory mission destination inclusively removes this screen from the
        // back stack, so leaving the completion screen does not reopen the mission.
        navController.navigate(
            R.id.action_goto_misssionCompleted,
            bundle,
            NavOptions.Builder().setPopUpTo(R.id.memoryMissionFragment, true).build()
        )
    }

}
