// Stand-in for a library list controller whose posted task (app/dispatch/TaskDispatcher kind 20) refreshes its
// presenter.
package list;

import presenter.Presenter;

public class ListController {
    public final Presenter presenter = new Presenter();
}
