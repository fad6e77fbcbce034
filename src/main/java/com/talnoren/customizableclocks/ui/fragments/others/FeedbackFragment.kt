/*
 * Sets up a feedback screen: it logs the screen view when created, inflates its layout, then
 * attaches click listeners. Each chip in the two chip groups gets a FeedbackChipClickListener
 * holding the chip, this fragment and a group index, 0 or 1. The two buttons share
 * FeedbackClickListener, told apart by the same kind of index.
 */
package com.talnoren.customizableclocks.ui.fragments.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import app.ui.binding.FeedbackFragmentBinding
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import app.ui.tasks.FeedbackChipClickListener
import app.ui.tasks.FeedbackClickListener
import app.ui.tasks.HiltFeedbackFragment

@AndroidEntryPoint
class FeedbackFragment : HiltFeedbackFragment() {

    var isReady: Boolean = false

    /**
     * Assigned in onCreateView, so onViewCreated can use it only because it runs after inflation.
     */
    lateinit var binding: FeedbackFragmentBinding

    var isActive: Boolean = false

    /** Whether a chip of the first / second group was picked when the feedback was last sent (FeedbackClickListener). */
    @JvmField
    var featureSelected: Boolean = false

    @JvmField
    var easeOfUseSelected: Boolean = false

    companion object {
        /** Read (value unused) by FeedbackClickListener. */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView("feedback_screen")
        logEvent("settings_feedback_on_create")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedbackFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label comes from a string resource referenced by its raw numeric id.
        binding.submitButton.text = getString(2132017626)

        // Each child is cast to Chip, so a child of any other type would throw ClassCastException.
        // Index 0 marks this group and 1 the topic group.
        binding.kindChipGroup.forEach { v ->
            val chip = v as Chip
            val chipClickListener = FeedbackChipClickListener(chip, this, 0)
            chip.setOnClickListener(chipClickListener)
        }
        binding.topicChipGroup.forEach { v ->
            val chip = v as Chip
            val chipClickListener = FeedbackChipClickListener(chip, this, 1)
            chip.setOnClickListener(chipClickListener)
        }

        // Index 0 goes to feedbackButton and 1 to submitButton.
        val feedbackClickListener = FeedbackClickListener(this, 0)
        binding.feedbackButton.setOnClickListener(feedbackClickListener)
        val feedbackClickListener2 = FeedbackClickListener(this, 1)
        binding.submitButton.setOnClickListener(feedbackClickListener2)
    }
}
