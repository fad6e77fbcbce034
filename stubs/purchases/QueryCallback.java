// Stand-in for a Play Billing details-response listener (app/tasks2/TaskRunnable kind 13 delivers its timeout).
package purchases;

import java.util.List;

import billing.ClockSetting;
import billing.QueryListener;

public interface QueryCallback extends QueryListener {
    void onQueryResult(ClockSetting result, List list);
}
