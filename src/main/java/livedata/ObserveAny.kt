package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

// Observing a live data with a handler of the value type the screen knows it carries (the view
// models hold most of their live data untyped): the static untyped form is livedata.observe
// (ObserveStatic.kt, JVM name observeUntyped).

/** [observeLiveData] for an untyped live data. */
@JvmName("observeUntypedLiveData")
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<Any>, body: (T) -> Unit) = observe(this, liveData as LiveData<*>, body)
