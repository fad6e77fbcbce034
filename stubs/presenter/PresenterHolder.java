// Stand-in for a library presenter holder whose posted task (app/dispatch/TaskDispatcher kind 21) loads its presenter.
package presenter;

public class PresenterHolder {
    public final Presenter presenter = new Presenter();
}
