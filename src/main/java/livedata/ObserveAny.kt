package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** [observeLiveData] for an untyped live data. */
@JvmName("observeUntypedLiveData")
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<Any>, body: (T) -> Unit) = observe(liveData as LiveData<*>, body)
