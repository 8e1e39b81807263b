package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for [owner]'s lifecycle and hands each value to [body] as the type that it
 * takes (the treasure hunt screen's view model keeps some of its live data untyped).
 */
@Suppress("UNCHECKED_CAST")
fun <T> observeOnLifecycle(owner: LifecycleOwner, liveData: LiveData<*>, body: (T) -> Unit) {
    (liveData as LiveData<T>).observe(owner) { body(it) }
}
