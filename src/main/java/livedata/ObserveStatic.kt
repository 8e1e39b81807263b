package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** [observe] in the static form that some screens call: the owner passed first. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = owner.observe(liveData, body)
