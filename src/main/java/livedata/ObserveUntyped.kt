package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a live data that Java code holds untyped (a short-named MutableLiveData of Object) and
 * hands each value to [body] as the type that it takes; typed live data take the typed [observe].
 * A null (a screen clears such a live data before it observes it) is no value of that type and is
 * not handed on.
 */
@JvmName("observeUntyped")
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observe(liveData: LiveData<*>, body: (T) -> Unit) {
    (liveData as LiveData<T>).observe(this) { if (it != null) body(it) }
}
