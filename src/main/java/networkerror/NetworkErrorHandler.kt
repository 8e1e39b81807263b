package networkerror

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.progress.ProgressIndicator
import client.ClientModule

/**
 * Ties a screen's progress indicator to a view model's request state, as the network-state
 * observer client.ClientModule does: shown on LoadingShown, hidden otherwise.
 */
fun NetworkErrorHandler(owner: LifecycleOwner, progressIndicator: ProgressIndicator, requestState: LiveData<*>): ClientModule =
    ClientModule(owner, progressIndicator, requestState)
