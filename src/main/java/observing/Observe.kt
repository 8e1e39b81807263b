package observing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import livedata.observe as observeLiveData

/** Hands on to [livedata.observe]. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) = observeLiveData(liveData, body)

/** The same with the owner given first, as the view models' apply blocks call it. */
@JvmName("observeOn")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = owner.observeLiveData(liveData, body)

/** The same for a live data that a Java view model holds untyped ([livedata.observe]'s untyped form). */
@JvmName("observeUntypedOn")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<*>, body: (T) -> Unit) = livedata.observe(owner, liveData, body)
