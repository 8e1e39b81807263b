package client

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import app.base.networkobserver.ObserverDispatcher
import app.progress.ProgressIndicator

/**
 * Ties a screen's progress indicator to the network state live data of its view model: the
 * indicator shows on LoadingShown and hides on any other model (ObserverDispatcher, function 0).
 * A fragment observes with its view lifecycle, so this is made in onViewCreated. The REST client
 * wiring uses the same class for its settings (baseUrl, dateFormat).
 */
class ClientModule private constructor(
    @JvmField val progressIndicator: ProgressIndicator?,
    @JvmField var baseUrl: Any?,
    @JvmField var dateFormat: Any?,
) {

    constructor(
        fragment: LifecycleOwner,
        progressIndicator: ProgressIndicator,
        networkStateLiveDataForRepeat: LiveData<*>,
    ) : this(progressIndicator, null, null) {
        observe(fragment, networkStateLiveDataForRepeat)
    }

    /** The same as the primary form; some screens name the live data `data`. */
    constructor(
        fragment: LifecycleOwner,
        progressIndicator: ProgressIndicator,
        data: LiveData<*>,
        @Suppress("UNUSED_PARAMETER") unused: Unit = Unit,
    ) : this(progressIndicator, null, null) {
        observe(fragment, data)
    }

    /** Settings of the REST client: the API base URL and the JSON date pattern. */
    constructor(baseUrl: String, dateFormat: String) : this(null, baseUrl, dateFormat)

    @Suppress("UNCHECKED_CAST")
    private fun observe(owner: LifecycleOwner, liveData: LiveData<*>) {
        val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
        (liveData as LiveData<Any?>).observe(lifecycleOwner, ObserverDispatcher(this, 0))
    }
}
