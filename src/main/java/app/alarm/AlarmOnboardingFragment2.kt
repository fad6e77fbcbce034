/*
 * A five-row alarm sound picker page. onViewCreated builds three lists that line up by index: the
 * rows, the sound resource ids and the selection marks. It then gives each row an ItemClickHandler
 * that holds the row index, the number 4 and this fragment, so this fragment's public fields are
 * the state that handler works with. AppOpenManager.dontShowAd is raised once the view is built
 * and lowered on view teardown and on destroy. stopPlayer runs on pause, on view teardown and on
 * destroy.
 */
package app.alarm

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import app.ads.AppOpenManager
import app.adapters.ItemClickHandler
import app.alarms.AlarmViewModel
import app.ui.binding.AlarmSoundBinding
import app.ui.tasks.BaseFragment
import app.util2.mediaPlayer
import app.util2.stopPlayer
import app.sound.SoundSelectionListener as FragmentSoundSelectionListener
import java.util.concurrent.CopyOnWriteArrayList

class AlarmOnboardingFragment2 : BaseFragment(){

    @JvmField
    val logTag = "AlarmOnboardingFragment2"

    private var _binding : AlarmSoundBinding?=null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns _binding.
     */
    private val binding : AlarmSoundBinding
        get() = _binding!!
    // Read by the row click (ItemClickHandler kind 4).
    @JvmField
    var listener : FragmentSoundSelectionListener? = null
    private lateinit var layoutList : List<RelativeLayout>
    lateinit var selectionList : List<ImageView>
    private val viewModel : AlarmViewModel by activityViewModels()
    /** The same activity-scoped AlarmViewModel, as the sound row's click handler reads it (ItemClickHandler). */
    @JvmField
    val viewModelLazy = activityViewModels<AlarmViewModel>() as androidx.lifecycle.ViewModelLazy<AlarmViewModel>
    /** The picked sound's uri ("" for the vibrate-only row), stored by the row click (ItemClickHandler). */
    @JvmField
    var selectedSoundPath: String = ""
    @JvmField
    var soundNameIds:List<Int?> = listOf()
    private var tag22 = ""

    private val mediaPlayers = CopyOnWriteArrayList<MediaPlayer>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment is tried first, then the hosting context; listener stays null
            // when neither implements the interface.
            listener = parentFragment as? FragmentSoundSelectionListener
                ?: context as? FragmentSoundSelectionListener
            Log.d(logTag, "onAttach: Listener initialized")
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement FragmentSoundSelectionListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AlarmSoundBinding.inflate(layoutInflater,container,false)
        return binding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        AppOpenManager.dontShowAd = false
        stopPlayer()
    }


    /**
     * Lowers the flag raised in onViewCreated and stops playback once the view is gone; onDestroy
     * repeats both steps.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppOpenManager.dontShowAd = false
        stopPlayer()
    }

    /**
     * Playback stops whenever the page is paused, not only when it is torn down.
     */
    override fun onPause() {
        super.onPause()
        stopPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppOpenManager.dontShowAd = true

        // layoutList, soundNameIds and selectionList share the indices 0 to 4, so a row, its sound
        // id and its mark must keep the same position in all three lists.
        layoutList = listOf(
            binding.layoutAlarmBell,
            binding.layoutPeaceful,
            binding.layoutCheerful,
            binding.layoutLoud,
            binding.layoutVibration
        )

        // Sound resource ids per option; the vibration option has none
        soundNameIds = listOf(
            2131951616,
            2131951642,
            2131951625,
            2131951636,
            null
        )

        selectionList = listOf(
            binding.selectionAlarm,
            binding.selectionPeace,
            binding.selectionCheer,
            binding.selectionLoud,
            binding.selectionVibrate
        )

        // Assigns a fresh MediaPlayer to the package-level mediaPlayer from app.util2 each time
        // the view is built.
        mediaPlayer = MediaPlayer()

        // Each row's handler carries its own index. For example, the fifth row, layoutVibration,
        // gets index 4, and soundNameIds[4] is null.
        layoutList.forEachIndexed { index, relativeLayout ->
            relativeLayout.setOnClickListener(ItemClickHandler(index, 4, this))
        }
    }

}
