// Stand-in for a library presenter: refresh() and load() (app/dispatch/TaskDispatcher kinds 20 and 21).
package presenter;

public class Presenter {
    public int refreshes;
    public int loads;

    public void refresh() {
        refreshes++;
    }

    public void load() {
        loads++;
    }
}
