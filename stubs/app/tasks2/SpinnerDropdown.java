// Stand-in for appcompat's AppCompatSpinner.DropdownPopup: the spinner's dropdown list, shown with the spinner's text
// direction and alignment.
package app.tasks2;

import menu.ListPopup;

public class SpinnerDropdown implements ListPopup {
    private boolean showing;
    public int textDirection;
    public int textAlignment;

    /**
     * Stores both and marks it shown; appcompat opens a list window.
     */
    public void show(int textDirection, int textAlignment) {
        this.textDirection = textDirection;
        this.textAlignment = textAlignment;
        show();
    }

    @Override
    public void show() {
        showing = true;
    }

    @Override
    public void dismiss() {
        showing = false;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
