/*
 * Raises the app-wide openCounterTab flag; the receiving view model itself is never read or
 * changed.
 */
package com.talnoren.customizableclocks.ui.fragments.others

import app.clock2.AlarmEditorViewModel
import app.util2.AppUtils

/**
 * A counter notification opened the app: the alarms pager shows its counter tab when it is next
 * created (AlarmViewPagerFragment reads and clears the flag).
 */
fun AlarmEditorViewModel.openCounter() {
    AppUtils.openCounterTab = true
}
