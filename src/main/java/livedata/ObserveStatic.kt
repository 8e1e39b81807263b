package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** [observe] in the static form that some screens call: the owner passed first. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = owner.observe(liveData, body)

/** The static form for a live data that Java code holds untyped: each value goes to [body] as the type it takes. */
@JvmName("observeUntyped")
@Suppress("UNCHECKED_CAST")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<*>, body: (T) -> Unit) =
    (liveData as LiveData<T>).observe(owner) { body(it) }
