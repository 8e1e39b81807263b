// Timber's debug logging (com.jakewharton.timber, served) under the name logging.Logger.
package logging

import timber.log.Timber

object Logger {
    @JvmStatic
    fun debug(message: String) = Timber.d(message)
}
