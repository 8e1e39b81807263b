package loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.progress.ProgressIndicator

/**
 * Ties a screen's progress indicator to a network state live data of its view model (shown while
 * loading, hidden otherwise): client.ClientModule's screen form under the names some screens use.
 */
class ConnectionProgressDialog(
    fragment: LifecycleOwner,
    progressIndicator: ProgressIndicator,
    progressLiveData: LiveData<*>
) {
    init {
        client.ClientModule(fragment, progressIndicator, progressLiveData)
    }
}
