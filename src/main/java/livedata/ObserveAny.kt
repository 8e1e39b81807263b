package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] for [owner]'s lifecycle with a handler of the value type the screen knows it
 * carries (the view models hold most of their live data untyped).
 */
@Suppress("UNCHECKED_CAST")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<*>, body: (T) -> Unit) {
    (liveData as LiveData<Any?>).observe(owner, Observer { body(it as T) })
}

/** [observeLiveData] for an untyped live data. */
@JvmName("observeUntypedLiveData")
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<Any>, body: (T) -> Unit) = observe(this, liveData, body)
