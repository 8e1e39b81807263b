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

/** The same observation, under the name some screens call. */
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, body: (T) -> Unit) = observe(liveData, body)

/** Observes [liveData] for [owner]'s lifecycle. */
fun <T> observeExt(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = owner.observe(liveData, body)
