package p7

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for the receiver's lifecycle and hands each value to [body]; the view
 * models' live data are untyped, so the value is taken as the type that [body] expects.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.observe(liveData: LiveData<*>, body: (T) -> Unit) {
    liveData.observe(this) { body(it as T) }
}
