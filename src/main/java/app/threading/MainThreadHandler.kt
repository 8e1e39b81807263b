/*
 * Builds a handler on the main looper once, asking for an asynchronous one, and keeps it behind a
 * private companion value next to a volatile choreographer slot.
 */
package app.threading

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {

    companion object {
        /**
         * Any exception thrown while building becomes null here, so users of mainThreadWrapper
         * must allow for it being absent.
         */
        private val mainThreadWrapper = runCatching { MainThreadWrapper(Looper.getMainLooper().createHandler()) }.getOrNull()

        @Volatile
        private var choreographer: Choreographer? = null

        @SuppressLint("PrivateApi")
        @JvmStatic
        fun Looper.createHandler(): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Looked up reflectively to obtain an asynchronous handler
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            } else {
                // Below P, the hidden constructor is tried with async set to true. If it does not
                // exist, a plain Handler is used.
                try {
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                        .newInstance(this, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(this)
                }
            }
        }
    }
}
