package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a live data that Java code holds untyped (a short-named MediatorLiveData of Object) and
 * hands each value to [body] as the type that it takes; typed live data take the typed [observe].
 */
@JvmName("observeUntyped")
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observe(liveData: LiveData<*>, body: (T) -> Unit) {
    (liveData as LiveData<T>).observe(this) { body(it) }
}
