package networkobserver

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.networkobserver.LoadingHidden
import app.base.networkobserver.LoadingShown
import app.base.networkobserver.NetworkUIModel
import app.progress.ProgressIndicator

/**
 * Shows [indicator] while [state] says loading (LoadingShown) and hides it on LoadingHidden, for as
 * long as [owner] lives; other states (the errors) leave it as it is.
 */
class NetworkObserverBinder(
    owner: LifecycleOwner,
    private val indicator: ProgressIndicator,
    state: LiveData<out NetworkUIModel>
) {
    init {
        state.observe(owner, Observer<NetworkUIModel> {
            when (it) {
                is LoadingShown -> indicator.show()
                is LoadingHidden -> indicator.hide()
                else -> Unit
            }
        })
    }
}
