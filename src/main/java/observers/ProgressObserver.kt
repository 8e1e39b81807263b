package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.networkobserver.LoadingHidden
import app.base.networkobserver.LoadingShown
import app.progress.ProgressIndicator

/**
 * Shows the screen's progress indicator while a load runs: LoadingShown shows it, LoadingHidden
 * hides it, other states leave it as it is. It observes for as long as the owner lives.
 */
class ProgressObserver(
    owner: LifecycleOwner,
    private val progressIndicator: ProgressIndicator,
    progressLiveData: LiveData<*>
) {
    init {
        progressLiveData.observe(owner, Observer<Any?> { state ->
            when (state) {
                is LoadingShown -> progressIndicator.show()
                is LoadingHidden -> progressIndicator.hide()
            }
        })
    }
}
