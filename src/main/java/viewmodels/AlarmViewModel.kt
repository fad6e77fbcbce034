package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State the alarm tab host shares with its pages (activity-scoped): the alarm list's selection
 * mode. alarmState = every alarm selected (the header's select-all toggles it), tag = selection mode
 * on (the header's close ends it), selectedCount = how many alarms are selected.
 */
class AlarmViewModel : ViewModel() {
    @JvmField val alarmState = MutableLiveData<Boolean>()
    @JvmField val tag = MutableLiveData<Boolean>()
    @JvmField val selectedCount = MutableLiveData<Int>()
}
