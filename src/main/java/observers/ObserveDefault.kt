package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import livedata.observe

/** Observes [liveData] for the receiver's lifecycle (livedata.observe). */
fun <T> LifecycleOwner.observeDefault(liveData: LiveData<T>, body: (T) -> Unit) = observe(liveData, body)
