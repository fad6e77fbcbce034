// Stand-in for Material's exposed-dropdown end-icon delegate (app/tasks/DispatchRunnable kind 3 syncs the icon with
// whether the dropdown popup is showing).
package inputviews;

import android.widget.AutoCompleteTextView;

public class DropdownView {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean popupShowing;
    public boolean iconChecked;

    public DropdownView(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void setIconState(boolean checked) {
        iconChecked = checked;
    }
}
