package connection

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a connected active network (the REST client asks before each call). */
class ConnectionChecker(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        return network != null && network.isConnected
    }
}
