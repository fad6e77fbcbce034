/*
 * Every LiveData here starts with no value, so getValue returns null until something sets it. The
 * alias fields are the same objects, so a value set through either name reaches the observers of
 * both.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State the alarm tab host shares with its pages (activity-scoped; AlarmFragment holds it as its
 * alarmViewModel): the alarm list's selection
 * mode. alarmState = every alarm selected (the header's select-all toggles it), tag = selection mode
 * on (the header's close ends it), selectedCount = how many alarms are selected.
 */
class AlarmViewModel : ViewModel() {
    @JvmField val alarmState = MutableLiveData<Boolean>()
    @JvmField val tag = MutableLiveData<Boolean>()

    /** The alarm list's name for the selection-mode flag (the same LiveData as tag). */
    @JvmField val editModeLiveData: MutableLiveData<Boolean> = tag
    /**
     * Null before the first selection change, so readers must not unbox it blindly.
     */
    @JvmField val selectedCount = MutableLiveData<Int>()

    /** The alarm list's name for the selected count (the same LiveData as selectedCount). */
    @JvmField val mutableAlarmState: MutableLiveData<Int> = selectedCount

    /** Set by the alarm page's add button (reset to false on each add); nothing observes it yet. */
    @JvmField val addAlarmEvent = MutableLiveData<Boolean>()
}
