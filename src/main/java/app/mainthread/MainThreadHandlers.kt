/*
 * Builds a main-looper handler whose messages are asynchronous: createAsync from API 28 (P),
 * otherwise the three-argument constructor. That handler is wrapped in one shared executor.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {
    /**
     * Any exception while building the handler or executor leaves this null instead of failing the
     * object's initialization.
     */
    private val mainExecutor: MainThreadExecutor? =
        runCatching { MainThreadExecutor(createMainHandler(Looper.getMainLooper())) }.getOrNull()

    // Builds an asynchronous handler through reflection; falls back to a plain Handler
    // when the hidden constructor is missing.
    fun createMainHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only the pre-P branch catches NoSuchMethodException; a reflection failure here
            // reaches the caller.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                ctor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
    @Volatile private var choreographer: Choreographer? = null
}
