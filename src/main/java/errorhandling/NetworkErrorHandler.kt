package errorhandling

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.progress.ProgressIndicator
import client.ClientModule

/**
 * Ties the host's loading screen (made when first asked for) to a view model's network state, as
 * the network-state observer client.ClientModule does: shown on LoadingShown, hidden otherwise.
 */
fun NetworkErrorHandler(owner: LifecycleOwner, loadingScreen: Lazy<ProgressIndicator>, networkState: LiveData<*>): ClientModule =
    ClientModule(owner, loadingScreen.value, networkState)
