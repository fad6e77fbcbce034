/*
 * A four-row alarm mission picker page. onViewCreated pairs each row with a selection mark and a
 * MissionType by list position. A row click shows only that row's mark and passes its mission to
 * the activity-scoped AlarmViewModel. AppOpenManager.dontShowAd is raised once the view is built
 * and lowered when the view or the fragment is destroyed.
 */
package app.alarm

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import app.ads.AppOpenManager
import app.alarm.model.MathMissionType
import app.alarm.model.MemoryMissionType
import app.alarm.model.OffMissionType
import app.alarm.model.ShakeMissionType
import app.alarms.AlarmViewModel
import app.ui.binding.AlarmMissionBinding
import app.ui.tasks.BaseFragment
import com.talnoren.customizableclocks.alarms.domain.MissionType
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.listeners.FragmentMissionSelectionListener
import java.util.concurrent.CopyOnWriteArrayList

class AlarmOnboardingFragment3 : BaseFragment(){

    private val logTag = "AlarmOnboardingFragment3"

    private var _binding : AlarmMissionBinding?=null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding : AlarmMissionBinding
        get() = _binding!!
    private var listener : FragmentMissionSelectionListener? = null
    private lateinit var layoutList : List<RelativeLayout>
    private lateinit var selectionList : List<ImageView>
    /**
     * Scoped to the activity, so a mission set here is seen by any fragment of that activity that
     * obtains AlarmViewModel through activityViewModels.
     */
    private val viewModel : AlarmViewModel by activityViewModels()

    private val items = CopyOnWriteArrayList<Any>()

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment wins over the hosting context; listener is null if neither
            // implements FragmentMissionSelectionListener.
            listener = parentFragment as? FragmentMissionSelectionListener
                ?: context as? FragmentMissionSelectionListener
            Log.d(logTag, "onAttach: Listener initialized")
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement FragmentMissionSelectionListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AlarmMissionBinding.inflate(layoutInflater,container,false)
        return binding.root

    }


    override fun onDestroy() {
        super.onDestroy()
        AppOpenManager.dontShowAd = false
    }

    /**
     * Lowers the flag raised in onViewCreated when the view goes away; onDestroy does the same.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppOpenManager.dontShowAd = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppOpenManager.dontShowAd = true

        // data, layoutList and selectionList must keep the same order, since index i ties a row to
        // its mark and to its mission.
        val data: List<MissionType> = listOf(
            MathMissionType.MATH,
            MemoryMissionType.MEMORY,
            ShakeMissionType.SHAKE,
            OffMissionType.OFF
        )

        layoutList = listOf(
            binding.layoutMath,
            binding.layoutMemory,
            binding.layoutShake,
            binding.layoutOFF
        )

        selectionList = listOf(
            binding.selectionMath,
            binding.selectionMemory,
            binding.selectionShake,
            binding.selectionOff
        )

        layoutList.forEachIndexed { index, relativeLayout ->
            // Like the sound page's rows: only the clicked row's mark shows, and its mission goes to
            // the shared view model.
            relativeLayout.setOnClickListener {
                // Hiding all four marks before showing one keeps at most one visible. For example,
                // clicking layoutShake (index 2) shows selectionShake and stores
                // ShakeMissionType.SHAKE.
                selectionList.forEach { it.visibility = View.GONE }
                selectionList[index].visibility = View.VISIBLE
                viewModel.setSelectedMission(data[index])
            }
        }

    }

}
