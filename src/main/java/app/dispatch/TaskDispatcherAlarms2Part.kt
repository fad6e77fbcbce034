package app.dispatch

import com.talnoren.customizableclocks.alarms.ui.missions.MissionResultFragment

// The smallest TaskDispatcher the alarms II screens need (kind 22, the mission result screen's
// delayed close), copied from TaskDispatcher.java (a Runnable merged over most of the app) until that
// file builds: delete this file then.
class TaskDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // TaskDispatcher.java calls it resultObserver.onResult(): the X_2 back callback's handler.
            22 -> (target as MissionResultFragment).resultObserver.handleOnBackPressed()
        }
    }
}
