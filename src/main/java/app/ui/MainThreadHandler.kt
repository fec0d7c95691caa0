/*
 * Builds a Handler on the main looper whose messages are asynchronous where the platform allows,
 * and wraps it in a HandlerHolder once, when the object is first initialized. createMainHandler
 * picks its route by SDK level and catches only NoSuchMethodException, so other reflection
 * failures reach the runCatching in the init block.
 */
package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    const val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure to build the main-thread dispatcher is swallowed.
        runCatching { HandlerHolder(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun createMainHandler(looper: Looper): Handler {
        // Prefer an asynchronous handler; fall back to a plain one.
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsync.invoke(null, looper) as Handler
        }
        try {
            val constructor =
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            // The true argument asks for asynchronous messages, and the callback stays null.
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
