package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for the receiver's lifecycle and hands each value to [body]; observing stops
 * when the owner is destroyed.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this) { body(it) }
}
