/*
 * Holds the sheet's root view and its name field, both set once at construction. getRoot returns
 * the root so the sheet can be shown.
 */
package scanner;

import android.view.View;
import android.widget.EditText;

/**
 * Views of the QR mission's "name this code" sheet: the root and the name field whose text is
 * saved with the scanned result (AlarmDialogClickListener kind 3).
 */
public final class BackgroundPickerBinding {
    public final View root;
    public final EditText nameInput;

    public BackgroundPickerBinding(View root, EditText nameInput) {
        this.root = root;
        this.nameInput = nameInput;
    }

    public View getRoot() {
        return this.root;
    }
}
