package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.networkobserver.LoadingHidden
import app.base.networkobserver.LoadingShown
import app.progress.ProgressIndicator

/**
 * Shows the screen's progress indicator while a load runs: LoadingShown shows it, LoadingHidden
 * hides it, other states leave it as it is. It observes for as long as the owner lives. The
 * screens name the followed live data errorSubject: their network observers post loading there.
 */
class ProgressObserver(
    lifecycleOwner: LifecycleOwner,
    private val indicator: ProgressIndicator,
    errorSubject: LiveData<*>
) {
    init {
        errorSubject.observe(lifecycleOwner, Observer<Any?> { state ->
            when (state) {
                is LoadingShown -> indicator.show()
                is LoadingHidden -> indicator.hide()
            }
        })
    }
}
