/*
 * Hosts a four-page ViewPager with a RecyclerView tab strip above it and the header buttons around
 * them. onCreateView inflates the layout only once and caches the root, so a recreated view
 * returns the same binding. onViewCreated builds the tab titles, syncs the tab selection to the
 * pager, and hands clicks and ViewModel updates to AlarmClickListener2 and AlarmPremiumObserver
 * with an index each. It then attaches the page adapter and page-change callback and opens the
 * counter page once if AppUtils asks for it.
 */
package com.talnoren.customizableclocks.ui.fragments.alarms

import app.adapters.ClockPagerAdapter as AlarmPagerAdapter
import app.adapters.OptionAdapter as AlarmTabAdapter
import alarm.listeners.AlarmClickListener2
import alarm.listeners.AlarmPremiumObserver
import app.ui.tasks.BaseFragment
import alarm.listeners.AlarmViewPagerHolder as TabClickListener
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import observers.ObserverAdapter
import app.ui.binding.AlarmViewPagerBinding
import listeners.ShowAnimationListener
import pager.AlarmPageChangeCallback
import app.util2.AppUtils
import viewmodels.AlarmViewModel
import com.talnoren.customizableclocks.R

class AlarmViewPagerFragment : BaseFragment() {

    @JvmField
    val logTag = "AlarmViewPagerFragment"


    /**
     * Cached root that outlives a destroyed view, so each later onCreateView returns it unchanged
     * and binding keeps pointing at the first inflation.
     */
    var rootView: ConstraintLayout? = null

    /**
     * Scoped to the host activity, so the same AlarmViewModel instance is shared with other
     * fragments of that activity.
     */
    val viewModel: AlarmViewModel by activityViewModels()

    lateinit var binding: AlarmViewPagerBinding

    lateinit var tabAdapter: AlarmTabAdapter
    var tabTitles = ArrayList<String>()
    var selectedTab = -1

    @JvmField
    var showAnimationListener: ShowAnimationListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {

            // Prefer the parent fragment over the host context
            showAnimationListener = if (parentFragment is ShowAnimationListener) {
                parentFragment as ShowAnimationListener
            } else {
                context as? ShowAnimationListener
            }
            Log.d(logTag, "onAttach: Listener initialized")
        } catch (e: ClassCastException) {
            Log.e(logTag, "onAttach: $context must implement ShowAnimationListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        logEvent("hs_Alarm_tab_on_create")
        // Inflates only on the first call. Later calls skip inflation, so binding is assigned once
        // per fragment instance.
        if(rootView == null) {
            binding = AlarmViewPagerBinding.inflate(inflater, container, false)
            rootView = binding.root
        }
        return rootView as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Cleared first so that a recreated view does not append a second set of four titles. The
        // order must match the pager pages: index 3 is the counter page opened below.
        tabTitles.clear()
        tabTitles.add(getString(R.string.alarm))
        tabTitles.add(getString(R.string.alarm_tab_event))
        tabTitles.add(getString(R.string.alarm_tab_stopwatch))
        tabTitles.add(getString(R.string.counter))

        //setup tab layout
         tabAdapter = AlarmTabAdapter()
        //assign the adapter to the tab recycler view
       binding.rvTabs.adapter = tabAdapter
        binding.rvTabs.setHasFixedSize(true)

        //submit the tab list to adapter
        tabAdapter.items.addAll(tabTitles)
        //listener for clicks on the tab items
        tabAdapter.listener = TabClickListener(this)
        //get the current selected item in the viewpager
        //set the selected item in the tab
        tabAdapter.setSelectedIndex(binding.viewPager.currentItem)


        binding.btnMenu.setOnClickListener(AlarmClickListener2(this, 0))

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added on the next onViewCreated. The 0/1/2 indices pair each LiveData with its
        // handler.
        viewModel.alarmState.observe(viewLifecycleOwner, ObserverAdapter(0, AlarmPremiumObserver(this, 0)))
        binding.btnPro.setOnClickListener(AlarmClickListener2(this, 1))

        viewModel.selectedCount.observe(viewLifecycleOwner, ObserverAdapter(1, AlarmPremiumObserver(this, 1)))
        viewModel.tag.observe(viewLifecycleOwner, ObserverAdapter(2, AlarmPremiumObserver(this, 2)))


        binding.run {

            val adapter = AlarmPagerAdapter(this@AlarmViewPagerFragment)
            viewPager.apply {
                this@apply.adapter = adapter
                // With four pages and a limit of 3 on each side, every page stays created from any
                // position.
                offscreenPageLimit = 3
                // The pager does not save or restore its own state, so position is not carried
                // across recreation by the view itself.
                isSaveEnabled = false

                registerOnPageChangeCallback(AlarmPageChangeCallback(this@AlarmViewPagerFragment, binding))
            }



            if(AppUtils.isPremiumUser) imgPremium.setVisibility(8)
            // One-shot request: jump to page 3 (the counter), then clear the flag so later views
            // open on the default page.
            if(AppUtils.openCounterTab) {
                viewPager.setCurrentItem(3)
                AppUtils.openCounterTab = false
            }

            // Sets the premium icon's visibility from isPremiumUser in both directions, so a
            // non-premium user always sees it.
            if(AppUtils.isPremiumUser)
                binding.imgPremium.visibility = View.GONE
            else
                binding.imgPremium.visibility = View.VISIBLE

            btnSettings.setOnClickListener(AlarmClickListener2(this@AlarmViewPagerFragment, 2))

            imgPremium.setOnClickListener(AlarmClickListener2(this@AlarmViewPagerFragment, 3))

           btnRate.setOnClickListener(AlarmClickListener2(this@AlarmViewPagerFragment, 4))





        }


    }


    companion object {
        const val INITIAL_INDEX = 0
    }









}
