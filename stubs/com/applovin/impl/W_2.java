// Stand-in for the obfuscated purchases listener the shrinker left as W_2 (app/tasks2/TaskRunnable kinds 11 and 14):
// b = the query-purchases response, onUpdated = purchases updated.
package com.applovin.impl;

import java.util.List;

import billing.ClockSetting;

public interface W_2 {
    void b(ClockSetting result, List purchases);

    void onUpdated(ClockSetting result, List purchases);
}
