package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value of [liveData] to [body] while this owner is alive (the screens' observe under this name). */
fun <T> LifecycleOwner.observeAndHandle(liveData: LiveData<T>, body: (T) -> Unit) = observe(liveData, body)
