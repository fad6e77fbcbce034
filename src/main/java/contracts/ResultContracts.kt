/*
 * Wraps the standard RequestPermission contract so screens can register it as a typed class
 * carrying an index.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The permission request contracts the screens register by index: 0 asks for one permission and
 * answers whether it was granted (the emoji screen's notification permission).
 */
class IndexedResultContract(val index: Int) : ActivityResultContract<String, Boolean>() {
    /**
     * Every method delegates to this one instance, so the results match RequestPermission exactly.
     */
    private val permission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = permission.createIntent(context, input)

    /**
     * Returns true at once, without launching the dialog, when the permission is already granted.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        permission.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = permission.parseResult(resultCode, intent)
}
