package tracking

import analytics.AnalyticsHolder
import android.os.Bundle

/** The parameters of one analytics event, as [analytics] collects them. */
class AnalyticsParams {
    @JvmField val bundle = Bundle()

    fun param(name: String, value: Int) = bundle.putInt(name, value)

    fun param(name: String, value: Long) = bundle.putLong(name, value)

    fun param(name: String, value: String?) = bundle.putString(name, value)
}

/** Logs the analytics event [name] with the parameters that [params] adds. */
fun analytics(name: String, params: AnalyticsParams.() -> Unit) {
    AnalyticsHolder.logEvent(name, AnalyticsParams().apply(params).bundle)
}
