// Stand-in for a Play Billing single-result listener (app/tasks2/TaskRunnable kind 15 delivers its timeout).
package receivers;

import billing.ClockSetting;

public interface ResultConsumer {
    void onResult(ClockSetting result);
}
