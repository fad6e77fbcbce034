// Stand-in for a library pager controller whose posted refresh (app/dispatch/TaskDispatcher kind 9) clears `pending`
// and refreshes.
package pager;

public class PagerController {
    public boolean pending;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
