// Stand-in for Material's text-field end-icon delegate with a toggled icon (app/tasks/DispatchRunnable kind 2 sets the
// icon to its checked state).
package inputviews;

public class ToggleableView {
    public boolean iconChecked;

    public void setIconState(boolean checked) {
        iconChecked = checked;
    }
}
