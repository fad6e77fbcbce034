package dialogs

import android.app.Dialog
import app.ui.tasks.BaseFragment

/** Dialog helpers the clock screens call. */
object DialogUtils {
    /** Dismisses [dialog] if it is showing; an error from dismiss is ignored. */
    @JvmStatic
    fun dismissSafely(dialog: Dialog) = BaseFragment.dismissDialog(dialog)
}
