package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import livedata.observe as observeUntypedLiveData

/** livedata's untyped observe under the name that this package's importers call. */
@JvmName("observeUntyped")
fun <T> LifecycleOwner.observe(liveData: LiveData<*>, body: (T) -> Unit) = observeUntypedLiveData(liveData, body)
